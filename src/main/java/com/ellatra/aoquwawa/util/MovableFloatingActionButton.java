/*
 * A ConstraintLayout that handles its own touches: a drag moves it with the finger inside its
 * parent's bounds, and a release near the press point counts as a click. The down event stores the
 * offset between finger and view in dX/dY, and also the press position. The move branch reads the
 * offset and the up branch reads the press position, so both depend on a gesture that began with
 * ACTION_DOWN.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MovableFloatingActionButton extends ConstraintLayout
        implements View.OnTouchListener {

    /**
     * Measured in raw pixels. A release less than 10 px from the press on both axes is treated as
     * a click.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10f;
    private float dX, dY, downRawX, downRawY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Example: with the view at x=100 and the finger at rawX=150, dX is -50. When the
            // finger reaches 200 the view moves to 150, so the point that was grabbed stays under
            // the finger.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            float newX = event.getRawX() + dX;
            newX = Math.max(0, newX);
            // The max is applied before the min. If the parent is narrower than the view, the min
            // wins and the position goes negative.
            newX = Math.min(parentWidth - viewWidth, newX);

            float newY = event.getRawY() + dY;
            newY = Math.max(0, newY);
            newY = Math.min(parentHeight - viewHeight, newY);

            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;

            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                return performClick();
            } else {
                // A release farther away is consumed without a click, so ending a drag does not
                // fire the click listeners.
                return true;
            }
        } else {
            return super.onTouchEvent(event);
        }
    }
}
