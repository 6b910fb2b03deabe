/*
 * Issues the two API calls for the phone-entry step through ApiUtils' service. Each runs on the io
 * scheduler and delivers its result on the Android main thread. AutoDispose ties each subscription
 * to the owner's ON_DESTROY, so no callback fires once the owner is destroyed. Emissions go to the
 * callback's onResponse and errors to its onFailure(Throwable).
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordModel implements ForgotPasswordContract.Model {

    @Override
    public void getAuthenticationStatus(LifecycleOwner owner, String deviceId, ApiCallBack<AuthenticationStatusData> callBack) {
        ApiUtils.getServiceApi().getAuthenticationStatus(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void requestOtp(LifecycleOwner owner, String countryCode, String phone, ApiCallBack<Object> callBack) {
        // The signature is SHA-256 of the salt and phone wrapped and joined with '|', as
        // "|<salt>|<phone>|". It travels with the request, so the phone hashed here must be the
        // same value placed in the body below.
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + phone + "|");
        OtpRequest request = new OtpRequest();
        request.setUserId("");
        request.setCountryCode(countryCode);
        request.setPhone(phone);
        request.setForgotPassword(true);
        ApiUtils.getServiceApi().requestOtp(request, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
