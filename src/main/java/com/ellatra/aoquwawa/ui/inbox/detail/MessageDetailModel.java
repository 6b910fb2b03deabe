package com.ellatra.aoquwawa.ui.inbox.detail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailModel implements MessageDetailContract.Model {

    @Override
    public void claimMessage(LifecycleOwner owner, String account, int msgId, ApiCallBack<Message> apiCallBack) {
        ApiUtils.getMessageApi().claimMessage(account, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }
}
