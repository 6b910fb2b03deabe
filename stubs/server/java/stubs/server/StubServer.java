// Stand-in for the game's servers (REST API, status file, chat list, web pages, socket.io), which no registry serves.
package stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in game server on loopback: one HTTP port for every REST path and page ({@link #url()}) and one socket.io
 * port ({@link #socketUrl()}). Responses are signed with the salt of the system property {@code wawa.salt}.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService httpPool = Executors.newFixedThreadPool(4);
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor();
    private final int socketPort;
    private final World world;
    private final Rest rest;
    private final Game game;

    private StubServer() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        world = new World("http://127.0.0.1:" + http.getAddress().getPort());
        User demo = addUser("62", "81234567890", "wawa1234");
        demo.name = "Demo Player";
        demo.email = "demo@example.com";
        demo.verifyEmail = 1;
        rest = new Rest(world);
        try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
            socketPort = probe.getLocalPort();
        }
        game = new Game(world, timers, socketPort);
        http.setExecutor(httpPool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts both servers on free loopback ports. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start();
        System.out.println("wawa.server=" + server.url());
        System.out.println("wawa.socket=" + server.socketUrl());
    }

    public String url() {
        return world.base;
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort + "/";
    }

    public void stop() {
        http.stop(0);
        game.stop();
        httpPool.shutdownNow();
        timers.shutdownNow();
    }

    /** The live record of an account (e.g. "wawa10001"), or null. */
    public User user(String account) {
        synchronized (world) {
            return world.users.get(account);
        }
    }

    /** A signed-up account with a complete profile, 500 gold and 100 silver, that can sign in by phone and password. */
    public User addUser(String countryCode, String phone, String password) {
        synchronized (world) {
            User u = world.newUser();
            u.countryCode = countryCode;
            u.phone = phone;
            u.password = password;
            u.name = "Player" + u.id;
            u.email = u.account + "@example.com";
            u.dob = "1995-5-17";
            u.gender = "MALE";
            u.active = true;
            u.coins = 500;
            u.silver = 100;
            return u;
        }
    }

    /** The last code sent to a phone (country code + number) or an e-mail address, or null. */
    public String code(String phoneOrEmail) {
        synchronized (world) {
            return world.codes.get(phoneOrEmail);
        }
    }

    /** Fixes the outcome of every catch (true/false); null goes back to the machines' own payout rule. */
    public void setCatchResult(Boolean win) {
        synchronized (world) {
            world.catchResult = win;
        }
    }

    /** Seconds a round lasts before the machine settles it by itself (default 30). */
    public void setPlayTime(int seconds) {
        synchronized (world) {
            world.playTime = seconds;
        }
    }

    public void announce(String message) {
        synchronized (world) {
            game.broadcastAll("announcement", Rest.map("message", message));
        }
    }

    /** Puts a machine (by name) under maintenance (state < 0) or back (state 1), and sets its event PIN ("" = none). */
    public void setRoom(String machine, int state, String pin) {
        synchronized (world) {
            for (World.Room r : world.rooms) {
                if (r.name.equals(machine)) {
                    r.state = state;
                    r.pin = pin;
                }
            }
        }
    }

    /** Sets how many prizes a machine (by name) has left; a catch machine with none refuses to start. */
    public void setStock(String machine, int stock) {
        synchronized (world) {
            for (World.Room r : world.rooms) {
                if (r.name.equals(machine)) {
                    r.stock = stock;
                }
            }
        }
    }

    /** Settles one round of the account on the named catch machine, won or lost, as a finished game settles it. */
    public void play(String account, String machine, boolean win) {
        synchronized (world) {
            for (World.Room r : world.rooms) {
                if (r.name.equals(machine)) {
                    Boolean result = world.catchResult;
                    world.catchResult = win;
                    r.player = String.valueOf(world.users.get(account).id);
                    game.finish(r);
                    world.catchResult = result;
                }
            }
        }
    }

    /** The build number get_android_reviewing_version answers (default "999999999": no build under review). */
    public void setReviewingVersion(String build) {
        synchronized (world) {
            world.reviewingVersion = build;
        }
    }

    /** Sets the latest Android version code in status.json (default "0"); one above the app's forces the update. */
    public void setLatestVersion(String version) {
        synchronized (world) {
            world.latestVersion = version;
        }
    }

    /** Turns maintenance on or off in status.json and tells the connected apps. */
    public void setMaintenance(boolean on) {
        synchronized (world) {
            world.maintenance = on;
            game.broadcastAll("maintenance_mode", Rest.map("enable", on));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Rest.Resp res;
        String signature = "";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            signature = signature(type, body, query);
            Rest.Req req = request(ex.getRequestURI().getPath(), type, body, query);
            synchronized (world) {
                res = rest.handle(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new Rest.Resp();
            res.code = 500;
        }
        ex.getResponseHeaders().set("Signature", signature);
        ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.location != null) {
            ex.getResponseHeaders().set("Location", res.location);
        }
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        ex.getResponseBody().write(res.body);
        ex.close();
    }

    private static Rest.Req request(String path, String type, byte[] body, String query) {
        Rest.Req req = new Rest.Req(path);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            req.params.putAll(query(text));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
                if (m.find()) {
                    String value = part.substring(split + 4).replaceAll("\r\n$", "");
                    req.params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    req.file |= part.substring(0, split).contains("filename=");
                }
            }
        } else if (text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    req.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        if (query != null) {
            req.params.putAll(query(query));
        }
        return req;
    }

    /** The value SignatureInterceptor expects: sha256("|salt|" + the request's parameter values in key order + "|"). */
    static String signature(String type, byte[] body, String query) {
        Map<String, String> params = new TreeMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(query(text));
        } else {
            try {
                Map<String, String> json = new GsonBuilder().create().fromJson(text, new TypeToken<Map<String, String>>() {}.getType());
                if (json != null) {
                    params.putAll(json);
                }
            } catch (JsonSyntaxException e) {
                // not a flat JSON object: the app's interceptor takes no body values either
            }
        }
        if (query != null) {
            params.putAll(query(query));
        }
        String joined = params.isEmpty() ? "" : String.join("|", params.values()) + "|";
        return sha256("|" + System.getProperty("wawa.salt", "") + "|" + joined);
    }

    private static Map<String, String> query(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String piece : query.split("&")) {
            if (piece.isBlank()) {
                continue;
            }
            int eq = piece.indexOf('=');
            String name = eq > 0 ? URLDecoder.decode(piece.substring(0, eq), StandardCharsets.UTF_8) : piece;
            String value = eq > 0 && piece.length() > eq + 1 ? URLDecoder.decode(piece.substring(eq + 1), StandardCharsets.UTF_8) : "";
            params.put(name, value);
        }
        return params;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
