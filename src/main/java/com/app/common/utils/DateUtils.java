package com.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The date texts the pages send and show: days as yyyy-MM-dd, months as yyyy-MM.
 */
public final class DateUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /** yyyy-MM-dd */
    public static String formatDate(Date date) {
        return format(YMD).format(date);
    }

    /** yyyy-MM */
    public static String formatyyyyMM(Date date) {
        return format(YM).format(date);
    }

    /** A yyyy-MM-dd text as a Calendar; today when the text is not such a date. */
    public static Calendar formatCalendar2(String date) {
        return calendar(date, YMD);
    }

    /** A yyyy-MM text as a Calendar on the 1st of that month; today when it is not such a month. */
    public static Calendar formatCalendar3(String date) {
        return calendar(date, YM);
    }

    /** yyyy-MM-dd to MM-dd; the text itself when it is not such a date. */
    public static String formatYMDtoMD(String date) {
        Date d = parse(date, YMD);
        return d == null ? date : format("MM-dd").format(d);
    }

    /** A server time (yyyy-MM-dd HH:mm[:ss]) as yyyy-MM-dd HH:mm; null for none. */
    public static String format1(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        Date d = parse(time, YMD_HM);
        if (d != null) {
            return format(YMD_HM).format(d);
        }
        d = parse(time, YMD);
        return d == null ? time : format(YMD).format(d);
    }

    /** A server time (yyyy-MM-dd[ HH:mm:ss]) as yyyy-MM-dd; null for none. */
    public static String format3(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        Date d = parse(time, YMD);
        return d == null ? time : format(YMD).format(d);
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        return format;
    }

    /** Parses the leading part of the text; null when it does not start with the pattern. */
    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        Date d = parse(text, pattern);
        if (d != null) {
            calendar.setTime(d);
        }
        return calendar;
    }
}
