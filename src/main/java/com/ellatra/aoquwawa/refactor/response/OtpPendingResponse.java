package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;

/**
 * Seconds until another OTP code may be requested.
 */
public class OtpPendingResponse {
    @SerializedName("time")
    private long time;

    public long getTime() {
        return time;
    }
}
