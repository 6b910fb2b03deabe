package appUtil;

/**
 * Posted when the socket starts a game; time is the play time in seconds.
 */
public class StartGame {
    private final int type;
    private final int time;

    public StartGame(int type, int time) {
        this.type = type;
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
