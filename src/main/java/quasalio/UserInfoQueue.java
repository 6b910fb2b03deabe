package quasalio;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A user waiting in a room's queue; status 1 is the one playing now.
 */
public class UserInfoQueue {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("headimg")
    private String profileUrl;

    @SerializedName("level")
    private String level;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    @SerializedName("status")
    private int status;

    public String getUserId() {
        return userId;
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

    public int getStatus() {
        return status;
    }

    public String getIsoCountryCode(boolean isToLower) {
        if (isToLower && isoCountryCode != null) {
            return isoCountryCode.toLowerCase(Locale.ROOT);
        }
        return isoCountryCode;
    }
}
