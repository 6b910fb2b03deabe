// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.user.subscriptions;

public class PushSubscriptionState {

    private final String id;
    private final String token;

    public PushSubscriptionState(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
