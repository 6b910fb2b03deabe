package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.OtpActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** First-launch slides and launch routing, the update and maintenance gate, the guest-login prompt. */
public class LaunchTest extends SignInTest {

    @Test
    public void firstLaunchShowsSlidesThenGoesHome() {
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_first_login).getVisibility());
        ViewPager2 pager = splash.findViewById(R.id.view_pager);
        for (int i = 0; i < 4; i++) {
            click(splash, R.id.tv_next);
        }
        assertEquals(4, pager.getCurrentItem());
        click(splash, R.id.tv_next);

        Intent home = next(splash, HomeActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(PreferenceUtil.getIsFirst(splash));
        assertNotEquals("", UserSaveDate.getSaveDate().getDate("chatlist"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closeIntentEndsTheTaskInsteadOfShowingTheSplash() {
        SplashActivity splash = start(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("isBack", "true"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void pendingRegistrationWinsOverEverything() {
        PreferenceUtil.setOtpState(RuntimeEnvironment.getApplication(),
                new RegisterOtpState("FACEBOOK", "1", "wawa1", "", "a@example.com", "62", "81200000001", "", ""));
        SplashActivity splash = start(SplashActivity.class);
        click(splash, R.id.tv_skip);
        next(splash, OtpActivity.class);
    }

    @Test
    public void newerVersionForcesTheUpdateDialog() {
        PreferenceUtil.setFirstLogin(RuntimeEnvironment.getApplication(), false);
        SERVER.setLatestVersion("999999999");
        SplashActivity splash;
        try {
            splash = start(SplashActivity.class);
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        } finally {
            SERVER.setLatestVersion("0");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("appgallery.huawei.com", store.getData().getHost());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void maintenanceBlocksUntilLiftedOrBypassed() throws Exception {
        PreferenceUtil.setFirstLogin(RuntimeEnvironment.getApplication(), false);
        SERVER.setMaintenance(true);
        try {
            next(start(SplashActivity.class), MaintenanceActivity.class);
            UserSaveDate.getSaveDate().setDate("sex", "5");
            next(start(SplashActivity.class), HomeActivity.class);
        } finally {
            SERVER.setMaintenance(false);
        }

        MaintenanceActivity blocked = start(MaintenanceActivity.class);
        for (int i = 0; i < 19; i++) {
            blocked.findViewById(R.id.tv_description).performClick();
        }
        assertNull(shadowOf(blocked).getNextStartedActivity());
        blocked.findViewById(R.id.tv_description).performClick();
        next(blocked, HomeActivity.class);

        startAppServices();
        MaintenanceActivity lifted = start(MaintenanceActivity.class);
        waitFor("the socket lifts maintenance", () -> {
            SERVER.setMaintenance(false);
            return shadowOf(lifted).peekNextStartedActivity() != null;
        });
        next(lifted, HomeActivity.class);
    }

    @Test
    public void guestLoginPromptOpensSignIn() {
        FragmentActivity host = start(FragmentActivity.class);
        new DialogGuestLoginFragment().show(host.getSupportFragmentManager(), "Guest Login");
        waitFor("guest dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        next(host, LoginWithSocialActivity.class);
    }
}
