/*
 * Wraps one GetPlayerInfo under the JSON key playerInfo, so Gson reads and writes it as a nested
 * object; the constructor sets the reference and getGetPlayerInfo returns it.
 */
package quasalio;

import com.google.gson.annotations.SerializedName;

public class GetPlayerInfoWrapper {

    @SerializedName("playerInfo")
    private final GetPlayerInfo getPlayerInfo;

    public GetPlayerInfoWrapper(GetPlayerInfo getPlayerInfo) {
        this.getPlayerInfo = getPlayerInfo;
    }

    public GetPlayerInfo getGetPlayerInfo() {
        return getPlayerInfo;
    }
}
