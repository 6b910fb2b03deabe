/*
 * Wraps the same-room response: error code, message and the data list of SameRoom, each read by
 * key through SerializedName.
 */
package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class GetSameRoom{
    @SerializedName("errcode")
    private String errcode;
    @SerializedName("errmsg")
    private String errmsg;
    @SerializedName("data")
    private List<SameRoom> sameRooms;
}
