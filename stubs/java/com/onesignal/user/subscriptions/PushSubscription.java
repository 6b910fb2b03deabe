// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.user.subscriptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushSubscription {

    private final List<IPushSubscriptionObserver> observers = new CopyOnWriteArrayList<>();
    private volatile PushSubscriptionState state = new PushSubscriptionState("", "");

    public String getId() {
        return state.getId();
    }

    public String getToken() {
        return state.getToken();
    }

    public void addObserver(IPushSubscriptionObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(IPushSubscriptionObserver observer) {
        observers.remove(observer);
    }

    /**
     * OneSignal's servers give the subscription its id once the device registers; with no server
     * here only a test's own call does. Observers then get the change.
     */
    public void setSubscription(String id, String token) {
        PushSubscriptionChangedState changedState = new PushSubscriptionChangedState(new PushSubscriptionState(id, token));
        state = changedState.getCurrent();
        for (IPushSubscriptionObserver observer : observers) {
            observer.onPushSubscriptionChange(changedState);
        }
    }
}
