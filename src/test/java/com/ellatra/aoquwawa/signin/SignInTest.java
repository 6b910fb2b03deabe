package com.ellatra.aoquwawa.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;


import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.R;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the sign-in tests share: start a screen, type, click, read the snackbar, follow the next screen. */
abstract class SignInTest extends AppTest {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the newest snackbar shown in the activity, or null. */
    static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView(), null);
    }

    private static String find(View view, String found) {
        if (view.getId() == R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = find(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the snackbar, then lets it time out. */
    static void waitSnackbar(Activity activity, String text) {
        try {
            waitFor("snackbar " + text, () -> text.equals(snackbar(activity)));
        } catch (AssertionError e) {
            assertEquals(text, snackbar(activity));
        }
        letSnackbarClose();
    }

    /** An input check: the click sends nothing (the screens show their progress dialog as they send) and shows the message. */
    static void rejects(Activity activity, int button, String message) {
        click(activity, button);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("nothing is sent", latest == null || !latest.isShowing());
        waitSnackbar(activity, message);
    }

    /** Picks 7 May 1990 in the app's birthday picker. */
    static void pickBirthday(Activity activity) {
        click(activity, R.id.tv_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(1990, 4, 7);
        picker.findViewById(R.id.btnOk).performClick();
        assertEquals("1990-5-7", text(activity, R.id.tv_birthday));
    }

    /** Waits for the screen the activity starts next and checks which one it is. */
    static Intent next(Activity activity, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
