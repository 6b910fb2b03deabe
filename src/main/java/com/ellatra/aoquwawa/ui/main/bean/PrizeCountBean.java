/*
 * Holds a single prize count, which is 0 when the key is absent.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class PrizeCountBean {

    private int prizeCount;

    public int getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }
}
