package com.ellatra.aoquwawa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.dailylogin.DailyLoginDialogFragment;
import com.ellatra.aoquwawa.ui.events.EventsFragment;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.ranking.RankingFragment;
import com.ellatra.aoquwawa.ui.rewards.RewardsFragment;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.User;

public class HomeTest extends AppTest {

    /** Signs a fresh account in the way the sign-in screens leave it: its user id and account stored. */
    static User signIn() {
        User u = SERVER.addUser("62", "8" + System.nanoTime() % 1_000_000_000L, "wawa1234");
        UserSaveDate.getSaveDate().setDate("userid", String.valueOf(u.id));
        UserSaveDate.getSaveDate().setDate("account", u.account);
        // as an earlier launch left it: this version is not under review
        UserSaveDate.getSaveDate().setDate("android_reviewing_version", "999999999");
        return u;
    }

    /** The first view of that type in the tree. */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a text (a snackbar's, say) is on the screen. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().visible().get();
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Fragment tab(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void homeShowsBalancesAndOpensTabsAndCounters() {
        User u = signIn();
        u.coins = 1234;
        HomeActivity home = startHome();
        TextView gold = home.findViewById(R.id.tv_gold_coins);
        TextView badge = home.findViewById(R.id.tv_badge_count);
        waitFor("balances", () -> gold.getText().toString().equals("1,234"));
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_tickets)).getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());

        tapOn(home.findViewById(R.id.rl_events));
        assertTrue(tab(home) instanceof EventsFragment);
        tapOn(home.findViewById(R.id.rl_leader_boards));
        assertTrue(tab(home) instanceof RankingFragment);

        tapOn(home.findViewById(R.id.rl_gold_coins));
        assertEquals(MyCoinsActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        tapOn(home.findViewById(R.id.rl_silver_coins));
        assertEquals(FreeCoinsActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        tapOn(home.findViewById(R.id.iv_action_right));
        assertEquals(MessageListActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        tapOn(home.findViewById(R.id.rl_tickets));
        Intent tickets = shadowOf(home).getNextStartedActivity();
        assertEquals(MyTicketActivity.class, classOf(tickets));

        // "Redeem rewards" on the tickets screen comes back to the rewards store
        shadowOf(home).receiveResult(tickets, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(home) instanceof RewardsFragment);
        String store = shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(store, store.startsWith(SERVER.url() + "/rewards?id=" + u.id + "&account=" + u.account + "&signature="));
        tapOn(home.findViewById(R.id.rl_games));
        waitFor("rooms again", () -> MachineListTest.roomData(home).size() == 17);

        // sharing: a chooser over a text that carries the user id
        tapOn(home.findViewById(R.id.iv_action_left));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(String.valueOf(u.id)));

        // back once warns, back twice leaves
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void dailyLoginBonusShowsOncePerDay() {
        User u = signIn();
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().visible();
        HomeActivity home = shown.get();
        waitFor("daily login", () -> home.getSupportFragmentManager()
                .findFragmentByTag(DailyLoginDialogFragment.class.getSimpleName()) != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(DailyLoginDialogFragment.class.getSimpleName());
        RecyclerView days = dialog.requireView().findViewById(R.id.rv_daily_bonus);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(110, SERVER.user(u.account).silver);

        // the screen turns: the system recreates the dialog, days and all
        DialogFragment turned = (DialogFragment) shown.recreate().get().getSupportFragmentManager()
                .findFragmentByTag(DailyLoginDialogFragment.class.getSimpleName());
        assertEquals(7, ((RecyclerView) turned.requireView().findViewById(R.id.rv_daily_bonus)).getAdapter().getItemCount());

        HomeActivity again = startHome();
        waitFor("user info", () -> ((TextView) again.findViewById(R.id.tv_silver_coins)).getText().toString().equals("110"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(again.getSupportFragmentManager().findFragmentByTag(DailyLoginDialogFragment.class.getSimpleName()));
    }

    @Test
    public void guestIsAskedToLogIn() {
        HomeActivity home = startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_guest_login).getVisibility());
        for (int id : new int[]{R.id.rl_gold_coins, R.id.rl_silver_coins, R.id.rl_tickets, R.id.iv_action_right}) {
            click(home, id);
            DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Guest Login");
            assertTrue(dialog instanceof DialogGuestLoginFragment);
            if (id != R.id.iv_action_right) {
                dialog.dismissNow();
            }
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Guest Login")).requireView()
                .findViewById(R.id.btn_continue).performClick();
        assertEquals(LoginWithSocialActivity.class, classOf(shadowOf(home).getNextStartedActivity()));

        click(home, R.id.ll_guest_login);
        assertEquals(LoginWithSocialActivity.class, classOf(shadowOf(home).getNextStartedActivity()));

        // the rewards tab offers the sign-in instead of the store
        click(home, R.id.rl_rewards);
        click(home, R.id.btn_continue);
        assertEquals(LoginWithSocialActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
    }
}
