package com.synolix.microcard_shop.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of money fields: digits and one decimal point, at most {@code digits} places
 * after it (2 unless set; 0 allows whole numbers only). A leading point becomes "0.".
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String insert = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (digits == 0 ? !result.matches("\\d*") : !result.matches("\\d*\\.?\\d*")) {
            return "";
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return "";
        }
        if (dot == 0 && dstart == 0 && insert.startsWith(".")) {
            return "0" + insert;
        }
        return null;
    }
}
