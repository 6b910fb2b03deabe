package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer for a machine looked up by its id; errcode 0 is a success.
 */
public class GetmacBymacid {
    @SerializedName("errcode")
    private int errcode;

    public int getErrcode() {
        return errcode;
    }
}
