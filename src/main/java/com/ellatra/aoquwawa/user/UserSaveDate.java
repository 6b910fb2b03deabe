package com.ellatra.aoquwawa.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in user's values (account, ids, balances, profile, cached addresses) and the
 * game settings in SharedPreferences. Missing text values read as "".
 */
public class UserSaveDate {
    private static final String USER_FILE = "user_save_date";
    private static final String GAME_FILE = "user_game_setting";
    private static final String KEY_ADDRESSES = "addresses";

    private static UserSaveDate saveDate;

    private List<Address> addresses;

    public static synchronized UserSaveDate getSaveDate() {
        if (saveDate == null) {
            saveDate = new UserSaveDate();
        }
        return saveDate;
    }

    private static SharedPreferences user() {
        return MyApplication.getContext().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences game() {
        return MyApplication.getContext().getSharedPreferences(GAME_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Forgets every user value and cached address; game settings stay.
     */
    public static void clear(Context context) {
        context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE).edit().clear().apply();
        if (saveDate != null) {
            saveDate.addresses = null;
        }
    }

    public String getDate(String key) {
        return user().getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public void setDate(String key, String value) {
        user().edit().putString(key, value).apply();
    }

    public void setDate(String key, int value) {
        setDate(key, String.valueOf(value));
    }

    public String getString(String key) {
        return getDate(key);
    }

    public void putString(String key, String value) {
        setDate(key, value);
    }

    public boolean getBoolean(String key) {
        return user().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        user().edit().putBoolean(key, value).apply();
    }

    /**
     * The same list instance is handed back until it is replaced, so positions found in it stay
     * valid; after a restart it is read back from the stored copy.
     */
    public List<Address> getAddresses() {
        if (addresses == null) {
            String json = user().getString(KEY_ADDRESSES, "");
            addresses = TextUtils.isEmpty(json) ? new ArrayList<>()
                    : new Gson().fromJson(json, new TypeToken<List<Address>>() {
            }.getType());
        }
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        user().edit().putString(KEY_ADDRESSES, addresses == null ? null : new Gson().toJson(addresses)).apply();
    }

    public boolean getGameSetting(String key) {
        return game().getBoolean(key, false);
    }

    public void setGameSetting(String key, boolean value) {
        game().edit().putBoolean(key, value).apply();
    }

    public void setGameInt(String key, int value) {
        game().edit().putInt(key, value).apply();
    }

    /**
     * The tutorial of a machine stays hidden while its photo list is the one the user dismissed.
     */
    public boolean getNotShowGameTutorial(int macId, String virtualMacNo, String tutorialPhotoUrls) {
        return tutorialPhotoUrls.equals(game().getString("notShowGameTutorial_" + macId + "_" + virtualMacNo, null));
    }

    public void setNotShowGameTutorial(int macId, String virtualMacNo, String tutorialPhotoUrls, boolean notShow) {
        game().edit().putString("notShowGameTutorial_" + macId + "_" + virtualMacNo, notShow ? tutorialPhotoUrls : null).apply();
    }

    /**
     * The day ("MM-dd-yyyy") the user asked not to see the non-exchangeable prize notice of this
     * machine and good again; "" if never.
     */
    public String getNotShowNoneExchangeablePrizesDate(String virtualMacNo, String goodId) {
        return game().getString("notShowNoneExchangeablePrizes_" + virtualMacNo + "_" + goodId, "");
    }

    public void setNotShowNoneExchangeablePrizesDate(String virtualMacNo, String goodId, String date) {
        game().edit().putString("notShowNoneExchangeablePrizes_" + virtualMacNo + "_" + goodId, date).apply();
    }

    public String getNotShowRandomPrizeDate(String virtualMacNo, String goodId) {
        return game().getString("notShowRandomPrize_" + virtualMacNo + "_" + goodId, "");
    }

    public void setNotShowRandomPrizeDate(String virtualMacNo, String goodId, String date) {
        game().edit().putString("notShowRandomPrize_" + virtualMacNo + "_" + goodId, date).apply();
    }
}
