// Stand-in for android-stv (com.mpt.android.stv, not served by any registry here): only the members this app calls.
package com.mpt.android.stv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A TextView whose text is built from slices: addSlice collects them, display shows them. */
public class SpannableTextView extends TextView {

    private final List<Slice> slices = new ArrayList<>();

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
    }

    public void reset() {
        slices.clear();
        setText("");
    }

    public void display() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Slice slice : slices) {
            int start = text.length();
            text.append(slice.getText());
            int end = text.length();
            if (slice.getTextColor() != null) {
                text.setSpan(new ForegroundColorSpan(slice.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.setSpan(new StyleSpan(slice.getStyle()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (slice.getTextSize() > 0) {
                text.setSpan(new AbsoluteSizeSpan(slice.getTextSize()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
