package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

/** Signs in a fresh stand-in account the way a completed login leaves it stored, and reads what the user sees. */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class AccountTest extends AppTest {

    private static int phones = 812000000;

    protected static User login() {
        User u = SERVER.addUser("62", String.valueOf(++phones), "wawa1234");
        UserSaveDate.clear(RuntimeEnvironment.getApplication());
        UserSaveDate s = UserSaveDate.getSaveDate();
        s.setDate("userid", u.id);
        s.setDate("account", u.account);
        s.setDate("name", u.name);
        s.setDate("email", u.email);
        s.setDate("countryId", "236");
        s.setDate("countryCode", u.countryCode);
        s.setDate("phone", u.phone);
        s.setDate("dob", u.dob);
        s.setDate("gender", u.gender);
        s.setDate("coins", u.coins);
        s.setDate("scores", u.tickets);
        s.setDate("invitor", u.invitor);
        s.setDate("isVerifyEmail", u.verifyEmail);
        s.setDate("isLogin", "oke");
        return u;
    }

    /** Whether the screen in front (or the latest toast) shows this text. */
    protected static boolean shown(String text) {
        Activity activity = MyApplication.getInstance().getCurrentActivity();
        return text.equals(ShadowToast.getTextOfLatestToast())
                || activity != null && shows(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the message, then lets it close. */
    protected static void waitShown(String text) {
        waitFor("\"" + text + "\" on screen", () -> shown(text));
        letSnackbarClose();
    }

    protected static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view inside a list row with a finger, as the row's child-click listener expects. */
    protected static void tap(View child) {
        View v = child;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView list = (RecyclerView) v.getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        child.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fingerTap(list, at[0] - origin[0] + child.getWidth() / 2f, at[1] - origin[1] + child.getHeight() / 2f);
    }

    /** Sets up server state with a plain call to the stand-in server. */
    protected static String call(String path, String... params) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        try (InputStream in = new URL(SERVER.url() + "/" + path + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Wins one round on the crane machine MAC0001 over the game socket, as a game room plays it. */
    protected static void winRound(User u) throws Exception {
        SERVER.setCatchResult(true);
        Socket socket = IO.socket(SERVER.socketUrl());
        CountDownLatch done = new CountDownLatch(1);
        socket.on("start_game", a -> socket.emit("move_down", new JSONObject(Map.of("mac_addr", "MAC0001", "userid", u.id))));
        socket.on("resultCallback", a -> done.countDown());
        socket.on(Socket.EVENT_CONNECT, a -> socket.emit("start_game",
                new JSONObject(Map.of("mac_addr", "MAC0001", "userid", u.id, "play_type", "GOLD"))));
        socket.connect();
        try {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            socket.close();
            SERVER.setCatchResult(null);
        }
    }
}
