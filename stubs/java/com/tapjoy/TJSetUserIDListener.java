// Stand-in for the Tapjoy SDK (not served by any registry here): only the members this app calls.
package com.tapjoy;

public interface TJSetUserIDListener {

    void onSetUserIDSuccess();

    void onSetUserIDFailure(String error);
}
