/*
 * Holds one game record read from a JSON response, with each field tied to its key by
 * SerializedName. Only the constructor assigns the fields and there are no setters, so a record
 * stays as built. The time is kept as a raw string and the state as an int.
 */
package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

public class GameRecord {
    @SerializedName("ord_id")
    private String ord_id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("item_id")
    private String item_id;
    @SerializedName("state")
    private int state;
    @SerializedName("time")
    private String time;
    @SerializedName("macid")
    private String macid;
    @SerializedName("rdUrl")
    private String rdUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;

    /**
     * Parameters follow the field order. All but state are Strings, so swapping two neighbouring
     * String arguments still compiles and silently mixes up the values.
     */
    public GameRecord(String ord_id, String user_id, String item_id, int state, String time, String macid, String rdUrl, String name, String img) {
        this.ord_id = ord_id;
        this.user_id = user_id;
        this.item_id = item_id;
        this.state = state;
        this.time = time;
        this.macid = macid;
        this.rdUrl = rdUrl;
        this.name = name;
        this.img = img;
    }

    public String getimg() {
        return img;
    }

    public String getitem_id() {
        return item_id;
    }

    public String getmacid() {
        return macid;
    }

    public String getname() {
        return name;
    }

    public String getord_id() {
        return ord_id;
    }

    public String getrdUrl() {
        return rdUrl;
    }

    public int getstate() {
        return state;
    }

    public String gettime() {
        return time;
    }

    public String getuser_id() {
        return user_id;
    }
}
