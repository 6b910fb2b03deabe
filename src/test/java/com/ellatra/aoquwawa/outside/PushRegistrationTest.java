package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.onesignal.OneSignal;

import org.junit.Test;

import stubs.server.User;

/** The push subscription id is kept and sent with update_identifier; OneSignal follows the signed-in user. */
public class PushRegistrationTest extends OutsideTest {

    @Test
    public void homeSendsTheNewPushIdAndSignOutLogsOutOfOneSignal() {
        User u = signIn();
        UserSaveDate.getSaveDate().setDate("countryCode", "62");
        HomeActivity home = open(HomeActivity.class).get();
        assertEquals(String.valueOf(u.id), OneSignal.getUser().getExternalId());
        assertEquals("62", OneSignal.getUser().getTags().get("countryCode"));

        String id = "sub-" + u.id;
        OneSignal.getUser().getPushSubscription().setSubscription(id, "fcm-" + u.id);
        assertEquals(id, PreferenceUtil.getPushToken(app));
        waitFor("update_identifier", () -> id.equals(u.pushToken));

        SystemClock.sleep(1000);
        home.findViewById(R.id.rl_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.logout).performClick();
        assertNull(OneSignal.getUser().getExternalId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashKeepsTheNewPushId() {
        open(SplashActivity.class);
        OneSignal.getUser().getPushSubscription().setSubscription("sub-guest", "fcm-guest");
        assertEquals("sub-guest", PreferenceUtil.getPushToken(app));
    }
}
