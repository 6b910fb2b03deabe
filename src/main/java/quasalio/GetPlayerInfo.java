/*
 * Holds one player's profile and balances as read from JSON by Gson, with each private field bound
 * to a JSON key by @SerializedName. Several keys differ from their field names, such as headimg
 * for profileUrl and time_out for time. The getters and setters read and write these fields
 * without checks, and getIsoCountryCode is the only accessor that changes the value it returns.
 */
package quasalio;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class GetPlayerInfo {
    //用户id为0是机器人
    public final static String USER_ID_ROBOT = "0";

    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("headimg")
    private String profileUrl;

    /**
     * When a key is missing from the JSON, Gson leaves an int field at 0, so a missing coins value
     * reads as 0 rather than causing an error.
     */
    @SerializedName("coins")
    private int coins;

    @SerializedName("mac_no")
    private String macNo;

    @SerializedName("virtual_mac_no")
    private String virtualMacNo;

    /**
     * The JSON key time_out is stored here and is read and written through getTime and setTime.
     */
    @SerializedName("time_out")
    private int time;

    @SerializedName("coins_silver")
    private int coins_silver;

    @SerializedName("level")
    private String level;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    /**
     * This keeps the raw int from the JSON, and callers decide which values count as enabled.
     */
    @SerializedName("play_by_ad_enabled")
    private int playByAdEnabled;

    @SerializedName("state")
    private String state;

    public int getCoins() {
        return coins;
    }

    public int getCoins_silver() {
        return coins_silver;
    }

    /**
     * When isToLower is true and a code is set, this returns the code lowercased with Locale.ROOT,
     * so the device locale cannot change the result; for example, "US" becomes "us". In every
     * other case, including a null code, it returns the stored value unchanged.
     */
    public String getIsoCountryCode(boolean isToLower) {
        if (isToLower && isoCountryCode != null) {
            return isoCountryCode.toLowerCase(Locale.ROOT);
        }
        return isoCountryCode;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMacNo() {
        return macNo;
    }

    public String getName() {
        return name;
    }

    public int getPlayByAdEnabled() {
        return playByAdEnabled;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getState() {
        return state;
    }

    public int getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * This reads the same name field as getName.
     */
    public String getname() {
        return name;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCoins_silver(int coins_silver) {
        this.coins_silver = coins_silver;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayByAdEnabled(int playByAdEnabled) {
        this.playByAdEnabled = playByAdEnabled;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVirtualMacNo(String virtualMacNo) {
        this.virtualMacNo = virtualMacNo;
    }
}
