/*
 * Keeps one Socket.IO connection, over the websocket transport only, for as long as the service
 * lives, and bridges it to the EventBus in both directions. When a server event arrives, its
 * listener turns the payload into a bean or list and posts it on the bus. Outgoing traffic runs
 * the other way: bus subscribers take barrage, game-operation and login requests and emit them as
 * JSON, each payload carrying the stored userid. A once-a-second Runnable on the main-thread
 * Handler sends game_ping after idle time, and if no game_ping reply resets its counters it
 * reconnects and logs in again. Bound clients reach the instance through SocketBinder, and
 * onDestroy stops the bus registration, the heartbeat, the listeners and the socket.
 */
package appUtil;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.ellatra.aoquwawa.main.UserSocketLogin;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.main.bean.AllertBean;
import com.ellatra.aoquwawa.ui.main.bean.AnnouncementBean;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.CarnivalTimeoutBean;
import com.ellatra.aoquwawa.ui.main.bean.CloseSocketBean;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.EventMaintenanceMode;
import com.ellatra.aoquwawa.ui.main.bean.GuestTimeout;
import com.ellatra.aoquwawa.ui.main.bean.MoveDownBean;
import com.ellatra.aoquwawa.ui.main.bean.PlayingOtherRoomEvent;
import com.ellatra.aoquwawa.ui.main.bean.RepeatingpatternsBean;
import com.ellatra.aoquwawa.ui.main.bean.ResetGameStateBean;
import com.ellatra.aoquwawa.ui.main.bean.RetryEnterRoomEvent;
import com.ellatra.aoquwawa.ui.main.bean.StopMoveDone;
import com.ellatra.aoquwawa.ui.main.bean.TopPrize;
import com.ellatra.aoquwawa.ui.main.bean.UpdateRoomScoreBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.SoundManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import games.wawa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quasalio.GetPlayerInfo;
import quasalio.GetPlayerInfoWrapper;
import quasalio.PutCoinsBean;
import quasalio.QueueTimeOut;
import quasalio.RoomBarrage;
import quasalio.UpdateRoomInfo;

import timber.log.Timber;

public class SocketServer extends Service {

    /**
     * One binder instance, returned by onBind for every bind.
     */
    private final IBinder binder = new SocketBinder();

    /**
     * Hands bound clients the enclosing service itself, so they can call its public methods such
     * as sendBarrage and sendLogin directly.
     */
    public class SocketBinder extends Binder {
        public SocketServer getService() {
            return SocketServer.this;
        }
    }


    /**
     * Holds whichever payload getJsonObject or the startGame listener cast most recently; methods
     * that build outgoing JSON use local variables that shadow it.
     */
    private JSONObject jsonObject;

    private Socket socket;

    private final Gson gson = new Gson();

    /**
     * Plain cast with no conversion: an argument that is not a JSONObject throws
     * ClassCastException, which most listeners below catch as a generic Exception and print.
     */
    private JSONObject getJsonObject(Object object) {
        jsonObject = (JSONObject) (object);
        return jsonObject;
    }

