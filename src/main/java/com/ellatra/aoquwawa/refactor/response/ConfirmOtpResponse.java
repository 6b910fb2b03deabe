/*
 * Adds to BaseResponse the JSON "data" object, which Gson decodes into a UserModel.
 */
package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.UserModel;

public class ConfirmOtpResponse extends BaseResponse {
    @SerializedName("data")
    private UserModel userModel;

    public UserModel getUserModel() {
        return userModel;
    }
}
