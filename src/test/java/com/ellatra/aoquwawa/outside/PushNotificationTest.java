package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellatra.aoquwawa.Dialog.LevelUpDialogFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.setting.AboutActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.onesignal.notifications.internal.PushReceiver;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.User;

/** Data pushes handed to the handler as OneSignal does, and the checks every screen makes on resume. */
public class PushNotificationTest extends OutsideTest {

    private User user;

    @Before
    public void setUp() {
        user = signIn();
    }

    private static void push(String json) throws Exception {
        PushReceiver.receive(RuntimeEnvironment.getApplication(), new JSONObject(json));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private HomeActivity home() {
        HomeActivity home = open(HomeActivity.class).get();
        TextView gold = home.findViewById(R.id.tv_gold_coins);
        waitFor("home", () -> gold.getText().length() > 0);
        return home;
    }

    @Test
    public void announcePushScrollsOnTheGamesTabOnlyWhenFlaggedAndNotEmpty() throws Exception {
        HomeActivity home = home();
        push("{\"type\":\"announce\",\"announce\":\"True\",\"text\":\"ignored\"}");
        push("{\"type\":\"announce\",\"announce\":\"true\",\"text\":\"\"}");
        push("{\"type\":\"unknown\",\"announce\":\"true\",\"text\":\"ignored\"}");
        push("{}");
        TextView bar = home.findViewById(R.id.tv_announcement);
        assertEquals("", bar.getText().toString());
        PushReceiver.receive(app, new JSONObject("{\"type\":\"announce\",\"announce\":\"true\",\"text\":\"Double coins tonight\"}"));
        assertEquals("Double coins tonight", bar.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_announcement).getVisibility());
    }

    @Test
    public void topUpPushReloadsTheBalances() throws Exception {
        HomeActivity home = home();
        user.coins = 1999;
        push("{\"type\":\"TOPUP\"}");
        TextView gold = home.findViewById(R.id.tv_gold_coins);
        waitFor("new balance", () -> gold.getText().toString().equals("1,999"));
    }

    @Test
    public void levelUpPushKeepsOnlyAHigherLevelAndTheGamesTabShowsIt() throws Exception {
        HomeActivity home = home();
        push("{\"type\":\"LEVEL_UP\",\"data\":\"{\\\"level\\\":\\\"1\\\",\\\"level_name\\\":\\\"Bronze\\\"}\"}");
        push("{\"type\":\"LEVEL_UP\",\"data\":\"not json\"}");
        assertNull(PreferenceUtil.getNewUserLevel(app));
        push("{\"type\":\"LEVEL_UP\",\"data\":\"{\\\"level\\\":\\\"3\\\",\\\"level_name\\\":\\\"Gold\\\"}\"}");
        assertEquals("Gold", PreferenceUtil.getNewUserLevel(app).getLevelName());

        SystemClock.sleep(1000);
        home.findViewById(R.id.rl_events).performClick();
        SystemClock.sleep(1000);
        home.findViewById(R.id.rl_games).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment games = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        waitFor("level-up dialog", () -> games.getChildFragmentManager()
                .findFragmentByTag(LevelUpDialogFragment.class.getSimpleName()) != null);
    }

    @Test
    public void banPushInFrontSignsOutAtOnceAndInBackgroundAtTheNextResume() throws Exception {
        ActivityController<AboutActivity> screen = open(AboutActivity.class);
        nextStarted();
        push("{\"type\":\"BAN\",\"isBan\":true}");
        Intent login = nextStarted();
        assertEquals(LoginWithSocialActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserSaveDate.getSaveDate().getDate("account"));

        signIn();
        screen.pause().stop();
        push("{\"type\":\"BAN\",\"isBan\":false}");
        push("{\"type\":\"BAN\",\"isBan\":true}");
        assertNull(nextStarted());
        assertEquals("isBan", PreferenceUtil.getBanStatus(app));
        screen.start().resume();
        assertEquals(LoginWithSocialActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", UserSaveDate.getSaveDate().getDate("userid"));
    }

    @Test
    public void versionUpdatePushRestartsOutsideAGameAndWaitsForTheResumeInside() throws Exception {
        ActivityController<AboutActivity> screen = open(AboutActivity.class);
        nextStarted();
        push("{\"type\":\"VERSION_UPDATE\",\"version\":\"241214001\"}");
        assertNull(nextStarted());
        push("{\"type\":\"VERSION_UPDATE\",\"version\":\"241214002\"}");
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        UserSaveDate.getSaveDate().setDate("inGame", "in");
        push("{\"type\":\"VERSION_UPDATE\",\"version\":\"241214002\"}");
        assertNull(nextStarted());
        UserSaveDate.getSaveDate().setDate("inGame", "out");
        screen.pause().resume();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("isNotUpdate", PreferenceUtil.getIsUpdateStatus(app));
    }
}
