/*
 * Animates rain on a BaseView: init creates num RainItem drops, move advances every drop one step,
 * and drawsub draws each drop with the argument 3. The blue and orange views pass 4 and 2 instead.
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

public class RainplayGreenBg extends BaseView {

    public RainplayGreenBg(Context context) {
        super(context);
    }

    List<RainItem> list = new ArrayList<>();// 雨点下降的初始位置

    @Override
    protected void drawsub(Canvas canvas) {
        try {
            for (RainItem rain : list) {
                rain.draw(canvas,3);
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

    public RainplayGreenBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray type = context.obtainStyledAttributes(attrs,
                R.styleable.RainView);
        // Index 0 is the first RainView attribute, defaulting to 5. This overwrites the field's
        // initial 1, which only the Context-only constructor keeps.
        num = type.getInteger(0, 5);
        type.recycle();
    }

}
