// Stand-in for BidMachine rendering internals (not served by any registry here): only the members this app calls.
package io.bidmachine.rendering.internal;

public interface SafeRunnable extends Runnable {

    void onRun() throws Throwable;

    void onThrows(Throwable t);
}
