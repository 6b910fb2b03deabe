/*
 * Asks whether the user wants to watch a video ad for free silver coins, showing the coin amount
 * saved under "coinAds". If Appodeal has no ad loaded, OK first shows a DialogNoCoinFragment
 * tagged "dialog". Then it closes itself, asks Appodeal to show the ad and resets the host
 * counter. Cancel only closes and resets the counter. The host must be a HomeActivity.
 */
package com.ellatra.aoquwawa.Dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

public class DialogFreeFragment extends DialogFragment {
    HomeActivity activity;
    /**
     * Created anew in each onCreateView and shown under the tag "dialog".
     */
    private DialogNoCoinFragment dialogNoCoinFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails for any host that is not a HomeActivity.
        this.activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_freecoin_alert, container, false);
        ((TextView) v.findViewById(R.id.titles)).setText(("Would you like to get\n" + UserSaveDate.getSaveDate().getDate("coinAds")) + " free SILVER coin by\nwatching a video ads?");
        final Button okButton = v.findViewById(R.id.dialogOkButton);
        Button no = v.findViewById(R.id.dialogCancel);
        this.dialogNoCoinFragment = new DialogNoCoinFragment();
        // Makes the window background transparent so the layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded ad, show the "no coin" dialog instead
                if (!Appodeal.isLoaded(128)) {
                    FragmentTransaction ft = DialogFreeFragment.this.getFragmentManager().beginTransaction();
                    // Removing any fragment already under "dialog" in the same transaction keeps
                    // two dialogs from sharing that tag.
                    Fragment prev = DialogFreeFragment.this.getFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    // Shows the fallback dialog only when it is not already visible.
                    if (DialogFreeFragment.this.dialogNoCoinFragment == null || DialogFreeFragment.this.dialogNoCoinFragment.getDialog() == null || !DialogFreeFragment.this.dialogNoCoinFragment.getDialog().isShowing()) {
                        // show(ft, tag) adds the fragment to the transaction and commits it.
                        DialogFreeFragment.this.dialogNoCoinFragment.show(ft, "dialog");
                    }
                    ft.addToBackStack(null);
                }
                // These run whether or not an ad was loaded: close this dialog, request the ad,
                // then clear the counter.
                DialogFreeFragment.this.dismiss();
                Appodeal.show(DialogFreeFragment.this.getActivity(), 128);
                DialogFreeFragment.this.activity.counter = 0;
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFreeFragment.this.dismiss();
                DialogFreeFragment.this.activity.counter = 0;
            }
        });
        return v;
    }
}
