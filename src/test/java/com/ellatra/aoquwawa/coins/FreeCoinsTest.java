package com.ellatra.aoquwawa.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

public class FreeCoinsTest extends CoinsAppTest {

    private static FreeCoinsActivity open(ActivityController<FreeCoinsActivity> c) {
        FreeCoinsActivity a = c.setup().visible().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the providers' state", () -> !progress.isShowing());
        return a;
    }

    private static Dialog dialogWith(int viewId) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aWatchedVideoIsCreditedByTheServerAndSurveyAndOfferWallExplainTheyHaveNothing() {
        User u = signIn();
        ActivityController<FreeCoinsActivity> c = Robolectric.buildActivity(FreeCoinsActivity.class);
        FreeCoinsActivity a = open(c);

        click(a.findViewById(R.id.btn_pollfish));
        assertTrue(shows(a, a.getString(R.string.pollfish_not_available)));
        letSnackbarClose();
        click(a.findViewById(R.id.btn_tapjoy));
        waitFor("the offer wall's answer", () -> shows(a, a.getString(R.string.tapjoy_not_available)));

        Appodeal.cache(a, Appodeal.REWARDED_VIDEO);
        click(a.findViewById(R.id.btn_appodeal));
        click(dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes));
        waitFor("the server's reward", () -> u.appodealLeft == 4);
        c.pause().resume();
        click(dialogWith(R.id.btn_redeem_now).findViewById(R.id.btn_redeem_now));
        assertEquals(MessageListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedRewardShowsNoCongratulations() {
        User u = signIn();
        ActivityController<FreeCoinsActivity> c = Robolectric.buildActivity(FreeCoinsActivity.class);
        FreeCoinsActivity a = open(c);
        Appodeal.cache(a, Appodeal.REWARDED_VIDEO);
        click(a.findViewById(R.id.btn_appodeal));
        Dialog ask = dialogWith(R.id.btn_yes);
        u.appodealLeft = 0;
        click(ask.findViewById(R.id.btn_yes));
        waitFor("the refusal", () -> shows(a, a.getString(R.string.free_silver_failed_to_consume_ads)));
        c.pause().resume();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest.isShowing() && latest.findViewById(R.id.btn_redeem_now) != null);
    }

    @Test
    public void providersOffAreHiddenUsedUpOnesShowTheLimitAndNoLoadedAdSaysSo() {
        User u = signIn();
        u.adsOff.add("POLLFISH");
        u.tapjoyLeft = 0;
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        FreeCoinsActivity a = open(Robolectric.buildActivity(FreeCoinsActivity.class));
        assertEquals(View.GONE, a.findViewById(R.id.ll_pollfish).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tapjoy_limit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_tapjoy).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_appodeal_limit).getVisibility());

        click(a.findViewById(R.id.btn_appodeal));
        dialogWith(R.id.btn_ok);
        assertEquals(5, u.appodealLeft);
    }
}
