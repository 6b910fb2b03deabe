// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.user.subscriptions;

public class PushSubscriptionChangedState {

    private final PushSubscriptionState current;

    public PushSubscriptionChangedState(PushSubscriptionState current) {
        this.current = current;
    }

    public PushSubscriptionState getCurrent() {
        return current;
    }
}
