/*
 * Holds its view only weakly, so a presenter that outlives its view does not keep it reachable.
 * getView returns null after detach or after the view is collected, so callers must check for
 * null.
 */
package com.ellatra.aoquwawa.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {

    private WeakReference<V> mViewWeakReference;

    public BasePresenter(V v) {
        mViewWeakReference = new WeakReference<>(v);
    }

    public void detach() {
        if (mViewWeakReference != null) {
            mViewWeakReference.clear();
            mViewWeakReference = null;
        }
    }

    public V getView() {
        return mViewWeakReference == null ? null : mViewWeakReference.get();
    }

}
