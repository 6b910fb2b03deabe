// Stand-in for the Daniulive SmartPlayer SDK (commercial native SDK, not in any registry): only the members this app calls.
package com.eventhandle;

public interface SmartEventCallback {

    void onCallback(int code, long param1, long param2, String param3, String param4, Object param5);
}
