package com.ellatra.aoquwawa.games.info.gameplayhistory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the wins recorded in one room, identified by its virtual machine number.
 */
public class GamePlayHistoryModel implements GamePlayHistoryContract.Model {

    @Override
    public void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, String virtualMacNo, ApiCallBack<List<RoomTrophy>> apiCallBack) {
        ApiUtils.getGamesApi().getGamePlayHistory(account, virtualMacNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }

    @Override
    public void getGamePlayHistoryGuest(LifecycleOwner lifecycleOwner, String virtualMacNo, ApiCallBack<List<RoomTrophy>> apiCallBack) {
        ApiUtils.getGuestApi().getGamePlayHistoryGuest(virtualMacNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }
}
