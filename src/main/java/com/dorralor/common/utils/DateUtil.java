package com.dorralor.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of a time in milliseconds: yyyy-MM-dd and yyyy-MM as the server takes them, and the
 * Chinese forms (yyyy年MM月dd日, yyyy年MM月).
 */
public class DateUtil {

    /** yyyy-MM-dd */
    public static String format3(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String format12(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM */
    public static String formatYM(long time) {
        return format("yyyy-MM", time);
    }

    /** yyyy年MM月dd日 */
    public static String formatChinese(long time) {
        return format("yyyy年MM月dd日", time);
    }

    /** yyyy年MM月 */
    public static String formatChineseYM(long time) {
        return format("yyyy年MM月", time);
    }

    /**
     * A date text (yyyy-MM-dd or yyyy年MM月dd日, a time after it allowed) as yyyy-MM-dd; "" for
     * none, the text itself when it is neither.
     */
    public static String convertToYMD(String date) {
        if (date == null || date.trim().isEmpty()) {
            return "";
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy年MM月dd日"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.getDefault());
            in.setLenient(false);
            try {
                return format3(in.parse(date.trim()).getTime());
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return date;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
