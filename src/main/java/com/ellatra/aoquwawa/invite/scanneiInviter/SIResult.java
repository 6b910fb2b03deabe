package com.ellatra.aoquwawa.invite.scanneiInviter;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer to binding an invitor; errcode 0 is a success.
 */
public class SIResult {
    @SerializedName("errcode")
    private int errcode;

    @SerializedName("errmsg")
    private String errmsg;

    public int geterrcode() {
        return errcode;
    }

    public String geterrmsg() {
        return errmsg;
    }
}
