/*
 * Carries three on/off status strings and three remaining counts, which Gson reads from JSON. The
 * is...Active methods turn each status into a boolean, while the raw strings and counts are
 * exposed as they arrived.
 */
package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;

public class AdsStatusResponse {
    @SerializedName("appodealStatus")
    private String appodealStatus;
    @SerializedName("pollfishStatus")
    private String pollfishStatus;
    @SerializedName("tapjoyStatus")
    private String tapjoyStatus;

    /**
     * These counts stay 0 when the JSON omits their keys.
     */
    @SerializedName("pollfishRemaining")
    private int pollfishRemainig;
    @SerializedName("tapjoyRemaining")
    private int tapjoyRemaining;
    @SerializedName("appodealRemaining")
    private int appodealRemaining;

    /**
     * Matches "on" ignoring case, so "ON" and "On" count as active; null or any other text gives
     * false.
     */
    public boolean isAppodealActive(){
        return "on".equalsIgnoreCase(appodealStatus);
    }

    public boolean isTapjoyActive(){
        return "on".equalsIgnoreCase(tapjoyStatus);
    }

    public boolean isPollfishActive(){
        return "on".equalsIgnoreCase(pollfishStatus);
    }

    public int getAppodealRemaining() {
        return appodealRemaining;
    }

    public int getPollfishRemainig() {
        return pollfishRemainig;
    }

    public int getTapjoyRemaining() {
        return tapjoyRemaining;
    }

    public String getAppodealStatus() {
        return appodealStatus;
    }

    public String getPollfishStatus() {
        return pollfishStatus;
    }

    public String getTapjoyStatus() {
        return tapjoyStatus;
    }
}
