// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served by any registry here): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Watches the touches a RecyclerView receives and reports taps on its rows.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public abstract void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new Gestures());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            View item = recyclerView.findChildViewUnder(e.getX(), e.getY());
            BaseQuickAdapter<?, ?> adapter = adapterOf();
            int position = dataPosition(item, adapter);
            if (position < 0) {
                return false;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(item);
            if (holder instanceof BaseViewHolder) {
                for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                    View child = item.findViewById(id);
                    if (child != null && child.isShown() && child.isEnabled() && contains(item, child, e)) {
                        onItemChildClick(adapter, child, position);
                        return true;
                    }
                }
            }
            onItemClick(adapter, item, position);
            return true;
        }
    }

    private BaseQuickAdapter<?, ?> adapterOf() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter<?, ?>) adapter : null;
    }

    private int dataPosition(View item, BaseQuickAdapter<?, ?> adapter) {
        if (item == null || adapter == null) {
            return -1;
        }
        int position = recyclerView.getChildViewHolder(item).getLayoutPosition();
        return position < adapter.getData().size() ? position : -1;
    }

    private static boolean contains(View item, View child, MotionEvent e) {
        if (child == item) {
            return true;
        }
        Rect bounds = new Rect(0, 0, child.getWidth(), child.getHeight());
        ((ViewGroup) item).offsetDescendantRectToMyCoords(child, bounds);
        return bounds.contains((int) (e.getX() - item.getLeft() - item.getTranslationX()),
                (int) (e.getY() - item.getTop() - item.getTranslationY()));
    }
}
