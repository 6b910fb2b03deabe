/*
 * Dialog that closes the activity that opened it when its layout is tapped.
 */
package com.ellatra.aoquwawa.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import com.ellatra.aoquwawa.R;

public class GuZhangDiaolog extends Dialog {
    Activity activity;

    public GuZhangDiaolog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, otherwise the cast throws ClassCastException at
        // construction.
        activity = (Activity) context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guzhang);
        findViewById(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Finishes the host activity itself, not only this dialog.
                 activity.finish();
            }
        });
    }
}
