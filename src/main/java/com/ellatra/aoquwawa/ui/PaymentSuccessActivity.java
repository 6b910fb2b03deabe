/*
 * Shows a fixed payment-success screen. It sets the title to "Payment Success" and the message to
 * a coin top-up notice in the layout returned by setActivityLayoutID, wires the OK button and
 * reads the launching intent's data URI.
 */
package com.ellatra.aoquwawa.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;

/**
 * 支付成功
 */

public class PaymentSuccessActivity extends BaseActivity {

    @Override
    protected void initView() {
        title = findViewById(R.id.itemt_tv_title);
        title.setText("Payment Success");
        successText=findViewById(R.id.message);
        successText.setText("You Have Successfully Top Up Coin");

        okButton=findViewById(R.id.dialog_btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            Uri uri = intent.getData();
            if (null != uri) {
                uri.toString();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        // The layout used is activity_exchange_prize, and its message and button ids are the ones
        // initView looks up.
        return R.layout.activity_exchange_prize;
    }

    Button okButton;
    TextView title,successText;
}
