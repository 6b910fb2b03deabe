/*
 * Fetches one page of orders from the remote API. Each request is signed with a SHA-256 hash of
 * the salt key and the account. The network call runs on the IO scheduler and delivers results on
 * the main thread. The subscription is disposed when the owner reaches ON_DESTROY.
 */
package com.ellatra.aoquwawa.ui.myorder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderHistoryModel implements OrderHistoryContract.Model {

    @Override
    public void getOrderList(final LifecycleOwner owner, String account, final String type, int page, int limit, final ApiCallBack<List<OrderHistoryBean>> callBack) {
        // Request signature over the salt and the account
        String hash = HashUtil.SALT_KEY + "|" + account;
        // The hashed input is pipe-delimited on both ends. For account "abc" the input is "|" +
        // SALT_KEY + "|abc|". Only the account takes part, not type, page or limit.
        String sha256 = HashUtil.sha256("|" + hash + "|");

        // Because of AutoDispose, a response that arrives after the owner is destroyed is dropped
        // and neither callback method runs.
        ApiUtils.getMyOrderApi().getOrderList(sha256, account, type, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
