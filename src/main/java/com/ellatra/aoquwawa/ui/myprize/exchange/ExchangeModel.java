package com.ellatra.aoquwawa.ui.myprize.exchange;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExchangeModel implements ExchangeContract.Model {

    @Override
    public void exchangeTickets(LifecycleOwner lifecycleOwner, String account, String exchangeItems, ApiCallBack<ExchangeResponse> callback) {
        ApiUtils.getMyPrizeApi()
                .exchangeTickets(account, exchangeItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback::onResponse, callback::onFailure);
    }
}
