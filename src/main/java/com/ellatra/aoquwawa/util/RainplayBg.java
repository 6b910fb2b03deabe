/*
 * Works like Rainplay but with type-1 items: small random drops drawn as circles in the typepage 1
 * color.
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

public class RainplayBg extends BaseView {

    List<RainItem> list=new ArrayList<>();
    private  int num=1;

    public RainplayBg(Context context) {
        super(context);
    }

    public RainplayBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.RainView);
        // Defaults to 5 items when the attribute is absent. The one-argument constructor keeps num
        // at 1.
        num=a.getInteger(0,5);
        a.recycle();

    }

    @Override
    protected void drawsub(Canvas canvas) {
        try{
            for (RainItem item:list) {
                item.draw(canvas,1);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        for(int i=0;i<num;i++){
            // Type 1 picks startX with nextInt(width - 20), so the view must be wider than 20 px
            // when init runs, or the RainItem constructor throws.
            RainItem item=new RainItem(getHeight(),getWidth(),1);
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
