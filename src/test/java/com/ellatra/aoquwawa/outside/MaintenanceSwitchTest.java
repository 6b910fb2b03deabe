package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import appUtil.GamePlayOperation;
import appUtil.SocketEvent;

import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.main.bean.CloseSocketBean;
import com.ellatra.aoquwawa.ui.main.bean.EventMaintenanceMode;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import quasalio.UpdateRoomInfo;

/** The server's live maintenance switch reaches the screen in front, or waits for the next resume in a game. */
public class MaintenanceSwitchTest extends OutsideTest {

    private volatile int switches;
    private volatile boolean connected;

    @Subscribe
    public void on(EventMaintenanceMode event) {
        switches++;
    }

    @Subscribe
    public void on(UpdateRoomInfo event) {
        connected = true;
    }

    @After
    public void tearDown() {
        SERVER.setMaintenance(false);
        EventBus.getDefault().post(new CloseSocketBean());
        EventBus.getDefault().unregister(this);
    }

    private void switchTo(boolean on) {
        int before = switches;
        SERVER.setMaintenance(on);
        waitFor("the switch", () -> switches > before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void maintenanceClosesHomeAndLiftingItReturnsAndInAGameItWaitsForTheResume() throws Exception {
        signIn();
        EventBus.getDefault().register(this);
        startAppServices();
        EventBus.getDefault().post(new GamePlayOperation("MAC0003", "V1003", SocketEvent.enter_room, "2"));
        waitFor("socket", () -> connected);
        EventBus.getDefault().post(new GamePlayOperation("MAC0003", "V1003", SocketEvent.exit_room, "2"));

        ActivityController<HomeActivity> home = open(HomeActivity.class);
        shadowOf(app).clearNextStartedActivities();
        switchTo(true);
        Intent maintenance = shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), maintenance.getComponent().getClassName());
        assertTrue((maintenance.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        home.pause().stop();

        open(MaintenanceActivity.class);
        switchTo(false);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        UserSaveDate.getSaveDate().setDate("inGame", "in");
        home.start().resume();
        shadowOf(app).clearNextStartedActivities();
        switchTo(true);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("isMaintenance", PreferenceUtil.getIsMaintenanceStatus(app));
        UserSaveDate.getSaveDate().setDate("inGame", "out");
        home.pause().resume();
        assertEquals(MaintenanceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
