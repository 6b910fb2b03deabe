/*
 * Shows a dialog whose title and message come from its arguments, plus a "don't show" checkbox and
 * an OK button. The checkbox saves a date through UserSaveDate. The title argument picks the key
 * it is saved under. Both dismissal paths reset the host HomeActivity's counter to 0. The context
 * is kept from onAttach and cast to HomeActivity, so this dialog must be hosted by that activity.
 */
package com.ellatra.aoquwawa.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogAlertFragment extends DialogFragment {
    /**
     * Assigned only when the dialog is dismissed, by casting the stored context.
     */
    HomeActivity activity;
    CheckBox checkBox;
    TextView content;
    /**
     * Set in onAttach. While it is still null, dismissal skips the counter reset.
     */
    Context context;
    Button ok;
    TextView title;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.context != null) {
            this.activity = (HomeActivity) this.context;
            this.activity.counter = 0;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.context != null) {
            this.activity = (HomeActivity) this.context;
            this.activity.counter = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The title is stored under "type" because onCreateView reads it twice: once as the visible
     * title and once to choose the save key. For example, newInstance("Random Prize", msg) saves
     * to "lastDateRandom", and any other title saves to "lastDateExchange".
     */
    public static DialogAlertFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("type", title);
        args.putString("content", content);
        DialogAlertFragment fragment = new DialogAlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.actvity_dialog_alert, container, true);
        this.checkBox = v.findViewById(R.id.dontShowBox);
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both check and uncheck: checking stores today's date and unchecking
                // stores yesterday's, both as zero-padded month-day-year.
                Calendar cal = Calendar.getInstance();
                if (!isChecked) {
                    cal.add(Calendar.DATE, -1);
                }
                String checkDate = new SimpleDateFormat("MM-dd-yyyy").format(cal.getTime());
                // Calling equals on the literal means a missing "type" argument falls through to
                // the exchange key instead of throwing.
                if ("Random Prize".equals(DialogAlertFragment.this.getArguments().getString("type"))) {
                    UserSaveDate.getSaveDate().setDate("lastDateRandom", checkDate);
                } else {
                    UserSaveDate.getSaveDate().setDate("lastDateExchange", checkDate);
                }
            }
        });
        this.content = v.findViewById(R.id.content);
        this.title = v.findViewById(R.id.title);
        this.title.setText(getArguments().getString("type"));
        this.content.setText(getArguments().getString("content"));
        this.ok = v.findViewById(R.id.dialogOkButton);
        this.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden dismiss(), so the counter reset runs here too.
                DialogAlertFragment.this.dismiss();
            }
        });
        return v;
    }
}
