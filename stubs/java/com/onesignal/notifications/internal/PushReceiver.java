// Stand-in for the OneSignal 5 SDK's push receipt (no push service is here): hands a data push to the app's service extension. Only the push-notification test calls it.
package com.onesignal.notifications.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import org.json.JSONObject;

public final class PushReceiver {

    private static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

    /**
     * Runs the extension named in the manifest's meta-data for a push with this additional data.
     * Returns false when the extension called preventDefault, i.e. the notification isn't shown.
     */
    public static boolean receive(Context context, JSONObject additionalData) {
        Context appContext = context.getApplicationContext();
        INotificationServiceExtension extension;
        try {
            Bundle metaData = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(EXTENSION_META_DATA);
            if (name == null) {
                return true;
            }
            extension = (INotificationServiceExtension) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        INotification notification = () -> additionalData;
        boolean[] prevented = {false};
        extension.onNotificationReceived(new INotificationReceivedEvent() {
            @Override
            public Context getContext() {
                return appContext;
            }

            @Override
            public INotification getNotification() {
                return notification;
            }

            @Override
            public void preventDefault() {
                prevented[0] = true;
            }
        });
        return !prevented[0];
    }
}
