package com.ellatra.aoquwawa.main.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer to creating a user from a social login: the new account; errcode 0 is a success.
 */
public class Create {
    @SerializedName("errcode")
    private int errcode;
    @SerializedName("account")
    private String account;

    public int getErrcode() {
        return errcode;
    }

    public String getAccount() {
        return account;
    }
}
