// Stand-in for the game server's socket.io machine control (no registry serves the real one): rooms, queues, rounds.
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import static stubs.server.Rest.map;

final class Game {
    private static final int TURN_SECONDS = 15;
    private static final int HOLD_SECONDS = 60;
    private static final int GUEST_SECONDS = 300;
    private static final int PUT_LIMIT = 10;

    private final World w;
    private final ScheduledExecutorService timers;
    private final SocketIOServer io;
    private final Map<UUID, String> sessions = new HashMap<>();

    Game(World world, ScheduledExecutorService timers, int port) {
        this.w = world;
        this.timers = timers;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addConnectListener(c -> c.sendEvent("user_state_push", map()));
        io.addDisconnectListener(c -> {
            synchronized (w) {
                for (World.Room r : w.rooms) {
                    if (r.watchers.containsKey(c.getSessionId())) {
                        leave(c, r);
                    }
                }
                sessions.remove(c.getSessionId());
            }
        });
        on("login", (c, d) -> user(c, d));
        on("game_ping", (c, d) -> c.sendEvent("game_ping", map()));
        on("enter_room", this::enter);
        on("enter_room_guest", this::enter);
        on("exit_room", (c, d) -> leave(c, w.room(s(d, "mac_addr"))));
        on("exit_room_guest", (c, d) -> leave(c, w.room(s(d, "mac_addr"))));
        on("enter_queue", (c, d) -> queue(c, d, "enter"));
        on("exit_queue", (c, d) -> queue(c, d, "exit"));
        on("user_win", (c, d) -> queue(c, d, "release"));
        on("purchase_in_queue", (c, d) -> queue(c, d, "hold"));
        on("start_game", this::start);
        for (String event : new String[]{"move_left", "move_right", "move_front", "move_back", "move_down", "front_stop",
                "right_stop", "back_stop", "rock_and_catch", "logout"}) {
            on(event, (c, d) -> move(c, d, event));
        }
        on("put_coins", this::putCoins);
        on("roomBarrage", this::chat);
        io.start();
    }

    void stop() {
        io.stop();
    }

    void broadcastAll(String event, Map<String, Object> data) {
        io.getBroadcastOperations().sendEvent(event, data);
    }

    private void on(String event, BiConsumer<SocketIOClient, Map<?, ?>> handler) {
        io.addEventListener(event, Object.class, (client, data, ack) -> {
            synchronized (w) {
                handler.accept(client, data instanceof Map ? (Map<?, ?>) data : Map.of());
            }
        });
    }

