// Stand-in for the game server's REST API, status file, chat list and web pages (no registry serves them).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class Rest {
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        boolean file;

        Req(String path) {
            this.path = path.replaceAll("^/+|/+$", "");
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Resp {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        String location;
    }

    static final class Fail extends RuntimeException {
        final Resp resp;

        Fail(Resp resp) {
            super(null, null, false, false);
            this.resp = resp;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVQI12OYcOonAARBAlSQaugUAAAAAElFTkSuQmCC");
    private static final String[] CHAT = {"Hello!", "Good luck!", "Nice catch!", "So close!", "One more time!"};
    private static final Object[][] PACKS = {{"coins_100", 100, 15000, 0}, {"coins_500", 525, 70000, 5}, {"coins_1000", 1100, 135000, 10}};
    private static final Object[][] GIFTS = {{"Phone Voucher", 100}, {"Snack Box", 300}};
    private static final String[][] PCD = {
            {"1", "DKI Jakarta", "11", "Jakarta Selatan", "111", "Kebayoran Baru"}, {"1", "DKI Jakarta", "11", "Jakarta Selatan", "112", "Tebet"},
            {"1", "DKI Jakarta", "12", "Jakarta Pusat", "121", "Menteng"}, {"2", "Jawa Barat", "21", "Bandung", "211", "Coblong"},
            {"2", "Jawa Barat", "22", "Bogor", "221", "Bogor Tengah"}};

    private final World w;

    Rest(World world) {
        this.w = world;
    }

    Resp handle(Req r) {
        try {
            return route(r);
        } catch (Fail f) {
            return f.resp;
        }
    }

    private Resp route(Req r) {
        String path = r.path;
        if (path.startsWith("img/") || path.startsWith("assets/")) {
            Resp res = new Resp();
            res.type = "image/png";
            res.body = PNG;
            return res;
        }
        if (path.startsWith("live/")) {
            Resp res = new Resp();
            res.type = "video/x-flv";
            return res;
        }
        if (path.startsWith("page/") || path.endsWith(".php")) {
            return html(path, "<p>" + path + "</p>");
        }
        boolean guest = path.endsWith("_guest");
        switch (path) {
            case "status.json": {
                Map<String, Object> m = map("status", w.maintenance ? "on" : "off", "description",
                        w.maintenance ? "The machines are being serviced." : "", "allow_access_percentage", 100);
                return json(200, map("maintenance", m, "version", map("android", w.latestVersion), "limit_time_check_s3_status", 60));
            }
            case "get_status":
                return ok(map("daily_login_min_topup", 0, "enabled_queue", true));
            case "get_status_auth":
                return ok(map("isMaintenance", w.maintenance, "isBan", false, "countryCode", "62", "isoCountryCode", "ID"));
            case "get_predefined_chat":
                return json(200, map("data", CHAT));
            case "get_android_reviewing_version":
                return ok(w.reviewingVersion);
            case "login_socmed_v2": {
                User u = found(w.bySocial(r.p("type"), r.p("token")));
                return ok(w.userModel(u));
            }
            case "login_by_phone_v2": {
                User u = found(w.byPhone(r.p("countryCode"), r.p("phone"), true));
                if (!u.password.equals(r.p("password"))) {
                    throw err("Wrong phone number or password");
                }
                return ok(w.userModel(u));
            }
            case "register_by_phone_v2":
                return register(r, null);
            case "register_by_socmed_v2":
                return register(r, r.p("type") + ":" + r.p("token"));
            case "otp_pending_time":
                return ok(map("time", w.codeWait(r.p("countryCode") + r.p("phone"))));
            case "request_otp_v2": {
                boolean forgot = "true".equals(r.p("forgotPassword"));
                User u = found(forgot ? w.byPhone(r.p("countryCode"), r.p("phone"), true) : w.byId(r.p("userId")));
                String key = r.p("countryCode") + r.p("phone");
                if (w.codeWait(key) > 0) {
                    throw err("Please wait " + w.codeWait(key) + " seconds before asking for a new code");
                }
                w.sendCode(key);
                return ok(null, "The code has been sent");
            }
            case "validated_phone": {
                String code = w.sendCode(r.p("phone"));
                return ok(map("phone", "+62811000800", "text", "WAWA " + code, "otp", code));
            }
            case "confirm_otp_v2": {
                String key = r.p("countryCode") + r.p("phone");
                User u = found(w.byPhone(r.p("countryCode"), r.p("phone"), false));
                if (!r.p("code").equals(w.codes.get(key))) {
                    throw err("Invalid OTP code");
                }
                w.codes.remove(key);
                u.active = true;
                return ok(w.userModel(u));
            }
            case "reinput_phone_v2": {
                User u = found(w.byId(r.p("userId")));
                if (w.byPhone(r.p("countryCode"), r.p("phone"), true) != null) {
                    throw err("This phone number is already registered");
                }
                u.countryCode = r.p("countryCode");
                u.phone = r.p("phone");
                return ok(map("otp_type", "sms"));
            }
            case "reset_password_account_v2": {
                User u = found(w.byPhone(r.p("countryCode"), r.p("phone"), true));
                if (!r.p("code").equals(w.codes.remove(r.p("countryCode") + r.p("phone")))) {
                    throw err("Invalid OTP code");
                }
                u.password = r.p("newPassword");
                return ok(null);
            }
            case "update_password": {
                User u = me(r);
                if (!u.password.equals(r.p("oldPassword"))) {
                    throw err("The old password is wrong");
                }
                u.password = r.p("newPassword");
                return ok(null);
            }
            case "delete_account":
                me(r).deleted = true;
                return ok(null, "Account deleted");
            case "update_identifier":
                me(r).pushToken = r.p("token");
                return ok(null);
            case "get_user_info": {
                User u = w.users.get(r.p("account"));
                if (u == null) {
                    throw notFound();
                }
                return ok(w.userModel(u));
            }
            case "login": {
                User u = me(r);
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : w.userModel(u).entrySet()) {
                    m.put(e.getKey(), String.valueOf(e.getValue()));
                }
                m.put("mask_url", w.base + "/img/mask.png");
                m.put("invitor", String.valueOf(u.invitor));
                return ok(m);
            }
            case "change_userinfo": {
                User u = me(r);
                if (!r.p("name").isEmpty()) {
                    u.name = r.p("name");
                }
                if (!r.p("email").isEmpty() && !r.p("email").equals(u.email)) {
                    u.pendingEmail = r.p("email");
                    u.verifyEmail = 0;
                }
                if (!r.p("dob").isEmpty()) {
                    u.dob = r.p("dob");
                }
                if (!r.p("gender").isEmpty()) {
                    u.gender = r.p("gender");
                }
                if (r.file) {
                    u.headimg = w.base + "/img/avatar" + u.id + "_" + (w.nextId++) + ".png";
                }
                return ok(w.userModel(u));
            }
            case "user_generate_code": {
                User u = me(r);
                u.pendingEmail = r.p("email");
                w.sendCode(u.pendingEmail);
                return ok(map("errmsg", "A verification code has been sent to " + u.pendingEmail));
            }
            case "verify_email_code": {
                User u = me(r);
                if (u.pendingEmail.isEmpty() || !r.p("code").equals(w.codes.get(u.pendingEmail))) {
                    throw err("Invalid verification code");
                }
                w.codes.remove(u.pendingEmail);
                u.email = u.pendingEmail;
                u.pendingEmail = "";
                u.verifyEmail = 1;
                return ok(map());
            }
            case "index":
            case "index_guest":
                return ok(map("notice", List.of(map("img_url", w.base + "/img/banner1.png", "title", "Weekend Catch Fest",
                                "target_url", w.base + "/page/event1")),
                        "announcement", List.of(map("img_url", w.base + "/img/announcement1.png", "title", "New machines", "target_url", ""))));
            case "get_room_list_v2":
            case "get_room_list_guest": {
                List<Object> list = new ArrayList<>();
                for (World.Room room : w.rooms) {
                    if (inCategory(room, r.p("category"))) {
                        list.add(w.roomJson(room));
                    }
                }
                return ok(list);
            }
            case "prize_count": {
                int n = 0;
                for (int q : me(r).prizes.values()) {
                    n += q;
                }
                return ok(map("prizeCount", n));
            }
            case "get_barrage":
                return ok(w.barrages.subList(0, Math.min(20, w.barrages.size())));
            case "events":
                found(w.byId(r.p("userId")));
                // a known account gets the guests' list
            case "events_guest":
                return ok(events("true".equals(r.p("activeOnly"))));
            case "get_mac_ranking_v2":
            case "get_mac_ranking_guest": {
                List<World.Play> list = new ArrayList<>();
                for (World.Play p : w.plays) {
                    if (p.room.vmac.equals(r.p("virtual_mac_no"))) {
                        list.add(p);
                    }
                }
                World.Room room = list.isEmpty() ? null : list.get(0).room;
                return ok(ranking(list, room != null && room.ticketGame(), 0));
            }
            case "get_success_records_in_room":
            case "get_success_records_in_room_guest": {
                List<Object> list = new ArrayList<>();
                for (World.Play p : w.plays) {
                    if (p.win && p.room.vmac.equals(r.p("virtual_mac_no"))) {
                        Map<String, Object> m = w.card(w.byId(String.valueOf(p.userId)));
                        m.put("score", p.tickets);
                        m.put("time", String.valueOf(p.time));
                        list.add(0, m);
                    }
                }
                return ok(list);
            }
            case "enable_play_by_ad":
                me(r).playByAd = 1;
                return ok(null);
            case "get_h5_url_by_macid":
                return ok(w.base + "/h5/game?macid=" + r.p("macid") + "&account=" + me(r).account);
            case "get_coins_history": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> h : me(r).coinHistory) {
                    if (h.get("type").equals(r.p("type"))) {
                        list.add(h);
                    }
                }
                return ok(page(list, r));
            }
            case "get_coins_history_details": {
                for (Map<String, Object> h : me(r).coinHistory) {
                    if (h.get("ord_id").equals(r.p("ord_id"))) {
                        Map<String, Object> m = new LinkedHashMap<>(h);
                        m.put("num", h.get("coins"));
                        m.put("paymentType", h.get("note"));
                        m.put("createdAt", h.get("historyDate"));
                        return ok(m);
                    }
                }
                throw err("Record not found");
            }
            case "get_payment_by_os": {
                User u = w.byId(r.p("userId"));
                return ok(map("paymentMethods", List.of(
                                payMethod(u, "GOOGLE_PAY", "Google Play", 1), payMethod(u, "XENDIT", "Bank transfer", 2)),
                        "paymentWarningMessages", List.of()));
            }
            case "get_google_payment": {
                User u = w.byId(r.p("userId").isEmpty() ? r.p("userid") : r.p("userId"));
                List<Object> list = new ArrayList<>();
                for (Object[] p : PACKS) {
                    list.add(map("actualCurrency", "IDR", "amount", p[2], "currency", "IDR", "displayAmount", String.valueOf(p[2]),
                            "bonusPercentage", p[3], "coinBefore", u == null ? 0 : u.coins, "coinAfter", (u == null ? 0 : u.coins) + (int) p[1],
                            "googleProductId", p[0], "image", w.base + "/img/" + p[0] + ".png",
                            "isBestValue", p[0].equals("coins_1000") ? "Y" : "N", "isRecommended", p[0].equals("coins_500") ? "Y" : "N"));
                }
                return ok(list);
            }
            case "verify_google_billing": {
                User u = me(r);
                Object[] pack = pack(r.p("product_id"));
                if (w.purchaseTokens.containsKey(r.p("purchase_token"))) {
                    throw err("This purchase has already been verified");
                }
                w.purchaseTokens.put(r.p("purchase_token"), true);
                topUp(u, pack, "Google Play");
                return ok(null);
            }
            case "get_ads_setting": {
                User u = me(r);
                return ok(map("appodealStatus", adStatus(u, "APPODEAL"), "appodealRemaining", u.appodealLeft, "pollfishStatus", adStatus(u, "POLLFISH"),
                        "pollfishRemaining", u.pollfishLeft, "tapjoyStatus", adStatus(u, "TAPJOY"), "tapjoyRemaining", u.tapjoyLeft));
            }
            case "consume_ads": {
                User u = me(r);
                String type = r.p("type");
                int left = type.equals("APPODEAL") ? u.appodealLeft : type.equals("POLLFISH") ? u.pollfishLeft : type.equals("TAPJOY") ? u.tapjoyLeft : 0;
                if (left <= 0) {
                    throw err("No more rewards today");
                }
                int reward = type.equals("APPODEAL") ? 10 : type.equals("POLLFISH") ? 30 : 20;
                if (type.equals("APPODEAL")) {
                    u.appodealLeft--;
                } else if (type.equals("POLLFISH")) {
                    u.pollfishLeft--;
                } else {
                    u.tapjoyLeft--;
                }
                w.message(u, "Free coins", "Your reward for " + type.toLowerCase() + " is ready.", reward, 0);
                return ok(null);
            }
            case "get_video_reward":
                return ok(map("coins", "10", "limit", "5", "remaining", me(r).appodealLeft));
            case "get_my_wawa_v2": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : me(r).prizes.entrySet()) {
                    World.Room room = w.roomByGood(e.getKey());
                    if (e.getValue() > 0) {
                        list.add(map("id", String.valueOf(room.goodId), "goodId", String.valueOf(room.goodId), "name", room.prize,
                                "img", w.img(room), "quantity", e.getValue(), "weight", 0.3, "change_score", room.goodPrice / 3,
                                "description", List.of("Prize of " + room.name, "Exchange within 30 days")));
                    }
                }
                // My prizes shows the message as its warning
                return ok(page(list, r), "Prizes not exchanged or shipped within 30 days expire.");
            }
            case "get_post_coins_inni": {
                int qty = count(me(r), r.p("good_arr"));
                return ok(map("need_coins", fee(qty), "promo_type", "none", "min_item_qty", 1, "state", 1, "subsidized_coins", 0, "msg", ""));
            }
            case "wawa_to_user_inni":
                // read with RawApiCallBack, which takes any parsed answer for a success and shows its failure message on HTTP 500
                try {
                    return ship(me(r), r);
                } catch (Fail f) {
                    f.resp.code = 500;
                    throw f;
                }
            case "wawa_to_score": {
                User u = me(r);
                count(u, r.p("good_arr"));
                for (JsonElement e : JsonParser.parseString(r.p("good_arr")).getAsJsonArray()) {
                    World.Room room = w.roomByGood(e.getAsJsonObject().get("goodid").getAsInt());
                    int num = e.getAsJsonObject().get("num").getAsInt();
                    u.prizes.merge(room.goodId, -num, Integer::sum);
                    w.tickets(u, room.goodPrice / 3 * num, "Exchanged " + num + " x " + room.prize, room);
                }
                return ok(map());
            }
            case "get_address":
                return ok(me(r).addresses);
            case "add_address_inni":
                return saveAddress(me(r), r);
            case "delete_address": {
                User u = me(r);
                Map<String, Object> a = address(u, r.p("addrid"));
                u.addresses.remove(a);
                if (Integer.valueOf(1).equals(a.get("state")) && !u.addresses.isEmpty()) {
                    u.addresses.get(0).put("state", 1);
                }
                return ok(null);
            }
            case "set_addr_default": {
                User u = me(r);
                Map<String, Object> a = address(u, r.p("addrid"));
                for (Map<String, Object> x : u.addresses) {
                    x.put("state", x == a ? 1 : 0);
                }
                return ok("OK");
            }
            case "get_pcd":
                return ok(pcd(r.i("type", 0), r.p("provinceId"), r.p("cityId")));
            case "get_order_list":
            case "get_order_count": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : me(r).orders) {
                    if (String.valueOf(o.get("state")).equals(r.p("state"))) {
                        list.add(o);
                    }
                }
                return path.equals("get_order_count") ? ok(map("orderCount", list.size())) : ok(page(list, r));
            }
            case "get_score_bills":
                return ok(page(me(r).ticketsEarned, r));
            case "get_score_pay_bills":
                return ok(page(me(r).ticketsSpent, r));
            case "get_message_list":
                return ok(page(me(r).messages, r));
            case "read_message": {
                Map<String, Object> m = message(me(r), r.p("msgId"));
                m.put("status", "READ");
                return ok(m);
            }
            case "claim_message": {
                User u = me(r);
                Map<String, Object> m = message(u, r.p("msgId"));
                if (!"UNCLAIMED".equals(m.get("claimStatus"))) {
                    throw err("This reward has already been claimed");
                }
                if (Long.parseLong((String) m.get("expiry_date")) < System.currentTimeMillis()) {
                    throw err("This reward has expired");
                }
                int gold = Integer.parseInt((String) m.get("gold_amount"));
                int silver = Integer.parseInt((String) m.get("silver_amount"));
                if (gold > 0) {
                    w.coins(u, "gold", gold, (String) m.get("title"), "Inbox reward");
                }
                if (silver > 0) {
                    w.coins(u, "silver", silver, (String) m.get("title"), "Inbox reward");
                }
                m.put("claimStatus", "CLAIMED");
                m.put("status", "READ");
                return ok(m);
            }
            case "get_ranking":
            case "get_ranking_guest": {
                int type = r.i("type", 1);
                long day = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                long since = type % 4 == 1 ? 0 : type % 4 == 2 ? System.currentTimeMillis() - 7L * 24 * 3600 * 1000 : day;
                return ok(ranking(w.plays, type >= 5, since), World.date(System.currentTimeMillis()));
            }
            case "get_other_play_records":
            case "get_other_play_records_guest":
            case "get_other_play_records_ticket":
            case "get_other_play_records_ticket_guest":
            case "get_play_records": {
                boolean mine = path.equals("get_play_records");
                boolean tickets = path.contains("ticket");
                String id = mine ? String.valueOf(me(r).id) : r.p("userid");
                List<Map<String, Object>> list = new ArrayList<>();
                int total = 0;
                for (World.Play p : w.plays) {
                    if (!String.valueOf(p.userId).equals(id) || (!mine && (tickets ? p.tickets == 0 : !p.win || p.room.ticketGame()))) {
                        continue;
                    }
                    total += tickets ? p.tickets : 1;
                    Map<String, Object> m = map("img", w.img(p.room), "name", p.room.prize, "play_records_id", p.id,
                            "time", mine ? String.valueOf(p.time) : p.time);
                    m.putAll(mine ? map("state", p.win ? 1 : 0) : tickets ? map("ticket", p.tickets, "totalTicket", total) : map("cnt", total));
                    list.add(0, m);
                }
                return ok(page(list, r));
            }
            case "get_daily_login":
                return ok(dailyLogin(me(r)));
            case "get_referral_bonus_limit": {
                User u = me(r);
                return json(200, map("succode", 200, "sucmsg", "success", "errcode", 0, "errmsg", "", "current_top_up", u.topup,
                        "minimum_top_up", 0, "referral_bonus_limit", 10, "required_topup_referral_code", "off"));
            }
            case "bind_invitor": {
                User u = me(r);
                User inviter = w.byId(r.p("invitor"));
                if (inviter == null || inviter == u || !inviter.active) {
                    throw err("Invalid account number");
                }
                if (u.invitor != 0) {
                    throw err("A referral code has already been used");
                }
                u.invitor = inviter.id;
                w.message(u, "Referral bonus", "Thanks for joining with a friend's code.", 20, 0);
                w.message(inviter, "Referral bonus", u.name + " joined with your code.", 20, 0);
                return ok(map("invitor", inviter.id));
            }
            case "rewards":
            case "rewards/redeem": {
                User u = me(r);
                StringBuilder b = new StringBuilder();
                if (path.equals("rewards/redeem")) {
                    Object[] gift = GIFTS[Math.max(0, Math.min(GIFTS.length - 1, r.i("gift", 0)))];
                    if (u.tickets < (int) gift[1]) {
                        b.append("<p>Not enough tickets</p>");
                    } else {
                        w.tickets(u, -(int) gift[1], "Redeemed " + gift[0], null);
                        b.append("<p>Redeemed ").append(gift[0]).append("</p>");
                    }
                }
                b.append("<p>Tickets: ").append(u.tickets).append("</p>");
                for (int i = 0; i < GIFTS.length; i++) {
                    b.append("<p><a href=\"/rewards/redeem?account=").append(u.account).append("&gift=").append(i).append("\">")
                            .append(GIFTS[i][0]).append(" (").append(GIFTS[i][1]).append(" tickets)</a></p>");
                }
                return html("Rewards", b.toString());
            }
            case "vouchers":
                return html("Vouchers", "<p>No vouchers available.</p>");
            case "payment/select": {
                StringBuilder b = new StringBuilder();
                for (Object[] p : PACKS) {
                    b.append("<p><a href=\"/payment/pay?id=").append(r.p("id")).append("&method=").append(r.p("method"))
                            .append("&product=").append(p[0]).append("\">").append(p[1]).append(" coins: Rp ").append(p[2]).append("</a></p>");
                }
                return html("Top up", b.toString());
            }
            case "payment/pay": {
                User u = found(w.byId(r.p("id")));
                topUp(u, pack(r.p("product")), r.p("method"));
                Resp res = html("Paid", "<p>Paid</p>");
                res.code = 302;
                res.location = "/payment/history?id=" + u.id;
                return res;
            }
            case "payment/history": {
                StringBuilder b = new StringBuilder();
                for (Map<String, Object> h : found(w.byId(r.p("id"))).coinHistory) {
                    if ("pay".equals(h.get("note"))) {
                        b.append("<p>").append(h.get("historyDate")).append(" ").append(h.get("title")).append(": ")
                                .append(h.get("coins")).append(" coins</p>");
                    }
                }
                return html("Payment history", b.length() == 0 ? "<p>No payments yet.</p>" : b.toString());
            }
            case "h5/game":
                return html("HTML5 game", "<p>Machine " + r.p("macid") + "</p>");
            default:
                return json(404, map("status", "404", "message", "Not found: " + path));
        }
    }

    private Resp register(Req r, String social) {
        if (w.byPhone(r.p("countryCode"), r.p("phone"), true) != null) {
            throw err("This phone number is already registered");
        }
        User u = w.newUser();
        u.name = r.p("name").isEmpty() ? "Wawa" + u.id : r.p("name");
        u.email = r.p("email");
        u.password = r.p("password");
        u.dob = r.p("dob");
        u.gender = r.p("gender");
        u.countryCode = r.p("countryCode");
        u.isoCountryCode = r.p("isoCountryCode").isEmpty() ? "ID" : r.p("isoCountryCode");
        u.phone = r.p("phone");
        if (social != null) {
            u.socialTokens.add(social);
        }
        return ok(map("userid", String.valueOf(u.id), "account", u.account, "name", u.name, "email", u.email,
                "countryCode", u.countryCode, "phone", u.countryCode + u.phone, "phoneNoCountry", u.phone, "dob", u.dob,
                "gender", u.gender, "otp_type", "sms"), "Please verify your phone number");
    }

    private boolean inCategory(World.Room room, String category) {
        switch (category) {
            case "crane":
            case "ufo":
            case "tickets":
            case "pong":
            case "cutting":
            case "digital":
                return room.kind().equalsIgnoreCase(category);
            case "free":
                return room.priceSilver >= 0;
            default:
                return true;
        }
    }

    private List<Object> events(boolean activeOnly) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        Object[][] all = {{1, "Weekend Catch Fest", now - day, now + 6 * day}, {2, "Launch Party", now - 30 * day, now - 20 * day}};
        List<Object> list = new ArrayList<>();
        for (Object[] e : all) {
            if (!activeOnly || (long) e[3] > now) {
                list.add(map("id", e[0], "name", e[1], "banner_url", w.base + "/img/event" + e[0] + ".png",
                        "webview_url", w.base + "/page/event" + e[0], "start_date", f.format(new Date((long) e[2])),
                        "end_date", f.format(new Date((long) e[3])), "sticker_url", w.base + "/img/sticker" + e[0] + ".png"));
            }
        }
        return list;
    }

    private List<Object> ranking(List<World.Play> plays, boolean tickets, long since) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (World.Play p : plays) {
            int v = tickets ? p.tickets : p.win && !p.room.ticketGame() ? 1 : 0;
            if (p.time >= since && v > 0) {
                counts.merge(p.userId, v, Integer::sum);
            }
        }
        List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : sorted) {
            Map<String, Object> m = w.card(w.byId(String.valueOf(e.getKey())));
            m.put("position", list.size() + 1);
            m.put("cnt", e.getValue());
            list.add(m);
        }
        return list;
    }

    /** Checks the JSON list of {goodid, num} against the prizes held; returns the total quantity. */
    private int count(User u, String goodArr) {
        int qty = 0;
        JsonArray items;
        try {
            items = JsonParser.parseString(goodArr).getAsJsonArray();
        } catch (RuntimeException e) {
            throw err("No prizes selected");
        }
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            int goodId = o.get("goodid").getAsInt();
            int num = o.get("num").getAsInt();
            if (num <= 0 || u.prizes.getOrDefault(goodId, 0) < num) {
                throw err("You do not have enough of this prize");
            }
            qty += num;
        }
        if (qty == 0) {
            throw err("No prizes selected");
        }
        return qty;
    }

    private static int fee(int qty) {
        return 50 + 10 * (qty - 1);
    }

    private Resp ship(User u, Req r) {
        Map<String, Object> a = address(u, r.p("addrid"));
        int qty = count(u, r.p("good_arr"));
        int fee = fee(qty);
        if (u.coins < fee) {
            return json(500, map("errcode", -1, "errmsg", "Not enough coins for shipping"));
        }
        List<String> names = new ArrayList<>();
        World.Room first = null;
        for (JsonElement e : JsonParser.parseString(r.p("good_arr")).getAsJsonArray()) {
            World.Room room = w.roomByGood(e.getAsJsonObject().get("goodid").getAsInt());
            int num = e.getAsJsonObject().get("num").getAsInt();
            u.prizes.merge(room.goodId, -num, Integer::sum);
            names.add(num + " x " + room.prize);
            first = first == null ? room : first;
        }
        String id = "S" + (w.nextId++);
        w.coins(u, "gold", -fee, "Shipping fee", "Order " + id);
        u.orders.add(0, map("ord_id", id, "time", System.currentTimeMillis(), "goods_name", String.join(", ", names),
                "shipmentTime", 0L, "post_no", "", "a_coins", fee, "goods_img", w.img(first),
                "addr", a.get("address") + ", " + a.get("district") + ", " + a.get("city") + ", " + a.get("province") + " " + a.get("postal"),
                "state", 0, "cnt", qty));
        return json(200, map("errcode", 0, "errmsg", "success", "data", id, "orderid", id));
    }

    private Resp saveAddress(User u, Req r) {
        Map<String, Object> a = r.p("addrid").isEmpty() ? null : address(u, r.p("addrid"));
        if (a == null) {
            a = map("id", String.valueOf(w.nextId++), "state", u.addresses.isEmpty() ? 1 : 0);
            u.addresses.add(a);
        }
        String tel = r.p("tel");
        a.put("name", r.p("name"));
        a.put("tel", tel);
        a.put("address", r.p("address"));
        a.put("district", r.p("district"));
        a.put("city", r.p("city"));
        a.put("province", r.p("province"));
        a.put("postal", r.p("postal"));
        a.put("subdistrictId", r.p("subdistrictId"));
        a.put("country", tel.startsWith("62") ? "Indonesia" : tel.startsWith("63") ? "Philippines" : "");
        return ok(null, "Success");
    }

    private Map<String, Object> address(User u, String id) {
        for (Map<String, Object> a : u.addresses) {
            if (a.get("id").equals(id)) {
                return a;
            }
        }
        throw err("Address not found");
    }

    private List<Object> pcd(int type, String provinceId, String cityId) {
        List<Object> list = new ArrayList<>();
        if (type == 0) {
            list.add(map("countryId", "236", "name", "Indonesia", "countryCode", "62"));
            list.add(map("countryId", "174", "name", "Philippines", "countryCode", "63"));
            return list;
        }
        List<String> seen = new ArrayList<>();
        for (String[] row : PCD) {
            String id = row[2 * type - 2];
            boolean province = row[0].equals(provinceId) || row[1].equals(provinceId);
            boolean match = type == 1 || (type == 2 && province) || (type == 3 && province && (row[2].equals(cityId) || row[3].equals(cityId)));
            if (match && !seen.contains(id)) {
                seen.add(id);
                list.add(map("name", row[2 * type - 1], "province", row[1], "city", type >= 2 ? row[3] : "", "district", type == 3 ? row[5] : "",
                        "subdistrictId", type == 3 ? row[4] : "0", "provinceId", row[0], "cityId", type >= 2 ? row[2] : "",
                        "countryId", "236", "countryCode", "62"));
            }
        }
        return list;
    }

    private Map<String, Object> message(User u, String id) {
        for (Map<String, Object> m : u.messages) {
            if (String.valueOf(m.get("msg_id")).equals(id)) {
                return m;
            }
        }
        throw err("Message not found");
    }

    private Map<String, Object> dailyLogin(User u) {
        LocalDate today = LocalDate.now();
        boolean show = !today.toString().equals(u.lastDailyLogin);
        if (show) {
            u.dailyDay = today.minusDays(1).toString().equals(u.lastDailyLogin) && u.dailyDay < 7 ? u.dailyDay + 1 : 1;
            u.lastDailyLogin = today.toString();
            boolean gold = u.dailyDay == 7;
            w.coins(u, gold ? "gold" : "silver", gold ? 50 : 10 * u.dailyDay, "Daily login", "Day " + u.dailyDay);
        }
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            list.add(map("amount", d == 7 ? 50 : 10 * d, "day", d, "state", d <= u.dailyDay ? 1 : 0, "type", d == 7 ? "GOLD" : "SILVER",
                    "today", d == u.dailyDay ? 1 : 0));
        }
        return map("current_topup", u.topup, "is_show", show, "list", list);
    }

    private Object[] pack(String productId) {
        for (Object[] p : PACKS) {
            if (p[0].equals(productId)) {
                return p;
            }
        }
        throw err("Unknown product");
    }

    private void topUp(User u, Object[] pack, String method) {
        w.coins(u, "gold", (int) pack[1], method, "pay");
        u.coinHistory.get(0).put("amount", pack[2]);
        u.topup += (int) pack[1];
    }

    private Map<String, Object> payMethod(User u, String method, String name, int weight) {
        return map("method", method, "displayName", name, "logoUrl", w.base + "/img/" + method.toLowerCase() + ".png",
                "description", name, "description_img", "", "displayWeight", weight, "status", u == null ? "on" : u.paymentStatus.getOrDefault(method, "on"));
    }

    private static String adStatus(User u, String type) {
        return u.adsOff.contains(type) ? "off" : "on";
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int limit = r.i("limit", 20);
        int from = Math.max(0, (r.i("page", 1) - 1) * limit);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size())));
    }

    private User me(Req r) {
        return found(w.users.get(r.p("account")));
    }

    private static User found(User u) {
        if (u == null || u.deleted) {
            throw notFound();
        }
        return u;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Resp json(int code, Object body) {
        Resp res = new Resp();
        res.code = code;
        res.body = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return res;
    }

    private static Resp ok(Object data) {
        return ok(data, "success");
    }

    private static Resp ok(Object data, String message) {
        return json(200, map("status", 200, "message", message, "data", data));
    }

    private static Fail err(String message) {
        return new Fail(json(200, map("status", 400, "message", message, "data", null)));
    }

    private static Fail notFound() {
        return new Fail(json(404, map("status", "404", "message", "Account not found")));
    }

    private static Resp html(String title, String body) {
        Resp res = new Resp();
        res.type = "text/html; charset=utf-8";
        res.body = ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return res;
    }
}
