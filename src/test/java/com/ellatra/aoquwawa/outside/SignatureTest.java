package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;

import org.junit.Test;

/** Every response must carry the signature of the request's salted parameters. */
public class SignatureTest extends OutsideTest {

    private static String snackbar(View view) {
        if (view.getId() == R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbar(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void aResponseSignedWithAnotherSaltFailsAndTheRightOneIsAccepted() {
        signIn();
        RecyclerView signed = open(MessageListActivity.class).get().findViewById(R.id.rv_message_list);
        waitFor("the inbox", () -> signed.getAdapter().getItemCount() == 1);

        String salt = System.setProperty("wawa.salt", "another-salt");
        try {
            MessageListActivity inbox = open(MessageListActivity.class).get();
            View root = inbox.getWindow().getDecorView();
            waitFor("the error", () -> snackbar(root) != null);
            assertTrue(snackbar(root), snackbar(root).startsWith("Unknown error occurred"
                    + "Signature in response headers is invalid: "));
            RecyclerView list = inbox.findViewById(R.id.rv_message_list);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            System.setProperty("wawa.salt", salt);
        }
    }
}
