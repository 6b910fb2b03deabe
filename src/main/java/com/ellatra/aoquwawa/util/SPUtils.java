package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellatra.aoquwawa.MyApplication;

/**
 * Small app switches kept as text in their own preferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_utils";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return preferences(MyApplication.getContext()).getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        preferences(MyApplication.getContext()).edit().putString(key, value).apply();
    }

    public static void clear(Context context) {
        preferences(context).edit().clear().apply();
    }
}
