package com.ellatra.aoquwawa.Dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogFragmentGameAlertBinding;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A room's prize notice (random prize or non-exchangeable prize). "Don't show today" keeps the
 * notice of this machine and good away for the rest of the day.
 */
public class GameAlertDialogFragment extends DialogFragment {

    private static final String KEY_VIRTUAL_MAC_NO = "virtualMacNo";
    private static final String KEY_GOOD_ID = "goodId";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    public static GameAlertDialogFragment newInstance(String virtualMacNo, String goodId, String title, String message) {
        Bundle args = new Bundle();
        args.putString(KEY_VIRTUAL_MAC_NO, virtualMacNo);
        args.putString(KEY_GOOD_ID, goodId);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        GameAlertDialogFragment fragment = new GameAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentGameAlertBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_game_alert, container, false);
        Bundle args = requireArguments();
        binding.tvTitle.setText(args.getString(KEY_TITLE));
        binding.tvMessage.setText(args.getString(KEY_MESSAGE));
        binding.positiveButton.setText(android.R.string.ok);
        binding.positiveButton.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.negativeButton.setText("Don't show today");
        binding.negativeButton.setOnClickListener(view -> {
            // The room compares this date with today's in the same format.
            String today = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(Calendar.getInstance().getTime());
            String virtualMacNo = args.getString(KEY_VIRTUAL_MAC_NO);
            String goodId = args.getString(KEY_GOOD_ID);
            if (getString(R.string.random_prize).equals(args.getString(KEY_TITLE))) {
                UserSaveDate.getSaveDate().setNotShowRandomPrizeDate(virtualMacNo, goodId, today);
            } else {
                UserSaveDate.getSaveDate().setNotShowNoneExchangeablePrizesDate(virtualMacNo, goodId, today);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
