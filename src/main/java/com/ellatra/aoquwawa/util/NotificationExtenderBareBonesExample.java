/*
 * Decides per OneSignal notification whether to handle it silently. It returns true, which keeps
 * the SDK from displaying the notification, for the types "announce", "MAINTENANCE" and
 * "VERSION_UPDATE". Any other type, including BAN and TOPUP, or a missing type, returns false and
 * is shown normally.
 */
package com.ellatra.aoquwawa.util;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        boolean s = false;
        String type = receivedResult.payload.additionalData != null ? receivedResult.payload.additionalData.optString("type", null) : null;
        if (type != null) {
            if (type.equals("announce") == true) {
                s = true;
            }else if (type.equals("MAINTENANCE") == true) {
                s = true;
            }else if (type.equals("VERSION_UPDATE") == true) {
                s = true;
            }
        }
        return s;
    }

}
