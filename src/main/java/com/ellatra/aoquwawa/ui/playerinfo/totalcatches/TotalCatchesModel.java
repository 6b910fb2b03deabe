package com.ellatra.aoquwawa.ui.playerinfo.totalcatches;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads one page of another player's catches; the signed-in call also sends the viewer's account.
 */
class TotalCatchesModel implements TotalCatchesContract.Model {

    @Override
    public void getPlayRecordCatchesGuest(LifecycleOwner owner, String playerId, String type, int page, int limit, ApiCallBack<List<PlayRecordCatches>> callBack) {
        ApiUtils.getGuestApi().getPlayRecordCatchesGuest(playerId, type, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void getPlayRecordCatches(LifecycleOwner owner, String account, String playerId, String type, int page, int limit, ApiCallBack<List<PlayRecordCatches>> callBack) {
        ApiUtils.getPlayerInfoApi().getPlayRecordCatches(account, playerId, type, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
