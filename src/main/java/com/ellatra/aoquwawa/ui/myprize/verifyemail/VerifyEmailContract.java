/*
 * Declares the view, presenter and model roles for requesting a verification code for a user name
 * and email address, with success and failure callbacks on the view.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import com.ellatra.aoquwawa.network.ApiCallBack;

public interface VerifyEmailContract {

    interface Model {
        void userGenerateCode(String userName, String emailAddress, ApiCallBack apiCallBack);
    }

    interface View {
        void userGenerateCodeSuccess(String message);

        void onFail(String message);
    }

    interface Presenter {
        void userGenerateCode(String userName, String emailAddress);
    }
}
