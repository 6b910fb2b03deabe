package com.ellatra.aoquwawa.user.myorder.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer to a feedback message; errcode 0 is a success.
 */
public class FeebackResult {
    @SerializedName("errcode")
    private int errcode;

    public int geterrcode() {
        return errcode;
    }
}
