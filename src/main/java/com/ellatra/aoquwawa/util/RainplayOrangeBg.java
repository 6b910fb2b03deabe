/*
 * Animates rain on a BaseView: init creates num RainItem drops, move advances every drop one step,
 * and drawsub draws each drop with the argument 2. The blue and green views pass 4 and 3 instead.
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

public class RainplayOrangeBg extends BaseView {

    public RainplayOrangeBg(Context context) {
        super(context);
    }

    List<RainItem> list = new ArrayList<RainItem>();// 雨点下降的初始位置

    @Override
    protected void drawsub(Canvas canvas) {
        // One exception aborts the rest of this frame's drops; it is printed and swallowed, so
        // nothing is thrown out of drawsub.
        try {
            for (RainItem rain : list) {
                rain.draw(canvas,2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        for (int i = 0; i < num; i++) {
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

    public RainplayOrangeBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray type = context.obtainStyledAttributes(attrs,
                R.styleable.RainView);
        num = type.getInteger(0, 5);
        type.recycle();
    }

}
