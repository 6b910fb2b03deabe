/*
 * Reacts to OneSignal push notifications according to the "type" field of their additional data.
 * Maintenance, ban and version-update messages record a preference flag; when the user is not in a
 * game and an activity is visible, they also restart the app's task on a specific screen. Top-up
 * messages refresh user info through UpdateUtil. getUserinfo and getUserinfoNet fetch the profile
 * for the stored account and copy its fields into UserSaveDate.
 */
package com.ellatra.aoquwawa.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import appUtil.MyStatusUtil;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.SplashActivity;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    /**
     * Only the Application constructor sets this field, and notificationReceived starts activities
     * and reads the version through it. An instance made with the Context constructor leaves it
     * null.
     */
    Application application;
    Context context;

    public MyNotificationReceivedHandler(Application application) {
        this.application = application;
    }

    public MyNotificationReceivedHandler(Context context) {
        this.context = context;
    }

    // This method fires when a notification is received.
    @Override
    public void notificationReceived(OSNotification notification) {

        JSONObject data = notification.payload.additionalData;
        String type;
        // The type is null when there is no additional data or no "type" key, and then the
        // notification is ignored.
        type = data != null ? data.optString("type", null) : null;
        if (type != null) {

            if (type.equals("MAINTENANCE")) {
                Boolean isMaintenance = data.optBoolean("isMaintenance", false);
                // The description is stored before the flag is checked, so even a message with
                // isMaintenance false replaces it; the default is a single space.
                PreferenceUtil.setDes(data.optString("description", " "));

                if (isMaintenance) {
                    // While UserSaveDate's "inGame" value is "in", only the flag is recorded and
                    // no screen is opened.
                    if (UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                        PreferenceUtil.setIsMaintenance("isMaintenance");
                    } else {
                        if(MyApplication.isActivityVisible()) {
                            Intent intent = new Intent(application, MaintenanceActivity.class);
                            // Starting an activity from the Application context needs NEW_TASK,
                            // and CLEAR_TASK removes whatever activities were already in that
                            // task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); //清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //设置新建的Activity为新的任务栈的底
                            PreferenceUtil.setIsMaintenance("isNotMaintenance");
                            application.startActivity(intent);
                        }
                        // On every path outside a game the stored value ends as "isMaintenance",
                        // whether or not the screen was opened.
                        PreferenceUtil.setIsMaintenance("isMaintenance");



                    }
                }
            } else if (type.equals("BAN")) {
                Boolean isBan = data.optBoolean("isBan", false);
                PreferenceUtil.setDes(data.optString("description", " "));
                if (isBan) {
                    if (UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                        PreferenceUtil.setIsBan("isBan");
                    } else {
                        if(MyApplication.isActivityVisible()) {
                            Intent intent = new Intent(application, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); //清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //设置新建的Activity为新的任务栈的底
                            application.startActivity(intent);
                        }
                        PreferenceUtil.setIsBan("isBan");
                    }
                }
            } else if (type.equals("VERSION_UPDATE")) {
                // Versions are compared as integers: a pushed "12" against an installed 11
                // triggers the update path. A missing or non-numeric version makes
                // Integer.parseInt throw NumberFormatException.
                String version = data.optString("version", null);
                if (Integer.parseInt(version) > Integer.parseInt(MyStatusUtil.getVersion(application))) {
                    if (UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                        PreferenceUtil.setIsUpdate("isUpdate");
                    } else {
                        if(MyApplication.isActivityVisible()) {
                            Intent intent = new Intent(application, SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); //清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //设置新建的Activity为新的任务栈的底
                            application.startActivity(intent);
                            PreferenceUtil.setIsUpdate("isNotUpdate");
                        }

                        // As with maintenance, the stored value ends as "isUpdate" on every path
                        // outside a game.
                        PreferenceUtil.setIsUpdate("isUpdate");
                    }
                }
            } else if (type.equals("TOPUP")) {
                // Any type other than the four checked here is ignored.
                UpdateUtil.getUserinfo(application.getApplicationContext());

            }
        }
    }

    /**
     * On success, numeric fields are stored as strings via + "" and text fields as returned, each
     * under a fixed UserSaveDate key.
     */
    public void getUserinfo() {
        ApiCallBack<UserInfoBean> infoCallBack = new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String message) {

                UserSaveDate.getSaveDate().setDate("silver", userInfoBean.getCoins_silver() + "");
                UserSaveDate.getSaveDate().setDate("coins", userInfoBean.getCoins() + "");
                UserSaveDate.getSaveDate().setDate("score", userInfoBean.getScore() + "");
                UserSaveDate.getSaveDate().setDate("weixin_icon", userInfoBean.getHeadimg());
                UserSaveDate.getSaveDate().setDate("name", userInfoBean.getName());
                UserSaveDate.getSaveDate().setDate("f_name", userInfoBean.getF_name());
                UserSaveDate.getSaveDate().setDate("m_name", userInfoBean.getM_name());
                UserSaveDate.getSaveDate().setDate("l_name", userInfoBean.getL_name());
                UserSaveDate.getSaveDate().setDate("email", userInfoBean.getEmail());
                UserSaveDate.getSaveDate().setDate("mobile", userInfoBean.getMobile());
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        };
        getUserinfoNet(infoCallBack);
    }

    private void getUserinfoNet(final ApiCallBack<UserInfoBean> callBack) {

        // Fetches the profile for the saved "account" on an IO thread and delivers both the
        // response and any error to the ApiCallBack on the main thread.
        ApiUtils.getApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> userInfoBeanResponseBean) throws Exception {
                        callBack.onResponse(userInfoBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    private void showAnnounceMent() {
    }

    private class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        /**
         * Called when a notification is opened.
         *
         * @param result The message and any available button information.
         */
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {

        }
    }
}
