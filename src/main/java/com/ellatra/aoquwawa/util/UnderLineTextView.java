/*
 * Text view whose two constructors set its paint flags to UNDERLINE_TEXT_FLAG, so its text is
 * drawn underlined.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UnderLineTextView extends AppCompatTextView {

    public UnderLineTextView(Context context) {
        super(context);
        // setPaintFlags replaces the whole flag set rather than adding this one flag to it.
        setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

    }
}
