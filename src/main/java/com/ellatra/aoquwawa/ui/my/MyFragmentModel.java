package com.ellatra.aoquwawa.ui.my;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.ui.main.bean.OrderCountBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyFragmentModel implements MyFragmentContract.Model {

    @Override
    public void getUserInfo(LifecycleOwner owner, String account, ApiCallBack<UserInfoBean> apiCallBack) {
        ApiUtils.getUserApi().getUserInfo(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void getPrizeCount(LifecycleOwner owner, String account, ApiCallBack<PrizeCountBean> apiCallBack) {
        ApiUtils.getMyPrizeApi().getPrizeCount(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void getOrderCount(LifecycleOwner owner, String account, String state, ApiCallBack<OrderCountBean> apiCallBack) {
        String sha256 = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        ApiUtils.getMyOrderApi().getOrderCount(sha256, account, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }

    @Override
    public void getDailyLogin(LifecycleOwner owner, String account, ApiCallBack<DailyLoginData> apiCallBack) {
        String sha256 = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        ApiUtils.getServiceApi().getDailyLogin(sha256, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, apiCallBack::onFailure);
    }
}
