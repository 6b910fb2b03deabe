package com.ellatra.aoquwawa.games;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.EnablePlayByAdRequest;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Game-room requests; both take the stored account.
 */
public class PlayGameModel implements PlayGameContract.Model {

    @Override
    public void enablePlayByAd(LifecycleOwner lifecycleOwner, String account, ApiCallBack<Object> callBack) {
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        ApiUtils.getUserApi().enablePlayByAd(signature, new EnablePlayByAdRequest(account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void getUserInfo(LifecycleOwner lifecycleOwner, String account, ApiCallBack<UserInfoBean> callBack) {
        ApiUtils.getUserApi().getUserInfo(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
