/*
 * Relays the phone login screen's two requests to LoginWithPhoneModel and turns each ApiCallBack
 * result into the matching View call: the country code lookup reports success or a message-only
 * failure, and login reports success or either failure overload.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;

public class LoginWithPhonePresenter extends BasePresenter<LoginWithPhoneContract.View> implements LoginWithPhoneContract.Presenter {

    private final LoginWithPhoneModel model = new LoginWithPhoneModel();

    LoginWithPhonePresenter(LoginWithPhoneContract.View view) {
        super(view);
    }

    @Override
    public void getCountryCode(LifecycleOwner owner, String deviceId) {
        model.getCountryCode(owner, deviceId, new ApiCallBack<AuthenticationStatusData>() {
            @Override
            protected void onSuccess(AuthenticationStatusData item, String msg) {
                // getView() is checked in every callback so that a result arriving with no view
                // attached is dropped instead of dereferenced.
                if (null != getView()) getView().onGetCountryCodeSuccess(item);
            }

            // Only the message-based failure is overridden here; the coded-error overload keeps
            // ApiCallBack's own behaviour and is not forwarded to the view by this class.
            @Override
            protected void onFailure(String msg) {
                if (null != getView()) getView().onGetCountryCodeFailure(msg);
            }
        });
    }

    @Override
    public void loginWithPhone(LifecycleOwner owner, LoginWithPhoneRequest request) {
        model.loginWithPhone(owner, request, new ApiCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel item, String msg) {
                if (null != getView()) getView().onLoginWithPhoneSuccess(item);
            }

            @Override
            protected void onFailure(String msg) {
                if (null != getView()) getView().onLoginWithPhoneFailure(msg);
            }


            @Override
            protected void onFailure(int code, BaseError error) {
                if (null != getView()) getView().onLoginWithPhoneFailure(code, error);
            }
        });
    }


}
