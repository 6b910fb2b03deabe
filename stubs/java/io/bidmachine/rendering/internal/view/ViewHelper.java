// Stand-in for BidMachine rendering internals (not served by any registry here): only the members this app calls.
package io.bidmachine.rendering.internal.view;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    private View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public static void release(ViewHelper helper) {
        if (helper == null || helper.view == null) {
            return;
        }
        if (helper.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) helper.view.getParent()).removeView(helper.view);
        }
        helper.view = null;
    }
}
