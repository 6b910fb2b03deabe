/*
 * Loads one page of earned tickets and passes the result to an ApiCallBack. It signs the account
 * with a salted SHA-256 hash, calls the API off the main thread, delivers results on the main
 * thread, and ends the subscription when the owner is destroyed.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketearned;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.myticket.network.TicketEarned;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketEarnedModel implements TicketEarnedContract.Model {

    @Override
    public void getTicketEarned(LifecycleOwner lifecycleOwner, String account, int page, int limit, ApiCallBack<List<TicketEarned>> apiCallBack) {
        // Text to hash: pipes around the salt and the account, as "|" + SALT_KEY + "|" + account +
        // "|". page and limit are not part of it.
        StringBuilder bd = new StringBuilder();
        bd.append("|");
        bd.append(HashUtil.SALT_KEY);
        bd.append("|");
        bd.append(account);
        bd.append("|");

        String signature = HashUtil.sha256(bd.toString());
        // The network call runs on the io scheduler and callbacks run on the main thread.
        // AutoDispose disposes at ON_DESTROY, so no callback reaches a destroyed owner.
        ApiUtils.getMyTicketApi().getTicketsEarned(account, signature, page, limit)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(apiCallBack::onResponse, throwable -> {
                // Errors from the stream go to the callback's Throwable overload; the presenter
                // only sees its onFailure(String).
                apiCallBack.onFailure(throwable);
            });
    }
}
