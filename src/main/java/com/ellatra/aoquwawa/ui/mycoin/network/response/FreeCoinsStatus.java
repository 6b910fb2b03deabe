/*
 * Gson model for the ad settings response. It holds a remaining count and a status string for each
 * of three providers. The int counts stay 0 when their key is missing. The is…Active methods turn
 * each status string into a boolean.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.SerializedName;

public class FreeCoinsStatus {

    @SerializedName("appodealRemaining")
    private int appodealRemaining;

    @SerializedName("appodealStatus")
    private String appodealStatus;

    @SerializedName("pollfishRemaining")
    private int pollfishRemaining;

    @SerializedName("pollfishStatus")
    private String pollfishStatus;

    @SerializedName("tapjoyRemaining")
    private int tapjoyRemaining;

    @SerializedName("tapjoyStatus")
    private String tapjoyStatus;

    // Getters
    public int getAppodealRemaining() { return appodealRemaining; }
    public String getAppodealStatus() { return appodealStatus; }
    public int getPollfishRemaining() { return pollfishRemaining; }
    public String getPollfishStatus() { return pollfishStatus; }
    public int getTapjoyRemaining() { return tapjoyRemaining; }
    public String getTapjoyStatus() { return tapjoyStatus; }

    /**
     * The match ignores case, so "on", "ON" and "On" all give true. A null or missing status gives
     * false, because equalsIgnoreCase is called on the literal and not on the field.
     */
    public boolean isAppodealActive() {
        return "on".equalsIgnoreCase(appodealStatus);
    }

    public boolean isPollfishActive() {
        return "on".equalsIgnoreCase(pollfishStatus);
    }

    public boolean isTapjoyActive() {
        return "on".equalsIgnoreCase(tapjoyStatus);
    }
}
