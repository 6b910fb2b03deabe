package quasalio;

/**
 * Result of a ball purchase on the coin-factory machine; code 0 is a success.
 */
public class BuyBallBean {
    private int code;
    private String msg;
    private int userGoldCoins;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getUserGoldCoins() {
        return userGoldCoins;
    }
}
