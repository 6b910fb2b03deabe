/*
 * Exit confirmation dialog: its finish button closes the dialog and then finishes the
 * WawaGameActivity given to the constructor, which ends the game screen.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.WawaGameActivity;

/**
 * app 退出Dialog
 */

public class FinshActivityDialog extends Dialog {
    private Context mContext;

    public FinshActivityDialog(@NonNull Context context, int themeResId, WawaGameActivity gameActivity) {
        super(context, themeResId);
        mContext = context;
        this.gameActivity = gameActivity;
    }

    private WawaGameActivity gameActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finsh);
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog window is dismissed before its owning activity finishes, so it is not
                // left attached to a finishing activity.
                dismiss();
                gameActivity.finish();
            }
        });
    }
}
