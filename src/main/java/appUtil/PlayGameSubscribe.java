package appUtil;

/**
 * EventBus command of the coin-factory screen and its dialogs: an operation type on a machine.
 */
public class PlayGameSubscribe {
    private final String macAdd;
    private int type;
    private String side;
    private int musicType;

    public PlayGameSubscribe(String macAdd, int type, String side) {
        this.macAdd = macAdd;
        this.type = type;
        this.side = side;
    }

    public PlayGameSubscribe(String macAdd, int type, String side, int musicType) {
        this(macAdd, type, side);
        this.musicType = musicType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }
}
