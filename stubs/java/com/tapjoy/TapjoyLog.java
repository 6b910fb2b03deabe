// Stand-in for the Tapjoy SDK (not served by any registry here): only the members this app calls.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
