package quasalio;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * The sender of a room chat line or a winner line; keys as in GetPlayerInfo.
 */
public class UserInfo {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("headimg")
    private String profileUrl;

    @SerializedName("level")
    private String level;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getIsoCountryCode(boolean isToLower) {
        if (isToLower && isoCountryCode != null) {
            return isoCountryCode.toLowerCase(Locale.ROOT);
        }
        return isoCountryCode;
    }
}
