package com.ellatra.aoquwawa.coins;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.User;

/** A signed-in player (the values the app stores after sign-in) and the taps and look-ups the coin tests share. */
abstract class CoinsAppTest extends AppTest {

    private static final AtomicInteger PHONES = new AtomicInteger(81300000);

    static User signIn() {
        User u = SERVER.addUser("62", String.valueOf(PHONES.incrementAndGet()), "wawa1234");
        UserSaveDate d = UserSaveDate.getSaveDate();
        d.setDate("userid", String.valueOf(u.id));
        d.setDate("account", u.account);
        d.setDate("coins", u.coins);
        d.setDate("silverCoins", u.silver);
        d.setDate("scores", u.tickets);
        d.setDate("android_reviewing_version", "999999999");
        d.setDate("isLogin", "oke");
        return u;
    }

    /** Whether a shown TextView (a label, a list row, a snackbar) holds the text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The browser's part of a web page: a GET on the stand-in server that follows no redirect; gives the Location. */
    static String browse(String url) throws Exception {
        HttpURLConnection c = open(url);
        String location = c.getHeaderField("Location");
        return location == null ? null : new URL(new URL(url), location).toString();
    }

    /** The first link of a web page. */
    static String link(String url) throws Exception {
        HttpURLConnection c = open(url);
        try (InputStream in = c.getInputStream()) {
            Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return m.find() ? new URL(new URL(url), m.group(1).replace("&amp;", "&")).toString() : null;
        }
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c;
    }
}
