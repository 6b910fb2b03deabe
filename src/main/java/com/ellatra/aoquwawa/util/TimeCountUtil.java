package com.ellatra.aoquwawa.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on a "send code" button: shows the seconds left and blocks taps until it ends.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setClickable(true);
    }
}
