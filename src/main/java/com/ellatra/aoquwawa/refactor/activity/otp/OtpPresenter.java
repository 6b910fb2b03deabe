/*
 * Connects the OTP screen's view to OtpModel for four network calls: confirming a code, requesting
 * a code, reporting the pending time and fetching SMS data. Each public method hands the model an
 * ApiCallBack whose success hook and two failure hooks pass the result to the matching view
 * method. Each hook skips that step when getView() returns null. Only confirmOtp keeps state: a
 * flag that lets one confirmation run at a time and is cleared in each of its three callbacks.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.response.OtpPendingResponse;
import com.ellatra.aoquwawa.refactor.response.SmsData;

public class OtpPresenter extends BasePresenter<OtpContract.View> implements OtpContract.Presenter {

    /**
     * Created with the presenter and shared by all four calls. It performs the requests and
     * invokes the callbacks handed to it.
     */
    private final OtpModel model = new OtpModel();
    /**
     * Set when a confirmation is sent and cleared when one of its callbacks runs. While it is set,
     * further confirmOtp calls return without doing anything.
     */
    private boolean isConfirmingOtp;

    OtpPresenter(OtpContract.View view) {
        super(view);
    }

    @Override
    public void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId, String countryCode, String phoneNumber,
                           String code, String type) {
        // A call that arrives while an earlier confirmation is in flight is dropped, so repeated
        // taps send at most one request at a time. The flag is cleared only inside the callbacks
        // below, so every later call depends on one of them running.
        if (!isConfirmingOtp) {
            isConfirmingOtp = true;
            model.confirmOtp(owner, deviceId, googleAdvertisingId, countryCode, phoneNumber, code, type, new ApiCallBack<UserModel>() {
                @Override
                protected void onSuccess(UserModel data, String message) {
                    if (getView() != null) {
                        getView().onConfirmOtpSuccess(data, message);
                    }
                    // Cleared after the view is notified, so a confirmOtp call made from inside
                    // the view's handler is still dropped.
                    isConfirmingOtp = false;
                }

                @Override
                protected void onFailure(String errorMessage) {
                    if (getView() != null) {
                        getView().onConfirmOtpFailure(errorMessage);
                    }
                    isConfirmingOtp = false;
                }

                @Override
                protected void onFailure(int code, BaseError error) {
                    if (getView() != null) {
                        getView().onConfirmOtpFailure(code, error);
                    }
                    isConfirmingOtp = false;
                }
            });
        }
    }

    /**
     * There is no in-flight guard here, so each call issues its own request. On success the view
     * receives only the server message; the payload is discarded.
     */
    @Override
    public void requestOtp(LifecycleOwner owner, String countryCode, String phoneNumber, String type) {
        model.requestOtp(owner, countryCode, phoneNumber, type, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().onRequestOtpFailure(errorMessage);
                }
            }

            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().onRequestOtpSuccess(message);
                }
            }

            @Override
            protected void onFailure(int code, BaseError error) {
                if (getView() != null) {
                    getView().onRequestOtpFailure(code, error);
                }
            }
        });
    }

    @Override
    public void sendOtpPendingTime(LifecycleOwner owner, String countryCode, String phoneNumber, String type) {
        // The OtpPendingResponse is passed to the view unchanged, together with the message.
        model.sendOtpPendingTime(owner, countryCode, phoneNumber, type, new ApiCallBack<OtpPendingResponse>() {
            @Override
            protected void onSuccess(OtpPendingResponse data, String message) {
                if (getView() != null) {
                    getView().onSendOtpPendingTimeSuccess(data, message);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().onSendOtpPendingTimeFailure(errorMessage);
                }
            }

            @Override
            protected void onFailure(int code, BaseError error) {
                if (getView() != null) {
                    getView().onSendOtpPendingTimeFailure(code, error);
                }
            }
        });
    }

    @Override
    public void getSmsData(LifecycleOwner owner, String countryCode, String phoneNumber) {
        // Follows the same pattern as the other calls: no guard, and the SmsData payload is
        // forwarded as received.
        model.getSmsData(owner, countryCode, phoneNumber, new ApiCallBack<SmsData>() {
            @Override
            protected void onSuccess(SmsData data, String message) {
                if (getView() != null) {
                    getView().onGetSmsDataSuccess(data, message);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().onGetSmsDataFailure(errorMessage);
                }
            }

            @Override
            protected void onFailure(int code, BaseError error) {
                if (getView() != null) {
                    getView().onGetSmsDataFailure(code, error);
                }
            }
        });
    }
}
