package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpDetailActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The payment provider's return link opens the top-up page of the app. */
public class PaymentReturnLinkTest extends OutsideTest {

    /** The link as the browser hands it to Android, resolved through the manifest's intent filter. */
    private Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app, target.activityInfo.name);
    }

    @Test
    public void theLinkOpensGoPayOrThePageItNamesAndANewLinkReloads() {
        Intent gopay = link("https://pay.example/gopay");
        assertEquals(TopUpDetailActivity.class.getName(), gopay.getComponent().getClassName());
        UserSaveDate.getSaveDate().setDate("userid", "10042");
        ActivityController<TopUpDetailActivity> page = open(TopUpDetailActivity.class, gopay);
        WebView web = page.get().findViewById(R.id.web_view);
        assertEquals(SERVER.url() + "/payment/select?id=10042&method=MIDTRANS_GOPAY&type=app", shadowOf(web).getLastLoadedUrl());

        page.newIntent(link("https://pay.example/payment/history?order=7"));
        assertEquals("https://pay.example/payment/history?order=7", shadowOf(web).getLastLoadedUrl());

        WebView other = open(TopUpDetailActivity.class, link("https://pay.example/payment/finish")).get().findViewById(R.id.web_view);
        assertEquals("https://pay.example/payment/finish", shadowOf(other).getLastLoadedUrl());
    }

    @Test
    public void withNoSignedInUserTheLinkGoesToTheSplash() {
        TopUpDetailActivity page = open(TopUpDetailActivity.class, link("https://pay.example/gopay")).get();
        assertEquals(SplashActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
