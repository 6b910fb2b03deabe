package com.ellatra.aoquwawa.ui.playerinfo.totaltickets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads one page of another player's ticket records; the signed-in call also sends the viewer's
 * account.
 */
class TotalTicketsModel implements TotalTicketsContract.Model {

    @Override
    public void getPlayRecordTickets(LifecycleOwner owner, String account, String playerId, int page, int pageSize, ApiCallBack<List<PlayRecordTickets>> callBack) {
        ApiUtils.getPlayerInfoApi().getPlayRecordTickets(account, playerId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void getPlayRecordTicketsGuest(LifecycleOwner owner, String playerId, int page, int pageSize, ApiCallBack<List<PlayRecordTickets>> callBack) {
        ApiUtils.getGuestApi().getPlayRecordTicketsGuest(playerId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
