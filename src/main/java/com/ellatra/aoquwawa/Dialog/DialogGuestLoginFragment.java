package com.ellatra.aoquwawa.Dialog;

import android.content.Intent;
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
import com.ellatra.aoquwawa.databinding.DialogGuestLoginBinding;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;

/**
 * Tells a guest that this needs an account; "continue" opens the sign-in screen.
 */
public class DialogGuestLoginFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGuestLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_guest_login, container, false);
        binding.btnContinue.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), LoginWithSocialActivity.class));
            dismissAllowingStateLoss();
        });
        binding.btnClose.setOnClickListener(view -> dismissAllowingStateLoss());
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
