// Stand-in for BubbleSeekBar (com.xw.repo, not served by any registry here): only the members this app calls.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

/**
 * A 0..100 SeekBar. Progress changes go to the OnProgressChangedListener; a drag reports
 * getProgressOnActionUp and getProgressOnFinally when the finger lifts, and setProgress reports
 * getProgressOnFinally at once. Custom section texts are drawn evenly spaced under the bar.
 */
public class BubbleSeekBar extends SeekBar {

    private static final int SECTION_COUNT = 10;
    private static final int SECTION_TEXT_SP = 12;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private OnProgressChangedListener progressListener;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SECTION_TEXT_SP, getResources().getDisplayMetrics()));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    if (!fromUser) {
                        progressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    int progress = getProgress();
                    progressListener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    progressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        progressListener = listener;
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setCustomSectionTextArray(@NonNull CustomSectionTextArray customSectionTextArray) {
        boolean hadTexts = sectionTexts.size() > 0;
        sectionTexts = customSectionTextArray.onCustomize(SECTION_COUNT, sectionTexts);
        if (!hadTexts && sectionTexts.size() > 0) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    getPaddingBottom() + (int) (textPaint.getFontSpacing() + 0.5f));
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = sectionTexts.size();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() - textPaint.descent();
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + (count == 1 ? 0 : width * i / (count - 1));
            canvas.drawText(sectionTexts.valueAt(i), x, y, textPaint);
        }
    }
}
