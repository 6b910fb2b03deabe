/*
 * Defines the login screen's MVP roles: the view hands a request to the presenter, the model
 * performs the network call tied to a lifecycle owner, and results reach the view as a success or
 * one of two failure forms.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithSocialRequest;

public interface LoginWithSocialContract {
    interface Model {
        void loginWithSocial(LifecycleOwner lifecycleOwner, LoginWithSocialRequest request, ApiCallBack<UserModel> apiCallBack);
    }

    interface View {
        void onLoginWithSocialFailure(String message);

        void onLoginWithSocialSuccess(UserModel model);

        /**
         * Receives an HTTP-style code with a parsed error, which the activity checks for a 404
         * account-not-found case.
         */
        void onLoginWithSocialFailure(int code, BaseError baseError);
    }

    interface Presenter {
        void loginWithSocial(LifecycleOwner lifecycleOwner, LoginWithSocialRequest request);
    }
}
