/*
 * Keeps the details of a single game room as plain mutable state: ids, price values, a state code
 * and counters as ints, and names, messages, image and address text as Strings. Every value goes
 * in through a setter and comes back unchanged from its getter, and no method validates, converts
 * or relates one field to another.
 */
package com.ellatra.aoquwawa.ui.main.bean;

/**
 * Fields never set keep the Java defaults, 0 for ints and null for Strings. A caller reading
 * getMsg or getImg must handle null, and a price of 0 cannot be told apart from a price that was
 * never set.
 */
public class GameRoomBean {

    private String mac_addr;
    private int state;
    private String msg;
    private int price;
    private int classify;
    private int ball;
    private String tips_msg;
    private int mac_id;
    private int good_id;
    private int exchange;
    private int random_prize;
    private int price_silver;

    public String getMac_no() {
        return mac_no;
    }

    public void setMac_no(String mac_no) {
        this.mac_no = mac_no;
    }

    /**
     * This field is declared after its accessors, and its place in the class has no effect on how
     * they behave.
     */
    private String mac_no;

    /**
     * goodPrice, price and price_silver are stored separately, so setting one leaves the others
     * untouched and nothing here keeps them consistent.
     */
    public int getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    private int goodPrice;

    public int getExchange() {
        return exchange;
    }

    public int getRandom_prize() {
        return random_prize;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public void setRandom_prize(int random_prize) {
        this.random_prize = random_prize;
    }

    public int getPrice_silver() {
        return price_silver;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public int getMac_id() {
        return mac_id;
    }

    public void setMac_id(int mac_id) {
        this.mac_id = mac_id;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * rd_url1 and rd_url2 are independent, so a null in one is not filled from the other.
     */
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

    private String name;
    private String img;
    private String rd_url1;
    private String rd_url2;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public int getBall() {
        return ball;
    }

    public void setBall(int ball) {
        this.ball = ball;
    }

    public String getTips_msg() {
        return tips_msg;
    }

    public void setTips_msg(String tips_msg) {
        this.tips_msg = tips_msg;
    }
}
