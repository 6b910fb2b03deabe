package com.ellatra.aoquwawa.games.dialog;

import android.app.Activity;

/**
 * Shown when the room's video stream cannot connect; OK leaves the room.
 */
public class DialogConnectionError extends AlertDialog {

    public DialogConnectionError(Activity activity) {
        super(activity, "Connection error. Please check your network and enter the room again.", false,
                new AlertDialogCallback() {
                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onPositiveClicked() {
                        activity.finish();
                    }
                });
        setCancelable(false);
    }
}
