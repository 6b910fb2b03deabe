package quasalio;

import com.google.gson.annotations.SerializedName;

/**
 * Socket appBarrage payload as the test room screen reads it: only the text.
 */
public class AppBarrage {
    @SerializedName("barrage")
    private String barrage;

    public String getBarrage() {
        return barrage;
    }
}
