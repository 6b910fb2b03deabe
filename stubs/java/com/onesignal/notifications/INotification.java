// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {

    JSONObject getAdditionalData();
}
