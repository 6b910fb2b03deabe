package com.ellatra.aoquwawa.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.coinhistory.CoinHistoryActivity;
import com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail.CoinHistoryDetailActivity;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.redeemvoucher.RedeemVoucherActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.TopUpActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpDetailActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpGooglePayActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.User;

public class CoinsTest extends CoinsAppTest {

    @Test
    public void hubShowsBalancesRefreshesAndOpensEachJob() {
        User u = signIn();
        MyCoinsActivity a = Robolectric.buildActivity(MyCoinsActivity.class).setup().visible().get();
        TextView gold = a.findViewById(R.id.swipe_refresh_layout).findViewById(R.id.tv_gold_coins);
        assertEquals("500", gold.getText().toString());
        u.coins = 1250;
        a.onRefresh();
        waitFor("the refreshed balance", () -> gold.getText().toString().equals("1,250"));

        tapOn(a.findViewById(R.id.top_up));
        assertEquals(TopUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapOn(a.findViewById(R.id.get_free_coins));
        assertEquals(FreeCoinsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapOn(a.findViewById(R.id.view_history));
        assertEquals(CoinHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapOn(a.findViewById(R.id.redeem_voucher));
        Intent voucher = shadowOf(a).getNextStartedActivity();
        assertTrue(voucher.getStringExtra("webUrl").startsWith(SERVER.url() + "/vouchers?id=" + u.id + "&deviceid="));
    }

    @Test
    public void topUpWithAPaymentMethodPaysOnTheWebPageAndOpensTheHistory() throws Exception {
        User u = signIn();
        TopUpActivity a = Robolectric.buildActivity(TopUpActivity.class).setup().visible().get();
        RecyclerView methods = a.findViewById(R.id.rv_method);
        waitFor("the payment methods", () -> methods.getAdapter().getItemCount() > 0);
        // No Play services here: GOOGLE_PAY is dropped from the list, the bank transfer stays.
        assertEquals(1, methods.getAdapter().getItemCount());
        assertTrue(shows(a, "Bank transfer"));

        tapRow(methods, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        TopUpDetailActivity d = Robolectric.buildActivity(TopUpDetailActivity.class, detail).setup().get();
        WebView web = d.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(SERVER.url() + "/payment/select?id=" + u.id + "&method=XENDIT&type=app", page);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, browse(link(page)));
        Intent history = shadowOf(d).getNextStartedActivity();
        assertEquals(CoinHistoryActivity.class.getName(), history.getComponent().getClassName());
        CoinHistoryActivity h = Robolectric.buildActivity(CoinHistoryActivity.class, history).setup().visible().get();
        waitFor("the top-up in the history", () -> shows(h, "XENDIT"));
        MyCoinsActivity coins = Robolectric.buildActivity(MyCoinsActivity.class).setup().visible().get();
        TextView gold = coins.findViewById(R.id.swipe_refresh_layout).findViewById(R.id.tv_gold_coins);
        coins.onRefresh();
        waitFor("the new balance", () -> gold.getText().toString().equals("600"));
    }

    @Test
    public void offPaymentMethodsCannotBeTapped() {
        User u = signIn();
        u.paymentStatus.put("XENDIT", "off");
        TopUpActivity a = Robolectric.buildActivity(TopUpActivity.class).setup().visible().get();
        RecyclerView methods = a.findViewById(R.id.rv_method);
        waitFor("the payment methods", () -> methods.getAdapter().getItemCount() > 0);
        assertTrue(shows(a, a.getString(R.string.top_up_coming_soon)));
        tapRow(methods, 0);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void googlePlayTopUpUnpaidAddsNothingAndAPurchaseIsVerifiedOnce() throws Exception {
        User u = signIn();
        TopUpGooglePayActivity a = Robolectric.buildActivity(TopUpGooglePayActivity.class).setup().visible().get();
        RecyclerView packs = a.findViewById(R.id.rv_payment_options);
        waitFor("the coin packages", () -> packs.getAdapter().getItemCount() == 3);
        tapRow(packs, 0);
        assertTrue(shows(a, "Billing client set up failed"));
        letSnackbarClose();
        assertEquals(500, u.coins);

        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"games.wawa\",\"productId\":\"coins_100\","
                + "\"purchaseTime\":1,\"purchaseState\":1,\"purchaseToken\":\"token-" + u.id + "\"}", "");
        BillingResult consumed = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        a.onConsumeFinished(purchase.getProducts().get(0), purchase.getPurchaseToken(), consumed);
        waitFor("the coins hub", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(600, u.coins);
        assertEquals(MyCoinsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shows(a, a.getString(R.string.top_up_payment_successful)));
        letSnackbarClose();

        a.onConsumeFinished(purchase.getProducts().get(0), purchase.getPurchaseToken(), consumed);
        waitFor("the refused repeat", () -> shows(a, a.getString(R.string.top_up_payment_failed, "")));
        assertEquals(600, u.coins);
    }

    @Test
    public void historyPagesTheEarnedEntriesListsTheSpentOnesApartAndShowsAPaymentsDetail() throws Exception {
        User u = signIn();
        for (int i = 0; i < 21; i++) {
            browse(SERVER.url() + "/payment/pay?id=" + u.id + "&method=XENDIT&product=coins_100");
        }
        CoinHistoryActivity a = Robolectric.buildActivity(CoinHistoryActivity.class).setup().visible().get();
        RecyclerView earned = null;
        RecyclerView spent = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView().findViewById(R.id.rv_coins);
            if ("add".equals(f.getArguments().getString("type"))) {
                earned = list;
            } else {
                spent = list;
            }
        }
        RecyclerView e = earned;
        waitFor("the first page", () -> e.getAdapter().getItemCount() == 20);
        e.scrollToPosition(19);
        waitFor("the second page", () -> e.getAdapter().getItemCount() == 21);
        assertEquals(0, spent.getAdapter().getItemCount());

        e.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(e.getLayoutManager().findViewByPosition(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        CoinHistoryDetailActivity d = Robolectric.buildActivity(CoinHistoryDetailActivity.class, detail).setup().visible().get();
        waitFor("the payment's detail", () -> d.findViewById(R.id.ll_payment).getVisibility() == View.VISIBLE
                && ((TextView) d.findViewById(R.id.tv_payment_status)).length() > 0);
        assertEquals("SUCCESS", ((TextView) d.findViewById(R.id.tv_payment_status)).getText().toString());
        assertEquals("XENDIT", ((TextView) d.findViewById(R.id.tv_payment_method)).getText().toString());
        assertEquals("Price: 15.000", ((TextView) d.findViewById(R.id.tv_prices)).getText().toString());
    }

    @Test
    public void aFailedPaymentIsListedInTheHistory() throws Exception {
        User u = signIn();
        browse(SERVER.url() + "/payment/pay?id=" + u.id + "&method=XENDIT&product=coins_100");
        u.coinHistory.get(0).put("status", "FAILED");
        CoinHistoryActivity a = Robolectric.buildActivity(CoinHistoryActivity.class).setup().visible().get();
        waitFor("the failed payment", () -> shows(a, "FAILED"));
    }

    @Test
    public void voucherPageLoadsSignedAndShowsTheUnstableViewOnHttpErrors() {
        User u = signIn();
        String url = SERVER.url() + "/vouchers?id=" + u.id + "&deviceid=d";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemVoucherActivity.class).putExtra("webUrl", url);
        RedeemVoucherActivity a = Robolectric.buildActivity(RedeemVoucherActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(String.valueOf(u.id), shadowOf(web).getLastAdditionalHttpHeaders().get("X-WAWA-ID"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));

        shadowOf(web).getWebViewClient().onReceivedHttpError(web, null, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_network_unstable).getVisibility());
    }
}
