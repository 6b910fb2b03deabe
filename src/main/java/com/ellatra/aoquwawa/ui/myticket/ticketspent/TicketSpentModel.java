/*
 * Fetches one page of ticket spending records for an account from the ticket API and reports the
 * result to an ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketspent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.myticket.network.TicketSpent;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketSpentModel implements TicketSpentContract.Model {

    @Override
    public void getTicketSpent(LifecycleOwner owner, String account, int page, int pageSize, ApiCallBack<List<TicketSpent>> callBack) {

        // The account is hashed together with HashUtil.SALT_KEY, each part wrapped in pipes, and
        // the hash is sent with the request.
        String sha256 = HashUtil.sha256("|"+HashUtil.SALT_KEY+"|"+account+"|");

        // Network work runs on the io scheduler, results come back on the main thread, and
        // AutoDispose cancels the call when the owner reaches ON_DESTROY.
        ApiUtils.getMyTicketApi()
                .getTicketsSpent(account, sha256, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));

    }

}
