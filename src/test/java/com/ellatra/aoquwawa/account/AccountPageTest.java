package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.ui.dailylogin.DailyLoginDialogFragment;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.myorder.OrderHistoryActivity;
import com.ellatra.aoquwawa.ui.myplayhistory.GamePlayHistoryActivity;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;
import com.ellatra.aoquwawa.ui.my.editaccount.EditAccountActivity;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.referral.ReferralActivity;
import com.ellatra.aoquwawa.ui.rewards.RewardsFragment;
import com.ellatra.aoquwawa.ui.setting.AboutActivity;
import com.ellatra.aoquwawa.ui.setting.SettingActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.User;

public class AccountPageTest extends AccountTest {

    @Test
    public void accountTabShowsTheProfileAndCountsAndLogsOut() {
        User u = login();
        u.prizes.put(101, 2);
        u.prizes.put(111, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_account));
        waitFor("prize count", () -> shows(home.findViewById(R.id.tv_my_prizes), "3"));
        waitFor("order count", () -> shows(home.findViewById(R.id.tv_my_orders), "0"));
        assertTrue(shows(home.findViewById(R.id.tv_user_name), u.name));
        assertTrue(shows(home.findViewById(R.id.tv_my_coins), "500"));
        Object[][] rows = {{R.id.my_coins, R.string.my_coins, MyCoinsActivity.class},
                {R.id.my_tickets, R.string.my_tickets, MyTicketActivity.class},
                {R.id.game_play_history, R.string.game_play_history, GamePlayHistoryActivity.class},
                {R.id.my_orders, R.string.my_order, OrderHistoryActivity.class},
                {R.id.my_addresses, R.string.my_address, AddressListActivity.class},
                {R.id.referral_code, R.string.referral_code, ReferralActivity.class},
                {R.id.settings, R.string.settings, SettingActivity.class},
                {R.id.about, R.string.about_us, AboutActivity.class}};
        shadowOf(home).clearNextStartedActivities();
        for (Object[] row : rows) {
            View view = home.findViewById((int) row[0]);
            assertTrue(home.getString((int) row[1]), shows(view, home.getString((int) row[1])) && view.getHeight() > 0);
            tapOn(view);
            assertEquals(((Class<?>) row[2]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(shows(home.findViewById(R.id.my_prizes), home.getString(R.string.my_prizes)));
        tapOn(home.findViewById(R.id.my_login_bonus));
        waitFor("login bonus", () -> home.getSupportFragmentManager().findFragmentByTag(DailyLoginDialogFragment.class.toString()) != null);

        tapOn(home.findViewById(R.id.my_prizes));
        MyPrizeActivity prizes = Robolectric.buildActivity(MyPrizeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(prizes.findViewById(R.id.iv_action_left));
        Intent back = shadowOf(prizes).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("is_back", false));

        tapOn(home.findViewById(R.id.my_rewards));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RewardsFragment);
        click(home.findViewById(R.id.rl_account));
        tapOn(home.findViewById(R.id.logout));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserSaveDate.getSaveDate().getDate("account"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void guestsAreAskedToLogIn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_account));
        waitFor("guest prompt", () -> home.findViewById(R.id.btn_continue) != null);
        shadowOf(home).clearNextStartedActivities();
        click(home.findViewById(R.id.btn_continue));
        assertEquals(LoginWithSocialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editProfileSendsTheChangesAndTheAvatar() throws Exception {
        User u = login();
        u.verifyEmail = 1;
        UserSaveDate.getSaveDate().setDate("isVerifyEmail", "1");
        String oldAvatar = u.headimg, oldEmail = u.email;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_account));
        shadowOf(home).clearNextStartedActivities();
        tapOn(home.findViewById(R.id.tv_edit));
        EditAccountActivity a = Robolectric.buildActivity(EditAccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(shows(a.findViewById(R.id.et_name), u.name) && shows(a.findViewById(R.id.et_email), u.email));

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(a.findViewById(R.id.user_avatar));
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File image = new File(a.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowLooper.idleMainLooper();

        ((EditText) a.findViewById(R.id.et_name)).setText("Budi Santoso");
        ((EditText) a.findViewById(R.id.et_email)).setText("budi@example.com");
        tapOn(a.findViewById(R.id.gender_group));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.radioFeMale));
        assertTrue(shows(a.findViewById(R.id.gender_group), "Female"));
        click(a.findViewById(R.id.btn_update));
        waitFor("new e-mail to verify", () -> SERVER.code("budi@example.com") != null);
        assertEquals("Budi Santoso", u.name);
        assertEquals("FEMALE", u.gender);
        assertNotEquals(oldAvatar, u.headimg);
        assertEquals(oldEmail, u.email);
        assertEquals("budi@example.com", u.pendingEmail);
        assertEquals(0, u.verifyEmail);
        waitFor("verification notice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogOkButton) != null);
        assertFalse(a.isFinishing());

        View resend = a.findViewById(R.id.ll_resend_verify_email);
        waitFor("the resend link", () -> resend.getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.resend_verify_email));
        waitFor("the link hidden after a resend", () -> resend.getVisibility() == View.GONE);
        assertEquals("budi@example.com", u.pendingEmail);
    }

    @Test
    public void anUnverifiedAccountShowsItsEmailPendingResendsToItAndSaves() {
        User u = login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_account));
        waitFor("the account from the server", () -> u.email.equals(UserSaveDate.getSaveDate().getDate("pendingEmail")));
        shadowOf(home).clearNextStartedActivities();
        click(home.findViewById(R.id.tv_edit));
        EditAccountActivity a = Robolectric.buildActivity(EditAccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(shows(a.findViewById(R.id.et_email), u.email));
        assertFalse(a.findViewById(R.id.et_email).isEnabled());

        click(a.findViewById(R.id.resend_verify_email));
        waitFor("the code sent to it", () -> SERVER.code(u.email) != null);
        click(a.findViewById(R.id.btn_update));
        waitFor("saved", () -> a.isFinishing());
    }

    @Test
    public void profileFieldsAreCheckedBeforeSending() {
        User u = login();
        u.verifyEmail = 1;
        UserSaveDate.getSaveDate().setDate("isVerifyEmail", "1");
        EditAccountActivity a = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        String[][] steps = {{"", u.email, "You have not filled in the name field"},
                {"Bob", u.email, "Name field must be at least 4 characters"},
                {"Budi Santoso", "", "Email field is empty"},
                {"Budi Santoso", "budi@", "Invalid email address"}};
        for (String[] step : steps) {
            ((EditText) a.findViewById(R.id.et_name)).setText(step[0]);
            ((EditText) a.findViewById(R.id.et_email)).setText(step[1]);
            click(a.findViewById(R.id.btn_update));
            waitShown(step[2]);
        }
        ((EditText) a.findViewById(R.id.et_name)).setText("Budi Santoso");
        ((EditText) a.findViewById(R.id.et_email)).setText(u.email);
        click(a.findViewById(R.id.btn_update));
        waitFor("saved", () -> a.isFinishing());
        assertEquals("Budi Santoso", u.name);
    }
}
