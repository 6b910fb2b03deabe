package com.ellatra.aoquwawa.ui.myplayhistory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GamePlayHistoryModel implements GamePlayHistoryContract.Model {

    @Override
    public void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, int page, int limit,
                                   ApiCallBack<List<GameRecordBean>> callBack) {
        ApiUtils.getApi().getGameRecordCall(account, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
