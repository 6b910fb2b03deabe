package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.changephonenumber.ChangePhoneNumberActivity;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.OtpActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.SendSmsActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.WaitingForSmsActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import appUtil.AppConfig;
import stubs.server.User;

/** Verify the registration phone by OTP, by sending an SMS yourself, and after changing the number. */
public class OtpTest extends SignInTest {

    /** A registration waiting for its OTP, as RegisterActivity leaves it. */
    private static User pending(String phone) {
        User user = SERVER.addUser("62", phone, "");
        user.active = false;
        PreferenceUtil.setOtpState(RuntimeEnvironment.getApplication(), new RegisterOtpState("FACEBOOK",
                String.valueOf(user.id), user.account, user.name, user.email, "62", phone, user.dob, user.gender));
        AppConfig.setOtpType("sms");
        return user;
    }

    @Test
    public void otpVerifiesTheRegistrationAndGoesHome() {
        User user = pending("81200000701");
        OtpActivity otp = start(OtpActivity.class);
        assertEquals("+62 81200000701", text(otp, R.id.tv_phone));
        click(otp, R.id.btn_send_otp);
        waitSnackbar(otp, otp.getString(R.string.pass_code_sent_to_registered_phone_number));
        assertFalse(otp.findViewById(R.id.btn_send_otp).isEnabled());

        String code = SERVER.code("6281200000701");
        type(otp, R.id.et_code, code.substring(0, 3));
        click(otp, R.id.btn_verify);
        assertNull(shadowOf(otp).getNextStartedActivity());
        type(otp, R.id.et_code, code);
        click(otp, R.id.btn_verify);

        next(otp, HomeActivity.class);
        assertTrue(user.active);
        assertEquals(user.account, UserSaveDate.getSaveDate().getDate("account"));
        assertNull(PreferenceUtil.getOtpState(otp));
    }

    @Test
    public void wrongCodeExpiredRegistrationAndMissingState() {
        User user = pending("81200000702");
        OtpActivity otp = start(OtpActivity.class);
        type(otp, R.id.et_code, "9999");
        click(otp, R.id.btn_verify);
        waitSnackbar(otp, "Invalid OTP code");

        user.deleted = true;
        click(otp, R.id.btn_verify);
        Intent login = next(otp, LoginWithSocialActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(otp.getString(R.string.register_expired), snackbar(otp));
        assertNull(PreferenceUtil.getOtpState(otp));

        OtpActivity noState = start(OtpActivity.class);
        next(noState, HomeActivity.class);
        assertTrue(noState.isFinishing());
    }

    /** A code request that fails (one is pending) offers "Try another method", which opens the send-an-SMS screen. */
    private static SendSmsActivity sendSmsScreen(String phone) {
        click(start(OtpActivity.class), R.id.btn_send_otp);
        OtpActivity reopened = start(OtpActivity.class);
        click(reopened, R.id.btn_send_otp);
        waitFor("try another method", () -> reopened.getString(R.string.try_another_method)
                .equals(text(reopened, R.id.btn_send_otp)));
        click(reopened, R.id.btn_send_otp);
        SendSmsActivity send = start(SendSmsActivity.class, next(reopened, SendSmsActivity.class));
        assertEquals("+62811000800", text(send, R.id.tv_send_to));
        assertEquals("WAWA " + SERVER.code("62" + phone), text(send, R.id.tv_content));
        return send;
    }

    @Test
    public void smsFallbackPollsUntilTheSentCodeIsConfirmed() {
        User user = pending("81200000801");
        SendSmsActivity send = sendSmsScreen("81200000801");
        click(send, R.id.btn_send_sms);
        Intent waiting = next(send, WaitingForSmsActivity.class);

        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            WaitingForSmsActivity poll = start(WaitingForSmsActivity.class, waiting);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            next(poll, HomeActivity.class);
        } finally {
            RxJavaPlugins.reset();
        }
        assertTrue(user.active);
    }

    @Test
    public void receivedSmsCodeIsConfirmedWhenOtpReopens() {
        User user = pending("81200000802");
        SendSmsActivity send = sendSmsScreen("81200000802");
        click(send, R.id.tv_i_have_otp);
        next(start(OtpActivity.class, next(send, OtpActivity.class)), HomeActivity.class);
        assertTrue(user.active);
    }

    @Test
    public void changingThePhoneNumberUpdatesTheRegistration() {
        User user = pending("81200000901");
        OtpActivity otp = start(OtpActivity.class);
        click(otp, R.id.ll_change_phone_number);
        Intent change = next(otp, ChangePhoneNumberActivity.class);

        ChangePhoneNumberActivity form = start(ChangePhoneNumberActivity.class, change);
        assertEquals("81200000901", text(form, R.id.et_phone));
        type(form, R.id.et_phone, "81200000902");
        click(form, R.id.btn_change);
        waitSnackbar(form, "Phone number is updated");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("81200000902", user.phone);
        assertEquals("81200000902", PreferenceUtil.getOtpState(form).getPhone());

        shadowOf(otp).receiveResult(change, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("+62 81200000902", text(otp, R.id.tv_phone));
        assertTrue(otp.findViewById(R.id.btn_send_otp).isEnabled());
    }

    @Test
    public void changePhoneChecksRefusalsAndExpiry() {
        User user = pending("81200000903");
        SERVER.addUser("62", "81200000904", "secret12");
        ChangePhoneNumberActivity notFromOtp = start(ChangePhoneNumberActivity.class);
        type(notFromOtp, R.id.et_phone, "81200000905");
        click(notFromOtp, R.id.btn_change);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("81200000903", user.phone);

        ChangePhoneNumberActivity form = start(ChangePhoneNumberActivity.class,
                ChangePhoneNumberActivity.createIntentFromOTP(RuntimeEnvironment.getApplication()));
        type(form, R.id.et_phone, "81-x");
        rejects(form, R.id.btn_change, form.getString(R.string.phone_number_invalid));
        type(form, R.id.et_phone, "81200000904");
        click(form, R.id.btn_change);
        waitSnackbar(form, "This phone number is already registered");
        assertEquals("81200000903", user.phone);

        PreferenceUtil.setOtpState(form, new RegisterOtpState("FACEBOOK", "99999", "wawa99999", "", "gone@example.com",
                "62", "81200000906", "", ""));
        ChangePhoneNumberActivity expired = start(ChangePhoneNumberActivity.class,
                ChangePhoneNumberActivity.createIntentFromOTP(RuntimeEnvironment.getApplication()));
        click(expired, R.id.btn_change);
        next(expired, LoginWithSocialActivity.class);
        assertNull(PreferenceUtil.getOtpState(expired));
    }
}
