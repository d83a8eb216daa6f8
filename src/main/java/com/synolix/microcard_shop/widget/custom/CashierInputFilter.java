/*
 * Checks the text as it would stand after the edit, rebuilt from the kept prefix, the inserted
 * slice and the kept suffix. Returning null accepts the edit, "" drops the inserted characters,
 * and any other string replaces them. Checks run in order: pattern, decimal count, leading zero,
 * leading point, maximum.
 */
package com.synolix.microcard_shop.widget.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of amounts typed at the counter: digits with at most two decimals, no leading
 * zeros ("05"), at most {@link #MAX_VALUE}. A leading point becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    public static final double MAX_VALUE = 9999999.99;

    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String insert = source.subSequence(start, end).toString();
        // Example: dest "12.3" with the cursor at the end plus insert "4" gives "12.34", which is
        // accepted. A further "5" would make three decimals and is dropped.
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        // Clearing the field is allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*\\.?\\d*")) {
            return "";
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > POINTER_LENGTH) {
            return "";
        }
        String whole = dot >= 0 ? result.substring(0, dot) : result;
        // "05" is dropped; "0" and "0.5" pass.
        if (whole.length() > 1 && whole.startsWith("0")) {
            return "";
        }
        if (dot == 0) {
            // Typing ".5" into an empty field gives "0.5". An insertion that leaves a leading
            // point anywhere else is dropped.
            return dstart == 0 && insert.startsWith(".") ? "0" + insert : "";
        }
        // "9999999.99" passes; "10000000" parses to 1e7 and is dropped.
        if (Double.parseDouble(result) > MAX_VALUE) {
            return "";
        }
        return null;
    }
}
