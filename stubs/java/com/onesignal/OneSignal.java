// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal;

import android.text.TextUtils;

import com.onesignal.user.UserManager;
import com.onesignal.user.subscriptions.PushSubscription;

public final class OneSignal {

    private static UserManager user = new UserManager(null, new PushSubscription());

    public static synchronized UserManager getUser() {
        return user;
    }

    // Another external id means another user: tags start empty, the device's push subscription stays.
    public static synchronized void login(String externalId) {
        if (!TextUtils.equals(externalId, user.getExternalId())) {
            user = new UserManager(externalId, user.getPushSubscription());
        }
    }

    public static synchronized void logout() {
        user = new UserManager(null, user.getPushSubscription());
    }
}