    private static String s(Map<?, ?> d, String key) {
        Object v = d.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** The signed-in player behind an event (the payload's userid, else the socket's login); null for guests. */
    private User user(SocketIOClient c, Map<?, ?> d) {
        User u = w.byId(s(d, "userid"));
        if (u != null) {
            sessions.put(c.getSessionId(), String.valueOf(u.id));
            return u;
        }
        return w.byId(sessions.get(c.getSessionId()));
    }

    private void toUser(String uid, String event, Map<String, Object> data) {
        for (Map.Entry<UUID, String> e : sessions.entrySet()) {
            SocketIOClient c = io.getClient(e.getKey());
            if (e.getValue().equals(uid) && c != null) {
                c.sendEvent(event, data);
            }
        }
    }

    private void toRoom(World.Room r, String event, Map<String, Object> data) {
        io.getRoomOperations(r.mac).sendEvent(event, data);
    }

    private void enter(SocketIOClient c, Map<?, ?> d) {
        World.Room r = w.room(s(d, "mac_addr"));
        if (r == null) {
            c.sendEvent("mac_error", map("errmsg", "Machine not found"));
            return;
        }
        User u = user(c, d);
        c.joinRoom(r.mac);
        r.watchers.put(c.getSessionId(), u == null ? "" : String.valueOf(u.id));
        if (u == null) {
            timers.schedule(() -> {
                synchronized (w) {
                    if ("".equals(r.watchers.get(c.getSessionId()))) {
                        c.sendEvent("guest_timeout", map("message", "Please log in to keep watching this machine."));
                    }
                }
            }, GUEST_SECONDS, TimeUnit.SECONDS);
        } else {
            World.Room other = playing(String.valueOf(u.id));
            if (other != null && other != r) {
                c.sendEvent("game_room", otherRoom(other));
            }
        }
        c.sendEvent("get_player_info", playerInfo(r));
        c.sendEvent("room_chat_record", map("records", new ArrayList<>(r.chat)));
        roomInfo(r);
    }

    private void leave(SocketIOClient c, World.Room r) {
        if (r == null) {
            return;
        }
        c.leaveRoom(r.mac);
        String uid = r.watchers.remove(c.getSessionId());
        if (uid != null && !uid.isEmpty() && !r.watchers.containsValue(uid)) {
            r.queue.remove(uid);
            if (uid.equals(r.turn)) {
                r.turn = null;
                nextTurn(r);
            }
        }
        roomInfo(r);
    }

    private World.Room playing(String uid) {
        for (World.Room r : w.rooms) {
            if (uid.equals(r.player)) {
                return r;
            }
        }
        return null;
    }

    private void queue(SocketIOClient c, Map<?, ?> d, String action) {
        World.Room r = w.room(s(d, "mac_addr"));
        User u = user(c, d);
        if (r == null || u == null) {
            return;
        }
        String uid = String.valueOf(u.id);
        if (action.equals("enter")) {
            if (!uid.equals(r.player) && !r.queue.contains(uid)) {
                r.queue.add(uid);
            }
        } else if (action.equals("hold")) {
            if (uid.equals(r.turn)) {
                holdTurn(r, HOLD_SECONDS);
            }
        } else if (action.equals("exit") || uid.equals(r.turn)) {
            r.queue.remove(uid);
            if (uid.equals(r.turn)) {
                r.turn = null;
            }
        }
        nextTurn(r);
        roomInfo(r);
    }

    /** Gives the machine to the head of the queue for a while, when nobody plays or holds it. */
    private void nextTurn(World.Room r) {
        if (r.player == null && r.turn == null && !r.queue.isEmpty()) {
            r.turn = r.queue.get(0);
            holdTurn(r, TURN_SECONDS);
        }
    }

    private void holdTurn(World.Room r, int seconds) {
        long ends = System.currentTimeMillis() + seconds * 1000L;
        r.turnEnds = ends;
        timers.schedule(() -> {
            synchronized (w) {
                if (r.turn != null && r.player == null && r.turnEnds == ends) {
                    toUser(r.turn, "queue_timeout", map("errorMessage", "Your turn has expired."));
                    r.queue.remove(r.turn);
                    r.turn = null;
                    nextTurn(r);
                    roomInfo(r);
                }
            }
        }, seconds, TimeUnit.SECONDS);
    }

    private void roomInfo(World.Room r) {
        long now = System.currentTimeMillis();
        String holder = r.player != null ? r.player : r.turn != null ? r.turn : "";
        int timer = r.player == null && r.turn != null ? (int) Math.max(1, (r.turnEnds - now + 999) / 1000) : 0;
        List<Object> watching = new ArrayList<>();
        for (String uid : new LinkedHashSet<>(r.watchers.values())) {
            User u = w.byId(uid);
            if (u != null) {
                Map<String, Object> card = w.card(u);
                card.put("status", uid.equals(r.player) ? 1 : 0);
                watching.add(card);
            }
        }
        List<Object> queued = new ArrayList<>();
        for (String uid : r.queue) {
            Map<String, Object> card = w.card(w.byId(uid));
            card.put("status", 0);
            queued.add(card);
        }
        toRoom(r, "update_room_info", map("userid", holder, "timer", timer, "usersCount", String.valueOf(r.watchers.size()),
                "formatHeadImgs", watching, "queueUserImgs", queued));
    }

    private Map<String, Object> playerInfo(World.Room r) {
        User u = w.byId(r.player);
        if (u == null) {
            return map();
        }
        Map<String, Object> p = w.card(u);
        p.putAll(map("coins", u.coins, "coins_silver", u.silver, "mac_no", r.macNo, "virtual_mac_no", r.vmac,
                "time_out", (int) Math.max(0, (r.endsAt - System.currentTimeMillis()) / 1000), "play_by_ad_enabled", u.playByAd,
                "state", "1"));
        return map("playerInfo", p);
    }

    private Map<String, Object> otherRoom(World.Room r) {
        Map<String, Object> m = w.roomJson(r);
        m.put("expired", m.get("expired_day"));
        m.put("tips_msg", "You are playing on " + r.name + ". Go back to that machine?");
        return m;
    }

    private int playSeconds(World.Room r) {
        return w.playTime + (r.classify == 310 ? 32 : 0);
    }

    private void start(SocketIOClient c, Map<?, ?> d) {
        World.Room r = w.room(s(d, "mac_addr"));
        User u = user(c, d);
        String error = null;
        if (r == null || u == null) {
            error = "Please log in to play";
        } else if (playing(String.valueOf(u.id)) != null && playing(String.valueOf(u.id)) != r) {
            c.sendEvent("game_room", otherRoom(playing(String.valueOf(u.id))));
            return;
        } else if (r.state < 0) {
            error = "This machine is under maintenance";
        } else if (r.player != null || (r.turn != null && !r.turn.equals(String.valueOf(u.id)))) {
            error = "Another player is using this machine";
        } else if (!r.pin.isEmpty() && !r.pin.equals(s(d, "event_pin"))) {
            error = "Wrong PIN";
        } else if (u.playsLeft == 0) {
            c.sendEvent("mac_alert", map("message", "You have played all your games for today, please wait to play again"));
            return;
        } else if (!r.ticketGame() && r.stock <= 0) {
            error = "OUT_OF_STOCK";
        } else {
            error = charge(u, r, s(d, "play_type"));
        }
        if (error != null) {
            c.sendEvent("mac_error", map("errmsg", error));
            return;
        }
        if (u.playsLeft > 0) {
            u.playsLeft--;
        }
        String uid = String.valueOf(u.id);
        r.player = uid;
        r.turn = null;
        r.queue.remove(uid);
        r.score = 0;
        r.balls = Math.max(1, r.ball);
        r.puts = 0;
        r.topShown = false;
        u.exp += 10;
        runClock(r);
        c.sendEvent("start_game", map("time", playSeconds(r)));
        toRoom(r, "get_player_info", playerInfo(r));
        roomInfo(r);
    }

    /** Takes the price of one play in the chosen currency; returns the reason when it cannot. */
    private String charge(User u, World.Room r, String playType) {
        if (playType.equals("AD")) {
            if (r.playByAd != 1 || u.playByAd != 1) {
                return "Play by ad is not available";
            }
            u.playByAd = 0;
        } else if (playType.equals("SILVER")) {
            if (r.priceSilver < 0 || u.silver < r.priceSilver) {
                return "Not enough silver coins";
            }
            w.coins(u, "silver", -r.priceSilver, "Play " + r.name, "play");
            r.pool += r.priceSilver;
        } else {
            if (r.price < 0 || u.coins < r.price) {
                return "Not enough coins";
            }
            w.coins(u, "gold", -r.price, "Play " + r.name, "play");
            r.pool += r.price;
        }
        return null;
    }

    private void runClock(World.Room r) {
        long ends = System.currentTimeMillis() + playSeconds(r) * 1000L;
        r.endsAt = ends;
        String player = r.player;
        timers.schedule(() -> {
            synchronized (w) {
                if (player.equals(r.player) && r.endsAt == ends) {
                    finish(r);
                }
            }
        }, playSeconds(r), TimeUnit.SECONDS);
    }

    private void move(SocketIOClient c, Map<?, ?> d, String event) {
        World.Room r = w.room(s(d, "mac_addr"));
        User u = user(c, d);
        if (r == null || u == null || !String.valueOf(u.id).equals(r.player)) {
            return;
        }
        int k = r.classify;
        if (event.equals("logout")) {
            finish(r);
        } else if (r.ticketGame() && k != 310) {
            boolean shot = k == 15 ? event.equals("move_back") || event.equals("move_left")
                    : event.equals("move_down") && (k != 10 || "0".equals(s(d, "power")));
            if (shot && r.balls > 0) {
                shoot(r, u);
            }
        } else if (event.equals("rock_and_catch") || (event.equals("move_down") && k != 2) || (event.equals("front_stop") && k == 2)) {
            finish(r);
        } else if (k == 330 && (event.equals("right_stop") || event.equals("back_stop"))) {
            c.sendEvent("stop_move_done", map("direction", event.equals("right_stop") ? "right" : "back"));
        }
    }

    /** A ball or shot of a ticket game: every third one on a machine hits for its ticket reward. */
    private void shoot(World.Room r, User u) {
        r.balls--;
        r.shots++;
        if (r.shots % 3 == 0) {
            r.score += r.rewardTicket;
        }
        toRoom(r, "gslr_update_room_info", map("numberSize", r.balls, "score", r.score, "userid", u.id, "mac_addr", r.mac));
        if (!r.topShown && r.score >= 5 * r.rewardTicket) {
            r.topShown = true;
            toRoom(r, "topPrizeScore", map("end", 0, "score", r.score, "mac_addr", r.mac, "userid", u.id));
        }
    }

    private void putCoins(SocketIOClient c, Map<?, ?> d) {
        World.Room r = w.room(s(d, "mac_addr"));
        User u = user(c, d);
        if (r == null || u == null || !String.valueOf(u.id).equals(r.player)) {
            return;
        }
        String type = s(d, "play_type").equals("SILVER") ? "SILVER" : "GOLD";
        int code = 0;
        String msg = "";
        if (r.puts >= PUT_LIMIT) {
            code = 1;
            msg = "You can insert coins " + PUT_LIMIT + " times per game";
        } else if ((msg = charge(u, r, type)) != null) {
            code = -1;
        } else {
            msg = "";
            r.puts++;
            r.balls += Math.max(1, r.ball);
            runClock(r);
        }
        c.sendEvent("put_coins", map("code", code, "msg", msg, "time", (int) ((r.endsAt - System.currentTimeMillis() + 999) / 1000),
                "userGoldCoins", u.coins, "userSilverCoins", u.silver, "limitPutCoins", PUT_LIMIT, "limitTime", w.playTime, "voice", 1));
    }

    /** Settles the round: a catch wins once the coins taken since the last win cover the prize's value. */
    void finish(World.Room r) {
        User u = w.byId(r.player);
        boolean win;
        int score;
        if (r.ticketGame() && r.classify != 310) {
            score = r.score;
            win = score > 0;
        } else {
            win = w.catchResult != null ? w.catchResult : r.pool >= r.goodPrice;
            if (win) {
                r.pool = Math.max(0, r.pool - r.goodPrice);
            }
            score = win && r.classify == 310 ? r.rewardTicket : 0;
        }
        long now = System.currentTimeMillis();
        if (score > 0) {
            w.tickets(u, score, "Won at " + r.name, r);
        } else if (win) {
            u.prizes.merge(r.goodId, 1, Integer::sum);
            r.stock--;
        }
        World.Play p = new World.Play();
        p.id = w.nextId++;
        p.userId = u.id;
        p.room = r;
        p.win = win;
        p.tickets = score;
        p.time = now;
        w.plays.add(p);
        if (win) {
            Map<String, Object> b = map("barrage", u.name + " won " + (score > 0 ? score + " tickets" : r.prize) + " at " + r.name,
                    "good_img", w.img(r), "time", String.valueOf(now), "userInfo", w.card(u));
            w.barrages.add(0, b);
            broadcastAll("appBarrage", b);
        }
        if (r.topShown) {
            toRoom(r, "topPrizeScore", map("end", 1, "score", r.score, "mac_addr", r.mac, "userid", u.id));
        }
        toUser(r.player, "resultCallback", map("result", win ? 1 : 0, "score", score, "coins", 0));
        r.player = null;
        r.endsAt = 0;
        toRoom(r, "get_player_info", map());
        nextTurn(r);
        roomInfo(r);
    }

    private void chat(SocketIOClient c, Map<?, ?> d) {
        World.Room r = w.room(s(d, "mac_addr"));
        User u = user(c, d);
        if (r == null || u == null || s(d, "barrage").isEmpty()) {
            return;
        }
        r.chat.add(map("userImg", u.headimg, "userId", String.valueOf(u.id), "userName", u.name, "userLevel", String.valueOf(u.level()),
                "userLevelName", World.LEVELS[u.level() - 1], "userIsoCountryCode", u.isoCountryCode, "chat", s(d, "barrage")));
        if (r.chat.size() > 30) {
            r.chat.remove(0);
        }
        toRoom(r, "roomBarrage", map("userInfo", w.card(u), "barrage", s(d, "barrage"), "position", ""));
    }
}
