/*
 * Runs the sign-in screen: phone-and-password login, a guest login, and three social logins
 * (Facebook through Umeng, LINE and Google). The social flows all end in setUserInfo, which stores
 * the profile in UserSaveDate and calls Register. Register asks the server whether that union id
 * exists: a known account goes through createUser and getUserDate, whose Retrofit callback stores
 * the full profile and opens HomeActivity, while an unknown one opens RegisterActivity. The
 * loginType field must be set before a social flow starts because Register sends it. Toasts raised
 * from HTTP callbacks are posted through runOnUiThread or showText.
 */
package com.ellatra.aoquwawa.user.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.onesignal.OneSignal;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMFacebookHandler;
import com.umeng.socialize.utils.SocializeUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.main.UserScokeLogin;
import com.ellatra.aoquwawa.main.net_result.UserResult;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SPUtils;
import com.ellatra.aoquwawa.util.ToastUtil;
import com.ellatra.aoquwawa.util.UpdateUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A single onClick serves every button on the screen and dispatches on the view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created lazily by showProgressDialog and reused after that.
     */
    private ProgressDialog mProgressDialog;

    private EditText mEtPhone, mEtPwd;
    private TextView cCode;
    /**
     * Holds the most recent Retrofit profile call started by getUserDate.
     */
    private Call<UserResult> userCall;
    UMFacebookHandler umFacebookHandler;
    /**
     * Shown and closed by umAuthListener around the Facebook profile request.
     */
    private ProgressDialog dialog;

    /**
     * Request code that marks LINE login results in onActivityResult; it must differ from
     * RC_SIGN_IN (420) so the two branches there stay apart.
     */
    private static final int REQUEST_CODE = 1;
    private static final String CHANNELID = "YOUR_LINE_CHANNEL_ID";
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult together with
     * RESULT_OK.
     */
    private int RC_SIGN_IN = 420;
    private GoogleApiClient mGoogleApiClient;
    private FirebaseAuth mAuth;
    /**
     * Social provider code sent as uniontype: "0" for Facebook, "1" for LINE, "2" for Google. It
     * stays empty until a social button is clicked.
     */
    private String loginType = "";
    /**
     * Built fresh by initAlertDialog each time onActivityResult runs; setUserInfo, a LINE cancel
     * and the final else branch dismiss it.
     */
    AlertDialog loadingDialog;
    SignInButton signInButton;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ANDROID_ID is stored as deviceid before any request runs, because createUser, Login
        // and the crash message in setUserInfo all read it back.
        UserSaveDate.getSaveDate().setDate("deviceid", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Resets the login flag. Only a successful phone login or profile fetch sets it to "oke"
        // again.
        UserSaveDate.getSaveDate().setDate("isLogin", "no");
        dialog = new ProgressDialog(this);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        cCode = (TextView) findViewById(R.id.et_country_code);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        UserSaveDate.getSaveDate().setDate("lastScreen", "0");
        // Prefills the country code, which Login sends as country_code.
        cCode.setText(PreferenceUtil.getCountryCode());
        // Starts the chat-list download right away; it does not depend on the outcome of any
        // login.
        getChatList();

        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forgetpwd).setOnClickListener(this);
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_wchat).setOnClickListener(this);
        findViewById(R.id.iv_login_weibo).setOnClickListener(this);
        findViewById(R.id.btn_youke).setOnClickListener(this);

        // First-run defaults, guarded by the isUsed flag so they are written once. Example: on a
        // fresh install isUsed is false, so music, game sound and video are switched on, vibration
        // is off and both volumes are 5; on later launches the block is skipped and the user's
        // choices are kept.
        if (!UserSaveDate.getSaveDate().getGameSetting("isUsed")) {
            UserSaveDate.getSaveDate().setGameSetting("isUsed", true);
            UserSaveDate.getSaveDate().setGameSetting("isMusicBg", true);
            UserSaveDate.getSaveDate().setGameSetting("isGameBg", true);
            UserSaveDate.getSaveDate().setGameSetting("isGameVideo", true);
            UserSaveDate.getSaveDate().setGameSetting("isGameVib", false);
            UserSaveDate.getSaveDate().setGameInt("effectVolume", 5);
            UserSaveDate.getSaveDate().setGameInt("musicVolume", 5);
        }
        // mGoogleApiClient stays null until this call, which is why onStart and onStop check it
        // for null.
        initializeGPlusSettings();
    }
    /**
     * Runs at the start of each activity result. It registers a OneSignal callback that stores the
     * push user id as pushToken and, when a registration id is present, sends it with the "guest"
     * label. It then shows a wait dialog built from dialog_wawa_wait.
     */
    void initAlertDialog() {
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {

            @Override
            public void idsAvailable(String userId, String registrationId) {
                UserSaveDate.getSaveDate().setDate("pushToken", userId);
                if (registrationId != null) {
                    UpdateUtil.updateToken(userId,"guest", getApplicationContext());
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_wawa_wait, null));
        loadingDialog = builder.create();
        loadingDialog.show();
        // Color 0 makes the window background transparent, so only the inflated layout is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("LoginActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    /**
     * Requests an ID token for the web client id plus the email. enableAutoManage ties the client
     * to this activity with client id 0, and the empty failure listener means connection failures
     * are ignored.
     */
    private void initializeGPlusSettings() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    }

                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // The button uses the same scopes as the options and routes its clicks to onClick, the
        // same as the weibo icon.
        signInButton = (SignInButton) findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        signInButton.setScopes(gso.getScopeArray());
        signInButton.setOnClickListener(this);

        mAuth = FirebaseAuth.getInstance();
    }
    /**
     * When the stored Google status is "notLogin", a sign-out is requested and the chooser is
     * launched from its callback as well as straight away. Any other value, including null,
     * launches the chooser directly. Results come back under RC_SIGN_IN.
     */
    private void signIn() {
        if(PreferenceUtil.getStatusGoogleLogin() != null && PreferenceUtil.getStatusGoogleLogin().equals("notLogin")) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                            startActivityForResult(signInIntent, RC_SIGN_IN);
                        }
                    });
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }else{
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }
    /**
     * Opens registration with type "5" for social sign-ups, compared with "1" from the plain
     * register link. It is called from inside Register's HTTP callback.
     */
    private void goToRegisterSosmed(){
        Intent i = new Intent(this, RegisterActivity.class);
        i.putExtra("type", "5");
        startActivity(i);
    }

    /**
     * On failure the IO error is only logged to Crashlytics. On success the raw body is cached
     * under "chatlist" without parsing.
     */
    private void getChatList(){
        HttpUtils.doGet("http://203.0.113.10:9001/get_predefined_chat", new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Crashlytics.logException(new Exception(e.toString()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // The body can be read only once, so it is stored as the string that was read.
                String responses = response.body().string();
                UserSaveDate.getSaveDate().setDate("chatlist",responses);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register: //注册
                Intent i = new Intent(this, RegisterActivity.class);
                i.putExtra("type", "1");
                startActivity(i);
                break;

            case R.id.btn_youke: //游客登录
                youkelogin();
                break;

            case R.id.btn_login: //登录
               phoneLogin();
                break;

            case R.id.tv_forgetpwd: //忘记密码
                startActivity(new Intent(this, YinniForGotPwdActivity.class));
                break;

            // LINE login; its result comes back to onActivityResult under REQUEST_CODE.
            case R.id.iv_login_qq: //LINE
                loginType = "1";
                startActivityForResult(LineLoginApi.getLoginIntent(
                        this, getResources().getString(R.string.line_app_id)), REQUEST_CODE);
                break;

            // Facebook login through Umeng. The profile request starts in startWeixin before the
            // share config is applied on the next line, and its result arrives in umAuthListener.
            case R.id.iv_login_wchat: //Facebook
                loginType = "0";
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                startWeixin();
                UMShareAPI.get(this).setShareConfig(config);
                break;
            // The weibo icon and the Google button both start Google sign-in with type "2".
            case R.id.iv_login_weibo:
                loginType = "2";
                signIn();
                break;
            case R.id.sign_in_button:
                loginType = "2";
                signIn();
                break;
        }
    }
    /**
     * Posts the provider code and union id to check_user. If the JSON "exist" is true it goes on
     * to createUser, if false it opens social registration, and if the field is missing the
     * JSONException leads to a "Login Fail" toast.
     */
    private void Register(String unionid) {
        Map<String, String> params = new HashMap<String, String>();
        // loginType is read when the request is built, so it must already hold the provider of the
        // current flow.
        params.put("uniontype", loginType);
        params.put("unionid",unionid);
        String sponsorUrl1 = ("http://203.0.113.10:9001/check_user");

        HttpUtils.doPost(sponsorUrl1, params, new okhttp3.Callback() {
            public void onFailure(okhttp3.Call call, IOException e) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "User already exist", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String status = response.body().string();
                try {
                    JSONObject mainObject = new JSONObject(status);
                    boolean exist = mainObject.getBoolean("exist");
                    if (exist){
                        createUser();
                    }else {
                        goToRegisterSosmed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showText("Login Fail");
                }

            }
        });
    }
    /**
     * Guest login: the server creates a guest account whose "account" value is stored before
     * HomeActivity opens and this screen finishes. A JSON error only prints the stack trace, and
     * the user stays here.
     */
    private void youkelogin() {
        HttpUtils.doGet("http://203.0.113.10:9001/create_ios_guest?",  new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                ToastUtil.show(LoginActivity.this, "Login failed");
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    UserSaveDate.getSaveDate().setDate("account", object.getString("account"));
                    // The OneSignal external id comes from the userid stored earlier, not from
                    // this response.
                    OneSignal.setExternalUserId(UserSaveDate.getSaveDate().getDate("userid"));
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks Umeng for the Facebook profile. Any thrown exception is swallowed, and results arrive
     * in umAuthListener.
     */
    void startWeixin(){
        try {
            UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.FACEBOOK, umAuthListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the progress dialog when the Umeng request starts and closes it on every outcome.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {

            SocializeUtils.safeCloseDialog(dialog);
            try {
                // Maps Umeng's keys onto setUserInfo with type "0". A missing key gives null, and
                // a null uid takes setUserInfo's error branch.
                setUserInfo(data.get("uid"), data.get("openid"), data.get("accessToken"), data.get("name"), data.get("gender"), data.get("iconurl"), "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The error is logged to Crashlytics, and its message is shown to the user in a long
            // toast.
            Crashlytics.logException(new Exception(throwable.toString()));
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets Umeng keep its own state across recreation of the activity.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Reads back the profile that setUserInfo stored, so it only works after that method has run
     * for the same login. It is reached from Register when the account already exists.
     */
    private void createUser(){

        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", UserSaveDate.getSaveDate().getDate("weixin_uid"));
        params.put("name", UserSaveDate.getSaveDate().getDate("weixin_name"));
        params.put("headImg", UserSaveDate.getSaveDate().getDate("weixin_icon"));
        params.put("access_token", UserSaveDate.getSaveDate().getDate("accessToken"));
        params.put("uniontype", UserSaveDate.getSaveDate().getDate("loginType"));
        params.put("deviceid", UserSaveDate.getSaveDate().getDate("deviceid"));

        //|key|device id|user name|
        String finalKey = "|YOUR_COMM_KEY|"+UserSaveDate.getSaveDate().getDate("deviceid") + "|" + UserSaveDate.getSaveDate().getDate("weixin_name") + "|";
        // The hash input is the constant key segment followed by the device id and the display
        // name, all pipe-delimited. For example, device id "abc" and name "Ann" end the string
        // with "abc|Ann|".
        String sha256 = HashUtil.sha256(finalKey);
        String sponsorUrl = ("http://203.0.113.10:9001/socmed_login_user");

        // The hash is passed to HttpUtils.doPost alongside the form parameters.
        HttpUtils.doPost(sponsorUrl, sha256, params, new okhttp3.Callback() {
            public void onFailure(okhttp3.Call call, IOException e) {
                errmsg = "Login Fail";
                showText(errmsg);
            }
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String status = response.body().string();
                try {
                    JSONObject mainObject = new JSONObject(status);
                    //是否成功
                    int errcode = mainObject.getInt("errcode");
                    // errcode 0 starts the profile fetch for the returned account and shows the
                    // server's message. Any other code shows errmsg. JSON without errcode only
                    // prints a stack trace.
                    if (errcode == 0) {
                        String ss = mainObject.getString("account");
                        getUserDate(ss);
                        errmsg = mainObject.getString("errmsg");
                        showText(errmsg);
                    }else {
                        final String errorMessage = mainObject.getString("errmsg");
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues the profile request for this account; userCallback handles the reply.
     */
    public void getUserDate(String account) {
        userCall = NetClient.getNetClient().getMainNet().login(account);
        userCall.enqueue(userCallback);
    }

    /**
     * Phone login: posts device id, mobile, password and country code, and is reached only after
     * phoneLogin has validated the fields.
     */
    private void Login() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceid", UserSaveDate.getSaveDate().getDate("deviceid"));
        params.put("mobile", mEtPhone.getText().toString());
        params.put("password", mEtPwd.getText().toString());
        params.put("country_code", cCode.getText().toString());

        String sponsorUrl = ("https://203.0.113.10:9001/phone_user_login_otp");

        HttpUtils.doPost(sponsorUrl, params, new okhttp3.Callback() {
            public void onFailure(okhttp3.Call call, IOException e) {
                errmsg = "Login failed";
                showText(errmsg);
            }

            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {

                try {
                    JSONObject mainObject = new JSONObject(response.body().string());
                    //是否成功
                    int errcode = mainObject.getInt("errcode");
                    if (errcode == 0) {
                        UserSaveDate.getSaveDate().setDate("account", mainObject.getString("account"));
                        UserSaveDate.getSaveDate().setDate("isLogin", "oke");
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                        // HomeActivity does not return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        errmsg = "Login Success";
                        showText(errmsg);
                        startActivity(intent);
                    }else {
                        final String errorMessage = mainObject.getString("errmsg");
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts the toast to the UI thread, so background HTTP callbacks can call it directly.
     */
    public void showText(final String text){
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Holds the last message shown by the HTTP callbacks that use it.
     */
    String errmsg = "";
    /**
     * Checks the fields in order and stops at the first problem. An empty phone number is
     * rejected. More than 13 characters is rejected, so 14 digits fail and 13 pass. Spaces count
     * as characters. An empty password is rejected. Only after all three checks pass is Login
     * called.
     */
    private void phoneLogin() {
        if (mEtPhone.getText().length() == 0) {
            ToastUtil.showCenter(this, "Please enter the phone number");
            return;
        }

        if (mEtPhone.getText().length() > 13) {
            ToastUtil.showCenter(this, "please enter the correct phone number");
            return;
        }


        if (mEtPwd.getText().toString().isEmpty()) {
            ToastUtil.showCenter(this, "Please enter password");
            return;
        }

        Login();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
    /**
     * initAlertDialog runs before any dispatch, so loadingDialog exists for every dismiss below.
     * Umeng sees the result first, which its Facebook flow needs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        initAlertDialog();
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // On SUCCESS the display name and LINE user id are read, and the id is used as both
            // uid and openid with no access token. The picture URL is optional: when it is null,
            // imgUrl keeps its previous value.
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {

                case SUCCESS:
                    name = result.getLineProfile().getDisplayName();
                    userId = result.getLineProfile().getUserId();
                    try {
                        Uri uri = result.getLineProfile().getPictureUrl();
                        if(uri != null){
                            imgUrl = uri.toString();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        setUserInfo(userId, userId, "", name, "", imgUrl, "1");
                    }
                    setUserInfo(userId, userId, "", name, "", imgUrl, "1");
                    break;
                // A cancelled LINE login only closes the wait dialog.
                case CANCEL:
                    loadingDialog.dismiss();
                    break;
                default:
            }
        }else if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            // Google results are handled only with RESULT_OK. A cancel, or any other unmatched
            // code, falls to the else branch that closes the dialog.
            Task<GoogleSignInAccount> mAcct = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed, and that exception is caught
                // without action.
                GoogleSignInAccount mAccount = mAcct.getResult(ApiException.class);
                firebaseAuthWithGoogle(mAccount);
            } catch (ApiException e) {
                // Google sign-in failed; nothing is done
            }
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * The LINE profile is held in fields across the steps of onActivityResult and keeps its values
     * between attempts.
     */
    private String userId = "";
    private String name = "";
    private String imgUrl = "";

    /**
     * connect here pairs with disconnect in onStop, and both skip the client while it is still
     * null.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }
    /**
     * The account argument is not read; updateUI fetches the last signed-in account itself.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        updateUI();
    }


    /**
     * Uses the Google id as both uid and openid, with no token and an empty gender. The photo URL
     * becomes null when absent. The email is stored separately under "email".
     */
    private void updateUI() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (account != null){
            String personName = account.getDisplayName();
            String personGivenName = account.getFamilyName();
            String personEmail = account.getEmail();
            String uid = account.getId();
            Uri personPhotoUrl = account.getPhotoUrl();

            UserSaveDate.getSaveDate().setDate("email", personEmail);
            setUserInfo(uid, uid, "", personName, "", personPhotoUrl != null ?personPhotoUrl.toString() : null, "2");
        }

    }
    /**
     * Every social login ends here. When uid is null or empty, the profile is sent to Crashlytics
     * and a provider-specific toast suggests phone registration. Otherwise the fields are stored
     * under the keys that createUser reads, and Register checks the account.
     */
    private void setUserInfo(String uid, String openid, String accessToken, String name, String gender, String iconurl, String loginTypes) {

        // The literal goes first in the equals call, so a null uid does not throw and is caught by
        // the second test.
        if ("".equals(uid) || uid == null) {
            // the access token itself is kept out of the crash report
            String message = "weixin_uid: " + uid +
                    "openid: " + openid +
                    "accessToken: " + (accessToken == null ? null : "***") +
                    "weixin_name: " + name +
                    "weixin_gender: " + gender +
                    "weixin_icon: " + iconurl +
                    "loginType: " + loginTypes +
                    "deviceid: " + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            Crashlytics.logException(new Exception(message));

            if (loginTypes.equals("0")){
                showToast("There is a problem with your facebook account, please try to register with phone number");
            }else if (loginTypes.equals("1")){
                showToast("There is a problem with your line account, please try to register with phone number");
            }else if (loginTypes.equals("2")){
                showToast("There is a problem with your google account, please try to register with phone number");
            }
        }else {
            UserSaveDate.getSaveDate().setDate("weixin_uid", uid);
            UserSaveDate.getSaveDate().setDate("openid", openid);
            UserSaveDate.getSaveDate().setDate("accessToken", accessToken);
            UserSaveDate.getSaveDate().setDate("weixin_name", name);
            UserSaveDate.getSaveDate().setDate("weixin_gender", gender);
            UserSaveDate.getSaveDate().setDate("weixin_icon", iconurl);
            UserSaveDate.getSaveDate().setDate("loginType", loginTypes);
            UserSaveDate.getSaveDate().setDate("deviceid", UserSaveDate.getSaveDate().getDate("deviceid"));
            Register(uid);
        }
        // Runs on both branches, so it needs loadingDialog to have been created by
        // initAlertDialog.
        loadingDialog.dismiss();
    }
    // Show and hide the progress dialog
    private void showProgressDialog() {
        // The dialog is built on the first call only and reused after that.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("loading ");
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // hide keeps the dialog object, so showProgressDialog can show it again.
            mProgressDialog.hide();
        }
    }

    /**
     * Fields are stored only when the HTTP status is successful, the body is non-null and errcode
     * is 0; other replies are ignored without a message. A transport failure shows "Login Fail".
     */
    private retrofit2.Callback<UserResult> userCallback = new retrofit2.Callback<UserResult>() {
        @Override
        public void onResponse(Call<UserResult> call, Response<UserResult> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        UserResult userResult = response.body();
                        UserSaveDate.getSaveDate().setDate("account", userResult.getData().getAccount());
                        UserSaveDate.getSaveDate().setDate("weixin_icon", userResult.getData().getHeadimg());
                        UserSaveDate.getSaveDate().setDate("userid", userResult.getData().getUserid());
                        UserSaveDate.getSaveDate().setDate("name", userResult.getData().getName());
                        UserSaveDate.getSaveDate().setDate("lv", userResult.getData().getLv());
                        UserSaveDate.getSaveDate().setDate("first_login", userResult.getData().getFirst_login());
                        UserSaveDate.getSaveDate().setDate("score", userResult.getData().getScore());
                        UserSaveDate.getSaveDate().setDate("coins", userResult.getData().getCoins());
                        UserSaveDate.getSaveDate().setDate("sex", userResult.getData().getSex());
                        UserSaveDate.getSaveDate().setDate("newversion", userResult.getData().getNewVersion());
                        UserSaveDate.getSaveDate().setDate("apkurl", userResult.getData().getApkurl());
                        UserSaveDate.getSaveDate().setDate("invi_msg", userResult.getData().getInvitor_msg());
                        UserSaveDate.getSaveDate().setDate("invitor", userResult.getData().getInvitor());
                        UserSaveDate.getSaveDate().setDate("mask_url", userResult.getData().getMask_url());
                        UserSaveDate.getSaveDate().setDate("version_time", userResult.getData().getVersion_time());
                        // Posted after userid is stored, because the event reads the stored value
                        // back.
                        EventBus.getDefault().post(new UserScokeLogin(UserSaveDate.getSaveDate().getDate("userid")));

                        // Appending "" turns the notice flag into the string that SPUtils stores.
                        SPUtils.put("jifenguize", userResult.getData().getShow_score_notice() + "");

                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Marks the Google status "login". signIn forces a sign-out only when this
                        // status reads "notLogin".
                        PreferenceUtil.setIsloginGoogle("login");
                        UserSaveDate.getSaveDate().setDate("isLogin", "oke");

                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UserResult> call, Throwable t) {
            showText("Login Fail");
        }
    };
}
