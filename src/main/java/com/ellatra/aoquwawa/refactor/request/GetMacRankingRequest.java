/*
 * Holds the parameters for a ranking query, keyed by virtual_mac_no and good_id, with an optional
 * account. It can be sent either as a Gson object through the SerializedName keys or as a plain
 * map through getObjectMap, which leaves out an empty account.
 */
package com.ellatra.aoquwawa.refactor.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class GetMacRankingRequest {

    @SerializedName("account")
    private String account;
    @SerializedName("virtual_mac_no")
    private String virtualMacNo;
    @SerializedName("good_id")
    private String goodId;

    /**
     * This constructor leaves account null, so getObjectMap omits the account key.
     */
    public GetMacRankingRequest(String virtualMacNo, String goodId) {
        this.virtualMacNo = virtualMacNo;
        this.goodId = goodId;
    }

    public GetMacRankingRequest(String account, String virtualMacNo, String goodId) {
        this.account = account;
        this.virtualMacNo = virtualMacNo;
        this.goodId = goodId;
    }

    public String getAccount() {
        return account;
    }

    public String getGoodId() {
        return goodId;
    }

    /**
     * Builds a new mutable map on each call. account is added only when it is non-null and
     * non-empty, while virtual_mac_no and good_id are always put, even when null. For example,
     * account "" with both ids set gives a two-entry map.
     */
    public Map<String, Object> getObjectMap() {
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(account)){
            map.put("account", account);
        }
        map.put("virtual_mac_no", virtualMacNo);
        map.put("good_id", goodId);
        return map;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setVirtualMacNo(String virtualMacNo) {
        this.virtualMacNo = virtualMacNo;
    }
}
