/*
 * Holds one same-room entry from JSON: good id, user id, image, total and empty, each bound to its
 * key by SerializedName.
 */
package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

public class SameRoom {
    @SerializedName("good_id")
    private String good_id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("img")
    private String img;
    /**
     * total and empty are kept as Strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("empty")
    private String empty;

    /**
     * Only this constructor sets the fields, and there are no setters, so an entry keeps the
     * values it was built with.
     */
    public SameRoom(String good_id, String user_id, String img, String total, String empty) {
        this.good_id = good_id;
        this.user_id = user_id;
        this.img = img;
        this.total = total;
        this.empty = empty;
    }

    public String getEmpty() {
        return empty;
    }

    public String getGood_id() {
        return good_id;
    }

    public String getImg() {
        return img;
    }

    public String getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }
}
