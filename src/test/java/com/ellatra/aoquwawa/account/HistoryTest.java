package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.myorder.OrderHistoryActivity;
import com.ellatra.aoquwawa.ui.myorder.OrderHistoryDetailActivity;
import com.ellatra.aoquwawa.ui.myplayhistory.GamePlayHistoryActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.User;

public class HistoryTest extends AccountTest {

    @Test
    public void gamePlayHistoryListsMyRounds() throws Exception {
        User u = login();
        winRound(u);
        GamePlayHistoryActivity a = Robolectric.buildActivity(GamePlayHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_game_play_history);
        waitFor("record", () -> shows(list, "Teddy Bear"));
    }

    @Test
    public void ordersListTheShipmentAndItsDetail() {
        User u = login();
        u.prizes.put(101, 2);
        call("add_address_inni/", "account", u.account, "name", "Budi", "tel", "62 81298765432", "address", "Jl. Melati 5",
                "district", "Tebet", "city", "Jakarta Selatan", "province", "DKI Jakarta", "postal", "12810", "addrid", "");
        String address = JsonParser.parseString(call("get_address/", "account", u.account)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        String order = JsonParser.parseString(call("wawa_to_user_inni", "account", u.account, "addrid", address,
                "good_arr", "[{\"goodid\":\"101\",\"num\":2}]")).getAsJsonObject().get("orderid").getAsString();
        OrderHistoryActivity a = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor("order listed", () -> shows(a.getWindow().getDecorView(), order));
        RecyclerView list = a.findViewById(R.id.rv_order_history);
        tap(list.getChildAt(0).findViewById(R.id.ll_content));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderHistoryDetailActivity d = Robolectric.buildActivity(OrderHistoryDetailActivity.class, detail).setup().get();
        assertTrue(shows(d.findViewById(R.id.tv_order_id), order));
        assertTrue(shows(d.findViewById(R.id.tv_shipping_fee), "60"));
        assertTrue(shows(d.findViewById(R.id.tv_shipping_address), "Jl. Melati 5, Tebet, Jakarta Selatan, DKI Jakarta 12810"));
        assertTrue(shows(d.findViewById(R.id.tv_status), d.getString(R.string.packing)));
    }
}
