/*
 * Builds and sends the OTP confirmation request for the SMS screens. It signs the request with a
 * SHA-256 hash and delivers the outcome to the caller's ApiCallBack on the main thread.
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
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SmsModel implements SmsContract.Model {
    @Override
    public void confirmOtp(LifecycleOwner owner, String deviceId, String googleAdvertisingId, String countryCode, String phoneNumber, String code, ApiCallBack<UserModel> callBack) {
        // Request signature: sha256 over the salted, pipe-separated fields
        String hc = "|" + HashUtil.SALT_KEY + "|" + phoneNumber + "|" + code + "|" + deviceId + "|";
        // Only the salt, phone, code and device id go into the hash. The country code and
        // advertising id are sent in the request but are not part of it.
        String h = HashUtil.sha256(hc);

        ConfirmOtpRequest request = new ConfirmOtpRequest();
        request.setDeviceId(deviceId);
        request.setGoogleAdvertisingId(googleAdvertisingId);
        request.setCountryCode(countryCode);
        request.setPhone(phoneNumber);
        request.setCode(code);
        // The type is always the SMS-in value. Callers cannot choose it, unlike OtpPresenter's
        // confirmOtp, which takes a type.
        request.setType(ConfirmOtpRequest.TYPE_SMS_IN_OTP);
        // Network work runs on the io scheduler, and results come back on the main thread. The
        // subscription is disposed when the owner reaches ON_DESTROY, and after that neither
        // callback runs.
        ApiUtils.getServiceApi().confirmOtp(request, h).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse,
                        callBack::onFailure
                );
    }
}
