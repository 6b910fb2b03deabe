/*
 * Runs the login screen, offering a social login through the UMShareAPI platform-info request or a
 * guest login through an HTTP call. The two social buttons first set loginType, then start a
 * request whose outcome arrives in umAuthListener. On success, the listener copies the returned
 * profile fields and loginType into UserSaveDate and moves to HomeActivity. The guest path stores
 * the server-issued account instead. The activity forwards onActivityResult, onSaveInstanceState
 * and onDestroy to UMShareAPI, which the SDK needs to finish the request and to free its
 * resources.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Progress dialog that umAuthListener shows when a request starts and closes on complete,
     * error or cancel; it is created in initView.
     */
    private ProgressDialog dialog;
    /**
     * Set by onClick to "1" for the iv_login_qq button or "0" for iv_login_wchat, before the
     * request starts, so onComplete saves the value that matches the button pressed.
     */
    private String loginType = "";

    /**
     * 友盟授权回调
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Any exception while storing the fields is caught and printed, so the user still
            // reaches HomeActivity even if some fields were not saved.
            SocializeUtils.safeCloseDialog(dialog);
            try {
                UserSaveDate.getSaveDate().setDate("weixin_uid", data.get("uid"));
                UserSaveDate.getSaveDate().setDate("openid", data.get("openid"));
                UserSaveDate.getSaveDate().setDate("accessToken", data.get("accessToken"));
                UserSaveDate.getSaveDate().setDate("weixin_name", data.get("name"));
                UserSaveDate.getSaveDate().setDate("weixin_gender", data.get("gender"));
                UserSaveDate.getSaveDate().setDate("weixin_icon", data.get("iconurl"));
                UserSaveDate.getSaveDate().setDate("loginType", loginType);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Finishing the activity removes the login screen from the back stack, so Back from
            // HomeActivity does not return here.
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // The dialog is closed and the error message is shown, but the user stays on this
            // screen and can try again.
            Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };


    @Override
    protected void initView() {
        dialog = new ProgressDialog(LoginActivity.this);
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_wchat).setOnClickListener(this);
        findViewById(R.id.btn_youke).setOnClickListener(this);
        // First-run defaults are written only while the "isUsed" flag reads false; the flag is set
        // first, so later launches keep any settings the user changed.
        if (!UserSaveDate.getSaveDate().getGameSetting("isUsed")) {
            UserSaveDate.getSaveDate().setGameSetting("isUsed", true);
            UserSaveDate.getSaveDate().setGameSetting("isMusicBg", true);        // 背景音乐是否打开
            UserSaveDate.getSaveDate().setGameSetting("isGameBg", true);         //音效是否打开
            UserSaveDate.getSaveDate().setGameSetting("isGameVideo", true);   //视频音效
            UserSaveDate.getSaveDate().setGameSetting("isGameVib", false);        //是否开启震动
            UserSaveDate.getSaveDate().setGameInt("effectVolume", 5);        //音效大小
            UserSaveDate.getSaveDate().setGameInt("musicVolume", 5);        //背景音乐大小
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_logincjnc;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result of the platform's login screen to the SDK, which then calls
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /*-----------------------------------------第三方登录和游客登录-------------------------------------------------*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_qq:
                loginType = "1";
                // Each social branch asks for authorization whenever user info is fetched; the
                // config is applied to the shared UMShareAPI instance once the request has been
                // started.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                starQQ();
                UMShareAPI.get(this).setShareConfig(config);
                break;
            case R.id.iv_login_wchat:
                loginType = "0";
                UMShareConfig configs = new UMShareConfig();
                configs.isNeedAuthOnGetUserInfo(true);
                startWeixin();
                UMShareAPI.get(this).setShareConfig(configs);
                break;
            case R.id.btn_youke:
                youkelogin();

                break;
        }


    }

    /**
     * 游客登录
     */
    private void youkelogin() {
        // On a failed request the user stays here with a toast. A successful response is parsed as
        // JSON and its "account" value is saved, which MainCjncFragment later reads.
        HttpUtils.doGet(ServerConfig.url("http://203.0.113.10:9001/create_ios_guest?"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.show(LoginActivity.this, "Login failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    UserSaveDate.getSaveDate().setDate("account", object.getString("account"));
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Starts a platform-info request for SHARE_MEDIA.QQ, with results going to umAuthListener. If
     * starting it throws, the exception is swallowed and the click does nothing more.
     */
    void starQQ() {

        try {

            UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Same as starQQ, but the request targets SHARE_MEDIA.WEIXIN_FAVORITE.
     */
    void startWeixin() {
        try {
            UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN_FAVORITE, umAuthListener);

        } catch (Exception ex) {

            ex.getMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

}
