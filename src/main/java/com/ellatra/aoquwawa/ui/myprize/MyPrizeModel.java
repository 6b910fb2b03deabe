/*
 * Fetches one page of the account's prizes. It builds the signature header, calls the prize API
 * off the main thread, and hands the result to the given ApiCallBack on the main thread. The
 * subscription is disposed when the owner reaches ON_DESTROY, so no callback runs after that.
 */
package com.ellatra.aoquwawa.ui.myprize;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyPrizeModel implements MyPrizeContract.Model {
    @Override
    public void getMyPrize(LifecycleOwner owner, String account, int page, int limit,
                           ApiCallBack<List<Prize>> callBack) {

        // The signature is the SHA-256 of the salt and the account, each framed by pipes. For
        // example, account alice gives sha256 of |salt|alice|. A null account is concatenated as
        // the text null.
        String raw = "|" + HashUtil.SALT_KEY + "|" +
                account +
                "|";
        raw = HashUtil.sha256(raw);
        ApiUtils.getMyPrizeApi().getMyPrize(raw, account, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
