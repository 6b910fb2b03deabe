// Stand-in for Crashlytics (not served by any registry here): logs exceptions locally and reports nothing.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", throwable);
    }
}
