package com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistoryDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinHistoryDetailModel implements CoinHistoryDetailContract.Model {
    @Override
    public void getCoinsHistoryDetail(LifecycleOwner lifecycleOwner, String uId, String orderId, ApiCallBack<CoinsHistoryDetail> callBack) {
        ApiUtils.getMyCoinApi().getCoinsHistoryDetail(uId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
