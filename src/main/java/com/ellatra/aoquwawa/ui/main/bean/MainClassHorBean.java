/*
 * Describes one titled group of entries: a name, a key and a list of entry objects, each holding a
 * flat set of room, price, gift, counter and link values. The outer class and the nested
 * DataListBean are both plain holders, and values pass through their setters and getters
 * unchanged. No method computes, checks or links one field to another. A caller fills the outer
 * object, then walks getData_list to reach each entry's values.
 */
package com.ellatra.aoquwawa.ui.main.bean;

import java.util.List;

public class MainClassHorBean {

    private String name;
    private String key;
    /**
     * Null until setData_list is called, so a caller iterating it must check for null as well as
     * for an empty list.
     */
    private List<DataListBean> data_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through the returned
     * list changes this bean's contents.
     */
    public List<DataListBean> getData_list() {
        return data_list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * Static nested, so an entry can be created without an enclosing MainClassHorBean, and it
     * holds no link back to the group that lists it.
     */
    public static class DataListBean {

        private String mac_addr;
        private int state;
        private int price;
        /**
         * The capitalised name is used as it stands, and its accessors are getPlaycnt and
         * setPlaycnt.
         */
        private int Playcnt;
        private int classify;
        private int ball;
        private int class_id;
        private int mac_id;
        private int good_id;
        /**
         * gift_count, num_gift, gift_coins and all_gift_coins are four separately stored ints.
         * all_gift_coins is not derived from the others, so any total must be set explicitly.
         */
        private int gift_count;
        private int num_gift;
        private int gift_coins;
        private int all_gift_coins;
        private int gift_state;
        private int gift_id;
        private int exchange;
        private int random_prize;
        private String name;
        private String event_pin;
        private String img;
        private String msg;
        private int userCnt;
        private String classtitle;

        /**
         * goodPrice sits alongside price, f_price and price_silver, and each setter writes only
         * its own field.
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

        public int getReward_ticket() {
            return reward_ticket;
        }

        /**
         * expired_day is stored as a String, not as a parsed date, and no format is checked here.
         */
        public String getExpired_day() {
            return expired_day;
        }

        public void setExpired_day(String expired_day) {
            this.expired_day = expired_day;
        }

        private String expired_day;

        public void setReward_ticket(int reward_ticket) {
            this.reward_ticket = reward_ticket;
        }

        private int reward_ticket;
        /**
         * This value is a String, unlike price, goodPrice and f_price, which are ints. Using it as
         * a number needs parsing, and the caller must handle a null or non-numeric value.
         */
        public String getPrice_silver() {
            return price_silver;
        }

        public void setPrice_silver(String price_silver) {
            this.price_silver = price_silver;
        }

        private String price_silver;

        public void setEvent_pin(String event_pin) {
            this.event_pin = event_pin;
        }

        public String getEvent_pin() {
            return event_pin;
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

        /**
         * state, classify, gift_state and game_type are raw ints with no set of allowed values
         * checked, so any int is accepted.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getRd_url1() {
            return rd_url1;
        }

        public void setRd_url1(String rd_url1) {
            this.rd_url1 = rd_url1;
        }

        private String rd_url1;

        public String getRd_url2() {
            return rd_url2;
        }

        public void setRd_url2(String rd_url2) {
            this.rd_url2 = rd_url2;
        }

        private String rd_url2;

        public String getMac_addr() {
            return mac_addr;
        }

        public void setMac_addr(String mac_addr) {
            this.mac_addr = mac_addr;
        }

        public String getMac_no() {
            return mac_no;
        }

        public void setMac_no(String mac_no) {
            this.mac_no = mac_no;
        }

        private String mac_no;

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public int getNum_gift() {
            return num_gift;
        }

        public void setNum_gift(int num_gift) {
            this.num_gift = num_gift;
        }

        public int getGift_count() {
            return gift_count;
        }

        public void setGift_count(int gift_count) {
            this.gift_count = gift_count;
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public int getGift_state() {
            return gift_state;
        }

        public void setGift_state(int gift_state) {
            this.gift_state = gift_state;
        }

        /**
         * emptyCnt, userCnt and Playcnt are independent counters, and none of them is updated when
         * another changes.
         */
        private int emptyCnt;
        private int game_type;

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public int getBall() {
            return ball;
        }

        public void setBall(int ball) {
            this.ball = ball;
        }

        /**
         * game_level reads as 0 when it was never set.
         */
        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        private int game_level;

        public int getGift_coins() {
            return gift_coins;
        }

        public void setGift_coins(int gift_coins) {
            this.gift_coins = gift_coins;
        }

        public int getAll_gift_coins() {
            return all_gift_coins;
        }

        public void setAll_gift_coins(int all_gift_coins) {
            this.all_gift_coins = all_gift_coins;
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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getUserCnt() {
            return userCnt;
        }

        public void setUserCnt(int userCnt) {
            this.userCnt = userCnt;
        }

        public String getClasstitle() {
            return classtitle;
        }

        public void setClasstitle(String classtitle) {
            this.classtitle = classtitle;
        }

        /**
         * h5_url, rd_url1 and rd_url2 are plain Strings with no format check, and an unset one
         * reads as null.
         */
        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        private String h5_url;

        public int getBaojiazhi() {
            return baojiazhi;
        }

        public void setBaojiazhi(int baojiazhi) {
            this.baojiazhi = baojiazhi;
        }

        private int baojiazhi;

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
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

        /**
         * f_price is an int kept apart from price, and nothing copies one into the other.
         */
        public int getF_price() {
            return f_price;
        }

        public void setF_price(int f_price) {
            this.f_price = f_price;
        }

        private int f_price;
    }
}
