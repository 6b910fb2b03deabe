package com.ellatra.aoquwawa.util;

/**
 * Told the connection quality on each connectivity change: 0 without a connection.
 */
public interface ConnectionListener {
    void onConnectionChange(int quality);
}
