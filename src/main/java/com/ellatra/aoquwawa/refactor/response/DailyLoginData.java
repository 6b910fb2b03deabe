/*
 * Gson-mapped payload for the daily login screen, holding the current_topup count, an is_show flag
 * and a list of DailyLogin entries. The list stays null when the JSON lacks the list key, so
 * callers of getDailyLoginList must handle null.
 */
package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;
import com.ellatra.aoquwawa.ui.dailylogin.model.DailyLogin;

import java.util.List;

public class DailyLoginData {

    @SerializedName("current_topup")
    private int currentTopUp;

    @SerializedName("is_show")
    private boolean isShow;

    @SerializedName("list")
    private List<DailyLogin> dailyLoginList;

    public int getCurrentTopUp() {
        return currentTopUp;
    }

    public List<DailyLogin> getDailyLoginList() {
        return dailyLoginList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCurrentTopUp(int currentTopUp) {
        this.currentTopUp = currentTopUp;
    }

    public void setDailyLoginList(List<DailyLogin> dailyLoginList) {
        this.dailyLoginList = dailyLoginList;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
