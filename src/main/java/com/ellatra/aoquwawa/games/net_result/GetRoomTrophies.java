package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * Older API answer for a room's trophies; errcode 0 is a success.
 */
public class GetRoomTrophies {
    @SerializedName("errcode")
    private int errcode;

    public int getErrcode() {
        return errcode;
    }
}
