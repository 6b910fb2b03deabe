package com.ellatra.aoquwawa.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import appUtil.GameClassify;
import appUtil.GameUtil;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.html5_web.Html5WebGameActivity;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.bean.CloseSocketBean;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.User;

public class TicketRoomsTest extends AppTest {

    private User user;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        user = SERVER.addUser("62", "81" + System.nanoTime() % 100000000, "secret12");
        UserSaveDate.getSaveDate().setDate("userid", String.valueOf(user.id));
        UserSaveDate.getSaveDate().setDate("account", user.account);
        UserSaveDate.getSaveDate().setDate("playByAdEnabled", user.playByAd);
        UserSaveDate.getSaveDate().setDate("android_reviewing_version",
                ApiUtils.getApi().getReviewingVersion(user.account, false).blockingGet().getData());
        PreferenceUtil.setQueueEnabled(RuntimeEnvironment.getApplication(),
                ApiUtils.getServiceApi().getAppSettings().blockingFirst().getData().getEnabledQueue());
        startAppServices();
    }

    @After
    public void leaveRooms() {
        SERVER.setPlayTime(30);
        SERVER.setCatchResult(null);
        closeRooms();
        EventBus.getDefault().post(new CloseSocketBean()); // this test's socket service stays registered on the shared bus
    }

    private void closeRooms() {
        for (ActivityController<? extends Activity> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    private Intent roomIntent(int classify) {
        return roomIntent(user.account, classify);
    }

    /** Opens the room and waits until the video gate is open and the balance is shown. */
    private Activity open(int classify) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(GameUtil.goToTypeGame(classify).asSubclass(Activity.class), roomIntent(classify)).setup();
        opened.add(controller);
        Activity room = controller.get();
        String gold = String.valueOf(SERVER.user(user.account).coins);
        waitFor("video and balance", () -> !shown(room, R.id.loading) && text(room, R.id.tv_gold_coins).equals(gold));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // single-click guards drop taps in the first 800 ms of uptime
        return room;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void touch(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static String latestDialogText(int id) {
        TextView v = ShadowDialog.getLatestDialog().findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void coinPushPlaysARoundWithGoldAndSettles() {
        Activity room = open(GameClassify.COIN_PUSH);

        room.findViewById(R.id.btn_gold_price).performClick();
        waitFor("start", () -> !text(room, R.id.tv_time).isEmpty());
        assertEquals(480, SERVER.user(user.account).coins);

        room.findViewById(R.id.btn_put_coin_gold).performClick();
        waitFor("put_coins reply", () -> text(room, R.id.tv_gold_coins).equals("460"));

        for (int i = 0; i < 3; i++) {
            room.findViewById(R.id.iv_arms).performClick();
        }
        waitFor("score", () -> shown(room, R.id.ll_ticket_earned) && text(room, R.id.tv_ticket_earned).equals("10"));

        room.findViewById(R.id.iv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor("settlement", () -> "+10".equals(latestDialogText(R.id.tv_earned_amount)));
        assertEquals(10, SERVER.user(user.account).tickets);
    }

    @Test
    public void eachShooterRoomBuysBallsSendsItsShotsAndGetsTheScore() {
        SERVER.user(user.account).silver = 1000;
        SERVER.setPlayTime(3);
        int silver = 1000;
        for (int classify : new int[]{GameClassify.SPACE_DIARY, GameClassify.SUPER_BALL, GameClassify.MONSTER_HUNTER_LEFT, GameClassify.MONSTER_HUNTER_RIGHT, GameClassify.WEST_HERO_RIGHT, GameClassify.WEST_HERO_LEFT, GameClassify.HAPPY_SOCCER, GameClassify.PINBALL}) {
            Activity room = open(classify);
            room.findViewById(R.id.btn_start_silver).performClick();
            waitFor("start " + classify, () -> !text(room, R.id.tv_time).isEmpty());
            Dialog before = ShadowDialog.getLatestDialog();
            if (classify != GameClassify.SPACE_DIARY && classify != GameClassify.HAPPY_SOCCER) { // Space Diary and Happy Soccer have no buy-ball button
                room.findViewById(R.id.btn_buy_ball).performClick();
                String left = String.valueOf(silver -= 20);
                waitFor("put_coins " + classify, () -> text(room, R.id.tv_silver_coins).equals(left));
                assertTrue(classify != GameClassify.SUPER_BALL || text(room, R.id.tv_ball_purchased).equals("6")); // Super Ball counts its balls
            } else {
                silver -= 10;
            }
            for (int i = 0; i < 3; i++) {
                if (classify == GameClassify.PINBALL) {
                    touch(room.findViewById(R.id.btn_shoot), MotionEvent.ACTION_DOWN);
                    touch(room.findViewById(R.id.btn_shoot), MotionEvent.ACTION_UP);
                } else if (classify == GameClassify.HAPPY_SOCCER) {
                    room.findViewById(i == 1 ? R.id.iv_shoot_right : R.id.iv_shoot_left).performClick();
                } else {
                    room.findViewById(classify == GameClassify.SUPER_BALL ? R.id.btn_drop_ball : R.id.btn_shoot).performClick();
                }
            }
            waitFor("score " + classify, () -> text(room, R.id.tv_ticket_earned).equals("10"));
            waitFor("result " + classify, () -> ShadowDialog.getLatestDialog() != before
                    && "+10".equals(latestDialogText(R.id.tv_earned_amount)));
            assertTrue(classify != GameClassify.SUPER_BALL || text(room, R.id.tv_ball_purchased).equals("5"));
            closeRooms();
        }
        assertEquals(80, SERVER.user(user.account).tickets);
        assertEquals(silver, SERVER.user(user.account).silver);
    }

    @Test
    public void carnivalPlaysLikeACraneAndShowsItsOwnPlayTime() {
        SERVER.setCatchResult(true);
        Activity room = open(GameClassify.TICKET_CARNIVAL);
        room.findViewById(R.id.btn_start_gold).performClick();
        waitFor("start", () -> !text(room, R.id.tv_time).isEmpty());
        assertTrue(Integer.parseInt(text(room, R.id.tv_time)) <= 30);
        touch(room.findViewById(R.id.btn_move_left), MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        touch(room.findViewById(R.id.btn_move_left), MotionEvent.ACTION_UP);
        room.findViewById(R.id.btn_catch).performClick();
        waitFor("win", () -> "+10".equals(latestDialogText(R.id.tv_earned_amount)));
        assertEquals(10, SERVER.user(user.account).tickets);
        assertEquals(480, SERVER.user(user.account).coins);
    }

    @Test
    public void putCoinsRepliesAddBallsRunOutOfCoinsAndHitTheLimit() {
        Activity room = open(GameClassify.COIN_PUSH);
        room.findViewById(R.id.btn_gold_price).performClick();
        waitFor("start", () -> !text(room, R.id.tv_time).isEmpty());

        SERVER.user(user.account).coins = 0;
        room.findViewById(R.id.btn_put_coin_gold).performClick();
        waitFor("insufficient coins", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_top_up_now) != null);

        SERVER.user(user.account).coins = 500;
        for (int i = 0; i < 11; i++) {
            room.findViewById(R.id.btn_put_coin_gold).performClick();
        }
        waitFor("limit alert", () -> "You can insert coins 10 times per game".equals(latestDialogText(R.id.message)));
        assertEquals("300", text(room, R.id.tv_gold_coins));
        assertEquals(300, SERVER.user(user.account).coins);

        room.findViewById(R.id.iv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor("lose dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry) != null);
    }

    @Test
    public void html5RoomLoadsItsSignedGamePageAndItsTopUpLinkOpensMyCoins() {
        FreeBean h5 = null;
        for (FreeBean room : ApiUtils.getGamesApi().getRoomList(user.account, "", "").blockingFirst().getData()) {
            if (room.getGame_type() == 1) {
                h5 = room;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html5WebGameActivity.class);
        intent.putExtra("macid", String.valueOf(h5.getMac_id()));
        intent.putExtra("image", h5.getImg());
        intent.putExtra("title", h5.getName());
        ActivityController<Html5WebGameActivity> controller = Robolectric.buildActivity(Html5WebGameActivity.class, intent).setup();
        opened.add(controller);
        Activity room = controller.get();
        ShadowWebView web = shadowOf((WebView) room.findViewById(R.id.web_view));
        String page = SERVER.url() + "/h5/game?macid=" + h5.getMac_id() + "&account=" + user.account + "&version=newpackage&time=";
        waitFor("game page", () -> web.getLastLoadedUrl() != null && web.getLastLoadedUrl().startsWith(page));
        assertEquals(String.valueOf(user.id), web.getLastAdditionalHttpHeaders().get("X-WAWA-ID"));
        assertEquals(h5.getName(), text(room, R.id.tv_title));

        ((Html5WebGameActivity.JsInteraction1) web.getJavascriptInterface("android1")).kTopup();
        assertEquals(MyCoinsActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }
}
