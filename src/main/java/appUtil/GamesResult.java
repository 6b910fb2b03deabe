package appUtil;

/**
 * Socket resultCallback payload: result 1 is a win, 0 a loss; score is the tickets won, coins the
 * coins won.
 */
public class GamesResult {
    private int result;
    private int score;
    private int coins;

    public int getResult() {
        return result;
    }

    public int getScore() {
        return score;
    }

    public int getCoins() {
        return coins;
    }
}
