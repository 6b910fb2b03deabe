/*
 * Forwards forgot-password screen actions to a model that it creates itself. It turns each result
 * into a success or failure call on the view. Every callback first checks getView(), so a result
 * that arrives while no view is attached is dropped.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;

public class OtpForgotPasswordPresenter extends BasePresenter<OtpForgotPasswordContract.View>
        implements OtpForgotPasswordContract.Presenter {

    /**
     * Created once in the constructor and reused for every call during this presenter's lifetime.
     */
    private OtpForgotPasswordModel model;

    OtpForgotPasswordPresenter(OtpForgotPasswordContract.View view) {
        super(view);
        model = new OtpForgotPasswordModel();
    }

    @Override
    public void resendOtp(LifecycleOwner owner, String countryCode, String phone) {
        // A failure passes its message straight to the view so the screen can show it.
        model.resendOtp(owner, countryCode, phone, new ApiCallBack<Object>() {

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onResendOtpFailure(msg);
                }
            }

            // Only the success signal reaches the view; the returned data and message are ignored.
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().onResendOtpSuccess();
                }
            }
        });
    }

    @Override
    public void resetPassword(LifecycleOwner owner, ForgotPasswordRequest request) {
        // Mirrors resendOtp, with the reset-password view methods in place of the resend ones.
        model.resetPassword(owner, request, new ApiCallBack<Object>() {
            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onResetPasswordFailure(msg);
                }
            }

            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().onResetPasswordSuccess();
                }
            }
        });
    }
}
