package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of user_generate_code/; errmsg is the text shown to the user.
 */
public class EmailResponse {
    @SerializedName("errmsg")
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
