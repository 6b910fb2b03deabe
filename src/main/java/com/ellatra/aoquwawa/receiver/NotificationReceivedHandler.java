/*
 * Handles incoming push notifications by reading the "type" key from the notification's additional
 * data and reacting to five known values. Announcements and top-ups become EventBus posts. Version
 * updates compare the pushed version code with the installed one and either record a pending flag
 * or restart the app at the splash screen. Bans record a status and, while the app is in the
 * foreground, wipe stored data and return to login. Level-ups parse a JSON payload into a user
 * level. The in-game flag from UserSaveDate and the foreground flag from MyApplication decide
 * which branch runs.
 */
package com.ellatra.aoquwawa.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import appUtil.MyStatusUtil;

import com.google.gson.Gson;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.model.UserLevel;
import com.ellatra.aoquwawa.ui.main.bean.AnnouncementBean;
import com.ellatra.aoquwawa.ui.main.bean.RequestUserInfoEvent;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SPUtils;
import com.ellatra.aoquwawa.util.SoundManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationReceivedHandler implements INotificationServiceExtension {
    private static final String NOTIFICATION_TYPE_ANNOUNCE = "announce";
    private static final String NOTIFICATION_TYPE_VERSION_UPDATE = "VERSION_UPDATE";
    private static final String NOTIFICATION_TYPE_BAN = "BAN";
    private static final String NOTIFICATION_TYPE_LEVEL_UP = "LEVEL_UP";
    private static final String NOTIFICATION_TYPE_TOP_UP = "TOPUP";

    @Override
    public void onNotificationReceived(@NonNull INotificationReceivedEvent event) {
        Context context = event.getContext();
        JSONObject data = event.getNotification().getAdditionalData();
        // Missing additional data and a missing type both give an empty string, and an empty type
        // skips the switch, so data is known to be non-null inside every case.
        String type = data != null ? data.optString("type", "") : "";

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case NOTIFICATION_TYPE_ANNOUNCE:
                    String isAnnounce = data.optString("announce", "");
                    // Only text equal to "true" passes, case-sensitive; a JSON boolean true also
                    // reads as "true" through optString.
                    if (!TextUtils.isEmpty(isAnnounce) && isAnnounce.equals("true")) {
                        String message = data.optString("text", "");

                        if (!TextUtils.isEmpty(message)) {
                            EventBus.getDefault().post(new AnnouncementBean(message));
                        }
                    }
                    break;
                case NOTIFICATION_TYPE_VERSION_UPDATE:
                    String versionCode = data.optString("version", "");

                    if (!TextUtils.isEmpty(versionCode)) {
                        // Versions compare as integers: a pushed "42" against an installed 41 goes
                        // on, while 41 or lower does nothing.
                        int newVersionCode = Integer.parseInt(versionCode);
                        int currentVersionCode = MyStatusUtil.getVersionCodeValue(context);

                        if (newVersionCode > currentVersionCode) {

                            if (UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                                // Em jogo: só guarda o estado.
                                PreferenceUtil.setIsUpdate(context, "isUpdate");
                            } else {
                                // Fora do jogo: reinicia pelo splash se estiver em primeiro plano.
                                if (MyApplication.isInForeGround()) {
                                    Intent update = new Intent(context, SplashActivity.class);
                                    // CLEAR_TASK only takes effect together with NEW_TASK, which
                                    // is also needed to start an activity from this non-activity
                                    // context; together they replace the whole back stack with the
                                    // splash screen.
                                    update.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    update.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(update);
                                    // The flag is written only after the restart is launched; in
                                    // the background with no game running, nothing is stored at
                                    // all.
                                    PreferenceUtil.setIsUpdate(context, "isNotUpdate");
                                }
                            }
                        }
                    }
                    break;
                case NOTIFICATION_TYPE_BAN:
                    // optBoolean also accepts the string "true"; a missing key counts as not
                    // banned.
                    boolean isBan = data.optBoolean("isBan", false);

                    if (isBan) {
                        // The ban status is written before the foreground check, so it is recorded
                        // even when no screen is showing.
                        PreferenceUtil.setBanStatus(context, "isBan");

                        if (MyApplication.isInForeGround()) {
                            // Preferences, user data and SP values are cleared and music is
                            // stopped before the login screen starts.
                            PreferenceUtil.clear(context);
                            UserSaveDate.clear(context);
                            SPUtils.clear(context);
                            SoundManager.stopMusic();

                            Intent i = new Intent(context, LoginWithSocialActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                    }
                    break;
                case NOTIFICATION_TYPE_LEVEL_UP:
                    try {
                        String userLevelJSON = data.optString("data");
                        Gson gson = new Gson();
                        // A malformed payload makes Gson throw, which the catch below logs, and
                        // the level setter is then not called.
                        UserLevel userLevel = gson.fromJson(userLevelJSON, UserLevel.class);

                        PreferenceUtil.checkToSetNewUserLevel(context, userLevel);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    break;
                case NOTIFICATION_TYPE_TOP_UP:
                    // Top-ups carry no payload here; subscribers are only asked to reload user
                    // info.
                    EventBus.getDefault().post(new RequestUserInfoEvent());
                    break;
                // Unknown types are ignored.
                default:
                    break;
            }
        }
    }
}
