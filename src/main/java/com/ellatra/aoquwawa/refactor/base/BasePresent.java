/*
 * Shared presenter helper that shows a long toast reporting a network connection error.
 */
package com.ellatra.aoquwawa.refactor.base;

import android.content.Context;
import android.widget.Toast;

public class BasePresent {
    public void showFailedMessage(Context context) {
        Toast.makeText(context, "Network connection error", Toast.LENGTH_LONG).show();
    }
}
