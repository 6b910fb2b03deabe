package appUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * type 0 gives date and time, any other type the date only; without a date the raw text is
     * given back.
     */
    public static String getDateFormat(Date date, String raw, int type) {
        if (date == null) {
            return raw;
        }
        String pattern = type == 0 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Epoch milliseconds as text to "yyyy-MM-dd HH:mm"; text that is no number is given back as
     * it is.
     */
    public static String getMinutes(String time) {
        try {
            return getDateFormat(new Date(Long.parseLong(time)), time, 0);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * Null when the text is null or does not match the pattern; utc reads it as UTC time.
     */
    public static Date parseDate(String text, boolean utc, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
