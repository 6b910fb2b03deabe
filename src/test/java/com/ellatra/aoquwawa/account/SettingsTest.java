package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.password.change.ChangePasswordActivity;
import com.ellatra.aoquwawa.ui.referral.ReferralActivity;
import com.ellatra.aoquwawa.ui.setting.AboutActivity;
import com.ellatra.aoquwawa.ui.setting.SettingActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.CacheDataManager;
import com.ellatra.aoquwawa.util.SoundManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

public class SettingsTest extends AccountTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void referralCodeBindsTheInviter() {
        User inviter = SERVER.addUser("62", "81377700011", "wawa1234");
        User u = login();
        ReferralActivity a = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        assertTrue(shows(a.findViewById(R.id.tv_invite_code), String.valueOf(u.id)));
        waitFor("code entry open", () -> a.findViewById(R.id.et_referral_code).isEnabled());
        type(a, R.id.et_referral_code, String.valueOf(inviter.id));
        click(a.findViewById(R.id.btn_submit));
        waitFor("redeemed", () -> a.isFinishing());
        assertEquals(inviter.id, u.invitor);
        assertEquals(String.valueOf(inviter.id), UserSaveDate.getSaveDate().getDate("invitor"));
    }

    @Test
    public void referralCodeMustBeAnAccountNumberAndIsUsedOnce() {
        User u = login();
        ReferralActivity a = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        type(a, R.id.et_referral_code, "");
        click(a.findViewById(R.id.btn_submit));
        waitShown(a.getString(R.string.please_enter_referral_code));
        type(a, R.id.et_referral_code, "abc");
        click(a.findViewById(R.id.btn_submit));
        waitShown("Invalid account number");
        type(a, R.id.et_referral_code, String.valueOf(u.id));
        click(a.findViewById(R.id.btn_submit));
        waitShown("Invalid account number");
        assertEquals(0, u.invitor);
        UserSaveDate.getSaveDate().setDate("invitor", "10001");
        ReferralActivity again = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        assertTrue(shows(again.findViewById(R.id.tv_already_redeemed), again.getString(R.string.referral_already_redeemed)));
        assertEquals(View.GONE, again.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void settingsStoreTheSoundChoicesAndOpenTheirPages() {
        login();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton music = a.findViewById(R.id.sw_background_music);
        CompoundButton effects = a.findViewById(R.id.sw_sound_effect);
        assertTrue(music.isChecked() && effects.isChecked());
        click(music);
        click(effects);
        assertFalse(SoundManager.isEnableBackgroundMusic() || SoundManager.isEnableSoundEffect());
        shadowOf(a).clearNextStartedActivities();
        click(a.findViewById(R.id.btn_privacy_policy));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains(SERVER.url() + "/policy.php"));
        click(a.findViewById(R.id.btn_change_password));
        assertEquals(ChangePasswordActivity.class.getName(), started(a));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_background_music)).isChecked());
    }

    @Test
    public void changePassword() {
        User u = login();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(a, R.id.et_old_password, "wawa1234");
        type(a, R.id.et_new_password, "newpass99");
        type(a, R.id.et_confirm_new_password, "newpass99");
        click(a.findViewById(R.id.btn_update));
        waitShown(a.getString(R.string.password_has_been_changed));
        assertEquals("newpass99", u.password);
        assertEquals(HomeActivity.class.getName(), started(a));
    }

    @Test
    public void passwordFieldsAreCheckedAndTheOldOneMustBeRight() {
        User u = login();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        String[][] steps = {
                {"", "newpass99", "newpass99", a.getString(R.string.old_password_empty)},
                {"wawa1234", "", "newpass99", a.getString(R.string.new_password_empty)},
                {"wawa1234", "newpass99", "", a.getString(R.string.confirm_password_empty)},
                {"wawa1234", "newpass99", "newpass98", a.getString(R.string.password_does_not_match)},
                {"wrong123", "newpass99", "newpass99", "The old password is wrong"}};
        for (String[] step : steps) {
            type(a, R.id.et_old_password, step[0]);
            type(a, R.id.et_new_password, step[1]);
            type(a, R.id.et_confirm_new_password, step[2]);
            click(a.findViewById(R.id.btn_update));
            waitShown(step[3]);
        }
        assertEquals("wawa1234", u.password);
    }

    @Test
    public void aboutShowsTheVersionClearsTheCacheAndDeletesTheAccount() throws Exception {
        User u = login();
        File junk = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(shows(a.findViewById(R.id.tv_version), a.getString(R.string.app_name) + "\n24.12.14"));
        tapOn(a.findViewById(R.id.btn_rate_us));
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        String before = CacheDataManager.getTotalCacheSize(a);
        tapOn(a.findViewById(R.id.btn_clear_cache));
        assertFalse(junk.exists());
        waitFor("cache size", () -> shows(a.findViewById(R.id.tv_cache), CacheDataManager.getTotalCacheSize(a)));
        assertFalse(before.equals(CacheDataManager.getTotalCacheSize(a)));

        click(a.findViewById(R.id.btn_delete_account));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitShown("Account deleted");
        assertTrue(u.deleted);
        assertEquals(SplashActivity.class.getName(), started(a));
        assertEquals("", UserSaveDate.getSaveDate().getDate("account"));
    }
}
