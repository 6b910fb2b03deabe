/*
 * Holds a ViewHelper and, when run, passes itself to ThreadUtils.execute; onRun calls
 * ViewHelper.release on that helper, and onThrows reports a Throwable to ErrorHandler, naming this
 * task as its source.
 */
package io.bidmachine.rendering.internal.view;

import io.bidmachine.rendering.internal.ErrorHandler;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.utils.ThreadUtils;

public final class ReleaseTask implements SafeRunnable {

    public final ViewHelper helper;

    public ReleaseTask(ViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onRun() {
        ViewHelper.release(helper);
    }

    @Override
    public void onThrows(Throwable t) {
        ErrorHandler.handle(this, t);
    }

    @Override
    public void run() {
        // run does not release the helper itself; it hands this task to ThreadUtils.execute, and
        // the release happens in onRun.
        ThreadUtils.execute(this);
    }

}
