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
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling the content down past the trigger distance while it is at its
 * top starts a refresh; pulling it up while it is at its end starts a load-more. A spinner shows
 * until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableAutoLoadmore = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private boolean refreshing;
    private boolean loading;
    private ProgressBar indicator;
    private float downY;
    private int pullDirection;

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

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        showIndicator(false, Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        showIndicator(false, Gravity.BOTTOM);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    private View content() {
        View first = getChildAt(0);
        return first == indicator ? null : first;
    }

    private void showIndicator(boolean show, int gravity) {
        if (indicator == null) {
            if (!show) {
                return;
            }
            indicator = new ProgressBar(getContext());
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity | Gravity.CENTER_HORIZONTAL;
        indicator.setVisibility(show ? VISIBLE : GONE);
        indicator.requestLayout();
    }

    private void startRefresh() {
        refreshing = true;
        showIndicator(true, Gravity.TOP);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loading = true;
        showIndicator(true, Gravity.BOTTOM);
        loadmoreListener.onLoadmore(this);
    }

    private boolean decidePull(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            pullDirection = 1;
        } else if (dy < -touchSlop && loadmoreListener != null && !content.canScrollVertically(1)) {
            pullDirection = -1;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) {
            return true;
        }
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullDirection == 0 && enableAutoLoadmore
                && loadmoreListener != null && content != null && !loading && !refreshing
                && ev.getY() - downY < -touchSlop && !content.canScrollVertically(1)) {
            startLoadmore();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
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
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection != 0 || decidePull(dy)) {
                    float offset = dy * DRAG_RATE;
                    content.setTranslationY(pullDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullDirection != 0) {
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(content.getTranslationY()) >= triggerDistance;
                    content.animate().translationY(0).setDuration(200).start();
                    if (trigger && pullDirection > 0) {
                        startRefresh();
                    } else if (trigger) {
                        startLoadmore();
                    }
                    pullDirection = 0;
                }
                return true;
            default:
                return true;
        }
    }
}
