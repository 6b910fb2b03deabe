package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Socket "move_down" payload: the room's classify and the play time left in seconds.
 */
public class MoveDownBean {

    @SerializedName("classify")
    private int classify;
    @SerializedName("time")
    private int time;

    public int getClassify() {
        return classify;
    }

    public int getTime() {
        return time;
    }
}
