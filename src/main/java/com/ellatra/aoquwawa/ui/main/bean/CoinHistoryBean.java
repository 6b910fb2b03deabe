/*
 * Wraps a coin-history reply: an integer code plus the list of CoinsHistory records.
 */
package com.ellatra.aoquwawa.ui.main.bean;

import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistory;

import java.util.List;

public class CoinHistoryBean {

    private int succode;
    private List<CoinsHistory> sucmsg;

    public int getSuccode() {
        return succode;
    }

    public List<CoinsHistory> getSucmsg() {
        return sucmsg;
    }

    public void setSuccode(int succode) {
        this.succode = succode;
    }

    public void setSucmsg(List<CoinsHistory> sucmsg) {
        this.sucmsg = sucmsg;
    }

}
