package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinsHistory implements Serializable {

    @SerializedName("ord_id")
    private String ordId;
    @SerializedName("title")
    private String title;
    @SerializedName("historyDate")
    private String historyDate;
    @SerializedName("coins")
    private int coins;
    @SerializedName("coinsType")
    private String coinsType;
    @SerializedName("note")
    private String note;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;

    public String getOrdId() { return ordId; }
    public String getTitle() { return title; }
    public String getHistoryDate() { return historyDate; }
    public int getCoins() { return coins; }
    public String getCoinsType() { return coinsType; }
    public String getNote() { return note; }
    public String getStatus() { return status; }
    public String getType() { return type; }
}
