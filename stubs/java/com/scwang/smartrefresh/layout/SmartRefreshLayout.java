// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling the content down past the trigger distance while it is at its
 * top starts a refresh. A spinner shows until finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private boolean disableContentWhenRefresh;
    private boolean refreshing;
    private ProgressBar indicator;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        showIndicator(false);
        return this;
    }

    private View content() {
        View first = getChildAt(0);
        return first == indicator ? null : first;
    }

    private void showIndicator(boolean show) {
        if (indicator == null) {
            if (!show) {
                return;
            }
            indicator = new ProgressBar(getContext());
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        indicator.setVisibility(show ? VISIBLE : GONE);
    }

    private void startRefresh() {
        refreshing = true;
        showIndicator(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean decidePull(float dy) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return decidePull(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling || decidePull(dy)) {
                    content.setTranslationY(Math.max(0, dy * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationY() >= triggerDistance;
                    content.animate().translationY(0).setDuration(200).start();
                    if (trigger) {
                        startRefresh();
                    }
                    pulling = false;
                }
                return true;
            default:
                return true;
        }
    }
}
