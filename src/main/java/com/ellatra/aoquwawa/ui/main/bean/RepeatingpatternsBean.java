/*
 * Carries an integer mode and a string neng through plain accessors. Gson matches both by their
 * field names.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class RepeatingpatternsBean {

    private int mode;
    private String neng;

    public int getMode() {
        return mode;
    }

    public String getNeng() {
        return neng;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNeng(String neng) {
        this.neng = neng;
    }
}
