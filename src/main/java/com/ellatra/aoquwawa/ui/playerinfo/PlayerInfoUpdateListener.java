/*
 * Callbacks through which the player info pages pass their counts to the host.
 */
package com.ellatra.aoquwawa.ui.playerinfo;

public interface PlayerInfoUpdateListener {
    void onUpdateTotalCaches(int totalCaches);

    void onUpdateTotalTickets(int totalTickets);
}
