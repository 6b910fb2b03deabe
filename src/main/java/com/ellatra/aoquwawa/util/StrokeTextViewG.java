/*
 * Draws this view's text with a white outline by pairing it with a second TextView that is never
 * added to the view tree. init turns that helper's paint into a 3-pixel stroke, and onMeasure
 * copies the text and measure specs across. onLayout and setLayoutParams mirror the bounds and
 * params, and onDraw paints the stroked copy before the normal fill.
 */
package com.ellatra.aoquwawa.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;

@SuppressLint("AppCompatCustomView")
public class StrokeTextViewG extends TextView {

    /**
     * 此方法在代码中调用
     * 
     * @param context
     */
    public StrokeTextViewG(Context context) {    	
        super(context);
        this.borderText = new TextView(context);
        // init reads borderText, so every constructor must assign the helper before this call.
        this.init();
    }

    /**
     * 此方法一定要保留，在xml布局时要调用
     * 
     * @param context
     * @param attrs
     */
    public StrokeTextViewG(Context context, AttributeSet attrs) {
        super(context, attrs);
    	
        // Built from the same attributes, so the outline shares this view's text size, typeface
        // and other XML styling.
        this.borderText = new TextView(context, attrs);
        this.init();
    }

    public StrokeTextViewG(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    	
        this.borderText = new TextView(context, attrs, defStyleAttr);
        this.init();
    }

    /**
     * 一个辅助的文本框，用于实现描边功能
     */
    private TextView borderText = null;

    public void init() {
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(3); // 描边宽度
        tp1.setStyle(Paint.Style.STROKE); // 描边种类
        borderText.setTextColor(getResources().getColor(
                R.color.colorWhite)); // 描边颜色

        // Gravity is copied only here, so setting gravity later changes the fill but not the
        // outline.
        borderText.setGravity(getGravity());
        
    }

    /**
     * 此方法中对需要描边的文字进行描边
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is drawn first so that super's fill covers its inner half, leaving the
        // outline visible around the glyphs.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * 此方法中为辅助TextView设置布局参数
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    /**
     * 此方法中获得真正的TextView执行measure,并将自身的测量值设置给辅助TextView
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure whatever you normally would
        CharSequence tt = borderText.getText();
        // Text is synced during measure, and postInvalidate queues a redraw so the outline picks
        // up changed text.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // match the dimensions
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 此方法中设置辅助TextView的布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // now deal with our second TextView
        borderText.setLayoutParams(params);
    }
}
