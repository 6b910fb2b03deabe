// Stand-in for the game server's player account record (no registry serves the real backend): one player's state.
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class User {
    public final int id;
    public final String account;
    public String name = "Wawa";
    public String password = "";
    public String email = "";
    public String pendingEmail = "";
    public String dob = "";
    public String gender = "";
    public String countryCode = "62";
    public String isoCountryCode = "ID";
    public String phone = "";
    public String headimg;
    public int coins;
    public int silver;
    public int tickets;
    public int exp;
    public int topup;
    public int playByAd;
    /** Games the player may still start today; -1 has no limit. */
    public int playsLeft = -1;
    public int invitor;
    public int verifyEmail;
    public boolean active;
    public boolean banned;
    public boolean deleted;
    /** The OneSignal push subscription id the app last sent with update_identifier. */
    public String pushToken = "";
    /** Social sign-ins bound to this account, each "TYPE:token" (e.g. "GOOGLE:abc"). */
    public final Set<String> socialTokens = new HashSet<>();
    /** Prizes held: good id to quantity. */
    public final Map<Integer, Integer> prizes = new LinkedHashMap<>();

    public final List<Map<String, Object>> coinHistory = new ArrayList<>();
    final List<Map<String, Object>> ticketsEarned = new ArrayList<>();
    final List<Map<String, Object>> ticketsSpent = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    String lastDailyLogin = "";
    int dailyDay;
    public int appodealLeft = 5;
    public int pollfishLeft = 1;
    public int tapjoyLeft = 3;
    /** Free-coin providers switched off for this player: "APPODEAL", "POLLFISH", "TAPJOY". */
    public final Set<String> adsOff = new HashSet<>();
    /** Payment methods whose status is not "on" for this player: method to "off" or "new". */
    public final Map<String, String> paymentStatus = new LinkedHashMap<>();

    User(int id, String base) {
        this.id = id;
        this.account = "wawa" + id;
        this.headimg = base + "/img/avatar.png";
    }

    public int level() {
        return Math.min(1 + exp / 500, World.LEVELS.length);
    }
}
