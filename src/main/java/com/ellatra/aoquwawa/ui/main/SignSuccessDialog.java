/*
 * Shows a sign-in reward popup with the coin amount given to the constructor, both as a badge and
 * inside a message. The OK text view closes it.
 */
package com.ellatra.aoquwawa.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;

public class SignSuccessDialog extends Dialog implements View.OnClickListener {

    public SignSuccessDialog(@NonNull Context context, int themeResId, String coins) {
        //通过父类的带参构造，来接收外界传入的主题
        super(context, themeResId);
        this.mCoins = coins;
    }

    private String mCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signsuccess);

        TextView mTvCoins = findViewById(R.id.dialog_tv_coins);
        TextView mTvMsg = findViewById(R.id.dialog_tv_msg);
        findViewById(R.id.dialog_tv_ok).setOnClickListener(this);

        // For coins "5" the badge reads "X5" and the message reads "Congratulation! You earn 5
        // Coins!"; the string is shown as given, without a numeric check.
        mTvCoins.setText("X" + mCoins);
        mTvMsg.setText("Congratulation! You earn " + mCoins + " Coins!");
    }

    @Override
    public void onClick(View v) {
        // Only the OK view is given this listener, so this one case handles every click.
        switch (v.getId()) {
            case R.id.dialog_tv_ok:
                dismiss();
                break;
        }
    }
}
