package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of enable_play_by_ad: the user who watched the ad.
 */
public class EnablePlayByAdRequest {
    @SerializedName("account")
    private String account;

    public EnablePlayByAdRequest(String account) {
        this.account = account;
    }
}
