/*
 * Animates rain on a BaseView: init creates num RainItem drops, move advances every drop one step,
 * and drawsub draws each drop with the argument 4. That argument is the one value that differs
 * from the green and orange views.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class RainplayBlueBg extends BaseView {

    public RainplayBlueBg(Context context) {
        super(context);
    }

    List<RainItem> list = new ArrayList<RainItem>();// 雨点下降的初始位置

    @Override
    protected void drawsub(Canvas canvas) {
        try {
            for (RainItem rain : list) {
                rain.draw(canvas,4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        for (int i = 0; i < num; i++) {
            // Sizes come from getHeight and getWidth at call time, and Android reports both as 0
            // before layout. init also appends to the list, so a second call doubles the drops.
            RainItem rain = new RainItem(getHeight(), getWidth(), 1);
            list.add(rain);
        }
    }

    @Override
    protected void move() {
        for (RainItem rain : list) {
            rain.movestep();
        }
    }

    private int num = 1;

    public RainplayBlueBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray type = context.obtainStyledAttributes(attrs,
                R.styleable.RainView);
        num = type.getInteger(0, 5);
        type.recycle();
    }

}
