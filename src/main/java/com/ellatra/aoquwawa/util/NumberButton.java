package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker: "-", the number, "+". The number stays 1 or more.
 */
public class NumberButton extends LinearLayout {
    private final TextView numberView;
    private int number = 1;

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button(context, "-");
        numberView = button(context, String.valueOf(number));
        TextView add = button(context, "+");
        sub.setOnClickListener(v -> {
            if (number > 1) {
                setNumber(number - 1);
            }
        });
        add.setOnClickListener(v -> setNumber(number + 1));
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(getResources().getDisplayMetrics().densityDpi / 5);
        addView(view);
        return view;
    }

    private void setNumber(int number) {
        this.number = number;
        numberView.setText(String.valueOf(number));
    }
}
