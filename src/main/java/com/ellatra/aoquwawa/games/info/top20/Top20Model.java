/*
 * Fetches the top-20 ranking for a room and good, with one path for members and one for guests.
 * Both run the request on the io scheduler and deliver results on the Android main thread, so the
 * view can touch its widgets. Each subscription is disposed when the owner reaches ON_DESTROY.
 * Every response and error goes to the caller's ApiCallBack.
 */
package com.ellatra.aoquwawa.games.info.top20;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.GetMacRankingRequest;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Top20Model implements Top20Contract.Model {


    @Override
    public void getTop20(LifecycleOwner owner, String account, String virtualMacNo, String goodId, ApiCallBack<List<RankingChildBean>> apiCallBack) {
        // The hashed text is the salt and the account between pipes. For account abc it is "|",
        // the salt, then "|abc|".
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        ApiUtils.getGamesApi().getTop20Ranking(signature, new GetMacRankingRequest(account, virtualMacNo, goodId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }

    @Override
    public void getTop20Guest(LifecycleOwner owner, String virtualMacNo, String goodId, ApiCallBack<List<RankingChildBean>> apiCallBack) {
        // Guests send no account and no signature header. The request goes out as the map from
        // getObjectMap, through the guest API.
        GetMacRankingRequest request = new GetMacRankingRequest(virtualMacNo, goodId);
        ApiUtils.getGuestApi().getTop20RankingGuest(request.getObjectMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }
}
