/*
 * A click listener that passes a click on to onSingleClick only when at least clickInterval ms of
 * uptime have passed since the last click it passed on.
 */
package com.ellatra.aoquwawa.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 单击监听
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private         long        mLastClickTime;
    private static final long   DEFAULT_CLICK_INTERVAL = 800;
    private final        long   clickInterval;

    public OnSingleClickListener(long clickInterval) {
        this.clickInterval = clickInterval;
    }

    public OnSingleClickListener() {
        this.clickInterval = DEFAULT_CLICK_INTERVAL;
    }

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long timeInterval = uptimeMillis - mLastClickTime;
        // With an 800 ms interval, clicks at 1000, 1500 and 1900 pass on the first and third. A
        // dropped click does not reset the timer.
        if (timeInterval < this.clickInterval) {
            return;
        }
        mLastClickTime = SystemClock.uptimeMillis();
        onSingleClick(v);
    }
}
