// Stand-in for the Pollfish SDK (not served by any registry here): no survey server is reachable, so no survey is ever present.
package com.pollfish;

import android.app.Activity;

import com.pollfish.builder.Params;

public class Pollfish {

    private static Params params;

    public static void initWith(Activity activity, Params p) {
        params = p;
    }

    public static boolean isPollfishPresent() {
        return false;
    }

    public static void show() {
    }

    public static void hide() {
    }
}
