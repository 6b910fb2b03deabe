// Stand-in for the Tapjoy SDK (not served by any registry here): no Tapjoy service is reachable, so connect fails.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        MAIN.post(() -> listener.onConnectFailure(-1, "Tapjoy service unreachable"));
        return true;
    }

    public static boolean isConnected() {
        return false;
    }

    public static void setUserID(String id, TJSetUserIDListener listener) {
        MAIN.post(() -> listener.onSetUserIDFailure("Tapjoy is not connected"));
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
