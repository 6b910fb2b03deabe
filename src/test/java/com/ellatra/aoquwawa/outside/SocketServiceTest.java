package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;

import appUtil.GamePlayOperation;
import appUtil.GamesResult;
import appUtil.SocketEvent;
import appUtil.StartGame;

import com.ellatra.aoquwawa.ui.main.bean.AnnouncementBean;
import com.ellatra.aoquwawa.ui.main.bean.CloseSocketBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import quasalio.GetPlayerInfo;
import quasalio.UpdateRoomInfo;
import stubs.server.User;

/** The game socket service MyApplication starts, as the screens talk to it over EventBus. */
public class SocketServiceTest extends OutsideTest {

    private final List<Object> relayed = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().post(new CloseSocketBean());
        EventBus.getDefault().unregister(this);
        SERVER.setPlayTime(30);
    }

    @Subscribe
    public void on(Object event) {
        relayed.add(event);
    }

    private boolean got(Class<?> type) {
        return relayed.stream().anyMatch(type::isInstance);
    }

    @Test
    public void connectsAndRelaysTheRoomAndTheServersBroadcasts() throws Exception {
        signIn();
        startAppServices();
        EventBus.getDefault().post(new GamePlayOperation("MAC0002", "V1002", SocketEvent.enter_room, "1"));
        waitFor("room state", () -> got(UpdateRoomInfo.class) && got(GetPlayerInfo.class) && got(List.class));

        SERVER.announce("Machine 2 restocked");
        waitFor("announcement", () -> relayed.stream().anyMatch(e -> e instanceof AnnouncementBean
                && "Machine 2 restocked".equals(((AnnouncementBean) e).getMessage())));
    }

    @Test
    public void afterTheSocketDropsTheHeartbeatReconnectsAndLogsInSoTheResultStillArrives() throws Exception {
        User u = signIn();
        SERVER.setPlayTime(5);
        startAppServices();
        EventBus.getDefault().post(new GamePlayOperation("MAC0001", "V1001", SocketEvent.enter_room, "0"));
        waitFor("room", () -> got(UpdateRoomInfo.class));
        EventBus.getDefault().post(new GamePlayOperation("MAC0001", "V1001", SocketEvent.start_game, "0"));
        waitFor("start", () -> got(StartGame.class));
        assertEquals(470, u.coins);

        EventBus.getDefault().post(new CloseSocketBean());
        for (int second = 0; second < 20 && !got(GamesResult.class); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        waitFor("result after reconnect", () -> got(GamesResult.class));
        assertEquals("out", UserSaveDate.getSaveDate().getDate("inGame"));
    }
}
