package com.ellatra.aoquwawa.ui.main.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.MainFragmentContract;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Home-screen requests: index, room list, prize count and winners. Signed-in calls send the
 * account, guest calls go to the guest API.
 */
public class MainFragmentModel implements MainFragmentContract.Model {

    private static <T> void call(LifecycleOwner owner, Observable<BaseResponse<T>> observable, ApiCallBack<T> apiCallBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }

    private static String versionTime() {
        String versionTime = UserSaveDate.getSaveDate().getDate("version_time");
        return TextUtils.isEmpty(versionTime) ? null : versionTime;
    }

    @Override
    public void getIndex(LifecycleOwner owner, String account, ApiCallBack<MainFragmentBean> apiCallBack) {
        call(owner, ApiUtils.getApi().getIndex(account), apiCallBack);
    }

    @Override
    public void getIndexGuest(LifecycleOwner owner, ApiCallBack<MainFragmentBean> apiCallBack) {
        call(owner, ApiUtils.getGuestApi().getIndexGuest(), apiCallBack);
    }

    /**
     * The room list is asked per category, with the stored version_time when there is one.
     */
    @Override
    public void getRoomList(LifecycleOwner owner, String account, String category, ApiCallBack<List<FreeBean>> apiCallBack) {
        call(owner, ApiUtils.getGamesApi().getRoomList(account, category, versionTime()), apiCallBack);
    }

    @Override
    public void getRoomListGuest(LifecycleOwner owner, String category, ApiCallBack<List<FreeBean>> apiCallBack) {
        call(owner, ApiUtils.getGuestApi().getRoomListGuest(category, versionTime()), apiCallBack);
    }

    @Override
    public void getMyPrize(LifecycleOwner owner, String account, ApiCallBack<PrizeCountBean> apiCallBack) {
        call(owner, ApiUtils.getMyPrizeApi().getPrizeCount(account), apiCallBack);
    }

    @Override
    public void getBarrage(LifecycleOwner owner, String account, ApiCallBack<List<AppBarrage>> apiCallBack) {
        call(owner, ApiUtils.getServiceApi().getBarrage(account), apiCallBack);
    }

    @Override
    public void getBarrageGuest(LifecycleOwner owner, ApiCallBack<List<AppBarrage>> apiCallBack) {
        call(owner, ApiUtils.getGuestApi().getBarrageGuest(), apiCallBack);
    }
}
