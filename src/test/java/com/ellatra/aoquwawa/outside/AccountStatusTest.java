package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.setting.AboutActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

/** Every get_user_info answer is checked for a banned or deleted account before it is stored. */
public class AccountStatusTest extends OutsideTest {

    @Test
    public void aGoodAnswerIsStored() {
        User u = signIn();
        u.coins = 777;
        open(AboutActivity.class);
        waitFor("user info", () -> "777".equals(UserSaveDate.getSaveDate().getDate("coins")));
        assertEquals(u.name, UserSaveDate.getSaveDate().getDate("name"));
    }

    @Test
    public void aBannedOrDeletedAccountGetsANoticeThatOnlySignsOut() {
        for (int text : new int[]{R.string.user_banned_toast_message, R.string.account_deleted}) {
            ShadowDialog.reset();
            User u = signIn();
            u.coins = 777;
            u.banned = text == R.string.user_banned_toast_message;
            u.deleted = !u.banned;
            AboutActivity about = open(AboutActivity.class).get();
            waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog notice = ShadowDialog.getLatestDialog();
            assertEquals(about.getString(text), ((TextView) notice.findViewById(R.id.message)).getText().toString());
            assertFalse(shadowOf(notice).isCancelable());
            assertEquals("", UserSaveDate.getSaveDate().getDate("coins"));

            notice.findViewById(R.id.positive_button).performClick();
            assertEquals(LoginWithSocialActivity.class.getName(),
                    shadowOf(about).getNextStartedActivity().getComponent().getClassName());
            assertEquals("", UserSaveDate.getSaveDate().getDate("account"));
        }
    }
}
