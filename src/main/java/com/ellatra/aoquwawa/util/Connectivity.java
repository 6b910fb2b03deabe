package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Connection state and a rough speed class of the active network.
 */
public class Connectivity {
    public static final int CONNECTION_SLOW = 1;
    public static final int CONNECTION_FAST = 2;

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Wi-Fi and Ethernet count as fast; mobile networks by their technology (3G and later are fast).
     */
    public static int isConnectionFast(int type, int subType, Context context) {
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return CONNECTION_FAST;
        }
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return CONNECTION_SLOW;
            default:
                return CONNECTION_FAST;
        }
    }
}
