package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of user_generate_code/: asks for an e-mail verification code.
 */
public class EmailRequest {
    @SerializedName("account")
    private String account;
    @SerializedName("email")
    private String email;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
