/*
 * Full-screen dialog shown after a successful exchange. Every dismiss, whether from the OK button
 * or any other caller, first starts MyPrizeActivity in a fresh task and then closes the dialog.
 */
package com.ellatra.aoquwawa.ui.myprize.exchange.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.databinding.DialogPrizesExchangeSuccessBinding;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;

public class ExchangeSuccessDialog extends Dialog {

    public ExchangeSuccessDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        Intent i = new Intent(getContext(), MyPrizeActivity.class);
        // CLEAR_TASK only works together with NEW_TASK; together they drop the current task's
        // activities so MyPrizeActivity becomes the only screen left.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(i);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogPrizesExchangeSuccessBinding mBinding = DialogPrizesExchangeSuccessBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        if (getWindow() != null) {
            // getWindow() is checked for null first; MATCH_PARENT in both directions makes the
            // dialog cover the whole screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        mBinding.btnOk.setOnClickListener(view -> dismiss());
    }
}
