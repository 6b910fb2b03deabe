// Stand-in for the game server's data store (no registry serves the real backend): users, machines, plays, codes.
package stubs.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class World {
    static final String[] LEVELS = {"Rookie", "Amateur", "Skilled", "Expert", "Master"};
    static final int[] TICKET_GAMES = {3, 4, 5, 7, 10, 12, 15, 310, 400, 401};

    /** One machine: its listing, its prize and what is happening on it now. */
    static final class Room {
        int id, classify, gameType, price, priceSilver, goodId, goodPrice, ball, rewardTicket, randomPrize, stock = 50;
        int state = 1, playByAd = 1, exchange = 1;
        String mac, macNo, vmac, name, prize, pin = "";
        final Map<UUID, String> watchers = new LinkedHashMap<>();
        final List<String> queue = new ArrayList<>();
        final List<Map<String, Object>> chat = new ArrayList<>();
        String player, turn, playType;
        long turnEnds, endsAt;
        int pool, shots, score, balls, puts;
        boolean topShown;

        boolean ticketGame() {
            for (int c : TICKET_GAMES) {
                if (c == classify) {
                    return true;
                }
            }
            return false;
        }

        /** The machine's kind, as the games tab's filters name it. */
        String kind() {
            return gameType == 1 ? "Digital" : ticketGame() ? "Tickets" : classify == 330 ? "UFO"
                    : classify == 320 ? "Pong" : classify == 2 ? "Cutting" : "Crane";
        }
    }

    /** One finished round. */
    static final class Play {
        int id, userId, tickets;
        Room room;
        boolean win;
        long time;
    }

    final String base;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Room> rooms = new ArrayList<>();
    final List<Play> plays = new ArrayList<>();
    final List<Map<String, Object>> barrages = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeSent = new HashMap<>();
    final Map<String, Boolean> purchaseTokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    Boolean catchResult;
    int playTime = 30;
    boolean maintenance;
    /** The latest Android version code that status.json names; one above the installed app's forces the update. */
    String latestVersion = "0";
    /** The Android build under store review (get_android_reviewing_version); builds at or below it hide paid extras. */
    String reviewingVersion = "999999999";
    int nextId = 1;

    World(String base) {
        this.base = base;
        Object[][] machines = {
                {0, "Crane Classic", "Teddy Bear"}, {1, "Mining Crane", "Gold Nugget Keychain"},
                {2, "Cutter", "Plush Bunny"}, {3, "Monster Hunter L", null}, {4, "Monster Hunter R", null},
                {5, "Space Diary", null}, {7, "Super Ball", null}, {10, "PinBall", null},
                {12, "Coin Push", null}, {15, "Happy Soccer", null}, {300, "Crane V2", "Panda Pillow"},
                {310, "Ticket Carnival", null}, {320, "Ping Pong", "Robot Toy"}, {330, "UFO Catcher", "Cat Mug"},
                {400, "West Hero R", null}, {401, "West Hero L", null}, {0, "HTML5 Bingo", null}};
        for (Object[] m : machines) {
            Room r = new Room();
            r.id = rooms.size() + 1;
            r.classify = (Integer) m[0];
            r.name = (String) m[1];
            r.gameType = r.id == machines.length ? 1 : 0;
            boolean tickets = r.ticketGame();
            r.prize = m[2] != null ? (String) m[2] : r.name + " Tickets";
            r.price = tickets ? 20 : 30;
            r.priceSilver = tickets ? 10 : 20;
            r.goodId = 100 + r.id;
            r.goodPrice = r.classify == 310 ? 60 : tickets ? 0 : 90;
            r.ball = tickets ? 5 : 1;
            r.rewardTicket = tickets ? 10 : 20;
            r.mac = String.format("MAC%04d", r.id);
            r.macNo = String.valueOf(1000 + r.id);
            r.vmac = "V" + r.macNo;
            // the UFO catcher's prize is drawn at random and can't be exchanged for tickets
            if (r.classify == 330) {
                r.randomPrize = 1;
                r.exchange = 0;
            }
            rooms.add(r);
        }
    }

    User newUser() {
        User u = new User(10001 + users.size(), base);
        users.put(u.account, u);
        message(u, "Welcome to Wawa", "Have fun catching prizes! Here is a welcome gift.", 50, 0);
        return u;
    }

    User byId(String id) {
        for (User u : users.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** The newest account for that phone, active or still waiting for its OTP. */
    User byPhone(String countryCode, String phone, boolean activeOnly) {
        User found = null;
        for (User u : users.values()) {
            if (!u.deleted && (u.active || !activeOnly) && u.phone.equals(phone) && u.countryCode.equals(countryCode)) {
                found = u;
            }
        }
        return found;
    }

    User bySocial(String type, String token) {
        for (User u : users.values()) {
            if (u.active && !u.deleted && u.socialTokens.contains(type + ":" + token)) {
                return u;
            }
        }
        return null;
    }

    Room room(String mac) {
        for (Room r : rooms) {
            if (r.mac.equals(mac)) {
                return r;
            }
        }
        return null;
    }

    Room roomByGood(int goodId) {
        for (Room r : rooms) {
            if (r.goodId == goodId) {
                return r;
            }
        }
        return null;
    }

    /** Issues a new 4-digit code for a phone number or e-mail address. */
    String sendCode(String key) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, code);
        codeSent.put(key, System.currentTimeMillis());
        return code;
    }

    int codeWait(String key) {
        Long sent = codeSent.get(key);
        return sent == null ? 0 : (int) Math.max(0, 60 - (System.currentTimeMillis() - sent) / 1000);
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Moves gold ("gold") or silver ("silver") and keeps the coin history the app lists. */
    void coins(User u, String coinsType, int amount, String title, String note) {
        if ("gold".equals(coinsType)) {
            u.coins += amount;
        } else {
            u.silver += amount;
        }
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("ord_id", "C" + (nextId++));
        h.put("title", title);
        h.put("historyDate", date(System.currentTimeMillis()));
        h.put("coins", Math.abs(amount));
        h.put("coinsType", coinsType);
        h.put("note", note);
        h.put("status", "SUCCESS");
        h.put("type", amount >= 0 ? "add" : "dec");
        u.coinHistory.add(0, h);
    }

    void tickets(User u, int amount, String note, Room room) {
        u.tickets += amount;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("user_id", u.id);
        b.put("num", String.valueOf(Math.abs(amount)));
        b.put("note", note);
        b.put("time", System.currentTimeMillis());
        b.put("good_id", room == null ? 0 : room.goodId);
        b.put("img", room == null ? base + "/img/ticket.png" : img(room));
        b.put("name", room == null ? note : room.prize);
        (amount < 0 ? u.ticketsSpent : u.ticketsEarned).add(0, b);
    }

    void message(User u, String title, String content, int silver, int gold) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean reward = silver > 0 || gold > 0;
        long now = System.currentTimeMillis();
        m.put("msg_id", nextId++);
        m.put("user_id", u.id);
        m.put("title", title);
        m.put("content", content);
        m.put("time", String.valueOf(now));
        m.put("type", 0);
        m.put("msg_from", "Wawa");
        m.put("expiry_date", String.valueOf(now + 7L * 24 * 3600 * 1000));
        m.put("reward_exist", reward ? "1" : "0");
        m.put("reward_type", gold > 0 ? "GOLD" : reward ? "SILVER" : "");
        m.put("status", "UNREAD");
        m.put("classify", reward ? "REWARD" : "MESSAGE");
        m.put("gold_amount", String.valueOf(gold));
        m.put("silver_amount", String.valueOf(silver));
        m.put("ticket_amount", "0");
        m.put("claimStatus", reward ? "UNCLAIMED" : "");
        u.messages.add(0, m);
    }

    String img(Room r) {
        return base + "/img/prize" + r.goodId + ".png";
    }

    Map<String, Object> userModel(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", u.id);
        m.put("name", u.name);
        m.put("account", u.account);
        m.put("score", u.tickets);
        m.put("coins", u.coins);
        m.put("coins_silver", u.silver);
        m.put("headimg", u.headimg);
        m.put("level", String.valueOf(u.level()));
        m.put("level_name", LEVELS[u.level() - 1]);
        m.put("exp_points", String.valueOf(u.exp));
        m.put("is_ban", u.banned);
        m.put("is_deleted", u.deleted);
        m.put("is_verify_email", u.verifyEmail);
        m.put("dob", u.dob);
        m.put("sex", u.gender.equals("FEMALE") ? 2 : u.gender.equals("MALE") ? 1 : 0);
        m.put("invitor_id", u.invitor);
        m.put("invitor_msg", "");
        m.put("gender", u.gender);
        m.put("email", u.email);
        // the address waiting to be confirmed: an unverified account's own until it asks for a change
        m.put("pending_email", u.verifyEmail == 0 && u.pendingEmail.isEmpty() ? u.email : u.pendingEmail);
        m.put("mobile", u.countryCode + u.phone);
        int unread = 0;
        for (Map<String, Object> msg : u.messages) {
            unread += "UNREAD".equals(msg.get("status")) ? 1 : 0;
        }
        m.put("unread_message", unread);
        m.put("isoCountryCode", u.isoCountryCode);
        m.put("countryCode", u.countryCode);
        m.put("play_by_ad_enabled", u.playByAd);
        m.put("phone", u.phone);
        m.put("countryId", "62".equals(u.countryCode) ? "236" : "63".equals(u.countryCode) ? "174" : "0");
        return m;
    }

    /** The small player card used by rankings, chat, watchers and queues. */
    Map<String, Object> card(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("name", u.name);
        m.put("headimg", u.headimg);
        m.put("level", String.valueOf(u.level()));
        m.put("level_name", LEVELS[u.level() - 1]);
        m.put("isoCountryCode", u.isoCountryCode);
        return m;
    }

    Map<String, Object> roomJson(Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mac_addr", r.mac);
        m.put("mac_id", r.id);
        m.put("mac_no", r.macNo);
        m.put("virtual_mac_no", r.vmac);
        m.put("name", r.name);
        m.put("classify", r.classify);
        m.put("classtitle", r.kind());
        m.put("game_type", r.gameType);
        m.put("good_id", r.goodId);
        m.put("msg", r.prize);
        m.put("goodPrice", r.goodPrice);
        m.put("goodType", r.ticketGame() ? 3 : 0);
        m.put("price", r.price);
        m.put("price_silver", r.priceSilver);
        m.put("ball", r.ball);
        m.put("reward_ticket", r.rewardTicket);
        m.put("expired_day", "30");
        m.put("img", img(r));
        m.put("badge_img", "");
        m.put("detail_img", base + "/img/detail" + r.goodId + ".png");
        m.put("tutorial_img", base + "/img/tutorial1.png;" + base + "/img/tutorial2.png");
        m.put("random_prize", r.randomPrize);
        m.put("exchange", r.exchange);
        m.put("rd_url1", base + "/live/" + r.macNo + "_1.flv");
        m.put("rd_url2", base + "/live/" + r.macNo + "_2.flv");
        m.put("background_music", 0);
        m.put("state", r.state);
        m.put("event_pin", r.pin);
        m.put("play_by_ad_enabled", r.playByAd);
        m.put("userCnt", r.watchers.size());
        m.put("h5_url", r.gameType == 1 ? base + "/h5/game?macid=" + r.id : "");
        return m;
    }
}
