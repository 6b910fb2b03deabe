package appUtil;

/**
 * EventBus request to SocketServer: send a chat line into a room.
 */
public class SendBarrage {
    private final String macId;
    private final String virtualMacNo;
    private final String barrage;

    public SendBarrage(String macId, String virtualMacNo, String barrage) {
        this.macId = macId;
        this.virtualMacNo = virtualMacNo;
        this.barrage = barrage;
    }

    public SendBarrage(int macId, String virtualMacNo, String barrage) {
        this(String.valueOf(macId), virtualMacNo, barrage);
    }

    public String getMacId() {
        return macId;
    }

    public String getVirtualMacNo() {
        return virtualMacNo;
    }

    public String getBarrage() {
        return barrage;
    }
}
