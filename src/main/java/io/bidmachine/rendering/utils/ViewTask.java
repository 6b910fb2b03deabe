/*
 * Holds a View and, when run, passes itself to ThreadUtils.execute; onRun calls UiUtils.refresh on
 * that view, and onThrows reports a Throwable to ErrorHandler, naming this task as its source.
 */
package io.bidmachine.rendering.utils;

import android.view.View;

import io.bidmachine.rendering.internal.ErrorHandler;
import io.bidmachine.rendering.internal.SafeRunnable;

public final class ViewTask implements SafeRunnable {

    public final View view;

    public ViewTask(View view) {
        this.view = view;
    }

    @Override
    public final void onRun() {
        UiUtils.refresh(view);
    }

    @Override
    public void onThrows(Throwable t) {
        ErrorHandler.handle(this, t);
    }

    @Override
    public void run() {
        ThreadUtils.execute(this);
    }

}
