/*
 * Shows a no-title dialog that tells the user the top-up needed for the daily login reward, and
 * closes it when OK is pressed. newInstance puts the mode and the current top-up into the
 * arguments, and onCreate reads them back and sets the style. onCreateView then builds the message
 * from the minimum stored in PreferenceUtil.
 */
package com.ellatra.aoquwawa.ui.dailylogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogDailyLoginNoticeBinding;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.jetbrains.annotations.NotNull;

public class DailyLoginNoticeFragment extends DialogFragment {

    private int currentTopUp;

    private int from = 1;

    public static DailyLoginNoticeFragment newInstance(int from, int currentTopUp) {
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putInt("currentTopUp", currentTopUp);
        DailyLoginNoticeFragment fragment = new DailyLoginNoticeFragment();
        fragment.setArguments(args);
        // The fields are also set directly, but onCreate overwrites them from the arguments. The
        // arguments are what survives when the system recreates the fragment through the
        // no-argument constructor.
        fragment.from = from;
        fragment.currentTopUp = currentTopUp;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            from = args.getInt("from", from);
            currentTopUp = args.getInt("currentTopUp", currentTopUp);
        }

        // setStyle only takes effect before the dialog is built, so it belongs in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogTransparentBackgroundTheme);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DialogDailyLoginNoticeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_daily_login_notice, null, false);

        // Mode 1 shows the full minimum; any other value shows the amount still missing.
        if (from == 1) {
            binding.tvContent.setText(getString(R.string.daily_login_requirement, PreferenceUtil.getDailyLoginMinTopup(requireContext())));
        } else {
            // For example, a minimum of 100 and a current top-up of 30 show 70.
            binding.tvContent.setText(getString(R.string.daily_login_requirement_2, PreferenceUtil.getDailyLoginMinTopup(requireContext()) - currentTopUp));
        }

        binding.btnOk.setOnClickListener(view -> {
            dismiss();
        });


        return binding.getRoot();
    }
}
