// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.user.subscriptions;

public class PushSubscriptionChangedState {

    private final PushSubscriptionState previous;
    private final PushSubscriptionState current;

    public PushSubscriptionChangedState(PushSubscriptionState previous, PushSubscriptionState current) {
        this.previous = previous;
        this.current = current;
    }

    public PushSubscriptionState getPrevious() {
        return previous;
    }

    public PushSubscriptionState getCurrent() {
        return current;
    }
}
