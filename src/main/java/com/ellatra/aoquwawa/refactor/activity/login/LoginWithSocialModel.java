/*
 * Signs a social-login request and sends it to the backend API. The response is delivered to the
 * ApiCallBack on the main thread.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithSocialRequest;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginWithSocialModel implements LoginWithSocialContract.Model {
    @Override
    public void loginWithSocial(LifecycleOwner lifecycleOwner, LoginWithSocialRequest request, ApiCallBack<UserModel> apiCallBack) {
        // Request signature: SHA-256 over salt, token, type and device id
        String shaPayload = "|"+ HashUtil.SALT_KEY+"|"+request.getToken()+"|"+request.getType()+"|"+request.getDeviceId()+"|";
        // Both the request and this hash are sent. Changing the payload's field order or
        // separators changes every signature.
        String signature = HashUtil.sha256(shaPayload);
        ApiUtils.getServiceApi()
                .loginWithSocial(request,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }
}
