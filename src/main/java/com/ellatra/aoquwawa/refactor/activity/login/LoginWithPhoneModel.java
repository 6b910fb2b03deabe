/*
 * Performs the two network requests of phone login through the ApiUtils service API, running each
 * on the io scheduler and delivering results on the Android main thread to the given ApiCallBack.
 * Each subscription is bound to the owner's lifecycle with AutoDispose and disposed at ON_DESTROY,
 * so no callback arrives after the screen is destroyed.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginWithPhoneModel implements LoginWithPhoneContract.Model {
    @Override
    public void getCountryCode(LifecycleOwner owner, String deviceId, ApiCallBack<AuthenticationStatusData> callBack) {
        ApiUtils.getServiceApi().getAuthenticationStatus(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void loginWithPhone(LifecycleOwner owner, LoginWithPhoneRequest request, ApiCallBack<UserModel> callBack) {
        // The signature covers the salt, phone, password and device id, each wrapped in pipe
        // separators, and is hashed with HashUtil.sha256; changing the order, separators or fields
        // changes the signature sent alongside the request.
        String signContent = "|" + HashUtil.SALT_KEY + "|" + request.getPhone() + "|" + request.getPassword() + "|" + request.getDeviceId() + "|";
        String signature = HashUtil.sha256(signContent);
        ApiUtils.getServiceApi().loginWithPhone(request, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
