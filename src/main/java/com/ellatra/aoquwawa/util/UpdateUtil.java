package com.ellatra.aoquwawa.util;

import android.content.Context;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Refreshes of the signed-in user's data that are not tied to a screen.
 */
public class UpdateUtil {

    /**
     * Reads the user's info from the server and saves it.
     */
    public static void getUserinfo(Context context) {
        ApiCallBack<UserInfoBean> callBack = new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean result, String msg) {
                UserInfoUtil.handlingUserInfo(context, result);
            }

            @Override
            protected void onFailure(String msg) {
                Timber.d(msg);
            }
        };
        ApiUtils.getUserApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
