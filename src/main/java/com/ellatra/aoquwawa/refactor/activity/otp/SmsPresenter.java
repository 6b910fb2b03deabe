/*
 * Passes SMS confirmation requests from a screen to SmsModel and routes each result back to the
 * matching view method.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;

public class SmsPresenter extends BasePresenter<SmsContract.View> implements SmsContract.Presenter {

    /**
     * SmsModel has no fields, so repeated calls through it do not interact.
     */
    private final SmsModel model = new SmsModel();

    SmsPresenter(SmsContract.View view) {
        super(view);
    }

    /**
     * There is no in-flight guard, unlike OtpPresenter. Each call sends its own request even when
     * an earlier one has not yet answered.
     */
    @Override
    public void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId,
                           String countryCode, String phoneNumber,
                           String code) {
        model.confirmOtp(owner, deviceId, googleAdvertisingId, countryCode, phoneNumber, code,
                new ApiCallBack<UserModel>() {
                    @Override
                    protected void onSuccess(UserModel data, String message) {
                        // Each hook checks getView() and skips the view call when it returns null.
                        if (getView() != null) {
                            getView().onConfirmOtpSuccess(data, message);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        if (getView() != null) {
                            getView().onConfirmOtpFailure(errorMessage);
                        }
                    }

                    @Override
                    protected void onFailure(int code, BaseError error) {
                        if (getView() != null) {
                            getView().onConfirmOtpFailure(code, error);
                        }
                    }
                });
    }
}
