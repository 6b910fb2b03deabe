/*
 * Bridges the view and ForgotPasswordModel: each public method forwards to the model with an
 * ApiCallBack whose overrides pass results to the matching View method. Every override first
 * checks getView() for null, so a result that arrives with no view attached is dropped. The status
 * lookup reports failures only as a message, while the OTP request also forwards the
 * code-and-BaseError form.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {
    /**
     * The model has no fields, so sharing one instance across calls carries no state between them.
     */
    private final ForgotPasswordModel model = new ForgotPasswordModel();

    ForgotPasswordPresenter(ForgotPasswordContract.View view) {
        super(view);
    }

    @Override
    public void getAuthenticationStatus(LifecycleOwner owner, String deviceId) {
        model.getAuthenticationStatus(owner, deviceId, new ApiCallBack<AuthenticationStatusData>() {

            @Override
            protected void onSuccess(AuthenticationStatusData data, String successMsg) {
                if (getView() != null) {
                    getView().onGetAuthenticationStatusSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().onGetAuthenticationStatusFailure(errorMsg);
            }
        });
    }

    @Override
    public void requestOtp(LifecycleOwner owner, String countryCode, String phone) {
        model.requestOtp(owner, countryCode, phone, new ApiCallBack<Object>() {

            @Override
            protected void onSuccess(Object data, String successMsg) {
                if (getView() != null) {
                    getView().onRequestOtpSuccess();
                }
            }

            // Both failure overloads are overridden so the view hears about an OTP failure in
            // whichever of the two forms ApiCallBack reports it.
            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().onRequestOtpFailure(errorMsg);
                }
            }

            @Override
            protected void onFailure(int code, BaseError errorMsg) {
                if (getView() != null) {
                    getView().onRequestOtpFailure(code, errorMsg);
                }
            }
        });
    }
}
