package com.ellatra.aoquwawa.util;

import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

public class NotificationExtenderBareBonesExample implements INotificationServiceExtension {
    @Override
    public void onNotificationReceived(INotificationReceivedEvent receivedResult) {
        boolean s = false;
        String type = receivedResult.getNotification().getAdditionalData().optString("type", null);
        if (type != null) {
            if (type.equals("announce") == true) {
                s = true;
            }else if (type.equals("MAINTENANCE") == true) {
                s = true;
            }else if (type.equals("VERSION_UPDATE") == true) {
                s = true;
            }
        }
        if (s) receivedResult.preventDefault();
    }

}
