/*
 * Shows a full-screen confirmation with the order id passed to the constructor. The OK button
 * first calls the registered onDismissCallbackClickListener and then closes the dialog.
 * setOnDismissCallbackClickListener has to be called before the user taps OK, because the click
 * calls the listener without a null check.
 */
package com.ellatra.aoquwawa.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;

public class ShippingSuccessDialog extends Dialog {
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public ShippingSuccessDialog(@NonNull Context context, int themeResId,String orderid) {
        //通过父类的带参构造，来接收外界传入的主题
        super(context, themeResId);
        // Stored until onCreate shows it; a null id is displayed as the text "null" because of the
        // + "" concatenation.
        this.orderid=orderid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_prize);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置dialog的宽、高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        // Width and height both match the display, so the dialog covers the whole screen.
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        mTvOrderid = findViewById(R.id.order_id);
        mTvOrderid.setText(orderid + "");
        findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller can react while the dialog is
                // still showing.
                mOnDismissCallbackClickListener.onDismissCall();
                dismiss();
            }
        });
    }
    private String orderid;
    private TextView mTvOrderid;

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener mOnDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = mOnDismissCallbackClickListener;
    }

    public interface onDismissCallbackClickListener {
        void onDismissCall();
    }
}
