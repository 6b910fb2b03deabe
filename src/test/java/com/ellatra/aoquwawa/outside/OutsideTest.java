package com.ellatra.aoquwawa.outside;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.User;

/**
 * A signed-in player, and the screens a test opens, closed after it: they stay on the EventBus otherwise. The
 * app's preferences are cached across tests, so they are cleared too.
 */
abstract class OutsideTest extends AppTest {

    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    static User signIn() {
        User u = SERVER.addUser("62", "8" + System.nanoTime() % 100_000_000_000L, "pw123456");
        UserSaveDate.getSaveDate().setDate("account", u.account);
        UserSaveDate.getSaveDate().setDate("userid", String.valueOf(u.id));
        return u;
    }

    <T extends Activity> ActivityController<T> open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    @After
    public void closeScreens() {
        screens.forEach(ActivityController::close);
        PreferenceUtil.clear(app);
    }
}
