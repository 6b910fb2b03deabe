/*
 * Full-screen dialog that shows the order id returned by a shipping request and, when closed,
 * sends the user back to MyPrizeActivity. Dismissal is the single exit path: the OK button calls
 * dismiss, and the overridden dismiss relaunches the prize screen before closing.
 */
package com.ellatra.aoquwawa.ui.myprize.shipping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.databinding.DialogPrizesShippingSuccessBinding;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;

public class ShippingSuccessDialog extends Dialog {

    private String orderId;

    public ShippingSuccessDialog(@NonNull Context context, int themeResId, String orderId) {
        super(context, themeResId);
        this.orderId = orderId;
    }

    @Override
    public void dismiss() {
        // Every call to dismiss, not only the one from the OK button, starts MyPrizeActivity in a
        // fresh task and clears the activities that were on the stack. Only then does the dialog
        // close.
        Intent intent = new Intent(getContext(), MyPrizeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(intent);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPrizesShippingSuccessBinding binding = DialogPrizesShippingSuccessBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to fill the screen. The null check skips this when the dialog
            // has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        binding.tvOrderId.setText(orderId);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
        });
    }
}
