/*
 * Loads the user's profile and applies it locally. getUserinfo fetches the profile for the account
 * stored in UserSaveDate, and handlingUserInfo then checks banned before deleted. Either state
 * shows a non-cancelable dialog whose positive button clears PreferenceUtil, UserSaveDate and
 * SPUtils, stops music and restarts at LoginWithSocialActivity. An active user instead has the
 * profile fields copied into UserSaveDate as strings. updateIdentifier separately reports the
 * token and device identifiers, signed with a salted SHA-256 of the account.
 */
package com.ellatra.aoquwawa.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.dialog.AlertDialog;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.UserLevel;
import com.ellatra.aoquwawa.refactor.request.UpdateIdentifierRequest;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class UserInfoUtil {

    /**
     * The boolean from handlingUserInfo is dropped here, and failures only reach the log, so
     * callers get no signal either way.
     */
    public static void getUserinfo(Context context, LifecycleOwner owner){
        getUserinfoNet(owner, new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data, String msg) {
                handlingUserInfo(context, data);
            }

            @Override
            protected void onFailure(String msg) {
                Timber.e(msg);
            }
        });
    }

    private static void getUserinfoNet(LifecycleOwner owner, ApiCallBack<UserInfoBean> apiCallBack){
        // The account is read when the call is made. Work runs on the IO scheduler and results
        // arrive on the main thread. AutoDispose disposes the subscription at the owner's
        // ON_DESTROY, so no callback arrives after that.
        ApiUtils.getUserApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(apiCallBack::onResponse, throwable -> apiCallBack.onFailure(throwable));
    }

    /**
     * Returns false, without saving anything, when the account is banned or deleted. Banned is
     * checked first, so a profile flagged both ways shows only the banned dialog. Otherwise it
     * stores the data and returns true.
     */
    public static boolean handlingUserInfo(Context context, UserInfoBean responseData) {
        // Check first if the user is banned.
        if (responseData.isBanned()) {
            showUserBannedDialog(context);
            return false;
        }

        // Check if the user is deleted.
        if (responseData.isDeleted()) {
            showUserDeletedDialog(context);
            return false;
        }

        // Update the user data.
        onUserInfoUpdated(context, responseData);
        return true;
    }

    /**
     * Every value is stored as a string, and numbers and flags go through + "", so coins of 120
     * are saved as "120". phone is rebuilt by PhoneNumberUtil from countryCode and mobile rather
     * than taken from the response.
     */
    public static void onUserInfoUpdated(Context context, UserInfoBean data) {

        UserSaveDate.getSaveDate().setDate("name", data.getName());
        UserSaveDate.getSaveDate().setDate("email", data.getEmail());
        UserSaveDate.getSaveDate().setDate("pendingEmail", data.getPendingEmail());
        UserSaveDate.getSaveDate().setDate("isVerifyEmail", data.getIsVerifyMail() + "");
        UserSaveDate.getSaveDate().setDate("mobile", data.getMobile());
        UserSaveDate.getSaveDate().setDate("countryId", data.getCountryId());
        UserSaveDate.getSaveDate().setDate("countryCode", data.getCountryCode());
        UserSaveDate.getSaveDate().setDate("isoCountryCode", data.getIsoCountryCode(true));
        UserSaveDate.getSaveDate().setDate("phone", PhoneNumberUtil.getPhoneNumber(data.getCountryCode(), data.getMobile()));
        UserSaveDate.getSaveDate().setDate("profilePhoto", data.getProfilePhoto());
        UserSaveDate.getSaveDate().setDate("gender", data.getGender());
        UserSaveDate.getSaveDate().setDate("dob", data.getDob());
        UserSaveDate.getSaveDate().setDate("scores", data.getScore() + "");
        UserSaveDate.getSaveDate().setDate("coins", data.getCoins() + "");
        UserSaveDate.getSaveDate().setDate("silverCoins", data.getSilverCoins() + "");
        UserSaveDate.getSaveDate().setDate("playByAdEnabled", data.getPlayByAdEnabled() + "");
        UserSaveDate.getSaveDate().setDate("expPoints", data.getExpPoints());
        UserSaveDate.getSaveDate().setDate("level", data.getLevel());
        UserSaveDate.getSaveDate().setDate("levelName", data.getLevelName());
        UserSaveDate.getSaveDate().setDate("unread_message", data.getUnreadMessage() + "");
        // Runs after level and levelName are saved and receives that same pair.
        PreferenceUtil.checkToSetNewUserLevel(context, new UserLevel(data.getLevel(), data.getLevelName()));
    }

    /**
     * The three stores are cleared before the login screen starts, so that screen opens with no
     * leftover user data.
     */
    private static void resetUserDataAndOpenLogin(Context context) {
        PreferenceUtil.clear(context);
        UserSaveDate.clear(context);
        SPUtils.clear(context);
    
        //停止全部音效
        SoundManager.stopMusic();
        
        Intent i = new Intent(context, LoginWithSocialActivity.class);
        // CLEAR_TASK removes every activity in the current task so Back cannot return to it; it
        // only takes effect together with NEW_TASK, which a non-Activity context also needs.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private static void showUserBannedDialog(Context context) {
        Dialog userBannedDialog = new AlertDialog(
                context,
                context.getString(R.string.user_banned_toast_message),
                false,
                new AlertDialog.AlertDialogCallback() {
                    @Override
                    public void onPositiveClicked() {
                        // Reset user data.
                        resetUserDataAndOpenLogin(context);
                    }

                    @Override
                    public void onNegativeClicked() {
                    }
                });

        // getWindow can return null, hence the check; the transparent drawable removes the default
        // window background behind the dialog's content.
        if (userBannedDialog.getWindow() != null) {
            userBannedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches cannot dismiss it, so the user must act through the
        // dialog's buttons.
        userBannedDialog.setCancelable(false);
        userBannedDialog.show();
    }

    private static void showUserDeletedDialog(Context context) {
        Dialog userDeletedDialog = new AlertDialog(
                context,
                context.getString(R.string.account_deleted),
                false,
                new AlertDialog.AlertDialogCallback() {
                    @Override
                    public void onPositiveClicked() {
                        // Reset user data.
                        resetUserDataAndOpenLogin(context);
                    }

                    @Override
                    public void onNegativeClicked() {
                    }
                });

        if (userDeletedDialog.getWindow() != null) {
            userDeletedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        userDeletedDialog.setCancelable(false);
        userDeletedDialog.show();
    }

    /**
     * The suppression silences Lint's warning about reading ANDROID_ID below.
     */
    @SuppressLint("HardwareIds")
    public static void updateIdentifier(String token, String appsFlyerId, String tag, Context context){
        String account = UserSaveDate.getSaveDate().getDate("account");
        // Nothing is sent when no account is stored.
        if(!TextUtils.isEmpty(account)){
            UpdateIdentifierRequest request = new UpdateIdentifierRequest();
            request.setAccount(account);
            request.setToken(token);
            request.setAppsFlyerId(appsFlyerId);
            // Without a content resolver, the device id falls back to the value saved under
            // deviceid.
            if(context.getContentResolver() == null){
                request.setDeviceId(UserSaveDate.getSaveDate().getDate("deviceid"));
            }else{
                request.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }

            request.setTag(tag);
            // The hash input frames the salt and the account with pipes: account u123 gives "|" +
            // SALT_KEY + "|u123|", and the digest is sent alongside the request.
            String hash = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");

            ApiUtils.getServiceApi().updateIdentifier(request, hash).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit leaves body() null for non-2xx responses, so only a parsed body
                    // whose isError() is true clears isLogin. Network failures only print a stack
                    // trace.
                    if(response.body() != null && ((BaseResponse)response.body()).isError()){
                        UserSaveDate.getSaveDate().setDate("isLogin", "");
                    }
                }
            });
        }
    }
}
