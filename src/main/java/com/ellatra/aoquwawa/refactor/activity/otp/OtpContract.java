/*
 * Defines the MVP contract for OTP verification. Each operation runs View → Presenter → Model and
 * back to View. Presenter methods take a LifecycleOwner plus the request fields; Model methods
 * take the same plus an ApiCallBack. The View gets a success callback or one of two failure forms:
 * a plain text message, or a numeric code with a BaseError.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.response.OtpPendingResponse;
import com.ellatra.aoquwawa.refactor.response.SmsData;

public interface OtpContract {
    /**
     * Called by the view; each call is expected to finish in exactly one matching View callback.
     */
    interface Presenter {
        void sendOtpPendingTime(LifecycleOwner owner, String account, String countryCode, String phone);

        void requestOtp(LifecycleOwner owner, String userId, String countryCode, String phone);

        void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId, String countryCode, String phone, String code, String type);

        /**
         * The activity passes the country code and number joined into one string here.
         */
        void getSmsData(LifecycleOwner owner, String account, String phone);
    }

    /**
     * Does the network work; the LifecycleOwner ties each request to that owner's lifecycle.
     */
    interface Model {
        void sendOtpPendingTime(LifecycleOwner owner, String account, String countryCode, String phone, ApiCallBack<OtpPendingResponse> callBack);

        /**
         * The response type is Object, since the view's success callback receives only a message.
         */
        void requestOtp(LifecycleOwner owner, String userId, String countryCode, String phone, ApiCallBack<Object> callBack);

        void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId, String countryCode, String phone, String code, String type, ApiCallBack<UserModel> callBack);

        void getSmsData(LifecycleOwner owner, String account, String phone, ApiCallBack<SmsData> callBack);
    }

    /**
     * The two failure overloads let the view tell a bare message apart from an error that has a
     * status code and a parsed BaseError.
     */
    interface View {
        void onGetSmsDataSuccess(SmsData object, String msg);

        void onGetSmsDataFailure(String text);

        void onGetSmsDataFailure(int code, BaseError baseError);

        void onConfirmOtpSuccess(UserModel object, String msg);

        void onConfirmOtpFailure(String text);

        void onConfirmOtpFailure(int code, BaseError baseError);

        void onRequestOtpSuccess(String msg);

        void onRequestOtpFailure(String text);

        void onRequestOtpFailure(int code, BaseError baseError);

        void onSendOtpPendingTimeSuccess(OtpPendingResponse object, String msg);

        void onSendOtpPendingTimeFailure(String text);

        void onSendOtpPendingTimeFailure(int code, BaseError baseError);
    }
}
