package com.ellatra.aoquwawa.games.dialog;

import android.app.Activity;

/**
 * Asked on leaving a running game while the server is under maintenance; OK leaves the room.
 */
public class DialogExitGameWithUnderMaintenance {

    public static void showDialog(Activity activity) {
        new AlertDialog(activity, "The game is under maintenance. Do you want to exit the game?", true,
                new AlertDialog.AlertDialogCallback() {
                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onPositiveClicked() {
                        activity.finish();
                    }
                }).show();
    }
}
