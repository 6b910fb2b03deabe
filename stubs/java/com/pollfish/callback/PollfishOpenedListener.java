// Stand-in for the Pollfish SDK (not served by any registry here): only the members this app calls.
package com.pollfish.callback;

public interface PollfishOpenedListener {

    void onPollfishOpened();
}
