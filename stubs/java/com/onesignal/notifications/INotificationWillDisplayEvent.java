// Stand-in for the OneSignal 5 SDK (its service and app id aren't here): only the members this app calls.
package com.onesignal.notifications;

public interface INotificationWillDisplayEvent {

    INotification getNotification();
}
