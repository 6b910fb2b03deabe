package quasalio;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A user watching a room; status 1 is the one playing now.
 */
public class UserInfoWatching {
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
