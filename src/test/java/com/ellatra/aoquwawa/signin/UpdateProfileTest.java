package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithPhoneActivity;
import com.ellatra.aoquwawa.refactor.activity.update.UpdateActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

/** A user whose profile lacks e-mail, birthday or gender completes it after signing in. */
public class UpdateProfileTest extends SignInTest {

    private static UpdateActivity signInAs(User user) {
        LoginWithPhoneActivity login = start(LoginWithPhoneActivity.class);
        waitFor("country code", () -> "+62".equals(text(login, R.id.et_country_code)));
        type(login, R.id.et_phone, user.phone);
        type(login, R.id.et_password, "secret12");
        click(login, R.id.btn_sign_in);
        return start(UpdateActivity.class, next(login, UpdateActivity.class));
    }

    @Test
    public void missingBirthdayAndGenderAreCompletedThenHome() {
        User user = SERVER.addUser("62", "81200001001", "secret12");
        user.dob = "";
        user.gender = "";
        UpdateActivity update = signInAs(user);
        assertFalse(update.findViewById(R.id.et_email).isEnabled());
        assertEquals("+62 81200001001", text(update, R.id.et_phone));
        pickBirthday(update);
        rejects(update, R.id.btn_update, "Gender field is empty");
        click(update, R.id.tv_gender);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioMale).performClick();
        click(update, R.id.btn_update);

        next(update, HomeActivity.class);
        assertEquals("1990-5-7", user.dob);
        assertEquals("MALE", user.gender);
        assertEquals("MALE", UserSaveDate.getSaveDate().getDate("gender"));
        assertEquals("oke", UserSaveDate.getSaveDate().getDate("isLogin"));
    }

    @Test
    public void profileChecksShowTheirMessageAndSendNothing() {
        User user = SERVER.addUser("62", "81200001002", "secret12");
        user.email = "";
        user.dob = "";
        UpdateActivity update = signInAs(user);
        assertTrue(update.findViewById(R.id.et_email).isEnabled());
        assertEquals("Male", text(update, R.id.tv_gender));
        rejects(update, R.id.btn_update, "Birthday field is empty");
        pickBirthday(update);
        rejects(update, R.id.btn_update, "Email field is empty");
        type(update, R.id.et_email, "no-at-sign");
        rejects(update, R.id.btn_update, "Invalid email address");
        assertEquals("", user.dob);
    }
}
