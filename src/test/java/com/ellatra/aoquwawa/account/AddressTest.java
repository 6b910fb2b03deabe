package com.ellatra.aoquwawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.address.AddAddressActivity;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.UserInfoUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.User;

public class AddressTest extends AccountTest {

    private static JsonArray addresses(User u) {
        return JsonParser.parseString(call("get_address/", "account", u.account)).getAsJsonObject().getAsJsonArray("data");
    }

    private static void addAddress(User u, String name) {
        call("add_address_inni/", "account", u.account, "name", name, "tel", "62 81298765432", "address", "Jl. Melati 5",
                "district", "Tebet", "city", "Jakarta Selatan", "province", "DKI Jakarta", "postal", "12810", "addrid", "");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens a picker and chooses one of the places it lists. */
    private static void pick(Activity a, int field, String place) {
        tapOn(a.findViewById(field));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        waitFor(place + " listed", () -> shows(list, place));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.item_tv_title);
            if (place.contentEquals(row.getText())) {
                click(row);
            }
        }
        assertTrue(shows(a.findViewById(field), place));
    }

    /** Opens the add form from the list, as its Add button does, and waits for the account's country on it. */
    private static AddAddressActivity openAddForm(AddressListActivity list, String country) {
        click(list.findViewById(R.id.btn_add));
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor("country", () -> shows(a.findViewById(R.id.tv_country), country));
        return a;
    }

    /** The fields every address has. */
    private static void typeContact(Activity a, String name, String phone, String postal, String detail) {
        type(a, R.id.et_name, name);
        type(a, R.id.et_phone_number, phone);
        type(a, R.id.et_postal_code, postal);
        type(a, R.id.et_detailed_address, detail);
    }

    /** Sends the form and waits until it closes. */
    private static void submit(AddAddressActivity a) {
        click(a.findViewById(R.id.btn_submit));
        waitFor("saved", () -> a.isFinishing());
    }

    @Test
    public void addressListSetsTheDefaultAndDeletes() {
        User u = login();
        addAddress(u, "Budi");
        addAddress(u, "Sari");
        AddressListActivity a = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_address_list);
        waitFor("addresses", () -> rows.getChildCount() == 2);
        tap(rows.getChildAt(1).findViewById(R.id.cb_check_default));
        waitFor("new default", () -> addresses(u).get(1).getAsJsonObject().get("state").getAsInt() == 1);
        waitFor("default shown", () -> shows(rows.getChildAt(1), a.getString(R.string.address_default)));
        tap(rows.getChildAt(1).findViewById(R.id.btn_delete));
        waitShown(a.getString(R.string.address_delete_success));
        JsonArray left = addresses(u);
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getAsJsonObject().get("state").getAsInt());
        waitFor("one row", () -> rows.getChildCount() == 1 && shows(rows, "Budi") && shows(rows, a.getString(R.string.address_default)));
    }

    @Test
    public void addAnIndonesianAddressWithThePickersAndAnotherWithTypedPlaces() {
        User u = login();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AddAddressActivity a = openAddForm(list, "Indonesia");
        assertTrue(shows(a.findViewById(R.id.et_country_code), "62"));
        typeContact(a, "Budi Santoso", "81298765432", "12810", "Jl. Melati 5");
        pick(a, R.id.tv_province, "DKI Jakarta");
        pick(a, R.id.tv_city, "Jakarta Selatan");
        pick(a, R.id.tv_district, "Tebet");
        submit(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject saved = addresses(u).get(0).getAsJsonObject();
        assertEquals("Budi Santoso|62 81298765432|DKI Jakarta|Jakarta Selatan|Tebet|112|12810", saved.get("name").getAsString() + "|"
                + saved.get("tel").getAsString() + "|" + saved.get("province").getAsString() + "|" + saved.get("city").getAsString()
                + "|" + saved.get("district").getAsString() + "|" + saved.get("subdistrictId").getAsString() + "|"
                + saved.get("postal").getAsString());
        shadowOf(list).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), null);
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitFor("list reloaded", () -> shows(rows, "Budi Santoso"));

        // a +63 account: the app stores the country the server gives it, and the form takes typed places
        u.countryCode = "63";
        UserInfoUtil.getUserinfo(list, list);
        waitFor("country stored", () -> "63".equals(UserSaveDate.getSaveDate().getDate("countryCode")));
        AddAddressActivity p = openAddForm(list, "Philippines");
        typeContact(p, "Maria Cruz", "9171234567", "1000", "12 Rizal St.");
        type(p, R.id.et_province, "Metro Manila");
        type(p, R.id.et_city, "Manila");
        type(p, R.id.et_district, "Ermita");
        submit(p);
        shadowOf(list).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), null);
        waitFor("listed", () -> shows(rows, "Maria Cruz"));
    }

    @Test
    public void eachAddressFieldIsCheckedBeforeSending() {
        User u = login();
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        waitFor("country", () -> shows(a.findViewById(R.id.tv_country), "Indonesia"));
        String[][] steps = {
                {"", "", "", "", "You have not filled in the Name field"},
                {"Budi", "812abc", "", "", a.getString(R.string.phone_number_invalid)},
                {"Budi", "81298765432", "", "12810", "You have not filled in the detail address field"},
                {"Budi", "81298765432", "Jl. \"Melati\"", "", "You have not filled in the postal code field"},
                {"Budi", "81298765432", "Jl. \"Melati\"", "12810", "In Detail doesn't permitted contain \""},
                {"Budi", "81298765432", "Jl. Melati", "12810", a.getString(R.string.address_not_choose_province_yet)}};
        for (String[] step : steps) {
            typeContact(a, step[0], step[1], step[3], step[2]);
            click(a.findViewById(R.id.btn_submit));
            waitShown(step[4]);
        }
        tapOn(a.findViewById(R.id.tv_city));
        waitShown(a.getString(R.string.address_required_province));
        assertEquals(0, addresses(u).size());
    }

    @Test
    public void changeAnAddressFromTheList() {
        User u = login();
        addAddress(u, "Budi");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitFor("address", () -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.btn_change));
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(shows(a.findViewById(R.id.et_name), "Budi") && shows(a.findViewById(R.id.et_phone_number), "81298765432")
                && shows(a.findViewById(R.id.tv_district), "Tebet"));
        type(a, R.id.et_name, "Budi Santoso");
        submit(a);
        JsonArray saved = addresses(u);
        assertEquals(1, saved.size());
        assertEquals("Budi Santoso", saved.get(0).getAsJsonObject().get("name").getAsString());
    }
}
