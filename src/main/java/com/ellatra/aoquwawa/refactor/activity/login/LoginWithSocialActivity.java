/*
 * Runs social sign-in through Facebook, Google and LINE, and links to phone login. Each provider's
 * result is turned into a token and passed to loginWithSocial, which adds device data and hands
 * the request to the presenter. Google and LINE come back through activity-result launchers, and
 * Facebook comes back through its CallbackManager, which is fed from onActivityResult. Each
 * provider click clears the results held from earlier attempts. So when the backend answers with a
 * 404 account-not-found error, onLoginWithSocialFailure reuses whichever provider result was
 * stored to open registration with an email and token.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityLoginWithSocialBinding;
import com.ellatra.aoquwawa.refactor.activity.register.RegisterActivity;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithSocialRequest;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SoundManager;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWithSocialActivity extends BaseActivity<ActivityLoginWithSocialBinding> implements LoginWithSocialContract.View {
    /**
     * Provider type strings sent in the login request and passed on to RegisterActivity.
     */
    private final static String LOGIN_TYPE_GOOGLE = "GOOGLE";
    private final static String LOGIN_TYPE_FACEBOOK = "FACEBOOK";
    private final static String LOGIN_TYPE_LINE = "LINE";

    private LogInWithSocialPresenter presenter;
    private CallbackManager callbackManager;
    /**
     * These three results let the 404 handler tell which provider just signed in; each provider
     * click clears all three first.
     */
    private LoginResult facebookLoginResult = null;
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInAccount googleSignInAccount = null;
    private LineLoginResult lineLoginResult = null;
    /**
     * Launched from the Google click; any non-OK result only hides the progress shown at the
     * click.
     */
    ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(task);
                } else {
                    disProgress();
                }
            });
    ActivityResultLauncher<Intent> lineSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // Kept in the field so a later 404 can reuse the credential and the email from
                    // the ID token.
                    lineLoginResult = LineLoginApi.getLoginResultFromIntent(data);
                    switch (lineLoginResult.getResponseCode()) {
                        case SUCCESS: {
                            // A successful response without a credential has no access token to
                            // send, so it is handled like a cancel.
                            if (lineLoginResult.getLineCredential() != null) {
                                loginWithSocial(LOGIN_TYPE_LINE, lineLoginResult.getLineCredential().getAccessToken().getTokenString());
                            } else {
                                disProgress();
                                lineLoginResult = null;
                            }
                            break;
                        }
                        // Cancel and every other response code end the same way: progress hidden
                        // and the stored result dropped.
                        case CANCEL:
                        default: {
                            disProgress();
                            lineLoginResult = null;
                        }
                    }
                } else {
                    disProgress();
                }
            });

    /**
     * Clearing before each attempt stops a stale result from another provider from being chosen in
     * the 404 branch.
     */
    private void clearLoginData() {
        facebookLoginResult = null;
        googleSignInAccount = null;
        lineLoginResult = null;
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.btnBack) {
                finish();
            } else if (v == mBinding.btnFacebookCustom) {
                clearLoginData();
                // If the saved flag says a Facebook session exists, it is logged out and the flag
                // reset before the SDK button runs.
                if (PreferenceUtil.getFacebookLoginStatus(getApplicationContext())) {
                    LoginManager.getInstance().logOut();
                    PreferenceUtil.setIsLoginFacebook(getApplicationContext(), false);
                }
                // The custom button forwards to the SDK login button, whose callback is registered
                // in initFacebookLogin.
                mBinding.btnFacebook.performClick();
            } else if (v == mBinding.btnGoogle) {
                showProgress();
                clearLoginData();
                PreferenceUtil.getStatusGoogleLogin(getApplicationContext());
                // Sign out of a previous Google session first so the account can be chosen again
                if (PreferenceUtil.getStatusGoogleLogin(getApplicationContext()).equals("login")) {
                    // The sign-in intent is launched only after sign-out completes;
                    // launchGoogleSignIn ignores the outcome of the sign-out task.
                    mGoogleSignInClient.signOut().addOnCompleteListener(LoginWithSocialActivity.this, this::launchGoogleSignIn);
                } else {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    googleSignInLauncher.launch(signInIntent);
                }

            } else if (v == mBinding.btnLine) {
                showProgress();
                clearLoginData();
                // The OC_EMAIL and OPENID_CONNECT scopes are what let the 404 branch read an email
                // from the LINE ID token.
                Intent loginIntent = LineLoginApi.getLoginIntent(
                        getApplicationContext(),
                        getResources().getString(R.string.line_app_id),
                        new LineAuthenticationParams.Builder()
                                .scopes(Arrays.asList(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                                .build());
                lineSignInLauncher.launch(loginIntent);

            } else if (v == mBinding.btnPhone) {
                Intent intent = new Intent(LoginWithSocialActivity.this, LoginWithPhoneActivity.class);
                startActivity(intent);
            }
        }

        private void launchGoogleSignIn(Task<Void> task) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            googleSignInLauncher.launch(signInIntent);
        }
    };

    @Override
    protected void playMusic() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_with_social;
    }

    /**
     * The callback manager and Google client must be created before any click handler or
     * onActivityResult uses them.
     */
    @Override
    protected void initData() {
        SoundManager.stopMusic();
        initFacebookLogin();
        initGoogleLogin();
    }

    @Override
    protected void initEvent() {
        mBinding.btnBack.setOnClickListener(onSingleClickListener);
        mBinding.btnFacebookCustom.setOnClickListener(onSingleClickListener);
        mBinding.btnGoogle.setOnClickListener(onSingleClickListener);
        mBinding.btnLine.setOnClickListener(onSingleClickListener);
        mBinding.btnPhone.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        // The presenter is created with this activity as its view; the Google button is removed
        // when Google Play services are unavailable.
        presenter = new LogInWithSocialPresenter(this);
        mBinding.btnLine.setVisibility(View.VISIBLE);
        if (!AppUtils.isGmsAvailable(getApplicationContext())) {
            mBinding.btnGoogle.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        mBinding.btnFacebook.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The flag set here makes the next Facebook click log out first.
                        PreferenceUtil.setIsLoginFacebook(getApplicationContext(), true);
                        facebookLoginResult = loginResult;
                        loginWithSocial(LOGIN_TYPE_FACEBOOK, facebookLoginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        facebookLoginResult = null;
                        AppUtils.showSnackBar("You have canceled facebook login");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        facebookLoginResult = null;
                        AppUtils.showSnackBar(error.getMessage());
                    }
                });
    }

    private void initGoogleLogin() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Device id is ANDROID_ID, and the model also puts it into the request signature together with
     * token and type.
     */
    @SuppressLint("HardwareIds")
    private void loginWithSocial(String type, String token) {
        LoginWithSocialRequest request = new LoginWithSocialRequest();
        request.setDeviceId(android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setGoogleAdvertisingId(PreferenceUtil.getGoogleAdvertisingId(getApplicationContext()));
        request.setType(type);
        request.setToken(token);
        presenter.loginWithSocial(this, request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook SDK result reaches registerCallback only through this forward; Google and
        // LINE use the launchers instead.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // The flag is set before the result is read, so even a failed attempt makes the next
            // Google click sign out first.
            PreferenceUtil.setIsLoginGoogle(getApplicationContext(), "login");
            googleSignInAccount = task.getResult(ApiException.class);
            // The ID token requested in initGoogleLogin is what gets sent, not an access token.
            loginWithSocial(LOGIN_TYPE_GOOGLE, googleSignInAccount.getIdToken());
        } catch (ApiException e) {
            disProgress();
            googleSignInAccount = null;
        }
    }

    @Override
    public void onLoginWithSocialFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onLoginWithSocialSuccess(UserModel model) {
        // Progress is not hidden here; control passes to OnBoardingUtil.
        OnBoardingUtil.proceedLoginApp(this,model);
    }

    @Override
    public void onLoginWithSocialFailure(int code, BaseError baseError) {
        disProgress();
        // With no error body, only the progress is hidden and no message is shown.
        if (baseError == null) {
            return;
        }
        // Unknown account: continue to registration with the social login data
        if (404 == code && baseError.isAccountNotFound()) {
            // Facebook is checked first, then Google, then LINE. For a LINE sign-in with no email
            // in its ID token, registration opens with type LINE, an empty email and the access
            // token string.
            if (facebookLoginResult != null) {
                fetchFbEmailAndGoToRegister(facebookLoginResult.getAccessToken().getToken());
            } else if (googleSignInAccount != null) {
                goToRegister(LOGIN_TYPE_GOOGLE, googleSignInAccount.getEmail(), googleSignInAccount.getIdToken());
            } else if (lineLoginResult != null && lineLoginResult.getLineCredential() != null) {
                String email = lineLoginResult.getLineIdToken() != null && !TextUtils.isEmpty(lineLoginResult.getLineIdToken().getEmail()) ?
                        lineLoginResult.getLineIdToken().getEmail() : "";
                goToRegister(LOGIN_TYPE_LINE, email, lineLoginResult.getLineCredential().getAccessToken().getTokenString());
            }
        } else {
            AppUtils.showSnackBar(baseError.getMessage());
        }
    }

    /**
     * Asks the Graph API for the current user's email, then opens registration. The email stays
     * empty when the response has no email or parsing fails, and registration still opens.
     */
    private void fetchFbEmailAndGoToRegister(final String token) {
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        Bundle parameters = new Bundle();
        GraphRequest request = new GraphRequest(currentAccessToken, "me", parameters, null,
                response -> {
                    String email = "";
                    if (response.getJSONObject() != null && Objects.requireNonNull(response.getJSONObject()).has("email")) {
                        try {
                            email = response.getJSONObject().getString("email");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    goToRegister("FACEBOOK", email, token);
                    PreferenceUtil.setIsLoginFacebook(getApplicationContext(), true);
                });
        // The fields are added to the bundle after the request is built, and setParameters applies
        // them before the call runs.
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Progress is hidden before RegisterActivity starts, because this activity may stay in the
     * back stack.
     */
    private void goToRegister(String type, String email, String token) {
        disProgress();
        RegisterActivity.start(this, type, email, token);
    }
}
