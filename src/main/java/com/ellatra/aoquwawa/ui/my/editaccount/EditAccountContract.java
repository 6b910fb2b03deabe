/*
 * Declares the edit-account contract. The view gets one onFail for either request and one success
 * callback per request, the presenter starts the two requests, and the model runs them and reports
 * through ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.my.editaccount;

import com.ellatra.aoquwawa.network.ApiCallBack;

import java.io.File;

public interface EditAccountContract {
    interface Model {
        void sendVerifyEmail(String account, String email, ApiCallBack<Object> callBack);
        void updateUserInfo(String advertisingId, String account, String name, String email, String phone, String dob, String gender, String sign, File avatar, ApiCallBack<Object> callBack);
    }

    interface View {
        void onFail(String error);
        /**
         * hasResentVerification repeats the flag the presenter was called with.
         */
        void onSendVerifyEmailSuccess(String message, boolean hasResentVerification);
        void onUpdateUserInfoSuccess(String message);
    }

    interface Presenter {
        void sendVerifyEmail(String account, String email, boolean hasResentVerification);
        void updateUserInfo(String advertisingId, String account, String name, String email, String phone, String dob, String gender, String sign, File avatar);
    }
}
