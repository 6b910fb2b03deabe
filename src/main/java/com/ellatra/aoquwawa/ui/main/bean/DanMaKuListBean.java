package com.ellatra.aoquwawa.ui.main.bean;

/**
 * One room chat line with its sender.
 */
public class DanMaKuListBean {

    private String userImg;
    private String userId;
    private String name;
    private String userLevel;
    private String userLevelName;
    private String userIsoCountryCode;
    private String content;

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public String getUserIsoCountryCode() {
        return userIsoCountryCode;
    }

    public void setUserIsoCountryCode(String userIsoCountryCode) {
        this.userIsoCountryCode = userIsoCountryCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
