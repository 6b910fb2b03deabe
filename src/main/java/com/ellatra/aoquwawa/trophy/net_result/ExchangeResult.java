package com.ellatra.aoquwawa.trophy.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer to a prize exchange; errcode 0 is a success.
 */
public class ExchangeResult {
    @SerializedName("errcode")
    private int errcode;

    @SerializedName("errmsg")
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
