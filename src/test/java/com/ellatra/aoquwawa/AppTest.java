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

import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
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
        fingerTap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's down and up at a point of the view (in its own coordinates), as the screen delivers them. */
    protected static void fingerTap(View target, float x, float y) {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
        fingerTap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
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

    /** The account's room of that classify from the server's list, with the extras the app puts on the room tap. */
    protected static Intent roomIntent(String account, int classify) {
        for (FreeBean room : ApiUtils.getGamesApi().getRoomList(account, "", "").blockingFirst().getData()) {
            if (room.getClassify() == classify && room.getGame_type() == 0) {
                return DialogPINFragment.roomIntent(RuntimeEnvironment.getApplication(), room, room.getEvent_pin());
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
