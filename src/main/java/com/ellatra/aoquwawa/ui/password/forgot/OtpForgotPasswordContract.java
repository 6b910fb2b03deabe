/*
 * Declares the roles for the OTP step of password reset. The Model resends an OTP or submits a
 * ForgotPasswordRequest, the Presenter exposes both calls without callbacks, and the View receives
 * each outcome as a success or a message-only failure. Both calls take a LifecycleOwner that
 * bounds the request.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;

public interface OtpForgotPasswordContract {
    interface Model {
        void resendOtp(LifecycleOwner owner, String countryCode, String phone, ApiCallBack<Object> callBack);

        void resetPassword(LifecycleOwner owner, ForgotPasswordRequest request, ApiCallBack<Object> callBack);
    }

    interface Presenter {
        void resendOtp(LifecycleOwner owner, String countryCode, String phone);

        void resetPassword(LifecycleOwner owner, ForgotPasswordRequest request);
    }

    interface View {
        void onResendOtpFailure(String errorMsg);

        void onResendOtpSuccess();

        void onResetPasswordFailure(String errorMsg);

        void onResetPasswordSuccess();
    }
}
