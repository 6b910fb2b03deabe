package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of verify_email_code/: the code the user received by e-mail.
 */
public class VerifyYourEmailRequest {
    @SerializedName("account")
    private String account;
    @SerializedName("code")
    private String code;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
