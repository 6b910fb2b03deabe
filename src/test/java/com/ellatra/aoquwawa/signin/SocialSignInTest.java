package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.main.UserSocketLogin;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.OtpActivity;
import com.ellatra.aoquwawa.refactor.activity.register.RegisterActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;
import com.facebook.AccessToken;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import appUtil.AppConfig;
import stubs.server.User;

/** Sign in with Facebook or LINE; an unknown account registers and goes on to the OTP screen. */
public class SocialSignInTest extends SignInTest {

    public static class SocketLogins {
        String userId;

        @Subscribe
        public void on(UserSocketLogin login) {
            userId = login.getUserId();
        }
    }

    @After
    public void signOutOfFacebook() {
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void facebookSignInStoresUserLogsIntoSocketAndGoesHome() {
        User user = SERVER.addUser("62", "81200000401", "secret12");
        user.socialTokens.add("FACEBOOK:fb-known");
        AccessToken.setCurrentAccessToken(new AccessToken("fb-known"));
        SocketLogins socket = new SocketLogins();
        EventBus.getDefault().register(socket);
        try {
            LoginWithSocialActivity login = start(LoginWithSocialActivity.class);
            click(login, R.id.btn_facebook_custom);

            Intent home = next(login, HomeActivity.class);
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals(user.account, UserSaveDate.getSaveDate().getDate("account"));
            assertEquals("oke", UserSaveDate.getSaveDate().getDate("isLogin"));
            assertEquals(String.valueOf(user.id), socket.userId);
        } finally {
            EventBus.getDefault().unregister(socket);
        }
    }

    @Test
    public void unknownLineAccountRegistersAndGoesToOtp() {
        LoginWithSocialActivity login = start(LoginWithSocialActivity.class);
        click(login, R.id.btn_line);
        shadowOf(login).receiveResult(next(login, LineAuthenticationActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("response_code", "SUCCESS").putExtra("access_token", "line-new").putExtra("email", "line@example.com"));

        Intent register = next(login, RegisterActivity.class);
        assertEquals("LINE", register.getStringExtra("type"));
        RegisterActivity form = start(RegisterActivity.class, register);
        assertFalse(form.findViewById(R.id.et_email).isEnabled());
        waitFor("country code", () -> "+62".equals(text(form, R.id.et_country_code)));
        pickBirthday(form);
        pickFemale(form);
        type(form, R.id.et_phone_number, "81200000402");
        click(form, R.id.btn_register);

        Intent otp = next(form, OtpActivity.class);
        assertTrue((otp.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        RegisterOtpState state = PreferenceUtil.getOtpState(form);
        assertEquals("81200000402", state.getPhone());
        assertEquals("sms", AppConfig.getOtpType());
        User user = SERVER.user(state.getAccount());
        assertTrue(user.socialTokens.contains("LINE:line-new"));
        assertEquals("FEMALE", user.gender);
        assertFalse(user.active);
    }

    @Test
    public void failedSignInsShowTheirMessageAndUnknownFacebookRegistersWithoutEmail() {
        LoginWithSocialActivity login = start(LoginWithSocialActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.btn_google).getVisibility());

        click(login, R.id.btn_facebook_custom);
        waitSnackbar(login, "Log in attempt failed: Facebook is not reachable");

        click(login, R.id.btn_line);
        shadowOf(login).receiveResult(next(login, LineAuthenticationActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("response_code", "CANCEL"));
        assertNull(shadowOf(login).getNextStartedActivity());

        AccessToken.setCurrentAccessToken(new AccessToken("fb-new"));
        click(login, R.id.btn_facebook_custom);
        Intent register = next(login, RegisterActivity.class);
        assertEquals("FACEBOOK", register.getStringExtra("type"));
        assertEquals("", register.getStringExtra("email"));
        assertEquals("fb-new", register.getStringExtra("token"));
    }

    @Test
    public void registrationChecksShowTheirMessageAndSendNothing() {
        RegisterActivity form = start(RegisterActivity.class, new Intent()
                .putExtra("type", "FACEBOOK").putExtra("email", "").putExtra("token", "fb-checks"));
        waitFor("country code", () -> "+62".equals(text(form, R.id.et_country_code)));
        assertTrue(form.findViewById(R.id.et_email).isEnabled());

        rejects(form, R.id.btn_register, "Birthday field is empty");
        pickBirthday(form);
        rejects(form, R.id.btn_register, "Gender field is empty");
        pickFemale(form);
        rejects(form, R.id.btn_register, "Phone field is empty");
        type(form, R.id.et_phone_number, "81-x");
        rejects(form, R.id.btn_register, form.getString(R.string.phone_number_invalid));
        type(form, R.id.et_phone_number, "81234567890");
        rejects(form, R.id.btn_register, "Email field is empty");
        type(form, R.id.et_email, "not-an-email");
        rejects(form, R.id.btn_register, "Invalid email address");

        type(form, R.id.et_email, "checks@example.com");
        click(form, R.id.btn_register);
        waitSnackbar(form, "This phone number is already registered");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static void pickFemale(Activity form) {
        click(form, R.id.tv_gender);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioFeMale).performClick();
        assertEquals("Female", text(form, R.id.tv_gender));
    }
}
