package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker: "-", the number, "+". The number stays between 1 and the buy maximum.
 */
public class NumberButton extends LinearLayout {
    private final TextView numberView;
    private int number = 1;
    private int buyMax = Integer.MAX_VALUE;
    private OnClickWhich onClickWhich;

    public NumberButton(Context context) {
        this(context, null);
    }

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
            if (onClickWhich != null) {
                onClickWhich.subBtn();
            }
        });
        add.setOnClickListener(v -> {
            if (number < buyMax) {
                setNumber(number + 1);
            }
            if (onClickWhich != null) {
                onClickWhich.addBtn();
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(getResources().getDisplayMetrics().densityDpi / 5);
        addView(view);
        return view;
    }

    public void setBuyMax(int buyMax) {
        this.buyMax = buyMax;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        numberView.setText(String.valueOf(number));
    }

    public void setOnClickWhichListener(OnClickWhich onClickWhich) {
        this.onClickWhich = onClickWhich;
    }

    public interface OnClickWhich {
        void addBtn();

        void subBtn();
    }
}
