// Stand-in for Marqueen (com.gongwen:marqueelibrary, not served by any registry here): only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> views = new ArrayList<>();
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        if (datas == null) {
            return;
        }
        views.clear();
        for (E data : datas) {
            views.add(generateMarqueeItemView(data));
        }
        if (marqueeView != null) {
            marqueeView.showViews(views);
        }
    }

    void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
        marqueeView.showViews(views);
    }
}
