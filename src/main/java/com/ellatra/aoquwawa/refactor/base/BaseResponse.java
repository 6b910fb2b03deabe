package com.ellatra.aoquwawa.refactor.base;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer envelope: {"status": 200, "message": "...", "data": ...}. Only status 200 is
 * a success; message is the text for the user either way.
 */
public class BaseResponse<T> {
    private static final int STATUS_SUCCESS = 200;

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public boolean isError() {
        return !isSuccess();
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
