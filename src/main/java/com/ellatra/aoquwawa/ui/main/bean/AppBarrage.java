/*
 * Holds one barrage entry that Gson fills from JSON: message text, prize image, a time value and
 * the sender's UserInfo. getContent is the only accessor that computes anything.
 */
package com.ellatra.aoquwawa.ui.main.bean;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;

import quasalio.UserInfo;

public class AppBarrage {

    @SerializedName("barrage")
    private String content;
    @SerializedName("good_img")
    private String prizeImage;
    @SerializedName("time")
    private String time;
    @SerializedName("userInfo")
    private UserInfo userInfo;

    /**
     * When time is non-empty it is read as epoch milliseconds. The relative phrase is appended to
     * content, so a time two minutes before now gives content followed by "2 minutes ago" in an
     * English locale.
     */
    public String getContent() {
        try {
            if (!TextUtils.isEmpty(time)) {
                long now = System.currentTimeMillis();
                String timestrAgo = DateUtils.getRelativeTimeSpanString(Long.valueOf(time), now, DateUtils.SECOND_IN_MILLIS).toString().toLowerCase();
                return String.format("%s %s", content, timestrAgo);
            }
        } catch (Exception exception) {
            // A time that Long.valueOf cannot parse ends up here, and the method returns the bare
            // content.
            exception.printStackTrace();
        }
        return content;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public String getTime() {
        return time;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrizeImage(String prizeImage) {
        this.prizeImage = prizeImage;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
