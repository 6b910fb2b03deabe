package com.ellatra.aoquwawa.Dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown when a free-coin video was asked for but no ad is ready.
 */
public class DialogNoCoinFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("No video is available right now. Please try again later.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
