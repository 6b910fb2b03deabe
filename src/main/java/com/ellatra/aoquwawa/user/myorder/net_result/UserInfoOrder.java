/*
 * Gson-mapped record of one order's details: order id, state, order time, contact phone, address,
 * recipient and invoice text, read from the JSON keys named in each SerializedName.
 */
package com.ellatra.aoquwawa.user.myorder.net_result;

import com.google.gson.annotations.SerializedName;

public class UserInfoOrder {
    //订单号
    @SerializedName("ord_id")
    private String ord_id;
    //订单状态
    @SerializedName("state")
    private String state;
    //下单时间
    @SerializedName("time")
    private long time;
    //联系号码
    @SerializedName("tel")
    private String tel;
     //地址
    @SerializedName("addr")
    private String addr;
    //收件人
    @SerializedName("name")
    private String name;
    //发票信息
    @SerializedName("invoice")
    private String invoice;

    public String getord_id() {
        // A missing order id reads as an empty string, so callers can append it without a null
        // check; the other getters return null for absent fields.
        if(ord_id==null){
            return "";
        }
        return ord_id;
    }

    public String getstate() {
        return state;
    }

    public long gettime() {
        return time;
    }

    public String gettel() {
        return tel;
    }

    public String getaddr() {
        return addr;
    }

    public String getname() {
        return name;
    }

    public String getInvoice() {
        return invoice;
    }

    /**
     * The constructor leaves invoice unset, so it stays null unless Gson fills it.
     */
    public UserInfoOrder(String ord_id, String state, long time, String tel, String addr, String name) {
        this.ord_id = ord_id;
        this.state = state;
        this.time = time;
        this.tel = tel;
        this.addr = addr;
        this.name = name;
    }


}
