package appUtil;

/**
 * EventBus command of the coin-factory screen and its dialogs: an operation type on a machine.
 */
public class PlayGameSubscribe {
    private final String macAdd;
    private int type;
    private String side;

    public PlayGameSubscribe(String macAdd, int type, String side) {
        this.macAdd = macAdd;
        this.type = type;
        this.side = side;
    }
}
