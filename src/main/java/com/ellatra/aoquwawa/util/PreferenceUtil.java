/*
 * Static getters and setters over one app-private SharedPreferences file named PREFERENCE, which
 * is opened on first use and then cached. Flags and strings sit under fixed keys, each with a
 * default for when the key is absent. Model objects are stored as Gson JSON: a null setter
 * argument removes the key, and reading an empty value gives null or a default. Writes go through
 * apply, so they reach disk asynchronously, but later reads in the same process see them at once.
 * The overloads without a Context go through MyApplication.getContext().
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.refactor.model.UserLevel;
import com.ellatra.aoquwawa.refactor.response.AppStatus;
import com.ellatra.aoquwawa.refactor.response.SmsData;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PreferenceUtil {

    /**
     * Set from the Context of the first call and reused by every later call, whatever Context
     * those calls pass.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Wipes every key in the file, the JSON objects included. Afterwards getIsFirst and
     * getIsRefresh read true again and getCurrentUserLevel falls back to the default level.
     */
    public static void clear(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }

    public static boolean getIsRefresh(Context context) {
        // Returns true while the key has never been written.
        return getSharedPreferences(context).getBoolean("refresh", true);
    }

    public static void setIsRefresh(Context context, boolean isRefresh) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("refresh", isRefresh);
        editor.apply();
    }

    public static boolean getIsFirst(Context context) {
        // Returns true until setFirstLogin stores false, and true again after clear.
        return getSharedPreferences(context).getBoolean("isFirstLogin", true);
    }

    public static void setFirstLogin(Context context, boolean isFirstLogin) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("isFirstLogin", isFirstLogin);
        editor.apply();
    }

    public static String getPushToken(Context context) {
        // An empty string, not null, means that no token has been stored.
        return getSharedPreferences(context).getString("pushToken", "");
    }

    public static void setPushToken(Context context, String pushToken) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("pushToken", pushToken);
        editor.apply();
    }

    public static String getStatusGoogleLogin(Context context) {
        // Stored as a string rather than a boolean. It reads empty when never set, and callers
        // decide what the other values mean.
        return getSharedPreferences(context).getString("isLogin", "");
    }

    public static void setIsLoginGoogle(Context context, String isLogin) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("isLogin", isLogin);
        editor.apply();
    }

    public static Boolean getFacebookLoginStatus(Context context) {
        // Boxed from the primitive read, so it is never null and defaults to false.
        return getSharedPreferences(context).getBoolean("isFacebookLogin", false);
    }

    /**
     * A null argument fails when it is unboxed for putBoolean.
     */
    public static void setIsLoginFacebook(Context context, Boolean isFacebookLogin) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("isFacebookLogin", isFacebookLogin);
        editor.apply();
    }

    public static String getIsMaintenanceStatus(Context context) {
        // The maintenance, update and ban flags are all strings, and each reads empty until its
        // setter writes it.
        return getSharedPreferences(context).getString("isMaintenance", "");
    }

    public static void setIsMaintenance(Context context, String isMaintenance) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("isMaintenance", isMaintenance);
        editor.apply();
    }

    public static String getIsUpdateStatus(Context context) {
        return getSharedPreferences(context).getString("isUpdate", "");
    }

    public static void setIsUpdate(Context context, String isUpdate) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("isUpdate", isUpdate);
        editor.apply();
    }

    public static String getBanStatus(Context context) {
        return getSharedPreferences(context).getString("isBan", "");
    }

    public static void setBanStatus(Context context, String isBan) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("isBan", isBan);
        editor.apply();
    }

    public static String getGoogleAdvertisingId(Context context) {
        return getSharedPreferences(context).getString("googleAdvertisingId", "");
    }

    public static void setGoogleAdvertisingId(Context context, String googleAdvertisingId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("googleAdvertisingId", googleAdvertisingId);
        editor.apply();
    }

    public static String getReferrer(Context context) {
        return getSharedPreferences(context).getString("referrer", "");
    }

    /**
     * The value passed as installed is saved under the referrer key.
     */
    public static void setReferrer(Context context, String installed) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("referrer", installed);
        editor.apply();
    }

    /**
     * 是否观看了免费抽一次完整视频广告
     */
    public static boolean isWatchedFreePlayAd(Context context) {
        // Defaults to false, so a fresh install or a cleared file counts as not watched.
        return getSharedPreferences(context).getBoolean("isWatchedFreePlayAd", false);
    }

    public static void setWatchedFreePlayAd(Context context, boolean isWatchedAd) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("isWatchedFreePlayAd", isWatchedAd);
        editor.apply();
    }

    /**
     * 是否开启排队功能
     */
    public static boolean isQueueEnabled(Context context) {
        // Off unless setQueueEnabled(true) has been stored.
        return getSharedPreferences(context).getBoolean("enabled_queue", false);
    }

    public static void setQueueEnabled(Context context, boolean enabledQueue) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean("enabled_queue", enabledQueue);
        editor.apply();
    }

    public static void setCurrentUserLevel(Context context, UserLevel userLevel) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // Null removes the key, so the next getCurrentUserLevel returns the default level instead
        // of null.
        if (userLevel != null) {
            editor.putString("current_user_level", new Gson().toJson(userLevel));
        } else {
            editor.remove("current_user_level");
        }
        editor.apply();
    }

    @NonNull
    public static UserLevel getCurrentUserLevel(Context context) {
        String value = getSharedPreferences(context).getString("current_user_level", "");
        // A missing or empty value falls back to UserLevel.getDefaultUserLevel() instead of
        // returning null.
        if (!TextUtils.isEmpty(value)) {
            // A malformed JSON string is not caught here, so Gson's exception reaches the caller.
            return new Gson().fromJson(value, UserLevel.class);
        } else {
            return UserLevel.getDefaultUserLevel();
        }
    }

    /**
     * Kept apart from current_user_level. checkToSetNewUserLevel fills this key, and nothing in
     * this class moves it into the current level.
     */
    public static void setNewUserLevel(Context context, UserLevel userLevel) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (userLevel != null) {
            editor.putString("new_user_level", new Gson().toJson(userLevel));
        } else {
            editor.remove("new_user_level");
        }
        editor.apply();
    }

    public static UserLevel getNewUserLevel(Context context) {
        String value = getSharedPreferences(context).getString("new_user_level", "");
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, UserLevel.class);
        } else {
            // Unlike the current level, a new level that was never set reads as null.
            return null;
        }
    }

    /**
     * Saves and announces a level rise. With a current level of "3", a new level of "5" is saved
     * under new_user_level and posted, while "3" or "2" changes nothing. The current level is not
     * updated here. A null argument, a null level or a non-numeric string throws inside the try,
     * where it is only printed, so nothing is saved.
     */
    public static void checkToSetNewUserLevel(Context context, UserLevel newUserLevel) {
        try {
            UserLevel currentUserLevel = getCurrentUserLevel(context);
            int newLevel = Integer.parseInt(Objects.requireNonNull(newUserLevel.getLevel()));
            int currentLevel = Integer.parseInt(Objects.requireNonNull(currentUserLevel.getLevel()));
            if (newLevel > currentLevel) {
                //保存新等级并发送通知
                setNewUserLevel(context, newUserLevel);
                // The UserLevel object itself is the event posted to the default EventBus. At this
                // point apply has only queued the preference write.
                EventBus.getDefault().post(newUserLevel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getDailyLoginMinTopup(Context context) {
        // Returns 450 when no value has been stored.
        return getSharedPreferences(context).getInt("daily_login_min_topup", 450);
    }

    public static void setDailyLoginMinTopup(Context context, int minTopup) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt("daily_login_min_topup", minTopup);
        editor.apply();
    }

    public static RegisterOtpState getOtpState(Context context) {
        // Follows the same JSON pattern as the level keys: it reads null when unset, and
        // setOtpState(null) deletes the entry.
        String value = getSharedPreferences(context).getString("otp_state", "");
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, RegisterOtpState.class);
        } else {
            return null;
        }
    }

    public static void setOtpState(Context context, RegisterOtpState value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (value != null) {
            editor.putString("otp_state", new Gson().toJson(value));
        } else {
            editor.remove("otp_state");
        }
        editor.apply();
    }

    public static SmsData getOtpSmsData(Context context) {
        String value = getSharedPreferences(context).getString("otp_sms_data", "");
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, SmsData.class);
        } else {
            return null;
        }
    }

    public static void setOtpSmsData(Context context, SmsData smsData) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (smsData != null) {
            editor.putString("otp_sms_data", new Gson().toJson(smsData));
        } else {
            editor.remove("otp_sms_data");
        }
        editor.apply();
    }

    public static AppStatus getAppStatus(Context context) {
        // Null until setAppStatus stores a value, so callers must handle the case where it is
        // absent.
        String value = getSharedPreferences(context).getString("app_status", "");
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, AppStatus.class);
        } else {
            return null;
        }
    }

    public static void setAppStatus(Context context, AppStatus appStatus) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (appStatus != null) {
            editor.putString("app_status", new Gson().toJson(appStatus));
        } else {
            editor.remove("app_status");
        }
        editor.apply();
    }

    private static SharedPreferences getSharedPreferences(@NonNull Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static boolean getBoolean(Context context, String key) {
        // Reads any key in the same file, defaulting to false. A key such as refresh reads the
        // same entry as getIsRefresh, but with a different default.
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    // The calls below without a Context use the application's.

    public static String getCountryCode() {
        // Reads from UserSaveDate, not from this preferences file.
        return UserSaveDate.getSaveDate().getDate("countryCode");
    }

    public static void setIsloginGoogle(String isLogin) {
        // Delegates to setIsLoginGoogle with the application Context, although the two names are
        // capitalized differently.
        setIsLoginGoogle(MyApplication.getContext(), isLogin);
    }

    public static String getIsMaintenanceStatus() {
        return getIsMaintenanceStatus(MyApplication.getContext());
    }

    public static String getReferrer() {
        return getReferrer(MyApplication.getContext());
    }

    public static void setIsLoginFacebook(Boolean isFacebookLogin) {
        setIsLoginFacebook(MyApplication.getContext(), isFacebookLogin);
    }

    public static Boolean getFacebookLoginStatus() {
        return getFacebookLoginStatus(MyApplication.getContext());
    }

    public static String getStatusGoogleLogin() {
        return getStatusGoogleLogin(MyApplication.getContext());
    }

    public static RegisterOtpState getOtpState() {
        return getOtpState(MyApplication.getContext());
    }

    public static void setOtpState(RegisterOtpState value) {
        setOtpState(MyApplication.getContext(), value);
    }
}
