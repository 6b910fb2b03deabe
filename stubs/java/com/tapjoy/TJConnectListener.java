// Stand-in for the Tapjoy SDK (not served by any registry here): only the members this app calls.
package com.tapjoy;

public abstract class TJConnectListener {

    public void onConnectSuccess() {
    }

    public void onConnectFailure(int code, String message) {
    }
}
