/*
 * Pairs one user's info with one barrage text for Gson. The constructor sets userInfo and barrage,
 * and position has no setter, so it gets a value only when Gson reads it from JSON.
 */
package quasalio;

import com.google.gson.annotations.SerializedName;

public class RoomBarrage {
    @SerializedName("userInfo")
    private final UserInfo userInfo;

    @SerializedName("barrage")
    private final String barrage;

    @SerializedName("position")
    private String position;

    public RoomBarrage(UserInfo userInfo, String barrage) {
        this.userInfo = userInfo;
        this.barrage = barrage;
    }

    public String getBarrage() {
        return barrage;
    }

    public String getPosition() {
        return position;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
