/*
 * Carries one game machine entry as parsed by Gson, with prices, play counts, speeds, image
 * strings and machine identifiers. Fields without SerializedName are matched to JSON keys by their
 * exact field names, and the others by the annotated key. Apart from the getter and setter pairs,
 * the only logic is in two methods: isBingoGame checks the name, and getPrice_silver returns the
 * silver price as text.
 */
package com.ellatra.aoquwawa.ui.free.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeBean {

    /**
     * The capital P is part of the JSON key, so the key must read Playcnt exactly; getPlaycnt and
     * setPlaycnt expose the value.
     */
    private int Playcnt;
    private int baojiazhi;
    private int class_id;
    private int classify;
    private String classtitle;
    /**
     * Kept as long, so numbers beyond the int range still parse.
     */
    private long create_time;
    private int downline;
    private int exchange;
    /**
     * Held as text, not parsed into a date or a number.
     */
    private String expired_day;
    private int game_type;
    private String img;
    /**
     * minPrice, price, f_price, goodPrice and priceSilver are separate values, and nothing here
     * keeps them in any relation to each other.
     */
    private int minPrice;
    private int price;
    private int f_price;
    private int goodPrice;
    private int good_id;
    private String mac_addr;
    private int mac_id;
    /**
     * Also drives isBingoGame, so a change of name can change that result.
     */
    private String name;
    private int profits;
    /**
     * rd_url1, rd_url2 and h5_url are kept as raw strings; nothing here parses or checks them.
     */
    private String rd_url1;
    private String rd_url2;
    private String h5_url;
    /**
     * A raw int from the JSON; this class does not check its value.
     */
    private int state;
    private int top;
    private int userCnt;
    private String msg;

    private int emptyCnt;
    private int grab;

    /**
     * Filled only from a key named hight, matching the field name.
     */
    private int hight;

    private int horizontalSpeed;//水平速度
    private int verticalSpeed;//垂直速度

    /**
     * random_prize and reward_ticket use the underscored key names as field names, so they need no
     * annotation.
     */
    private int random_prize;
    private int reward_ticket;
    /**
     * Stays null when the key is missing, so callers need a null check before reading it.
     */
    private List<String> img_gameplay;

    private String event_pin;

    /**
     * Defaults to -1, which remains when the JSON has no goodType key, since Gson only overwrites
     * fields whose keys are present.
     */
    private int goodType = -1;


    /**
     * The getters and setters copy values in and out without any checks, so negative numbers and
     * null strings pass through.
     */
    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }


    public int getDownline() {
        return downline;
    }

    public void setDownline(int downline) {
        this.downline = downline;
    }

    public int getF_price() {
        return f_price;
    }

    public void setF_price(int f_price) {
        this.f_price = f_price;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getPlayByAdEnabled() {
        return playByAdEnabled;
    }

    public void setPlayByAdEnabled(int playByAdEnabled) {
        this.playByAdEnabled = playByAdEnabled;
    }

    /**
     * Filled from the play_by_ad_enabled key; declaring the field below its accessors makes no
     * difference to Gson.
     */
    @SerializedName("play_by_ad_enabled")
    private int playByAdEnabled;

    public String getEvent_pin() {
        return event_pin;
    }

    public void setEvent_pin(String event_pin) {
        this.event_pin = event_pin;
    }


    public List<String> getImg_gameplay() {
        return img_gameplay;
    }


    public void setImg_gameplay(List<String> img_gameplay) {
        this.img_gameplay = img_gameplay;
    }

    public int getHight() {
        return hight;
    }

    public void setHight(int hight) {
        this.hight = hight;
    }

    public int getGrab() {
        return grab;
    }

    public void setGrab(int grab) {
        this.grab = grab;
    }

    public int getRandom_prize() {
        return random_prize;
    }

    public void setRandom_prize(int random_prize) {
        this.random_prize = random_prize;
    }

    public int getReward_ticket() {
        return reward_ticket;
    }

    public void setReward_ticket(int reward_ticket) {
        this.reward_ticket = reward_ticket;
    }


    /**
     * Compares in lower case, so names such as Bingo Hall or MEGA BINGO both return true. A null
     * or empty name returns false without calling toLowerCase.
     */
    public boolean isBingoGame() {
        if (!TextUtils.isEmpty(name)) {
            return name.toLowerCase().contains("bingo");
        }
        return false;
    }

    public int getHorizontalSpeed() {
        return horizontalSpeed;
    }

    public void setHorizontalSpeed(int horizontalSpeed) {
        this.horizontalSpeed = horizontalSpeed;
    }

    public int getVerticalSpeed() {
        return verticalSpeed;
    }

    public void setVerticalSpeed(int verticalSpeed) {
        this.verticalSpeed = verticalSpeed;
    }


    public int getEmptyCnt() {
        return emptyCnt;
    }

    public void setEmptyCnt(int emptyCnt) {
        this.emptyCnt = emptyCnt;
    }


    public int getPlaycnt() {
        return Playcnt;
    }

    public void setPlaycnt(int Playcnt) {
        this.Playcnt = Playcnt;
    }

    public int getBaojiazhi() {
        return baojiazhi;
    }

    public void setBaojiazhi(int baojiazhi) {
        this.baojiazhi = baojiazhi;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getClasstitle() {
        return classtitle;
    }

    public void setClasstitle(String classtitle) {
        this.classtitle = classtitle;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public String getExpired_day() {
        return expired_day;
    }

    public void setExpired_day(String expired_day) {
        this.expired_day = expired_day;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMac_id() {
        return mac_id;
    }

    public void setMac_id(int mac_id) {
        this.mac_id = mac_id;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProfits() {
        return profits;
    }

    public void setProfits(int profits) {
        this.profits = profits;
    }

    public String getRd_url1() {
        return rd_url1;
    }

    public void setRd_url1(String rd_url1) {
        this.rd_url1 = rd_url1;
    }

    public String getRd_url2() {
        return rd_url2;
    }

    public void setRd_url2(String rd_url2) {
        this.rd_url2 = rd_url2;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * ball, downSpeed and move have no annotation, so their JSON keys are these exact field names.
     */
    private int ball;
    private int downSpeed;
    private int move;
    /**
     * Read from the background_music key but kept as an int type code.
     */
    @SerializedName("background_music")
    private int backgroundMusicType;

    @SerializedName("badge_img")
    private String badgeImg;

    @SerializedName("detail_img")
    private String detailImg;

    /**
     * Read from the price_silver key; getPriceSilver returns it as a number and getPrice_silver
     * returns it as text.
     */
    @SerializedName("price_silver")
    private int priceSilver;

    /**
     * macNo and virtualMacNo are strings read from their own keys, alongside the int mac_id and
     * the string mac_addr; nothing here ties these values together.
     */
    @SerializedName("mac_no")
    private String macNo;

    @SerializedName("virtual_mac_no")
    private String virtualMacNo;

    /**
     * One String from the tutorial_img key, unlike img_gameplay, which is a list.
     */
    @SerializedName("tutorial_img")
    private String tutorialImgs;

    public int getBall() {
        return ball;
    }

    public void setBall(int ball) {
        this.ball = ball;
    }

    public int getDownSpeed() {
        return downSpeed;
    }

    public void setDownSpeed(int downSpeed) {
        this.downSpeed = downSpeed;
    }

    public int getMove() {
        return move;
    }

    public void setMove(int move) {
        this.move = move;
    }

    public int getBackgroundMusicType() {
        return backgroundMusicType;
    }

    public void setBackgroundMusicType(int backgroundMusicType) {
        this.backgroundMusicType = backgroundMusicType;
    }

    public String getBadgeImg() {
        return badgeImg;
    }

    public void setBadgeImg(String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public int getPriceSilver() {
        return priceSilver;
    }

    /**
     * For example, 250 gives "250". There is no matching field, and because Gson works on fields
     * it ignores this method.
     */
    public String getPrice_silver() {
        return String.valueOf(priceSilver);
    }

    public void setPriceSilver(int priceSilver) {
        this.priceSilver = priceSilver;
    }

    public String getMacNo() {
        return macNo;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public void setVirtualMacNo(String virtualMacNo) {
        this.virtualMacNo = virtualMacNo;
    }

    public String getTutorialImgs() {
        return tutorialImgs;
    }

    public void setTutorialImgs(String tutorialImgs) {
        this.tutorialImgs = tutorialImgs;
    }
}