    //用戶遊戲操作節點
    private void sendGamePlayOperation(SocketEvent socketEvent, String mac, String virtual_mac_no, String side, String eventPin, String direction) {
        // A single payload shape serves every operation: the caller's side value is written under
        // the side, power and mode keys alike, and the per-event keys are added in the switch just
        // before emitting.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", UserSaveDate.getSaveDate().getDate("userid"));
            jsonObject.put("mac_addr", mac);
            jsonObject.put("virtual_mac_no", virtual_mac_no);
            jsonObject.put("side", side);
            jsonObject.put("power", side);
            jsonObject.put("mode", side);
            // Each case emits an event named after its enum constant; a constant with no case here
            // falls out of the switch and sends nothing.
            switch (socketEvent) {
                case enter_room_guest:
                    socket.emit("enter_room_guest", jsonObject);
                    break;
                case exit_room_guest:
                    socket.emit("exit_room_guest", jsonObject);
                    break;
                case enter_room:
                    socket.emit("enter_room", jsonObject);
                    break;
                case exit_room:
                    socket.emit("exit_room", jsonObject);
                    break;
                case enter_queue:
                    socket.emit("enter_queue", jsonObject);
                    break;
                case exit_queue:
                    socket.emit("exit_queue", jsonObject);
                    break;
                case user_win:
                    socket.emit("user_win", jsonObject);
                    break;
                case purchase_in_queue:
                    socket.emit("purchase_in_queue", jsonObject);
                    break;
                case get_player_info:
                    socket.emit("get_player_info", jsonObject);
                    break;
                case update_room_info:
                    socket.emit("update_room_info", jsonObject);
                    break;
                case start_game:
                    // Only start_game adds event_pin, along with play_type read from the stored
                    // typePlay value.
                    jsonObject.put("event_pin", eventPin);
                    jsonObject.put("play_type", UserSaveDate.getSaveDate().getDate("typePlay"));
                    socket.emit("start_game", jsonObject);
                    break;
                case move_front:
                    socket.emit("move_front", jsonObject);
                    break;
                case move_back:
                    socket.emit("move_back", jsonObject);
                    break;
                case move_left:
                    socket.emit("move_left", jsonObject);
                    break;
                case move_right:
                    socket.emit("move_right", jsonObject);
                    break;
                case move_down:
                    socket.emit("move_down", jsonObject);
                    break;
                case front_stop:
                    socket.emit("front_stop", jsonObject);
                    break;
                case back_stop:
                    socket.emit("back_stop", jsonObject);
                    break;
                case left_stop:
                    socket.emit("left_stop", jsonObject);
                    break;
                case right_stop:
                    socket.emit("right_stop", jsonObject);
                    break;
                case put_coins:
                    // put_coins also adds play_type but no event_pin.
                    jsonObject.put("play_type", UserSaveDate.getSaveDate().getDate("typePlay"));
                    socket.emit("put_coins", jsonObject);
                    break;
                case logout:
                    socket.emit("logout", jsonObject);
                    break;
                case auto_play:
                    socket.emit("auto_play", jsonObject);
                    break;
                case rock_and_catch:
                    // The direction argument is used only here; every other operation ignores it.
                    jsonObject.put("direction", direction);
                    socket.emit("rock_and_catch", jsonObject);
                    break;
            }

        } catch (JSONException e) {

            // Only the put calls throw JSONException, so a failure prints the trace and emits
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * EventBus runs this on a background thread. It fetches user info for the stored account on
     * the io scheduler and hands the result to callBack on the main thread. The UNBOUND scope
     * means the request is not disposed when the service stops.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void UpdateUser(UpdateUser updateUser) {
        ApiUtils.getUserApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    /**
     * Closes the socket but leaves the listeners, the bus registration and the heartbeat in place.
     * The heartbeat's timeout branch later finds the socket disconnected and calls connect again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeSocket(CloseSocketBean closeSocketBean) {
        socket.close();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, so all of them share this one socket.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Restricting transports to websocket skips the HTTP long-polling start that Socket.IO
            // uses by default.
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            // The address goes through ServerConfig.socket before IO.socket parses it. If this
            // throws, the catch below also skips listener registration, bus registration and the
            // heartbeat start.
            socket = IO.socket(ServerConfig.socket("http://production.arcade-host.example:10000/"), options);
            socket.connect();
            // Each off removes the same listener instance that the matching on below adds, so an
            // event never holds that listener twice.
            socket.off("start_game", startGame);
            socket.off("resultCallback", resultCallBack);
            socket.off("roomBarrage", roomBarrage);
            socket.off("put_coins", put_coins);
            socket.off("update_room_info", updateRoomInfo);
            socket.off("get_player_info", getPlayer_info);
            socket.off("appBarrage", appBarrage);
            socket.off("room_chat_record", room_chat_record);
            socket.off("gslr_update_room_info", gslr_update_room_info);
            socket.off("move_down", move_down);
            socket.off("topPrizeScore", topPrize);
            socket.off("maintenance_mode", maintenance_mode);
            socket.off("auto_play", auto_play);
            socket.off("resetGameState", resetGameState);
            socket.off("game_ping", game_ping);
            socket.off("game_room", game_room);
            socket.off("user_state_push", satePush);
            socket.off("user_error", userError);
            socket.off("mac_error", macError);
            socket.off("announcement", announcement);
            socket.off("mac_alert", macAlert);
            socket.off("update_timeout", updateTimeOut);
            socket.off("stop_move_done", stopMoveDone);
            socket.off("guest_timeout", guestTimeout);
            // Socket.IO calls these listeners on its own event thread rather than the main thread,
            // which is why game_ping moves its work onto handler.
            socket.on("start_game", startGame);
            socket.on("resultCallback", resultCallBack);
            socket.on("roomBarrage", roomBarrage);
            socket.on("put_coins", put_coins);
            socket.on("queue_timeout", queueTimeOut);
            socket.on("update_room_info", updateRoomInfo);
            socket.on("get_player_info", getPlayer_info);
            socket.on("appBarrage", appBarrage);
            socket.on("room_chat_record", room_chat_record);
            socket.on("gslr_update_room_info", gslr_update_room_info);
            socket.on("move_down", move_down);
            socket.on("topPrizeScore", topPrize);
            socket.on("maintenance_mode", maintenance_mode);
            socket.on("auto_play", auto_play);
            socket.on("resetGameState", resetGameState);
            socket.on("game_ping", game_ping);
            socket.on("game_room", game_room);
            socket.on("user_state_push", satePush);
            socket.on("user_error", userError);
            socket.on("mac_error", macError);
            socket.on("mac_alert", macAlert);
            socket.on("announcement", announcement);
            socket.on("update_timeout", updateTimeOut);
            socket.on("stop_move_done", stopMoveDone);
            socket.on("guest_timeout", guestTimeout);
            // Clearing any pending post before posting keeps exactly one self-rescheduling
            // heartbeat chain running; the first tick runs right away.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
            // Registering on the bus last means subscribers only fire after the socket and its
            // listeners exist.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A field initializer, so it is ready before onCreate. Both the heartbeat and the game_ping
     * reset run on the main looper, so the three counters are only touched from that thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister and stop the heartbeat first so that no bus event or tick uses the socket
        // while it is torn down.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        socket.off("start_game", startGame);
        socket.off("resultCallback", resultCallBack);
        socket.off("roomBarrage", roomBarrage);
        socket.off("put_coins", put_coins);
        socket.off("queue_timeout", queueTimeOut);
        socket.off("update_room_info", updateRoomInfo);
        socket.off("get_player_info", getPlayer_info);
        socket.off("appBarrage", appBarrage);
        socket.off("room_chat_record", room_chat_record);
        socket.off("gslr_update_room_info", gslr_update_room_info);
        socket.off("move_down", move_down);
        socket.off("topPrizeScore", topPrize);
        socket.off("maintenance_mode", maintenance_mode);
        socket.off("auto_play", auto_play);
        socket.off("resetGameState", resetGameState);
        socket.off("game_room", game_room);
        socket.off("game_ping", game_ping);
        socket.off("user_state_push", satePush);
        socket.off("user_error", userError);
        socket.off("mac_error", macError);
        socket.off("announcement", announcement);
        socket.off("mac_alert", macAlert);
        socket.off("update_timeout", updateTimeOut);
        socket.off("stop_move_done", stopMoveDone);
        socket.off("guest_timeout", guestTimeout);
        // Closing after all the offs means no listener can fire during or after the close.
        socket.close();
    }

    // Heartbeat: sends a ping after 5 idle seconds and reconnects/re-logs in when no reply arrives
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Timeout check, run before the counters move. After the ping goes out at tick T0 with
            // liveTime 5, sendTime reaches 1 at T1 and 11 at T11; at T12 the difference 11 - 5 = 6
            // fires, so about 12 seconds pass without a reply.
            if (sendTime - liveTime >= 6) {
                liveTime = 0;
                sendTime = 0;
                // A new connection is made only when the socket reports itself disconnected, but
                // login is sent again either way.
                if (!socket.connected()) {
                    socket.close();
                    socket.connect();
                }
                sendLogin();
                // Clearing the flag lets the same tick fall through to the idle count, so liveTime
                // is already 1 when this tick ends.
                isSendTime = false;
            }

            if (isSendTime) {
                sendTime += 1;
            } else {
                // Idle phase: starting from 0, liveTime climbs one per tick until it reaches 5,
                // and the following tick, about 5 seconds in, sends the ping.
                if (liveTime < 5) {
                    liveTime += 1;
                } else if (liveTime == 5) {
                    isSendTime = true;
                    // The payload is an empty string; only a game_ping coming back, through its
                    // listener, resets the counters.
                    socket.emit("game_ping", "");
                }
            }
            // Reschedules on every tick; only removeCallbacks in onCreate or onDestroy stops the
            // loop.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Ticks counted since the ping was sent; it grows only while isSendTime is true.
     */
    private int sendTime;
    /**
     * Idle ticks counted before the next ping, from 0 to 5.
     */
    private int liveTime;
    /**
     * True between sending a ping and receiving its reply or hitting the timeout.
     */
    private boolean isSendTime;


    /**
     * Also reached from socketBarrage, so callers may use the bound service or the bus.
     */
    public void sendBarrage(String macId, String virtual_mac_no, String barrage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", UserSaveDate.getSaveDate().getDate("userid"));
            jsonObject.put("mac_addr", macId);
            jsonObject.put("virtual_mac_no", virtual_mac_no);
            jsonObject.put("barrage", barrage);
            socket.emit("roomBarrage", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendLogin() {
        // TextUtils.isEmpty treats both null and "" as empty, so no login is emitted until a
        // userid has been stored.
        if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("userid"))) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userid", UserSaveDate.getSaveDate().getDate("userid"));
                socket.emit("login", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 發送彈幕
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void socketBarrage(SendBarrage sendBarrage) {
        // The three fields of the bus event map straight onto sendBarrage's parameters.
        sendBarrage(sendBarrage.getMacId(), sendBarrage.getVirtualMacNo(), sendBarrage.getBarrage());
    }

    /**
     * 操作遊戲移動
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void socketGame(GamePlayOperation gamePlayOperation) {
        // Forwards all six fields of the event; which of them end up in the payload depends on the
        // operation type.
        sendGamePlayOperation(gamePlayOperation.getType(), gamePlayOperation.getMacAdd(), gamePlayOperation.getVirtualMacNo(), gamePlayOperation.getSide(), gamePlayOperation.getEventPin(), gamePlayOperation.getRockAndCatchDirection());
    }

    /**
     * 登入聊天室
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void socketLogin(UserSocketLogin socketLogin) {
        sendLogin();
    }

    //Socket重新連線
    private final Emitter.Listener satePush = args -> {
        // Ignores the payload and sends login again with the stored userid.
        sendLogin();
    };

    private final Emitter.Listener game_ping = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Any game_ping event, whatever it carries, counts as the reply. The reset is posted
            // to handler so it happens on the same thread that reads the counters, which puts the
            // heartbeat back into its 5-second idle count.
            handler.post(() -> {
                liveTime = 0;
                sendTime = 0;
                isSendTime = false;
            });
        }
    };

    //遊戲結算
    private final Emitter.Listener resultCallBack = args -> {
        try {
            // The cast inside getJsonObject runs first, so a payload that is not a JSONObject
            // throws here and nothing is posted.
            Timber.d(getJsonObject(args[0]).toString());
            // The inGame flag is set to out before the result is posted, so subscribers already
            // see the game as ended.
            UserSaveDate.getSaveDate().setDate("inGame", "out");
            GamesResult gamesResult = gson.fromJson(args[0].toString(), GamesResult.class);
            EventBus.getDefault().post(gamesResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //開始遊戲
    private final Emitter.Listener startGame = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Stores this payload in the shared jsonObject field rather than a local.
            jsonObject = (JSONObject) (args[0]);
            try {
                // Example: time 30 posts StartGame(0, 30) and plays the readygo sound; 0 or a
                // negative value does neither, and a missing or non-numeric time throws
                // JSONException, which is printed.
                int time = jsonObject.getInt("time");
                if (jsonObject.getInt("time") > 0) {
                    EventBus.getDefault().post(new StartGame(0, time));
                    SoundManager.playSoundEffect(R.raw.readygo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    private final Emitter.Listener put_coins = args -> {
        // Gson reads the JSONObject's string form into PutCoinsBean, which is then posted as is.
        PutCoinsBean putCoinsBean = gson.fromJson(getJsonObject(args[0]).toString(), PutCoinsBean.class);
        EventBus.getDefault().post(putCoinsBean);
    };

    private final Emitter.Listener maintenance_mode = args -> {
        try {
            // The payload is reparsed from its string form, so any value whose toString is JSON
            // text works. optBoolean turns a missing or non-boolean enable into false.
            JSONObject json = new JSONObject(args[0].toString());
            boolean enable = json.optBoolean("enable",false);
            EventBus.getDefault().post(new EventMaintenanceMode(enable));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    };

    private final Emitter.Listener macError = args -> {
        try {
            JSONObject json = new JSONObject(args[0].toString());
            // optString gives "" when errmsg is absent. The message is posted as a plain String,
            // so it reaches subscribers that take String.
            String errMsg = json.optString("errmsg");
            EventBus.getDefault().post(errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    };

    private final Emitter.Listener macAlert = args -> {
        try {
            // Gson parses the string form directly without the JSONObject cast, and parse errors
            // are caught and printed.
            AllertBean allertBean = gson.fromJson(args[0].toString(), AllertBean.class);
            EventBus.getDefault().post(allertBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    private final Emitter.Listener queueTimeOut = args -> {
        try {
            // This local String shadows the jsonObject field; only the field is changed, by
            // getJsonObject.
            String jsonObject = getJsonObject(args[0]).toString();
            QueueTimeOut queueTimeOut = gson.fromJson(jsonObject, QueueTimeOut.class);
            EventBus.getDefault().post(queueTimeOut);
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    private final Emitter.Listener updateRoomInfo = args -> {
        try {
            String jsonObject = getJsonObject(args[0]).toString();
            Timber.i("Socket: updateRoomInfo: %s", jsonObject);
            // The whole payload goes through Gson as one UpdateRoomInfo, which is posted whatever
            // its contents.
            UpdateRoomInfo roomListBeans = gson.fromJson(jsonObject, UpdateRoomInfo.class);
            EventBus.getDefault().post(roomListBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener getPlayer_info = args -> {
        try {
            String jsonObject = getJsonObject(args[0]).toString();
            // Each path posts a GetPlayerInfo-typed event. An empty object, a null wrapper or any
            // exception yields a fresh empty GetPlayerInfo; otherwise the wrapper's inner object
            // is posted.
            if (jsonObject.equals("{}")) {
                Timber.i("Socket: get_player_info: %s", jsonObject);
                EventBus.getDefault().post(new GetPlayerInfo());
            } else{
                Timber.i("Socket: get_player_info: %s", jsonObject);
                GetPlayerInfoWrapper getPlayerInfoWrapper = gson.fromJson(jsonObject, GetPlayerInfoWrapper.class);
                EventBus.getDefault().post(getPlayerInfoWrapper == null ? new GetPlayerInfo() : getPlayerInfoWrapper.getGetPlayerInfo());
            }

        } catch (Exception e) {
            EventBus.getDefault().post(new GetPlayerInfo());
        }

    };

    private final Emitter.Listener appBarrage = args -> {
        try {
            String jsonObject = getJsonObject(args[0]).toString();
            // Converted through getJsonObject, so a payload that is not a JSONObject is caught and
            // printed instead of posted.
            AppBarrage appBarrage = gson.fromJson(jsonObject, AppBarrage.class);
            EventBus.getDefault().post(appBarrage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    /**
     * One list reused for every chat-record event: the same instance is posted each time and
     * cleared and refilled on the next event.
     */
    private final List<DanMaKuListBean> list = new ArrayList<>();

    //chat
    private final Emitter.Listener room_chat_record = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Clearing first keeps the previous event's records from piling up in the reused list.
            if (list.size() > 0) {
                list.clear();
            }
            try {
                // userImg and userId use optString, so a missing one becomes "". The other fields
                // use getString, so one missing key throws, ends the loop and skips the post,
                // leaving the records added so far in the list.
                JSONArray responseString = getJsonObject(args[0]).getJSONArray("records");
                for (int i = 0; i < responseString.length(); i++) {
                    JSONObject jsonObject = responseString.getJSONObject(i);
                    DanMaKuListBean danMakuListBean = new DanMaKuListBean();
                    danMakuListBean.setUserImg(jsonObject.optString("userImg"));
                    danMakuListBean.setUserId(jsonObject.optString("userId"));
                    danMakuListBean.setName(jsonObject.getString("userName"));
                    danMakuListBean.setUserLevel(jsonObject.getString("userLevel"));
                    danMakuListBean.setUserLevelName(jsonObject.getString("userLevelName"));
                    danMakuListBean.setUserIsoCountryCode(jsonObject.getString("userIsoCountryCode"));
                    danMakuListBean.setContent(jsonObject.getString("chat"));
                    list.add(danMakuListBean);
                }
                // The list is posted as a List instead of a bean, so it reaches subscribers that
                // accept ArrayList or one of its supertypes.
                EventBus.getDefault().post(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener roomBarrage = args -> {
        try {
            // Parsed from the JSONObject's string form into RoomBarrage, then posted.
            RoomBarrage roomBarrage = gson.fromJson(getJsonObject(args[0]).toString(), RoomBarrage.class);
            EventBus.getDefault().post(roomBarrage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener gslr_update_room_info = args -> {
        try {
            // Parsed straight from args[0].toString(), with no JSONObject cast.
            UpdateRoomScoreBean updateRoomScoreBean = gson.fromJson(args[0].toString(), UpdateRoomScoreBean.class);
            EventBus.getDefault().post(updateRoomScoreBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener move_down = args -> {
        try {
            // Same direct string parse; the MoveDownBean is posted for the UI to act on.
            MoveDownBean moveDownBean = gson.fromJson(args[0].toString(), MoveDownBean.class);
            EventBus.getDefault().post(moveDownBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener topPrize = args -> {
        try {
            // Any parse failure is printed and no TopPrize is posted.
            TopPrize topPrize = gson.fromJson(args[0].toString(), TopPrize.class);
            EventBus.getDefault().post(topPrize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener auto_play = args -> {
        try {
            // The auto_play payload is turned into a RepeatingpatternsBean before posting.
            RepeatingpatternsBean repeatingpatternsBean = gson.fromJson(args[0].toString(), RepeatingpatternsBean.class);
            EventBus.getDefault().post(repeatingpatternsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    private final Emitter.Listener resetGameState = args -> {
        try {
            // Parsed straight from the string form and posted as a ResetGameStateBean.
            ResetGameStateBean resetGameStateBean = gson.fromJson(args[0].toString(), ResetGameStateBean.class);
            EventBus.getDefault().post(resetGameStateBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //接收socket詢問用戶是否變更設備
    private final Emitter.Listener game_room = args -> {
        try {
            // The server's question arrives as a PlayingOtherRoomEvent, which is posted for a
            // subscriber to answer.
            PlayingOtherRoomEvent playingOtherRoomEvent = gson.fromJson(args[0].toString(), PlayingOtherRoomEvent.class);
            EventBus.getDefault().post(playingOtherRoomEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //公告
    private final Emitter.Listener announcement = args -> {
        try {
            // Posted as an AnnouncementBean; a malformed payload is printed and dropped.
            AnnouncementBean announcementBean = gson.fromJson(args[0].toString(), AnnouncementBean.class);
            EventBus.getDefault().post(announcementBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener updateTimeOut = args -> {
        try {
            // Calls getJsonObject only for logging, yet the cast still runs first, so a payload
            // that is not a JSONObject throws before parsing; the log line comes after the post.
            String jsonObject = getJsonObject(args[0]).toString();
            CarnivalTimeoutBean carnivalTimeoutBean = gson.fromJson(args[0].toString(), CarnivalTimeoutBean.class);
            EventBus.getDefault().post(carnivalTimeoutBean);
            Timber.d(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final Emitter.Listener stopMoveDone = args -> {
        try {
            String jsonObject = getJsonObject(args[0]).toString();
            // The string is parsed into StopMoveDone and posted, then logged.
            StopMoveDone stopMoveDone = gson.fromJson(jsonObject, StopMoveDone.class);
            EventBus.getDefault().post(stopMoveDone);
            Timber.d(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //觀賽離開遊戲
    private final Emitter.Listener guestTimeout = args -> {
        try {
            String jsonObject = getJsonObject(args[0]).toString();
            // Parsed into GuestTimeout and posted before it is logged.
            GuestTimeout guestTimeout = gson.fromJson(jsonObject, GuestTimeout.class);
            EventBus.getDefault().post(guestTimeout);
            Timber.d(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    private final Emitter.Listener userError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // A new connection is made only if the socket is down, and login is sent again either
            // way, as in the heartbeat timeout.
            if (!socket.connected()) {
                socket.close();
                socket.connect();
            }

            sendLogin();
            RetryEnterRoomEvent retryEnterRoomEvent = new RetryEnterRoomEvent();
            // Posted sticky, so a subscriber that registers later, such as a room screen opening
            // afterwards, still gets the retry request.
            EventBus.getDefault().postSticky(retryEnterRoomEvent);
        }
    };


    //get user info
    private final ApiCallBack<UserInfoBean> callBack = new ApiCallBack<UserInfoBean>() {

        @Override
        protected void onSuccess(UserInfoBean bean, String message) {
            // Stores the returned profile through UserInfoUtil before posting UpdateSucessful, so
            // listeners read the updated data.
            UserInfoUtil.handlingUserInfo(getApplicationContext(), bean);
            EventBus.getDefault().post(new UpdateSucessful());
        }

        @Override
        protected void onFailure(String message) {
            // A failure is only logged and no event is posted, so waiting subscribers get no
            // signal.
            Timber.d(message);
        }
    };

}
