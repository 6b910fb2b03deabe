/*
 * View base whose first onDraw starts a background thread. That thread calls init once, then loops
 * forever: it calls move, requests a redraw with postInvalidate and sleeps about 10 ms. Every
 * later onDraw delegates to drawsub, so subclasses supply the hooks for setup, motion and drawing.
 */
package com.ellatra.aoquwawa.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseView extends View {

    private control thread;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class control extends Thread {
        @Override
        public void run() {
            // Runs on the background thread, once, before the first move.
            init();

            //noinspection InfiniteLoopStatement
            while (true) {
                //移动动画
                move();
                //重绘
                postInvalidate();

                try {
                    // An interrupt is printed and the loop carries on, so interrupting does not
                    // end the thread.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The first draw only starts the thread and draws nothing. drawsub runs from the next
        // frame on.
        if (thread == null) {
            thread = new control();
            thread.start();
        } else {
            drawsub(canvas);
        }
    }

    protected abstract void move();

    protected abstract void drawsub(Canvas canvas);

    protected abstract void init();

    public BaseView(Context context) {
        super(context);
    }

}
