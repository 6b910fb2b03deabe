package com.ellatra.aoquwawa.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ActivityMyTicketsBinding;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.myticket.ticketearned.TicketEarnedFragment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.User;

public class TicketsTest extends CoinsAppTest {

    @Test
    public void ticketsEarnedAndSpentAreListedAndRedeemRewardsGoesBackToTheRewards() throws Exception {
        User u = signIn();
        u.prizes.put(101, 1);
        browse(SERVER.url() + "/wawa_to_score?account=" + u.account + "&good_arr="
                + URLEncoder.encode("[{\"goodid\":101,\"num\":1}]", StandardCharsets.UTF_8));
        u.tickets += 100;
        browse(SERVER.url() + "/rewards/redeem?account=" + u.account + "&gift=0");
        startAppServices();

        MyTicketActivity a = Robolectric.buildActivity(MyTicketActivity.class).setup().visible().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        TextView total = ((ActivityMyTicketsBinding) DataBindingUtil.getBinding(content.getChildAt(0))).tvTickets;
        waitFor("the ticket total", () -> total.getText().toString().equals("30"));
        RecyclerView earned = null;
        RecyclerView spent = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView().findViewById(R.id.rv_tickets);
            if (f instanceof TicketEarnedFragment) {
                earned = list;
            } else {
                spent = list;
            }
        }
        RecyclerView e = earned;
        RecyclerView s = spent;
        waitFor("both lists", () -> e.getAdapter().getItemCount() == 1 && s.getAdapter().getItemCount() == 1);
        assertTrue(shows(a, "Teddy Bear"));
        assertTrue(shows(a, "+30"));

        tapOn(a.findViewById(R.id.tv_redeem_rewards));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
