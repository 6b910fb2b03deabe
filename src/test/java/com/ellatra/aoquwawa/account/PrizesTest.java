package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingAddressMissingBinding;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingInsufficientCoinBinding;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;
import com.ellatra.aoquwawa.ui.myprize.exchange.ExchangeActivity;
import com.ellatra.aoquwawa.ui.myprize.exchange.dialog.ExchangeSuccessDialog;
import com.ellatra.aoquwawa.ui.myprize.shipping.ShippingActivity;
import com.ellatra.aoquwawa.ui.myprize.shipping.dialog.ShippingSuccessDialog;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.EmailActivity;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.EmailVerifiedActivity;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.VerifyYourEmailActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

public class PrizesTest extends AccountTest {

    /** Opens My prizes, ticks the first prize and presses Exchange or Ship; returns the screen it starts. */
    private static Intent pick(int button) {
        MyPrizeActivity a = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_my_prizes);
        waitFor("prize list", () -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.cb_select));
        tapOn(a.findViewById(button));
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen that this one starts next. */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void press(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(id));
    }

    @Test
    public void myPrizesListsThePrizesHeldAndNeedsOneTicked() {
        User u = login();
        u.prizes.put(101, 2);
        u.prizes.put(111, 1);
        MyPrizeActivity a = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_my_prizes);
        waitFor("prize list", () -> list.getChildCount() == 2);
        assertTrue(shows(list, "Teddy Bear") && shows(list, "Panda Pillow"));
        View teddy = shows(list.getChildAt(0), "Teddy Bear") ? list.getChildAt(0) : list.getChildAt(1);
        tapOn(teddy.findViewById(R.id.btn_add));
        assertTrue(shows(teddy.findViewById(R.id.et_selected_quantity), "2"));
        tapOn(teddy.findViewById(R.id.btn_subtract));
        assertTrue(shows(teddy.findViewById(R.id.et_selected_quantity), "1"));
        tapOn(a.findViewById(R.id.btn_ship));
        waitShown(a.getString(R.string.prizes_please_select));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exchangeTurnsPrizesIntoTickets() {
        User u = login();
        u.prizes.put(101, 2);
        u.verifyEmail = 1;
        UserSaveDate.getSaveDate().setDate("isVerifyEmail", "1");
        ExchangeActivity a = open(ExchangeActivity.class, pick(R.id.btn_exchange));
        assertTrue(shows(a.findViewById(R.id.tv_exchangeable_ticket), "30"));
        click(a.findViewById(R.id.btn_exchange));
        press(R.id.btn_ok);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof ExchangeSuccessDialog);
        assertEquals(30, u.tickets);
        assertEquals(1, (int) u.prizes.get(101));
        press(R.id.btn_ok);
        assertEquals(MyPrizeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnverifiedEmailIsVerifiedBeforeTheExchange() {
        User u = login();
        u.prizes.put(101, 1);
        // an account without an e-mail has none pending: the app asks for one
        u.email = "";
        UserSaveDate.getSaveDate().setDate("email", "");
        ExchangeActivity a = open(ExchangeActivity.class, pick(R.id.btn_exchange));
        click(a.findViewById(R.id.btn_exchange));
        press(R.id.item_iv_verify);
        EmailActivity email = open(EmailActivity.class, shadowOf(a).getNextStartedActivity());
        EditText field = email.findViewById(R.id.edt_email);
        for (String[] check : new String[][]{{"", "Email field is empty"}, {"new@mail", "Invalid email address"}}) {
            field.setText(check[0]);
            click(email.findViewById(R.id.btn_send_verify_email));
            waitShown(check[1]);
        }
        assertEquals("", u.pendingEmail);
        field.setText("new@example.com");
        click(email.findViewById(R.id.btn_send_verify_email));
        VerifyYourEmailActivity verify = open(VerifyYourEmailActivity.class, next(email));
        // "Change email" goes back to this exchange's e-mail step
        click(verify.findViewById(R.id.tv_change_email));
        email = open(EmailActivity.class, next(verify));
        ((EditText) email.findViewById(R.id.edt_email)).setText("other@example.com");
        click(email.findViewById(R.id.btn_send_verify_email));
        verify = open(VerifyYourEmailActivity.class, next(email));
        EditText code = verify.findViewById(R.id.edt_code);
        code.setText(SERVER.code("other@example.com").substring(0, 3));
        click(verify.findViewById(R.id.btn_send_verify));
        code.setText(SERVER.code("other@example.com"));
        click(verify.findViewById(R.id.btn_send_verify));
        EmailVerifiedActivity done = open(EmailVerifiedActivity.class, next(verify));
        click(done.findViewById(R.id.btn_ok));
        waitFor("exchange", () -> u.tickets == 30);
        assertEquals("other@example.com", u.email);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof ExchangeSuccessDialog);
    }

    /** The binding of the dialog in front, which names its layout. */
    private static Class<?> dialogLayout() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0)).getClass().getSuperclass();
    }

    private static void addAddress(User u) {
        call("add_address_inni/", "account", u.account, "name", "Budi", "tel", "62 81298765432", "address", "Jl. Melati 5",
                "district", "Tebet", "city", "Jakarta Selatan", "province", "DKI Jakarta", "postal", "12810", "addrid", "");
    }

    @Test
    public void shippingChargesTheFeeAndPlacesAnOrder() {
        User u = login();
        u.prizes.put(101, 2);
        u.verifyEmail = 1;
        addAddress(u);
        ShippingActivity a = open(ShippingActivity.class, pick(R.id.btn_ship));
        waitFor("fee", () -> shows(a.findViewById(R.id.tv_shipping_fee), "50"));
        assertTrue(shows(a.findViewById(R.id.tv_address_name), "Budi"));
        // the server refuses what the app let through (the coins went meanwhile): its failure message, no order
        u.coins = 40;
        click(a.findViewById(R.id.btn_checkout));
        press(R.id.btn_ok);
        waitShown("Server error");
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShippingSuccessDialog);
        u.coins = 500;
        click(a.findViewById(R.id.btn_checkout));
        press(R.id.btn_ok);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof ShippingSuccessDialog);
        String order = JsonParser.parseString(call("get_order_list/", "account", u.account, "state", "0")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("ord_id").getAsString();
        assertTrue(shows(ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_id), order));
        assertEquals(450, u.coins);
        assertEquals(1, (int) u.prizes.get(101));
    }

    @Test
    public void checkoutNeedsAnAddressTheFeeInCoinsAndAVerifiedEmail() {
        User u = login();
        u.prizes.put(101, 1);
        ShippingActivity a = open(ShippingActivity.class, pick(R.id.btn_ship));
        waitFor("no address", () -> shows(a.findViewById(R.id.tv_shipping_fee), a.getString(R.string.ellipsis)));
        click(a.findViewById(R.id.btn_checkout));
        assertEquals(DialogPrizesShippingAddressMissingBinding.class, dialogLayout());

        addAddress(u);
        click(a.findViewById(R.id.btn_shipping_address));
        Intent select = shadowOf(a).getNextStartedActivity();
        assertEquals(AddressListActivity.STATE_SELECT, select.getStringExtra(AddressListActivity.KEY_STATE));
        AddressListActivity list = open(AddressListActivity.class, select);
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitFor("addresses", () -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.btn_select));
        shadowOf(a).receiveResult(select, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor("fee", () -> shows(a.findViewById(R.id.tv_shipping_fee), "50"));

        UserSaveDate.getSaveDate().setDate("coins", "49");
        click(a.findViewById(R.id.btn_checkout));
        assertEquals(DialogPrizesShippingInsufficientCoinBinding.class, dialogLayout());
        UserSaveDate.getSaveDate().setDate("coins", "50");
        click(a.findViewById(R.id.btn_checkout));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.item_iv_verify));
        press(R.id.item_iv_verify);
        // the account's own e-mail waits to be confirmed: straight to its code
        Intent verify = shadowOf(a).getNextStartedActivity();
        assertEquals("ship", verify.getStringExtra("action"));
        assertEquals(u.email, verify.getStringExtra("email"));
        assertEquals(VerifyYourEmailActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(500, u.coins);
        assertEquals(1, (int) u.prizes.get(101));
    }
}
