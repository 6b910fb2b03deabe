// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    // There is no Facebook app id or service to set up here.
    @Deprecated
    public static void sdkInitialize(Context applicationContext) {
    }
}
