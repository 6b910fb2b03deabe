/*
 * Holds the reply to a put-coins request as read by Gson. It has a status code whose meanings the
 * static constants name, a message taken from the JSON key msg, a time value, updated gold and
 * silver balances, and a voice value.
 */
package quasalio;

import com.google.gson.annotations.SerializedName;

public class PutCoinsBean {
    //成功
    public static int SUCCESS_CODE = 0;
    //剩余的下币次数用完了
    public static int LIMIT_PUT_COINS_CODE = 1;
    //错误
    public static int ERROR_CODE = -1;

    private int code;

    /**
     * The JSON key is msg, but the value is read and written through getMessage and setMessage.
     */
    @SerializedName("msg")
    private String message;

    private int time;

    private int userGoldCoins;

    private int userSilverCoins;

    private int limitPutCoins;

    private int limitTime;

    private int voice;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public int getUserGoldCoins() {
        return userGoldCoins;
    }

    public int getUserSilverCoins() {
        return userSilverCoins;
    }

    public int getVoice() {
        return voice;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserGoldCoins(int userGoldCoins) {
        this.userGoldCoins = userGoldCoins;
    }

    public void setUserSilverCoins(int userSilverCoins) {
        this.userSilverCoins = userSilverCoins;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
