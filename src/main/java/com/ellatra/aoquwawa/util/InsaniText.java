/*
 * A TextView that loads a font file from the app's assets in every constructor and applies it. The
 * view shows that typeface whether it is created in code or inflated from layout XML with or
 * without a default style attribute. Each new view reads the asset again.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class InsaniText extends AppCompatTextView {

    public InsaniText(Context context) {
        super(context);
        // Typeface.createFromAsset throws a RuntimeException if the asset is missing, so
        // construction fails.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "insaniburger.regular.ttf");
        setTypeface(myTypeface);
    }

    public InsaniText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "insaniburger.regular.ttf");
        setTypeface(myTypeface);
    }

    public InsaniText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "insaniburger.regular.ttf");
        setTypeface(myTypeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
