/*
 * Wraps exchange items so that Gson writes them under the good_arr key.
 */
package com.ellatra.aoquwawa.ui.myprize.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeItemList {
    /**
     * A public constant is used because an annotation value must be a compile-time constant, so
     * callers can share this same key.
     */
    public static final String KEY_GOOD_ARRAY = "good_arr";
    @SerializedName(KEY_GOOD_ARRAY) private List<ExchangeItem> exchangeItems;

    public ExchangeItemList(List<ExchangeItem> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }
}
