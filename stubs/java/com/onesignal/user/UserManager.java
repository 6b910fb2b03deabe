// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
// getTags() only the push-registration test calls, to see the tags the app sets.
package com.onesignal.user;

import com.onesignal.user.subscriptions.PushSubscription;

import java.util.HashMap;
import java.util.Map;

public class UserManager {

    private final String externalId;
    private final PushSubscription pushSubscription;
    private final Map<String, String> tags = new HashMap<>();

    public UserManager(String externalId, PushSubscription pushSubscription) {
        this.externalId = externalId;
        this.pushSubscription = pushSubscription;
    }

    public String getExternalId() {
        return externalId;
    }

    public PushSubscription getPushSubscription() {
        return pushSubscription;
    }

    public synchronized void addTag(String key, String value) {
        tags.put(key, value);
    }

    public synchronized Map<String, String> getTags() {
        return new HashMap<>(tags);
    }
}
