package com.ellatra.aoquwawa.home;

import static com.ellatra.aoquwawa.home.HomeTest.classOf;
import static com.ellatra.aoquwawa.home.HomeTest.shows;
import static com.ellatra.aoquwawa.home.HomeTest.signIn;
import static com.ellatra.aoquwawa.home.HomeTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.events.EventsDetailActivity;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.inbox.detail.MessageDetailActivity;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.User;

@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseTest extends AppTest {

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    static int count(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void eventsListOpensAnEventPage() {
        User u = signIn();
        HomeActivity home = startHome();
        click(home, R.id.rl_events);
        waitFor("events", () -> count(home, R.id.recycler_events) == 1);
        assertEquals(View.GONE, home.findViewById(R.id.empty_view).getVisibility());
        assertTrue(shows(home.findViewById(R.id.recycler_events), "Weekend Catch Fest"));

        // a pull the server refuses ends its spinner and keeps the list
        u.deleted = true;
        SwipeRefreshLayout pull = home.findViewById(R.id.swipe_refresh);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 610; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        assertTrue(pull.isRefreshing());
        // the spinner's animation ends (Robolectric draws no frames), which asks for the refresh
        ReflectionHelpers.callInstanceMethod(View.class, ReflectionHelpers.getField(pull, "mCircleView"), "onAnimationEnd");
        waitFor("refresh to end", () -> !pull.isRefreshing());
        assertEquals(1, count(home, R.id.recycler_events));
        u.deleted = false;
        shadowOf(home).clearNextStartedActivities();
        tapRow(home.findViewById(R.id.recycler_events), 0);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsDetailActivity.class, classOf(page));
        assertNotNull("declared in the manifest", home.getPackageManager().resolveActivity(page, 0));

        EventsDetailActivity event = start(EventsDetailActivity.class, page);
        assertEquals(SERVER.url() + "/page/event1", shadowOf((WebView) event.findViewById(R.id.web_view)).getLastLoadedUrl());
        // no page, nothing to show
        assertTrue(start(EventsDetailActivity.class, new Intent(home, EventsDetailActivity.class)).isFinishing());
    }

    @Test
    public void webPageLoadsItsAddressWithHeaders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("title", "Terms");
        intent.putExtra("url", SERVER.url() + "/terms.php");
        WebViewActivity page = start(WebViewActivity.class, intent);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(SERVER.url() + "/terms.php", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().size() > 0);
        assertTrue(shows(page.getWindow().getDecorView(), "Terms"));
        intent.removeExtra("url");
        assertTrue(start(WebViewActivity.class, intent).isFinishing());
    }

    @Test
    public void leaderboardsShowTheServersRankingAndOpenAPlayer() {
        // wins on the machine no socket test plays, so no other test's prize stock runs out
        User champion = signIn();
        for (int i = 0; i < 10; i++) {
            SERVER.play(champion.account, "HTML5 Bingo", true);
        }
        for (int i = 0; i < 21; i++) {
            SERVER.play(signIn().account, "HTML5 Bingo", true);
        }
        User me = signIn();
        SERVER.play(me.account, "HTML5 Bingo", true);

        HomeActivity home = startHome();
        click(home, R.id.rl_leader_boards);
        TextView first = home.findViewById(R.id.rank1_name);
        waitFor("ranking", () -> first.getText().toString().equals(champion.name));
        assertTrue(((TextView) home.findViewById(R.id.rank1_score)).getText().toString().contains("10"));
        // my own rank, below the 20th, is pinned under the list
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_current).getVisibility());
        assertEquals(me.name, ((TextView) home.findViewById(R.id.current_name)).getText().toString());

        shadowOf(home).clearNextStartedActivities();
        click(home, R.id.rank1);
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class, classOf(player));
        assertEquals(String.valueOf(champion.id), player.getStringExtra("player_id"));

        // the champion's records: name and id, their catches and their total
        PlayerInfoActivity info = start(PlayerInfoActivity.class, player);
        assertEquals(champion.name + " (ID " + champion.id + ")", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        waitFor("catches", () -> count(info, R.id.rv_play_records) == 10);
        assertTrue(((TextView) info.findViewById(R.id.stv_total_catches)).getText().toString().contains("10"));
    }

    @Test
    public void inboxReadsAMessageAndClaimsItsReward() {
        User u = signIn();
        MessageListActivity inbox = start(MessageListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class));
        waitFor("messages", () -> count(inbox, R.id.rv_message_list) == 1);
        RecyclerView list = inbox.findViewById(R.id.rv_message_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).performClick();
        waitFor("read", () -> shadowOf(inbox).peekNextStartedActivity() != null);
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class, classOf(open));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_unread).getVisibility());

        MessageDetailActivity detail = start(MessageDetailActivity.class, open);
        assertEquals("50", ((TextView) detail.findViewById(R.id.tv_silver)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_redeem).getVisibility());
        tapOn(detail.findViewById(R.id.btn_redeem));
        waitFor("balance", () -> UserSaveDate.getSaveDate().getDate("silverCoins").equals("150"));
        assertEquals(150, SERVER.user(u.account).silver);
        assertTrue(shows(detail.getWindow().getDecorView(), "Redeemed."));
        letSnackbarClose();
        assertEquals(View.GONE, detail.findViewById(R.id.ll_redeem).getVisibility());

        // the list marks it claimed; opened again it offers no second claim
        assertTrue(shows(list, inbox.getString(R.string.reward_has_been_claimed)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).performClick();
        MessageDetailActivity again = start(MessageDetailActivity.class, shadowOf(inbox).getNextStartedActivity());
        assertEquals(View.GONE, again.findViewById(R.id.ll_redeem).getVisibility());
        // a screen still showing it unclaimed gets the server's refusal
        MessageDetailActivity stale = start(MessageDetailActivity.class, open);
        click(stale, R.id.btn_redeem);
        waitFor("refusal", () -> shows(stale.getWindow().getDecorView(), "This reward has already been claimed"));
        assertEquals(150, SERVER.user(u.account).silver);
    }
}
