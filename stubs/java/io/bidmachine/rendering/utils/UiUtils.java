// Stand-in for BidMachine rendering utils (not served by any registry here): only the members this app calls.
package io.bidmachine.rendering.utils;

import android.view.View;

public final class UiUtils {

    public static void refresh(View view) {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }
}
