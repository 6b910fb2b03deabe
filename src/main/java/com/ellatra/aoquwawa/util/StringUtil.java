package com.ellatra.aoquwawa.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static String removeSpace(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }

    /**
     * Epoch milliseconds as text to "yyyy-MM-dd HH:mm"; other text is given back as it is.
     */
    public static String dateFormat(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Epoch milliseconds as text to "dd/MM/yyyy HH:mm"; other text is given back as it is.
     */
    public static String formatDateFromLongString(String millis) {
        return formatMillis(millis, "dd/MM/yyyy HH:mm");
    }

    /**
     * Rewrites a date from one pattern to another; text that does not match is given back.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 6 to 15 digits, spaces aside.
     */
    public static boolean isPhoneValid(String phone) {
        return phone != null && removeSpace(phone).matches("\\d{6,15}");
    }

    private static String formatMillis(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
