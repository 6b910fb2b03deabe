/*
 * Builds signed requests for the forgot-password flow and sends them through the shared service
 * API. One call resends the OTP and the other sets the new password. Each method hashes
 * pipe-delimited fields into a signature and runs the request on the IO scheduler. It delivers the
 * result on the main thread and reports to the supplied ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OtpForgotPasswordModel implements OtpForgotPasswordContract.Model {

    @Override
    public void resendOtp(LifecycleOwner owner, String countryCode, String phone, ApiCallBack<Object> callBack) {
        // Only the salt and phone are signed, each wrapped in pipes; for phone 5551234 the hashed
        // text is a pipe, the salt, a pipe, 5551234, a pipe. The country code is sent but left out
        // of the signature.
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + phone + "|");
        OtpRequest request = new OtpRequest();
        request.setUserId("");
        request.setCountryCode(countryCode);
        request.setPhone(phone);
        request.setForgotPassword(true);

        // Results reach the main thread, and the subscription is disposed when the owner reaches
        // ON_DESTROY, so neither callback fires after that.
        ApiUtils.getServiceApi()
                .requestOtp(request, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> {
                    callBack.onFailure(throwable);
                });
    }

    @Override
    public void resetPassword(LifecycleOwner owner, ForgotPasswordRequest request, ApiCallBack<Object> callBack) {
        // Signs phone, code, device id and new password in that order, pipe-separated, so the hash
        // depends on exactly the values carried in the request object that is sent.
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + request.getPhone() + "|" + request.getCode() + "|" + request.getDeviceId() + "|" + request.getNewPassword() + "|");

        // Uses the same threading and lifecycle disposal as resendOtp.
        ApiUtils.getServiceApi()
                .resetPassword(request, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> {
                    callBack.onFailure(throwable);
                });
    }
}
