// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

public class LoginManager {

    static final int REQUEST_CODE = 0xface;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, callback);
    }

    /**
     * No Facebook app or login page is reachable here, so only a session already held (set with
     * AccessToken.setCurrentAccessToken) signs in; otherwise the attempt fails.
     */
    public void logIn(CallbackManager callbackManager) {
        FacebookCallback<LoginResult> callback = callbackManager == null ? null
                : ((CallbackManagerImpl) callbackManager).<LoginResult>getCallback(REQUEST_CODE);
        if (callback == null) {
            return;
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            callback.onSuccess(new LoginResult(accessToken));
        } else {
            callback.onError(new FacebookException("Log in attempt failed: Facebook is not reachable"));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
