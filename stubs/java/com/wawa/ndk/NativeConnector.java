// Stand-in for the app's own JNI bridge (its native library is not in the tree): the salt comes from the wawa.salt setting.
package com.wawa.ndk;

public class NativeConnector {

    public static String getNativeSaltKey() {
        return System.getProperty("wawa.salt", "");
    }
}
