/*
 * Formats the current time in the device's default time zone as a zero-padded year and month.
 */
package com.synolix.microcard_shop.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The current month as "yyyy-MM". */
    public static String getCurrMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
