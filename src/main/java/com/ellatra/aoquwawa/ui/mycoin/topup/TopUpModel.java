/*
 * Fetches the top-up payment status by signing the request and calling the coin API through
 * RxJava.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethodResult;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class TopUpModel implements TopUpContract.Model {
    @Override
    public void getPaymentStatus(LifecycleOwner lifecycleOwner, String userId, String osType, String appVersion, ApiCallBack<PaymentMethodResult> callBack) {
        // The signature hashes the salt, user id and OS type between pipe separators; appVersion
        // is sent as a parameter but is not part of the hash.
        String cryptoStr = "|" + HashUtil.SALT_KEY + "|" + userId + "|" + osType + "|";
        String finalStr = HashUtil.sha256(cryptoStr);
        // LinkedHashMap keeps the parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("osType", osType);
        params.put("appVersion", appVersion);
        // Runs on the IO scheduler and delivers on the main thread. It is disposed when the owner
        // reaches ON_DESTROY, so no callback fires after that. Values go to onResponse and errors
        // to onFailure.
        ApiUtils.getMyCoinApi().getPaymentStatus(finalStr, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
