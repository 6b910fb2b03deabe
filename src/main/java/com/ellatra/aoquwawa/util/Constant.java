/*
 * Shared constants: two package ids, bottom-tab indexes, paging defaults, preference keys, an ad
 * type tag and three relative resource paths.
 */
package com.ellatra.aoquwawa.util;

public class Constant {
    public final static String SHOPEE_APP_ID = "com.shopee.id";
    public final static String SHOPEE_APP_ID_INTERNAL = "com.shopee.id.int";

    /**
     * Tab indexes run GAME 1, EVENTS 2, LEADERBOARD 3, REWARDS 4, ACCOUNT 5, with no two tabs
     * sharing a value.
     */
    public static final int ACCOUNT_TAB = 5;
    public static final int EVENTS_TAB = 2;
    public static final String FISHING_URL = "fish/res/import/7b/7b486d14-13bc-4be8-91e6-2efa50fc8715.json";
    public static final int LEADERBOARD_TAB = 3;
    public static final int GAME_TAB = 1;
    public static final String KEY_CHECK_DIALOG_PRODUCTION = "KEY_CHECK_DIALOG_PRODUCTION";
    public static final String KEY_MY_ACCOUNT = "KEY_MY_ACCOUNT";
    /**
     * Paging starts at page 1, not 0, with 20 items per page.
     */
    public static final int PAGING_DEFAULT_LIMIT = 20;
    public static final int PAGING_DEFAULT_PAGE = 1;
    public static final String RAGING_URL = "taoniu/res/import/09/09898e524.json";
    public static final int REWARDS_TAB = 4;
    public static final String TYPE_PLAY_AD = "AD";
    public static final String WHAC_URL = "rat/res/import/09/09f7361c6.json";
}
