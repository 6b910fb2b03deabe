package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Socket "stop_move_done" payload; direction is "right" or "back".
 */
public class StopMoveDone {

    @SerializedName("direction")
    private String direction;

    public String getDirection() {
        return direction;
    }
}
