package com.ellatra.aoquwawa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import appUtil.GameUtil;
import stubs.server.StubServer;

/**
 * Base of the app's tests and of the start command: one stand-in server for the whole run, with the app's settings
 * pointed at it before any of the app's classes reads them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer SERVER;

    static {
        System.setProperty("wawa.salt", "stand-in-salt");
        SERVER = StubServer.start();
        System.setProperty("wawa.server", SERVER.url());
        System.setProperty("wawa.socket", SERVER.socketUrl());
    }

    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    /** Android runs the services that MyApplication starts (the game socket); Robolectric only records them. */
    protected static void startAppServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            SERVICES.add(Robolectric.buildService(
                    Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1));
        }
    }

    /**
     * Material's SnackbarManager is a static singleton that outlives each test's activities and main looper: a snackbar
     * still current when a test ends would hold back the next test's, which the manager keeps only weakly meanwhile.
     */
    @Before
    public void forgetSnackbars() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /**
     * Lets the snackbar on screen time out (show, 1.5 s, hide) before the next one: SnackbarManager holds a snackbar
     * queued behind a shown one only weakly, so it can be collected before its turn.
     */
    protected static void letSnackbarClose() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** PreferenceUtil keeps its SharedPreferences in a static field, which outlives each test's application. */
    @Before
    public void clearPreferences() {
        PreferenceUtil.clear(RuntimeEnvironment.getApplication());
    }

    /** Clicks a view as a person does: later than the single-click guards' interval (800 ms) after the last one. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger tap on the middle of a view, sent through its window as the screen delivers it: it reaches the view only
     * when the view is shown, has a size and is not covered.
     */
    protected static void tapOn(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * A finger tap on the middle of a list's row, as the lists' item-touch and click listeners see it: a second
     * later than the last tap, so that two taps close together aren't taken for a double tap.
     */
    protected static void tapRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each test's app ends with it: its services stop (the socket service leaves the shared event bus), and answers
     * still on their way land in this test's main looper, not in the next test's app.
     */
    @After
    public void stopAppServices() throws InterruptedException {
        for (ServiceController<? extends Service> service : SERVICES) {
            service.destroy();
        }
        SERVICES.clear();
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The account's room of that classify from the server's list, with the extras MainFragment puts on the room tap. */
    protected static Intent roomIntent(String account, int classify) {
        for (FreeBean room : ApiUtils.getGamesApi().getRoomList(account, "", "").blockingFirst().getData()) {
            if (room.getClassify() == classify && room.getGame_type() == 0) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameUtil.goToTypeGame(classify));
                intent.putExtra("mac_add", room.getMac_addr());
                intent.putExtra("mac_id", room.getMac_id());
                intent.putExtra("good_id", room.getGood_id() + "");
                intent.putExtra("good_name", room.getMsg());
                intent.putExtra("mac_no", room.getMacNo());
                intent.putExtra("virtual_mac_no", room.getVirtualMacNo());
                intent.putExtra("name", room.getName());
                intent.putExtra("reward_ticket", room.getReward_ticket());
                intent.putExtra("expiredDay", room.getExpired_day());
                intent.putExtra("gamePhotoUrl", room.getImg());
                intent.putExtra("badgePhotoUrl", room.getBadgeImg());
                intent.putExtra("tutorialPhotoUrls", room.getTutorialImgs());
                intent.putExtra("detailPhotoUrl", room.getDetailImg());
                intent.putExtra("random", room.getRandom_prize());
                intent.putExtra("exchange", room.getExchange());
                intent.putExtra("url1", room.getRd_url1());
                intent.putExtra("url2", room.getRd_url2());
                intent.putExtra("backgroundMusicType", room.getBackgroundMusicType());
                intent.putExtra("silver", room.getPriceSilver());
                intent.putExtra("state", room.getState());
                intent.putExtra("good_price", room.getGoodPrice());
                intent.putExtra("good_type", room.getGoodType());
                intent.putExtra("msg", room.getMsg());
                intent.putExtra("classify", room.getClassify());
                intent.putExtra("priceValue", room.getPrice());
                intent.putExtra("ball", room.getBall());
                intent.putExtra("eventPin", room.getEvent_pin());
                intent.putExtra("playByAdEnabled", room.getPlayByAdEnabled());
                return intent;
            }
        }
        throw new AssertionError("no room " + classify);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads), or fails. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
