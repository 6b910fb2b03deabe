/*
 * Shows a message with a positive button and an optional negative button, and each button reports
 * its click through AlertDialogCallback before it dismisses the dialog. onCreate binds the message
 * and the listeners, and onStart sizes the window each time the dialog is shown.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.R;

public class AlertDialog extends Dialog {

    private final String message;

    /**
     * Defaults to false, so the two-argument constructor leaves the negative button hidden and
     * sets no callback.
     */
    private boolean enableNegativeButton;
    private AlertDialogCallback alertDialogCallback;

    public AlertDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    public AlertDialog(@NonNull Context context, String message, boolean enableNegativeButton, AlertDialogCallback alertDialogCallback) {
        super(context);
        this.message = message;
        this.enableNegativeButton = enableNegativeButton;
        this.alertDialogCallback = alertDialogCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        TextView textMessage = findViewById(R.id.message);
        Button btnNegative = findViewById(R.id.negative_button);
        Button btnPositive = findViewById(R.id.positive_button);

        textMessage.setText(message);

        btnNegative.setVisibility(enableNegativeButton ? View.VISIBLE : View.GONE);
        btnNegative.setOnClickListener(v -> {
            // The callback is optional. With none set, both buttons only dismiss the dialog.
            if (alertDialogCallback != null) alertDialogCallback.onNegativeClicked();
            dismiss();
        });

        btnPositive.setOnClickListener(v -> {
            if (alertDialogCallback != null) alertDialogCallback.onPositiveClicked();
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // Clears the window background so that only the layout's own drawing is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Width is 90% of the display width, truncated to an int: a display 1080 pixels wide
            // gives 972 pixels. The height follows the content.
            getWindow().setLayout(
                    (int)(displayMetrics.widthPixels * 0.9),
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Receives button clicks. Each method runs before the dialog dismisses itself.
     */
    public interface AlertDialogCallback {
        void onNegativeClicked();
        void onPositiveClicked();
    }

}
