/*
 * Holds one server reply as Gson reads it from the JSON keys data, errcode, errmsg and orderid.
 * The constructor sets every field once and only getters follow, so the object is read-only, and
 * the payload under data stays a raw string.
 */
package com.ellatra.aoquwawa.trophy.net_result;

import com.google.gson.annotations.SerializedName;

public class BaseResult {
    /**
     * data
     */
    @SerializedName("data")
    private String data;

    /**
     * errcode
     */
    @SerializedName("errcode")
    private int errcode;

    /**
     * errmsg
     */
    @SerializedName("errmsg")
    private String errmsg;

    @SerializedName("orderid")
    private String orderid;

    public BaseResult(String data, int errcode, String errmsg, String orderid){
        this.data = data;
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.orderid = orderid;
    }

    public String getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOrderid() {
        return orderid;
    }
}
