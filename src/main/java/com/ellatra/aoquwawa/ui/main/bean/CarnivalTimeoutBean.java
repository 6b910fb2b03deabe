/*
 * Gson model carrying a machine address, an integer time and a user id as a string.
 */
package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

public class CarnivalTimeoutBean {

    /**
     * The JSON key is camelCase "macAddr", while the field and its accessors keep the snake_case
     * name.
     */
    @SerializedName("macAddr")
    private String mac_addr;
    @SerializedName("time")
    private int time;
    @SerializedName("userid")
    private String userid;

    public String getMac_addr() {
        return mac_addr;
    }

    public int getTime() {
        return time;
    }

    public String getUserid() {
        return userid;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
