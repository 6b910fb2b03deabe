// Stand-in for the LINE SDK (not served by any registry here): only the members this app calls.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.util.ArrayList;
import java.util.Collections;

public class LineLoginApi {

    public static Intent getLoginIntent(Context context, String channelId) {
        return getLoginIntent(context, channelId, new LineAuthenticationParams.Builder()
                .scopes(Collections.singletonList(Scope.PROFILE))
                .build());
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : params.scopes) {
            scopes.add(scope.toString());
        }
        return new Intent(context, LineAuthenticationActivity.class)
                .putExtra("channel_id", channelId)
                .putStringArrayListExtra("scopes", scopes);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null || !LineApiResponseCode.SUCCESS.name().equals(intent.getStringExtra("response_code"))) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
        }
        String token = intent.getStringExtra("access_token");
        String email = intent.getStringExtra("email");
        return new LineLoginResult(LineApiResponseCode.SUCCESS,
                token != null ? new LineCredential(new LineAccessToken(token)) : null,
                email != null ? new LineIdToken(email) : null);
    }
}
