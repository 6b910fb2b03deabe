// Stand-in for BidMachine rendering internals (not served by any registry here): only the members this app calls.
package io.bidmachine.rendering.internal;

import android.util.Log;

public final class ErrorHandler {

    public static void handle(Object source, Throwable t) {
        Log.w("BidMachine", source.getClass().getName(), t);
    }
}
