/*
 * Defines the three roles of the SMS confirmation screens. The view receives the confirmation
 * result, the presenter is what the screens call, and the model performs the request and reports
 * back through an ApiCallBack.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;

public interface SmsContract {
    interface View {
        void onConfirmOtpSuccess(UserModel data, String message);

        /**
         * There are two failure forms: a bare message, or a status code with a parsed error.
         */
        void onConfirmOtpFailure(String errorMessage);

        void onConfirmOtpFailure(int code, BaseError error);
    }

    interface Presenter {
        void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId,
                        String countryCode, String phoneNumber,
                        String code);
    }

    interface Model {
        void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId,
                        String countryCode, String phoneNumber,
                        String code, ApiCallBack<UserModel> callBack);
    }
}
