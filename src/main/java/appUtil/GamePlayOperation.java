package appUtil;

/**
 * EventBus request from a game screen to SocketServer: one socket operation on a machine.
 */
public class GamePlayOperation {
    private final String macAdd;
    private final String virtualMacNo;
    private final SocketEvent type;
    private String side;
    private String eventPin;
    private String rockAndCatchDirection;

    public GamePlayOperation(String macAdd, String virtualMacNo, SocketEvent type) {
        this.macAdd = macAdd;
        this.virtualMacNo = virtualMacNo;
        this.type = type;
    }

    public GamePlayOperation(String macAdd, String virtualMacNo, SocketEvent type, String side) {
        this(macAdd, virtualMacNo, type);
        this.side = side;
    }

    public SocketEvent getType() {
        return type;
    }

    public String getMacAdd() {
        return macAdd;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public String getSide() {
        return side;
    }

    public String getEventPin() {
        return eventPin;
    }

    public void setEventPin(String eventPin) {
        this.eventPin = eventPin;
    }

    public String getRockAndCatchDirection() {
        return rockAndCatchDirection;
    }

    public void setRockAndCatchDirection(String rockAndCatchDirection) {
        this.rockAndCatchDirection = rockAndCatchDirection;
    }
}
