/*
 * Offers four sign-up routes (phone, Facebook, LINE and Google) and forwards whichever one
 * completes to RegisterActivity with a type string, an email and a token. The phone route forwards
 * at once. The other routes start provider sign-in and return through the Facebook callback or
 * through onActivityResult, which chooses a branch by request code. PreferenceUtil flags record
 * earlier Facebook and Google sign-ins, so the next tap on those buttons signs out before signing
 * in again.
 */
package com.ellatra.aoquwawa.refactor.activity.register;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.util.PreferenceUtil;

public class ChooseRegisterActivity extends BaseActivity {
    /**
     * Request codes 1 and 2 let onActivityResult tell Google results from LINE results.
     */
    private final int RC_GOOGLE_LOGIN = 1;
    private LinearLayout googleBtn;
    private LinearLayout lineBtn;

    /**
     * The SDK login button; the custom Facebook button triggers it with performClick.
     */
    private LoginButton facebookLogin;
    private final int REQUEST_LINE = 2;
    private LinearLayout phoneBtn;
    private LinearLayout facebookCustomBtn;

    /**
     * The Facebook callback below fires only because onActivityResult forwards each result to this
     * manager.
     */
    private CallbackManager callbackManager;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_choose_register;
    }

    @Override
    protected void initView() {
        googleBtn = findViewById(R.id.googleBtn);
        lineBtn = findViewById(R.id.lineBtn);
        facebookLogin = findViewById(R.id.login_facebook_button);
        phoneBtn = findViewById(R.id.phoneBtn);
        callbackManager = CallbackManager.Factory.create();
        facebookCustomBtn = findViewById(R.id.facebookCustomBtn);
        // On success the Facebook access token is forwarded with a single space as the email.
        // Cancel and error do nothing.
        facebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                goToRegister("FACEBOOK", " ", loginResult.getAccessToken().getToken());
                PreferenceUtil.setIsLoginFacebook(true);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
        initGoogleLogin();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone route passes a single space for both email and token.
                goToRegister("PHONE", " ", " ");
            }
        });


        lineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The LINE channel id comes from a string resource; the result returns to
                // onActivityResult under REQUEST_LINE.
                Intent loginIntent = LineLoginApi.getLoginIntent(getApplicationContext(), getResources().getString(R.string.line_app_id));
                startActivityForResult(loginIntent, REQUEST_LINE);

            }
        });


        facebookCustomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If an earlier Facebook sign-in is recorded, the SDK session is logged out and
                // the flag cleared before the hidden button starts a new login.
                if (PreferenceUtil.getFacebookLoginStatus()) {
                    LoginManager.getInstance().logOut();
                    PreferenceUtil.setIsLoginFacebook(false);
                }
                facebookLogin.performClick();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two request-code checks are independent. Every result, including Facebook's, then
        // goes on to callbackManager and super.
        if (requestCode == RC_GOOGLE_LOGIN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

        if (requestCode == REQUEST_LINE) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            // Only SUCCESS and CANCEL are handled; other response codes take no action here.
            switch (result.getResponseCode()) {
                case SUCCESS:
                    // The LINE access token becomes the token extra, with a single space as the
                    // email.
                    goToRegister("LINE", " ", result.getLineCredential().getAccessToken().getAccessToken());
                    break;
                case CANCEL:
                    disProgress();
                    break;
            }
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * getResult throws ApiException when Google sign-in did not succeed. In that case only the
     * progress indicator is dismissed. On success the "login" flag is stored before the account's
     * email and ID token are forwarded.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            PreferenceUtil.setIsloginGoogle("login");
            goToRegister("GOOGLE", account.getEmail(), account.getIdToken());

        } catch (ApiException e) {
            disProgress();
        }
    }


    /**
     * Dismisses any progress shown by the Google button, then starts RegisterActivity with the
     * extras "type", "email" and "token".
     */
    private void goToRegister(String registerType, String email, String accessToken) {
        disProgress();
        Intent intentRegister = new Intent(this, RegisterActivity.class);
        intentRegister.putExtra("type", registerType);
        intentRegister.putExtra("email", email);
        intentRegister.putExtra("token", accessToken);
        startActivity(intentRegister);
    }

    private void initGoogleLogin() {
        // Requests an ID token for the web client id plus the email; handleSignInResult forwards
        // both.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        // enableAutoManage ties the client's connection to this activity's lifecycle; connection
        // failures are ignored by the empty listener.
        final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this /* FragmentActivity */, 0, new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

            }
        }).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

        googleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The null check comes before equals because the stored status may be unset. With
                // "login" stored, sign-in starts inside the sign-out callback, so it runs only
                // after sign-out completes and the flag is reset to "isNotLogin".
                if (PreferenceUtil.getStatusGoogleLogin() != null && PreferenceUtil.getStatusGoogleLogin().equals("login")) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            PreferenceUtil.setIsloginGoogle("isNotLogin");
                            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                            startActivityForResult(signInIntent, RC_GOOGLE_LOGIN);
                        }
                    });
                } else {
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    startActivityForResult(signInIntent, RC_GOOGLE_LOGIN);
                }
            }
        });
    }
}
