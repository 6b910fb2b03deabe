package com.ellatra.aoquwawa.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import appUtil.GameClassify;
import appUtil.GameUtil;

import com.appodeal.ads.Appodeal;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.Dialog.GameAlertDialogFragment;
import com.ellatra.aoquwawa.Dialog.GameTutorialDialogFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.TopUpActivity;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.User;

@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameRoomTest extends AppTest {

    private User user;
    private ActivityController<? extends Activity> room;
    private Socket other;

    /** Signed in as the app leaves it after a login: the user stored, the settings and the Home screen's checks read. */
    @Before
    public void signIn() throws Exception {
        SERVER.setCatchResult(null);
        SERVER.setPlayTime(30);
        user = SERVER.addUser("62", "8" + (System.nanoTime() % 1000000000L), "secret12");
        UserSaveDate.getSaveDate().setDate("userid", String.valueOf(user.id));
        UserSaveDate.getSaveDate().setDate("account", user.account);
        UserInfoUtil.onUserInfoUpdated(RuntimeEnvironment.getApplication(),
                ApiUtils.getUserApi().getUserInfo(user.account).blockingFirst().getData());
        UserSaveDate.getSaveDate().setDate("android_reviewing_version",
                ApiUtils.getApi().getReviewingVersion(user.account, false).blockingGet().getData());
        PreferenceUtil.setQueueEnabled(RuntimeEnvironment.getApplication(), false);
        startAppServices();
    }

    @After
    public void leave() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        if (other != null) {
            other.close();
        }
    }

    private Intent roomIntent(int classify) {
        return roomIntent(user.account, classify);
    }

    private Activity enter(int classify) {
        return enter(roomIntent(classify));
    }

    /** Opens the room and waits until the socket answered the room entry and the player reported the video. */
    private Activity enter(Intent intent) {
        room = Robolectric.buildActivity(GameUtil.goToTypeGame(intent.getIntExtra("classify", 0)).asSubclass(Activity.class), intent).setup().visible();
        Activity a = room.get();
        waitFor("room entered", () -> a.findViewById(R.id.loading).getVisibility() == View.GONE
                && text(a, R.id.tv_watching_count).length() > 0);
        return a;
    }

    /**
     * Taps a view as a person can, shown with a size inside the 360x640 screen, past the single-click guard of its listener, with the clock moved on but the room's timers not run
     * (AppTest's click runs them through that second, which the start-lock and countdown checks must not see).
     */
    protected static void click(Activity a, int id) {
        SystemClock.sleep(1000);
        View view = a.findViewById(id);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(a.getResources().getResourceEntryName(id) + " shows on the screen with a size",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                        && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        assertTrue(view.performClick());
    }

    private static void touch(Activity a, int id, int action) {
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The dialog on top holds a view with that id. */
    private static boolean showing(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    private static void clickInDialog(int id) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
    }

    /** A text anywhere on the screen (snackbars included). */
    private static boolean onScreen(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static String next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A second player on the stand-in server, over its own socket. */
    private JSONObject otherPlayer(User u, Intent room) throws Exception {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        other = IO.socket(SERVER.socketUrl(), options);
        other.connect();
        JSONObject op = new JSONObject().put("userid", String.valueOf(u.id)).put("mac_addr", room.getStringExtra("mac_add"))
                .put("virtual_mac_no", room.getStringExtra("virtual_mac_no")).put("play_type", "GOLD");
        other.emit("enter_room", op);
        return op;
    }

    @Test
    public void craneRoomPlaysWithGoldAndShowsTheWin() {
        SERVER.setCatchResult(true);
        Activity a = enter(GameClassify.CRANE);

        click(a, R.id.btn_start_gold);
        waitFor("game started", () -> shown(a, R.id.cl_move_control));
        assertEquals(470, user.coins);
        assertFalse(shown(a, R.id.game_starting_control));

        touch(a, R.id.btn_move_left, MotionEvent.ACTION_DOWN);
        touch(a, R.id.btn_move_left, MotionEvent.ACTION_UP);
        click(a, R.id.btn_catch);
        waitFor("win dialog", () -> showing(R.id.tv_win_prize));
        assertEquals(a.getString(R.string.prizes_exchange_expire_ticket, "30", 20),
                dialogText(R.id.tv_win_prize));
        assertEquals(1, (int) user.prizes.get(101));
        waitFor("controls back", () -> shown(a, R.id.game_starting_control) && !shown(a, R.id.cl_move_control));
    }

    @Test
    public void ufoRoomMovesRightThenBackAndTheClawDrops() {
        SERVER.setCatchResult(false);
        Activity a = enter(GameClassify.UFO);

        click(a, R.id.btn_start_silver);
        waitFor("game started", () -> shown(a, R.id.ll_move_control));
        assertEquals(80, user.silver);
        assertTrue(a.findViewById(R.id.btn_move_right).isEnabled());
        assertFalse(a.findViewById(R.id.btn_move_up).isEnabled());

        touch(a, R.id.btn_move_right, MotionEvent.ACTION_DOWN);
        touch(a, R.id.btn_move_right, MotionEvent.ACTION_UP);
        waitFor("right stop done", () -> a.findViewById(R.id.btn_move_up).isEnabled());
        assertFalse(a.findViewById(R.id.btn_move_right).isEnabled());

        touch(a, R.id.btn_move_up, MotionEvent.ACTION_DOWN);
        touch(a, R.id.btn_move_up, MotionEvent.ACTION_UP);
        waitFor("lose dialog", () -> showing(R.id.btn_retry));
    }

    @Test
    public void cuttingRoomCutsWhileHeldAndSettlesOnRelease() {
        SERVER.setCatchResult(true);
        Activity a = enter(GameClassify.CUTTER);

        click(a, R.id.btn_start_gold);
        waitFor("game started", () -> shown(a, R.id.cl_move_control));
        touch(a, R.id.btn_move_right, MotionEvent.ACTION_DOWN);
        touch(a, R.id.btn_move_right, MotionEvent.ACTION_UP);
        touch(a, R.id.btn_cut, MotionEvent.ACTION_DOWN);
        idle(500);
        assertFalse(showing(R.id.tv_win_prize));
        touch(a, R.id.btn_cut, MotionEvent.ACTION_UP);
        waitFor("win dialog", () -> showing(R.id.tv_win_prize));
        assertEquals(1, (int) user.prizes.get(103));
    }

    @Test
    public void miningHasNoRockCatchNorRetryAndCraneV2CatchesByRocking() {
        SERVER.setCatchResult(false);
        Activity mining = enter(GameClassify.MINING);
        click(mining, R.id.btn_start_gold);
        waitFor("mining started", () -> shown(mining, R.id.cl_move_control));
        assertEquals(View.INVISIBLE, mining.findViewById(R.id.btn_rock_catch).getVisibility());
        click(mining, R.id.btn_catch);
        waitFor("lose dialog", () -> showing(R.id.btn_retry));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).getVisibility());
        room.pause().stop().destroy();

        SERVER.setCatchResult(true);
        Activity v2 = enter(GameClassify.CRANE_V2);
        click(v2, R.id.btn_start_gold);
        waitFor("crane v2 started", () -> shown(v2, R.id.cl_move_control));
        click(v2, R.id.btn_rock_catch);
        idle(200);
        assertTrue(shown(v2, R.id.ll_rock_catch));
        click(v2, R.id.btn_rock_catch_vertical);
        waitFor("win dialog", () -> showing(R.id.tv_win_prize));
        assertEquals(1, (int) user.prizes.get(111));
    }

    @Test
    public void notEnoughCoinsShowsTheDialogAndStartsNothing() {
        user.coins = 10;
        user.silver = 5;
        UserInfoUtil.onUserInfoUpdated(RuntimeEnvironment.getApplication(),
                ApiUtils.getUserApi().getUserInfo(user.account).blockingFirst().getData());
        Activity a = enter(GameClassify.CRANE);

        click(a, R.id.btn_start_silver);
        assertTrue(showing(R.id.btn_close) && !showing(R.id.btn_top_up_now));
        clickInDialog(R.id.btn_close);
        click(a, R.id.btn_start_gold);
        assertTrue(showing(R.id.btn_top_up_now));
        clickInDialog(R.id.btn_top_up_now);
        assertEquals(TopUpActivity.class.getName(), next(a));

        idle(1000);
        assertFalse(shown(a, R.id.cl_move_control));
        room.pause().stop().destroy();

        Activity goldOnly = enter(roomIntent(GameClassify.CRANE).putExtra("silver", -1));
        assertTrue(shown(goldOnly, R.id.btn_start_single) && !shown(goldOnly, R.id.cl_start_both));
        assertEquals("30", text(goldOnly, R.id.tv_start_single_price));
        click(goldOnly, R.id.btn_start_single);
        assertTrue(showing(R.id.btn_top_up_now));
        assertEquals(10, user.coins);
        assertEquals(5, user.silver);
    }

    @Test
    public void machineErrorsShowTheirDialogAndChargeNothing() {
        Intent intent = roomIntent(GameClassify.CRANE);
        String machine = intent.getStringExtra("name");
        SERVER.setRoom(machine, 1, "2468");
        try {
            Activity a = enter(intent.putExtra("eventPin", "1357"));
            click(a, R.id.btn_start_gold);
            waitFor("error dialog", () -> showing(R.id.positiveButton));
            assertEquals("Wrong PIN", dialogText(R.id.message));
            room.pause().stop().destroy();

            SERVER.setStock(machine, 0);
            a = enter(intent.putExtra("eventPin", "2468"));
            click(a, R.id.btn_start_gold);
            waitFor("out of stock dialog", () -> showing(R.id.ll_layout));
            clickInDialog(R.id.ll_layout);
            assertTrue(a.isFinishing());
        } finally {
            SERVER.setRoom(machine, 1, "");
            SERVER.setStock(machine, 50);
        }
        assertEquals(500, user.coins);
        assertFalse(shown(room.get(), R.id.cl_move_control));
    }

    @Test
    public void thePlayLimitAlertOffersToStayOrLeaveTheRoom() {
        user.playsLeft = 0;
        Activity a = enter(GameClassify.CRANE);
        for (int button : new int[]{R.id.negative_button, R.id.positive_button}) {
            click(a, R.id.btn_start_gold);
            waitFor("play limit alert", () -> showing(R.id.positive_button));
            assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).getVisibility());
            assertFalse(a.isFinishing());
            clickInDialog(button);
        }
        assertTrue(a.isFinishing());
        assertEquals(500, user.coins);
    }

    @Test
    public void queueingWhileAnotherPlaysGivesTheTurnUpdates() throws Exception {
        PreferenceUtil.setQueueEnabled(RuntimeEnvironment.getApplication(), true);
        Intent intent = roomIntent(GameClassify.CRANE_V2);
        User b = SERVER.addUser("62", "7" + (System.nanoTime() % 1000000000L), "secret12");
        JSONObject op = otherPlayer(b, intent);
        other.emit("start_game", op);
        waitFor("other player started", () -> b.coins == 470);

        Activity a = enter(intent);
        waitFor("queue offered", () -> shown(a, R.id.cl_queue_both));
        click(a, R.id.btn_queue_gold);
        waitFor("reserving", () -> shown(a, R.id.btn_now_reserving) && text(a, R.id.tv_position_in_queue).equals("1"));

        back(a);
        assertEquals(a.getString(R.string.queue_reservation_will_be_cancelled), dialogText(R.id.tv_message));
        clickInDialog(R.id.negative_button);

        other.emit("move_down", op);
        waitFor("my turn", () -> shown(a, R.id.cl_start_both) && shown(a, R.id.tv_time_remaining_both));
        assertEquals(a.getString(R.string.time_remaining, 15), text(a, R.id.tv_time_remaining_both));
        idle(1000);
        assertEquals(a.getString(R.string.time_remaining, 14), text(a, R.id.tv_time_remaining_both));
        back(a);
        assertEquals(a.getString(R.string.queue_turn_will_be_cancelled), dialogText(R.id.tv_message));
        clickInDialog(R.id.negative_button);

        click(a, R.id.rl_gold_coins);
        assertEquals(TopUpActivity.class.getName(), next(a));
        waitFor("turn held for the top-up", () -> text(a, R.id.tv_time_remaining_both).equals(a.getString(R.string.time_remaining, 60)));

        click(a, R.id.btn_start_gold);
        waitFor("my game started", () -> shown(a, R.id.cl_move_control));
        assertEquals(470, user.coins);
        click(a, R.id.btn_catch);
        waitFor("result", () -> !shown(a, R.id.cl_move_control));
    }

    @Test
    public void resultDialogsLockTheStartForAWhileAndThePlayCountdownTicks() {
        SERVER.setCatchResult(false);
        Activity a = enter(GameClassify.PING_PONG);

        click(a, R.id.btn_start_gold);
        waitFor("game started and the player's balance shown", () -> shown(a, R.id.cl_move_control)
                && text(a, R.id.tv_gold_coins).equals("470"));
        int left = Integer.parseInt(text(a, R.id.tv_time));
        idle(1000);
        assertEquals(String.valueOf(left - 1), text(a, R.id.tv_time));
        touch(a, R.id.btn_move_left, MotionEvent.ACTION_DOWN);
        touch(a, R.id.btn_move_left, MotionEvent.ACTION_UP);

        click(a, R.id.btn_catch);
        waitFor("lose dialog", () -> showing(R.id.btn_retry));
        assertFalse(shown(a, R.id.layout_time));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).isEnabled());
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).isEnabled());
        idle(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(a.findViewById(R.id.btn_start_gold).performClick());
        idle(500);
        assertEquals(470, user.coins);
        idle(1000);
        assertTrue(a.findViewById(R.id.btn_start_gold).performClick());
        waitFor("second game", () -> shown(a, R.id.cl_move_control));
        assertEquals(440, user.coins);

        back(a);
        assertTrue(showing(R.id.positiveButton) && showing(R.id.message));
        clickInDialog(R.id.negativeButton);
        assertFalse(a.isFinishing());
        click(a, R.id.btn_catch);
        waitFor("second result", () -> showing(R.id.btn_retry));
        idle(1000);
        clickInDialog(R.id.btn_retry);
        waitFor("retried with gold", () -> shown(a, R.id.cl_move_control));
        assertEquals(410, user.coins);
        click(a, R.id.btn_catch);
        waitFor("third result", () -> !shown(a, R.id.cl_move_control));
    }

    @Test
    public void aGameLeftRunningCallsThePlayerBackToItsRoom() {
        SERVER.setCatchResult(false);
        Activity crane = enter(GameClassify.CRANE);
        click(crane, R.id.btn_start_gold);
        waitFor("game started", () -> shown(crane, R.id.cl_move_control));
        back(crane);
        clickInDialog(R.id.positiveButton);
        assertTrue(crane.isFinishing());
        room.pause().stop().destroy();

        Activity pong = enter(GameClassify.PING_PONG);
        waitFor("go back prompt", () -> showing(R.id.positiveButton));
        assertEquals("You are playing on Crane Classic. Go back to that machine?",
                dialogText(R.id.message));
        clickInDialog(R.id.positiveButton);
        assertTrue(pong.isFinishing());
        Intent back = shadowOf(pong).getNextStartedActivity();
        room.pause().stop().destroy();

        Activity again = enter(back);
        waitFor("game resumed", () -> shown(again, R.id.cl_move_control));
        click(again, R.id.btn_catch);
        waitFor("result", () -> showing(R.id.btn_retry));
        assertEquals(470, user.coins);
    }

    @Test
    public void topBarOpensTheCoinScreensAndSupport() {
        Activity a = enter(GameClassify.CRANE);
        click(a, R.id.iv_action_right);
        waitFor("support e-mail", () -> onScreen(a, a.getString(R.string.email_for_support)));
        click(a, R.id.rl_gold_coins);
        assertEquals(TopUpActivity.class.getName(), next(a));
        click(a, R.id.rl_silver_coins);
        assertEquals(FreeCoinsActivity.class.getName(), next(a));
        click(a, R.id.rl_tickets);
        assertEquals(MyTicketActivity.class.getName(), next(a));
        click(a, R.id.iv_action_left);
        assertTrue(a.isFinishing());
    }

    @Test
    public void guestWatchesWithoutChatAndIsAskedToLogIn() {
        UserSaveDate.getSaveDate().setDate("userid", "");
        UserSaveDate.getSaveDate().setDate("account", "");
        Activity a = enter(GameClassify.CRANE);
        assertFalse(shown(a, R.id.ll_chat));
        assertTrue(shown(a, R.id.btn_login_to_play));

        click(a, R.id.rl_gold_coins);
        idle(100);
        assertNotNull(((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("Guest Login"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void roomChatAndInfoPagerShowThePlayers() throws Exception {
        String chats = new OkHttpClient().newCall(new Request.Builder().url(SERVER.url() + "/get_predefined_chat").build())
                .execute().body().string();
        UserSaveDate.getSaveDate().setDate("chatlist", chats);
        SERVER.setCatchResult(true);
        Activity a = enter(GameClassify.PING_PONG);

        assertEquals("Robot Toy", text(a, R.id.tv_game_name));
        assertEquals("30 gold coins or 20 silver coins per play", text(a, R.id.tv_cost));
        SERVER.announce("Double prizes tonight");
        waitFor("announcement", () -> text(a, R.id.tv_announcement).equals("Double prizes tonight"));
        idle(8000);
        assertEquals(View.GONE, a.findViewById(R.id.ll_announcement).getVisibility());

        RecyclerView templates = a.findViewById(R.id.rv_room_chat_template);
        assertTrue(templates.getAdapter().getItemCount() > 0);
        tapRow(a.findViewById(R.id.rv_room_chat_template), 0);
        String said = ((BaseQuickAdapter<?, ?>) templates.getAdapter()).getItem(0).toString();
        RecyclerView chat = a.findViewById(R.id.rv_room_chats);
        waitFor("chat line", () -> chat.getAdapter().getItemCount() > 0 && onScreen(a, said));
        idle(100);
        tapRow(a.findViewById(R.id.rv_room_chats), chat.getAdapter().getItemCount() - 1);
        assertEquals(PlayerInfoActivity.class.getName(), next(a));

        click(a, R.id.btn_start_gold);
        waitFor("game started", () -> shown(a, R.id.cl_move_control));
        click(a, R.id.btn_catch);
        waitFor("win dialog", () -> showing(R.id.tv_win_prize));
        clickInDialog(R.id.btn_close);

        ViewPager2 pager = a.findViewById(R.id.vp_game_info);
        for (int[] page : new int[][]{{1, R.id.rv_play_records}, {2, R.id.rv_top20}}) {
            pager.setCurrentItem(page[0], false);
            waitFor("list " + page[0], () -> a.findViewById(page[1]) != null
                    && ((RecyclerView) a.findViewById(page[1])).getChildCount() > 0);
            tapRow(a.findViewById(page[1]), 0);
            assertEquals(String.valueOf(user.id), shadowOf(a).getNextStartedActivity().getStringExtra("player_id"));
        }
    }

    @Test
    public void playByAdStartsAFreeGameAfterTheAd() {
        SERVER.setCatchResult(false);
        Activity a = enter(GameClassify.PING_PONG);
        assertTrue(shown(a, R.id.game_play_by_ad_control));

        click(a, R.id.btn_play_by_ad);
        waitFor("no ad", () -> onScreen(a, a.getString(R.string.appodeal_not_available)));
        assertEquals(500, user.coins);

        Appodeal.cache(a, Appodeal.REWARDED_VIDEO);
        click(a, R.id.btn_play_by_ad);
        waitFor("game started", () -> shown(a, R.id.cl_move_control));
        assertEquals(500, user.coins);
        assertEquals(100, user.silver);
        click(a, R.id.btn_catch);
        waitFor("result", () -> showing(R.id.btn_retry));
    }

    @Test
    public void tutorialAndPrizeNoticesShowUntilTurnedOff() {
        // the UFO catcher's prize is random and not exchangeable
        Intent intent = roomIntent(GameClassify.UFO);
        Activity a = enter(intent);
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("Game Intro") instanceof GameTutorialDialogFragment);
        assertTrue(fm.findFragmentByTag("Random Prize") instanceof GameAlertDialogFragment);
        assertTrue(fm.findFragmentByTag("Non-Exchangeable Prizes") instanceof GameAlertDialogFragment);
        ((GameTutorialDialogFragment) fm.findFragmentByTag("Game Intro")).getDialog().findViewById(R.id.cb_do_not_show).performClick();
        ((GameAlertDialogFragment) fm.findFragmentByTag("Random Prize")).getDialog().findViewById(R.id.negative_button).performClick();
        room.pause().stop().destroy();

        Activity again = enter(intent);
        fm = ((FragmentActivity) again).getSupportFragmentManager();
        assertNull(fm.findFragmentByTag("Game Intro"));
        assertNull(fm.findFragmentByTag("Random Prize"));
        assertNotNull(fm.findFragmentByTag("Non-Exchangeable Prizes"));
    }

    @Test
    public void aStreamThatCannotPlayKeepsTheStartClosed() {
        Intent intent = roomIntent(GameClassify.CRANE).putExtra("url1", "rtmp://");
        room = Robolectric.buildActivity(GameUtil.goToTypeGame(GameClassify.CRANE).asSubclass(Activity.class), intent).setup().visible();
        Activity a = room.get();
        waitFor("connection error", () -> showing(R.id.message));
        assertTrue(shown(a, R.id.loading));

        click(a, R.id.btn_start_gold);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertEquals("Video has not finish loading", shadowOf(gate).getTitle().toString());
        assertEquals(500, user.coins);
    }
}
