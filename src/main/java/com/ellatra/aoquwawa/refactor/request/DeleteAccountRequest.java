/*
 * Gson-serialized body for an account deletion request, sending an account string and a dob string
 * under the keys account and dob; neither value's format is checked here.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountRequest {

    @SerializedName("account")
    private String account;
    @SerializedName("dob")
    private String dob;

    public String getAccount() {
        return account;
    }

    public String getDob() {
        return dob;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
