/*
 * Sends the four OTP-related calls through the service API. Each method builds a pipe-delimited
 * string that starts with HashUtil.SALT_KEY followed by some request fields, and passes its
 * SHA-256 alongside the request. The call runs on the io scheduler and is observed on the main
 * thread. It is disposed automatically at the owner's ON_DESTROY, so no callback reaches a
 * destroyed screen. Results and errors go straight to the caller's ApiCallBack.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.ConfirmOtpRequest;
import com.ellatra.aoquwawa.refactor.request.GetSmsDataRequest;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.refactor.response.OtpPendingResponse;
import com.ellatra.aoquwawa.refactor.response.SmsData;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OtpModel implements OtpContract.Model {
    @Override
    public void sendOtpPendingTime(LifecycleOwner owner, String account, String countryCode, String phone, ApiCallBack<OtpPendingResponse> callBack) {
        // This hash covers both the country code and the phone, e.g. "62" and "8123" give "|" +
        // salt + "|62|8123|"; changing the field order or the separators changes the digest.
        String hash = "|" + HashUtil.SALT_KEY + "|" + countryCode + "|" + phone + "|";
        String hashCode = HashUtil.sha256(hash);
        // account, countryCode and phone are sent as separate arguments beside the digest, not in
        // a request body.
        ApiUtils.getServiceApi().otpPendingTime(account, countryCode, phone, hashCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        callBack::onResponse,
                        throwable ->
                                callBack.onFailure(throwable));
    }

    @Override
    public void requestOtp(LifecycleOwner owner, String userId, String countryCode, String phone, ApiCallBack<Object> callBack) {
        // Unlike the pending-time hash, this one covers only the phone and not the country code.
        String hash = "|" + HashUtil.SALT_KEY + "|" + phone + "|";
        String hashCode = HashUtil.sha256(hash);
        OtpRequest request = new OtpRequest();
        request.setUserId(userId);
        request.setCountryCode(countryCode);
        request.setPhone(phone);
        // Always false here, because this model only serves the registration flow.
        request.setForgotPassword(false);
        ApiUtils.getServiceApi().requestOtp(request, hashCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        callBack::onResponse,
                        throwable ->
                                callBack.onFailure(throwable));
    }

    @Override
    public void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId, String countryCode, String phone, String code, String type, ApiCallBack<UserModel> callBack) {
        // The phone, the code and the device ID are hashed in that order, while the advertising ID
        // and the type are sent but not hashed.
        String hash = "|" + HashUtil.SALT_KEY + "|" + phone + "|" + code + "|" + deviceId + "|";
        String hashCode = HashUtil.sha256(hash);
        ConfirmOtpRequest request = new ConfirmOtpRequest();
        request.setDeviceId(deviceId);
        request.setGoogleAdvertisingId(googleAdvertisingId);
        request.setCountryCode(countryCode);
        request.setPhone(phone);
        request.setCode(code);
        request.setType(type);

        ApiUtils.getServiceApi().confirmOtp(request, hashCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        callBack::onResponse,
                        throwable ->
                                callBack.onFailure(throwable));
    }

    @Override
    public void getSmsData(LifecycleOwner owner, String account, String phone, ApiCallBack<SmsData> callBack) {
        // Here phone is the joined country code and number that the activity passes in, so that
        // whole string is hashed.
        String hash = "|" + HashUtil.SALT_KEY + "|" + phone + "|";
        String hashCode = HashUtil.sha256(hash);
        GetSmsDataRequest request = new GetSmsDataRequest();
        request.setAccount(account);
        request.setPhone(phone);

        ApiUtils.getServiceApi().getSmsData(request, hashCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        callBack::onResponse,
                        throwable ->
                                callBack.onFailure(throwable));
    }
}
