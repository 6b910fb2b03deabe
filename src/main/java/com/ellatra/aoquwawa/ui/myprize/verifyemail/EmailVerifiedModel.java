/*
 * Sends the exchange and shipping requests through the prize API on an IO thread and delivers
 * results to the caller's callback on the main thread. Each subscription is bound to the owner's
 * lifecycle and disposed at ON_DESTROY, so no callback runs once the owner is destroyed. Only the
 * shipping request carries a SHA-256 signature.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailVerifiedModel implements EmailVerifiedContract.Model {

    @Override
    public void exchangeTickets(LifecycleOwner owner, String account, String selectedPrizes, ApiCallBack<ExchangeResponse> apiCallBack) {
        // Unlike shipping, the exchange call sends no signature.
        ApiUtils.getMyPrizeApi()
                .exchangeTickets(account, selectedPrizes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        res -> apiCallBack.onResponse(res),
                        err -> apiCallBack.onFailure(err)
                );
    }

    @Override
    public void shipMyPrizes(LifecycleOwner owner, String account, String addressId, String selectedPrizes, RawApiCallBack<ShippingResponse> rawApiCallBack) {
        // The signed text holds the salt, account, prize JSON and address id, each between pipes,
        // in that fixed order. This order differs from the argument order of the API call below.
        // For account u1, prizes [..] and address 9 it reads |SALT_KEY value|u1|[..]|9|. A null
        // addressId is joined as the text null.
        String token = "|" + HashUtil.SALT_KEY + "|" + account + "|" + selectedPrizes + "|" + addressId + "|";
        String sign = HashUtil.sha256(token);
        ApiUtils.getMyPrizeApi()
                .shipMyPrizes(account, addressId, selectedPrizes, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        res -> rawApiCallBack.onResponse(res),
                        err -> rawApiCallBack.onFailure(err)
                );
    }
}
