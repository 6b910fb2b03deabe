/*
 * A WebView whose touch handler always reports touches as not consumed. Taps and drags on it
 * therefore reach its parent views, and the page cannot be scrolled or clicked by touch, because
 * the WebView's own handling in super is never called.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context) {
        super(context);
    }
    // Touch events are ignored by this view
    @Override
    public boolean onTouchEvent(final MotionEvent theEvent) {
        return false;
    }
}
