package com.ellatra.aoquwawa.util;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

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

    /**
     * Daily sign-in: the server grants today's bonus when asked for the daily login, then the
     * balances are read again.
     */
    public static void Sign() {
        String account = UserSaveDate.getSaveDate().getDate("account");
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        ApiCallBack<DailyLoginData> callBack = new ApiCallBack<DailyLoginData>() {
            @Override
            protected void onSuccess(DailyLoginData result, String msg) {
                EventBus.getDefault().post(new UpdateUser());
            }

            @Override
            protected void onFailure(String msg) {
                Timber.d(msg);
            }
        };
        ApiUtils.getServiceApi().getDailyLogin(signature, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    /**
     * Registers the device's push token for the user with the server.
     */
    public static void updateToken(String token, String tag, Context context) {
        UserInfoUtil.updateIdentifier(token, AppsFlyerLib.getInstance().getAppsFlyerUID(context), tag, context);
    }
}
