/*
 * Declares the roles for the phone-entry step of password reset. The Model runs the device status
 * lookup and the OTP request against the API, the Presenter exposes the same two calls without
 * callbacks, and the View receives their outcomes. OTP failures reach the View in two forms: a
 * plain message, or a numeric code with a BaseError.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;

public interface ForgotPasswordContract {
    interface Model {

        void getAuthenticationStatus(LifecycleOwner owner, String deviceId, ApiCallBack<AuthenticationStatusData> callBack);

        void requestOtp(LifecycleOwner owner, String countryCode, String phone, ApiCallBack<Object> callBack);
    }

    interface Presenter {
        void getAuthenticationStatus(LifecycleOwner owner, String deviceId);

        void requestOtp(LifecycleOwner owner, String countryCode, String phone);
    }

    interface View {
        void onGetAuthenticationStatusFailure(String errorMsg);

        void onGetAuthenticationStatusSuccess(AuthenticationStatusData data);

        void onRequestOtpFailure(String errorMsg);

        void onRequestOtpSuccess();

        void onRequestOtpFailure(int code, BaseError error);
    }
}
