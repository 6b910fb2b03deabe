/*
 * A dialog showing a fixed layout; tapping the ll_layout view finishes the activity it was built
 * with.
 */
package com.ellatra.aoquwawa.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.R;

public class RanOutOfGiftDialog extends Dialog {

    Activity activity;

    public RanOutOfGiftDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The cast requires an Activity as context; any other Context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ran_of_of_gift);
        findViewById(R.id.ll_layout).setOnClickListener(v -> {
            activity.finish();
        });
    }
}
