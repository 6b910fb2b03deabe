package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubs.server.User;

/**
 * Home consumes Google Play purchases left unfinished and has the server verify them. No Play service is here
 * (billing answers unpaid), so the test hands Home the consumed purchase as the billing client reports it.
 */
public class InterruptedPurchaseTest extends OutsideTest {

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void aConsumedLeftoverPurchaseIsVerifiedOnceAndCredited() {
        User u = signIn();
        ActivityController<HomeActivity> controller = open(HomeActivity.class);
        HomeActivity home = controller.get();
        TextView gold = home.findViewById(R.id.tv_gold_coins);
        waitFor("balance", () -> gold.getText().toString().equals("500"));

        home.onConsumeFinished("coins_100", "owned-elsewhere-" + u.id, result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED));
        home.onConsumeFinished("coins_100", "left-" + u.id, result(BillingClient.BillingResponseCode.OK));
        waitFor("verification", () -> u.coins == 600);
        home.onConsumeFinished("coins_100", "left-" + u.id, result(BillingClient.BillingResponseCode.OK));
        controller.pause().resume();
        waitFor("new balance", () -> gold.getText().toString().equals("600"));
        assertEquals(600, u.coins);
    }
}
