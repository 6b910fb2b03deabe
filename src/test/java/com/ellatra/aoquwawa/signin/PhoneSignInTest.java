package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithPhoneActivity;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.password.forgot.ForgotPasswordActivity;
import com.ellatra.aoquwawa.ui.password.forgot.OtpForgotPasswordActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.Test;

import stubs.server.User;

/** Sign in with phone and password; reset a forgotten password by OTP. */
public class PhoneSignInTest extends SignInTest {

    @Test
    public void phoneSignInGoesHome() {
        User user = SERVER.addUser("62", "81200000501", "secret12");
        LoginWithPhoneActivity login = start(LoginWithPhoneActivity.class);
        waitFor("country code", () -> "+62".equals(text(login, R.id.tv_country_code)));
        type(login, R.id.et_phone, "81200000501");
        type(login, R.id.et_password, "secret12");
        click(login, R.id.btn_sign_in);

        next(login, HomeActivity.class);
        assertEquals(user.account, UserSaveDate.getSaveDate().getDate("account"));
        assertEquals("81200000501", UserSaveDate.getSaveDate().getDate("phone"));
    }

    @Test
    public void phoneSignInChecksAndServerRefusals() {
        SERVER.addUser("852", "91200000503", "secret12");
        LoginWithPhoneActivity login = start(LoginWithPhoneActivity.class);
        waitFor("country code", () -> "+62".equals(text(login, R.id.et_country_code)));
        type(login, R.id.et_phone, "12x");
        rejects(login, R.id.btn_sign_in, login.getString(R.string.phone_number_invalid));

        type(login, R.id.et_phone, "81200000599");
        type(login, R.id.et_password, "secret12");
        click(login, R.id.btn_sign_in);
        waitSnackbar(login, "Account not found");

        assertEquals(View.GONE, login.findViewById(R.id.et_country_code).getVisibility());
        for (int i = 0; i < 10; i++) {
            click(login, R.id.tv_country_code);
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_country_code).getVisibility());
        type(login, R.id.et_country_code, "+852");
        type(login, R.id.et_phone, "91200000503");
        type(login, R.id.et_password, "wrong123");
        click(login, R.id.btn_sign_in);
        waitSnackbar(login, "Wrong phone number or password");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetsItByOtp() {
        User user = SERVER.addUser("62", "81200000502", "oldpass12");
        LoginWithPhoneActivity login = start(LoginWithPhoneActivity.class);
        click(login, R.id.btn_forgot_password);
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, next(login, ForgotPasswordActivity.class));
        waitFor("country code", () -> "+62".equals(text(forgot, R.id.et_country_code)));
        type(forgot, R.id.et_phone, "81200000502");
        click(forgot, R.id.btn_submit);

        Intent otp = next(forgot, OtpForgotPasswordActivity.class);
        OtpForgotPasswordActivity reset = start(OtpForgotPasswordActivity.class, otp);
        type(reset, R.id.et_code, SERVER.code("6281200000502"));
        type(reset, R.id.et_new_password, "newpass12");
        type(reset, R.id.et_confirm_new_password, "newpass12");
        click(reset, R.id.btn_submit);

        next(reset, LoginWithSocialActivity.class);
        assertEquals(reset.getString(R.string.reset_password_success), snackbar(reset));
        assertEquals("newpass12", user.password);
    }

    @Test
    public void forgotPasswordChecksShowTheirMessageAndSendNothing() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        waitFor("country code", () -> "+62".equals(text(forgot, R.id.et_country_code)));
        rejects(forgot, R.id.btn_submit, forgot.getString(R.string.phone_number_empty));
        type(forgot, R.id.et_phone, "81-x");
        rejects(forgot, R.id.btn_submit, forgot.getString(R.string.phone_number_invalid));
        type(forgot, R.id.et_phone, "81200000598");
        click(forgot, R.id.btn_submit);
        waitSnackbar(forgot, "Account not found");

        User user = SERVER.addUser("62", "81200000504", "oldpass12");
        OtpForgotPasswordActivity reset = start(OtpForgotPasswordActivity.class,
                OtpForgotPasswordActivity.newIntent(forgot, "62", "81200000504"));
        rejects(reset, R.id.btn_submit, "OTP field is empty");
        type(reset, R.id.et_code, "0000");
        rejects(reset, R.id.btn_submit, "Password field is empty");
        type(reset, R.id.et_new_password, "ABCDEFGH");
        rejects(reset, R.id.btn_submit, "Confirm field is empty");
        String[][] rules = {{"ABCDEFGH", "ABCDEFGX", "Password doesn't match"},
                {"ABCDEFGH", "ABCDEFGH", "Password must contain number at least once"},
                {"ABCDEFG1", "ABCDEFG1", "Password must contain letter at least once"},
                {"abc1", "abc1", "Password length at least 8 characters"},
                {"abcd 1234", "abcd 1234", "Password does not allowed white space"},
                {"abcdefgh12345678x", "abcdefgh12345678x", "Password can only be 15 characters long"}};
        for (String[] rule : rules) {
            type(reset, R.id.et_new_password, rule[0]);
            type(reset, R.id.et_confirm_new_password, rule[1]);
            rejects(reset, R.id.btn_submit, rule[2]);
        }
        type(reset, R.id.et_new_password, "newpass12");
        type(reset, R.id.et_confirm_new_password, "newpass12");
        click(reset, R.id.btn_submit);
        waitSnackbar(reset, "Invalid OTP code");
        assertEquals("oldpass12", user.password);
    }
}
