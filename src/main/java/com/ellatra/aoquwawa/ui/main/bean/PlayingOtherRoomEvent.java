/*
 * Gson model for a room or machine record sent when the player is in another room. Every accessor
 * reads or writes one field unchanged, so values keep their raw form.
 */
package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

public class PlayingOtherRoomEvent {

    /**
     * The key "background_music" arrives as an integer and is kept as a number, with no mapping to
     * any enum.
     */
    @SerializedName("background_music")
    private int backgroundMusicType;

    private String mac_addr;
    private String expired;
    /**
     * The key "virtual_mac_no" is kept separate from macNo further down; the two are independent
     * fields.
     */
    @SerializedName("virtual_mac_no")
    private String virtualMacNo;
    private String rd_url1;
    private String name;

    /**
     * The badge, tutorial and detail image keys are each read as a single String. The plural name
     * tutorialImgs holds one value, not a list.
     */
    @SerializedName("badge_img")
    private String badgeImage;
    @SerializedName("tutorial_img")
    private String tutorialImgs;
    @SerializedName("detail_img")
    private String detailImg;
    /**
     * The key "event_pin" is stored as text, so any numeric meaning is left to callers.
     */
    @SerializedName("event_pin")
    private String eventPin;

    /**
     * These ints are numeric codes and counters taken straight from the payload; the class does no
     * range checks.
     */
    private int ball;
    private int mac_id;
    private String tips_msg;
    private int state;
    private int price;

    /**
     * The two price fields are separate, and setting one never changes the other.
     */
    private int price_silver;
    private String msg;
    private int exchange;
    private int random_prize;
    private int classify;
    private int reward_ticket;
    private String img;

    /**
     * The key "mac_no" lands in camelCase macNo, while the neighbouring mac_addr and mac_id keep
     * their snake_case names.
     */
    @SerializedName("mac_no")
    private String macNo;
    private int good_id;
    /**
     * This field is camelCase with no annotation, so it is filled only from a key spelled exactly
     * "goodPrice", unlike good_id above.
     */
    private int goodPrice;
    private String rd_url2;

    /**
     * "play_by_ad_enabled" is an int flag rather than a boolean, so callers compare its value
     * themselves.
     */
    @SerializedName("play_by_ad_enabled")
    private int playByAdEnabled;

    /**
     * The getters return raw fields and the setters overwrite them with no checks. Changing a
     * field name without an annotation changes the JSON key it reads.
     */
    public int getBackgroundMusicType() {
        return backgroundMusicType;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public int getBall() {
        return ball;
    }

    public int getClassify() {
        return classify;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getEventPin() {
        return eventPin;
    }

    public int getExchange() {
        return exchange;
    }

    public String getExpired() {
        return expired;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public int getGood_id() {
        return good_id;
    }

    public String getImg() {
        return img;
    }

    public String getMacNo() {
        return macNo;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public int getMac_id() {
        return mac_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public int getPlayByAdEnabled() {
        return playByAdEnabled;
    }

    public int getPrice() {
        return price;
    }

    public int getPrice_silver() {
        return price_silver;
    }

    public int getRandom_prize() {
        return random_prize;
    }

    public String getRd_url1() {
        return rd_url1;
    }

    public String getRd_url2() {
        return rd_url2;
    }

    public int getReward_ticket() {
        return reward_ticket;
    }

    public int getState() {
        return state;
    }

    public String getTips_msg() {
        return tips_msg;
    }

    public String getTutorialImgs() {
        return tutorialImgs;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public void setBackgroundMusicType(int backgroundMusicType) {
        this.backgroundMusicType = backgroundMusicType;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public void setBall(int ball) {
        this.ball = ball;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public void setEventPin(String eventPin) {
        this.eventPin = eventPin;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setMac_id(int mac_id) {
        this.mac_id = mac_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayByAdEnabled(int playByAdEnabled) {
        this.playByAdEnabled = playByAdEnabled;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice_silver(int price_silver) {
        this.price_silver = price_silver;
    }

    public void setRandom_prize(int random_prize) {
        this.random_prize = random_prize;
    }

    public void setRd_url1(String rd_url1) {
        this.rd_url1 = rd_url1;
    }

    public void setRd_url2(String rd_url2) {
        this.rd_url2 = rd_url2;
    }

    public void setReward_ticket(int reward_ticket) {
        this.reward_ticket = reward_ticket;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTips_msg(String tips_msg) {
        this.tips_msg = tips_msg;
    }

    public void setTutorialImgs(String tutorialImgs) {
        this.tutorialImgs = tutorialImgs;
    }

    public void setVirtualMacNo(String virtualMacNo) {
        this.virtualMacNo = virtualMacNo;
    }
}
