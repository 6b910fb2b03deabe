// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
// Only the social sign-in test makes a token (the constructor and setCurrentAccessToken): the session Facebook would hold.
package com.facebook;

public final class AccessToken {

    private static volatile AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String accessToken) {
        this.token = accessToken;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }
}
