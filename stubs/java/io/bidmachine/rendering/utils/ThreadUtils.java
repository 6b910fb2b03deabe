// Stand-in for BidMachine rendering utils (not served by any registry here): only the members this app calls.
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(SafeRunnable task) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> execute(task));
            return;
        }
        try {
            task.onRun();
        } catch (Throwable t) {
            task.onThrows(t);
        }
    }
}
