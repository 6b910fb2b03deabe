/*
 * Gson model for the video reward response. coins and limit are kept as the strings received, with
 * no parsing, while remaining is an int that stays 0 when its key is missing.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.SerializedName;

public class FreeCoinsVideoReward {
    @SerializedName("coins")
    private String coins;
    @SerializedName("limit")
    private String limit;
    @SerializedName("remaining")
    private int remaining;

    // Getters and Setters
    public String getCoins() { return coins; }
    public void setCoins(String coins) { this.coins = coins; }

    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }

    public int getRemaining() { return remaining; }
    public void setRemaining(int remaining) { this.remaining = remaining; }
}
