package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Older API answer with one page of the user's game records; errcode 0 is a success.
 */
public class GetGameRecord {
    @SerializedName("errcode")
    private int errcode;
    @SerializedName("data")
    private List<GameRecord> data;

    public int getErrcode() {
        return errcode;
    }

    public List<GameRecord> getData() {
        return data;
    }
}
