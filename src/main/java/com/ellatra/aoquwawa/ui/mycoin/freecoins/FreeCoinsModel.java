package com.ellatra.aoquwawa.ui.mycoin.freecoins;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsStatus;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsVideoReward;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FreeCoinsModel implements FreeCoinsContract.Model {

    @Override
    public void consumeToGetFreeCoins(LifecycleOwner owner, String account, String type, ApiCallBack<Object> apiCallBack) {
        ApiUtils.getMyCoinApi().consumeToGetFreeCoins(account, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void getFreeCoinsStatus(LifecycleOwner owner, String account, ApiCallBack<FreeCoinsStatus> apiCallBack) {
        ApiUtils.getMyCoinApi().getFreeCoinsStatus(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void getFreeCoinsVideoReward(LifecycleOwner owner, String account, ApiCallBack<FreeCoinsVideoReward> apiCallBack) {
        ApiUtils.getMyCoinApi().getFreeCoinsVideoReward(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }
}
