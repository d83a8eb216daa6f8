/*
 * A static check for empty text that accepts any CharSequence; the private constructor keeps the
 * class from being instantiated.
 */
package com.app.common.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
