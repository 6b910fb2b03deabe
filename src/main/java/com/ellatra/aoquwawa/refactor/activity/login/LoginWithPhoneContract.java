/*
 * Groups the three roles of the phone login screen: the Presenter takes calls from the View, the
 * Model performs the same two requests but reports through an ApiCallBack, and the View receives
 * each result, with two failure overloads for login, a plain message or a status code with a
 * BaseError.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;

public interface LoginWithPhoneContract {
    interface Presenter {
        void getCountryCode(LifecycleOwner owner, String deviceId);

        void loginWithPhone(LifecycleOwner owner, LoginWithPhoneRequest request);
    }

    interface Model {
        void getCountryCode(LifecycleOwner owner, String deviceId, ApiCallBack<AuthenticationStatusData> callBack);

        void loginWithPhone(LifecycleOwner owner, LoginWithPhoneRequest request, ApiCallBack<UserModel> callBack);
    }

    interface View {
        void onGetCountryCodeFailure(String message);

        void onGetCountryCodeSuccess(AuthenticationStatusData data);

        void onLoginWithPhoneFailure(String message);

        void onLoginWithPhoneSuccess(UserModel data);

        void onLoginWithPhoneFailure(int code, BaseError error);

    }
}
