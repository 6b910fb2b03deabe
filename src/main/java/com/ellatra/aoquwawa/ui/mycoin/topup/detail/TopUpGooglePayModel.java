package com.ellatra.aoquwawa.ui.mycoin.topup.detail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.network.request.GetPaymentOptionRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TopUpGooglePayModel implements TopUpGooglePayContract.Model {

    @Override
    public void getGooglePayment(LifecycleOwner owner, GetPaymentOptionRequest request, ApiCallBack<ArrayList<PaymentOption>> apiCallBack) {
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + request.getUserId() + "|");
        ApiUtils.getMyCoinApi().getGooglePayment(signature, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void verifyGoogleBilling(LifecycleOwner owner, VerifyGoogleBillingRequest request, ApiCallBack<Object> apiCallBack) {
        ApiUtils.getMyCoinApi().verifyGoogleBilling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }
}
