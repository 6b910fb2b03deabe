/*
 * Adds to BaseResponse the JSON "data" object, which Gson decodes into a MessageModel; it is null
 * when that key is absent.
 */
package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.MessageModel;

public class ReadResponse extends BaseResponse {
    @SerializedName("data")
    MessageModel messageModel;

    public MessageModel getMessageModel() {
        return messageModel;
    }
}
