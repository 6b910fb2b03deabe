/*
 * Gson-mapped page of inbox messages extending BaseResponse, with the show and total counts read
 * as floats and the messages held under data.
 */
package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

import java.util.ArrayList;

public class MessageListResponse extends BaseResponse {

    @SerializedName("show")
    private float show;
    @SerializedName("total")
    private float total;
    /**
     * Starts as an empty list, but Gson or setData can replace it, and a JSON null for data leaves
     * it null.
     */
    @SerializedName("data")
    ArrayList<Message> data = new ArrayList<>();


    public float getShow() {
        return show;
    }

    public float getTotal() {
        return total;
    }

    public void setData(ArrayList<Message> data) {
        this.data = data;
    }

    public void setShow(float show) {
        this.show = show;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter this response.
     */
    @Override
    public ArrayList<Message> getData() {
        return data;
    }
}
