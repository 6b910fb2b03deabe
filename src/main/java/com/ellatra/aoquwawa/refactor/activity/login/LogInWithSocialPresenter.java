/*
 * Forwards a social login request to LoginWithSocialModel and relays its outcome to the attached
 * view: success passes the UserModel on, and both failure overloads, message-only or status code
 * with BaseError, reach the matching view method.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithSocialRequest;

public class LogInWithSocialPresenter extends BasePresenter<LoginWithSocialContract.View> implements LoginWithSocialContract.Presenter {

    private final LoginWithSocialModel model = new LoginWithSocialModel();

    LogInWithSocialPresenter(LoginWithSocialContract.View view) {
        super(view);
    }

    @Override
    public void loginWithSocial(LifecycleOwner owner, LoginWithSocialRequest request) {
        // Each callback re-reads getView() and skips the call when it is null, so a result that
        // arrives with no view attached is dropped.
        model.loginWithSocial(owner, request, new ApiCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel item, String msg) {
                if (null != getView()) getView().onLoginWithSocialSuccess(item);
            }

            @Override
            protected void onFailure(String msg) {
                if (null != getView()) getView().onLoginWithSocialFailure(msg);
            }

            @Override
            protected void onFailure(int code, BaseError error) {
                if (null != getView()) getView().onLoginWithSocialFailure(code, error);
            }
        });
    }
}
