/*
 * A broadcast receiver that forwards connectivity changes to one statically bound listener. When a
 * network is connected it passes on Connectivity.isConnectionFast's result for the active network;
 * otherwise it passes 0.
 */
package com.ellatra.aoquwawa.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * One static listener is shared by every receiver instance, and bind replaces it. It must be
     * bound before a connectivity broadcast arrives, or onReceive dereferences null.
     */
    private static ConnectionListener connectionListener;

    public static void bind(ConnectionListener connectionListener) {
        NetworkChangeReceiver.connectionListener = connectionListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            if (Connectivity.isConnected(context)) {
                ConnectivityManager conMngr =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo info = conMngr.getActiveNetworkInfo();

                connectionListener.onConnectionChange(Connectivity.isConnectionFast(info.getType(),
                        info.getSubtype(),context));
            } else {
                connectionListener.onConnectionChange(0);
            }
        }
    }
}
