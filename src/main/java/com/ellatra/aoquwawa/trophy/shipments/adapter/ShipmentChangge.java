/*
 * Holds one trophy's pending shipment line: the trophy, a check flag and a quantity, with
 * SerializedName giving the Gson keys, including "id" for the trophy itself.
 */
package com.ellatra.aoquwawa.trophy.shipments.adapter;

import com.google.gson.annotations.SerializedName;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;

public class ShipmentChangge {

    @SerializedName("isCheck")
    private boolean isCheck;
    @SerializedName("initQuantity")
    private int initQuantity = 1;
    @SerializedName("id")
    private Trophy trophy;

    public ShipmentChangge(Trophy trophy) {
        this.trophy = trophy;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setInitQuantity(int initQuantity) {
        this.initQuantity = initQuantity;
    }

    public Trophy getTrophy() {
        return trophy;
    }

    public int getInitQuantity() {
        return initQuantity;
    }
}
