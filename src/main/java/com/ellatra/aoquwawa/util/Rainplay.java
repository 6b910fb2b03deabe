/*
 * Fills a BaseView with num type-0 RainItems. move advances each item, and drawsub paints each one
 * as the ticket bitmap.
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

public class Rainplay extends BaseView {

    List<RainItem> list=new ArrayList<>();
    private  int num=1;

    public Rainplay(Context context) {
        super(context);
    }

    public Rainplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.RainView);
        // Read from index 0 of the RainView styleable, and 50 when the attribute is absent. The
        // one-argument constructor leaves num at 1.
        num=a.getInteger(0,50);
        a.recycle();

    }

    @Override
    protected void drawsub(Canvas canvas) {
        try{
            for (RainItem item:list) {
                item.draw(canvas,0);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        // The sizes are read when init runs, and each item keeps them. Each call adds num more
        // items instead of replacing the existing ones.
        for(int i=0;i<num;i++){
            RainItem item=new RainItem(getHeight(),getWidth(),0);
            list.add(item);
        }
    }

    @Override
    protected void move() {
        for (RainItem item:list) {
            item.movestep();
        }
    }
}
