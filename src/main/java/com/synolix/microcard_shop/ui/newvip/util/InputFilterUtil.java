/*
 * Supplies Android InputFilter implementations that vet each edit to a text field before the edit
 * is applied. Each filter gets the inserted text source[start,end) and the span dest[dstart,dend)
 * it replaces. Returning null keeps the edit as typed, returning a string inserts that string
 * instead, and returning "" drops the insertion. Several filters first rebuild the text the field
 * would hold after the edit and test it against an anchored pattern. The character filters instead
 * strip disallowed characters from the inserted text alone. Filters keep only their own settings,
 * so several can be stacked on one field.
 */
package com.synolix.microcard_shop.ui.newvip.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterUtil {

    /**
     * 数字的输入过滤器
     */
    public static InputFilter createNumberInputFilter() {
        // Accepts an edit only if the resulting text is an optionally negative decimal. Incomplete
        // forms such as "", "-", "." and "12." are allowed, so a number can be typed one character
        // at a time.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 模拟输入后的文本
                String newText = dest.toString().substring(0, dstart) + source.toString() + dest.toString().substring(dend);
                // 判断文本是否符合数字格式
                String regex = "^-?\\d*(\\.\\d*)?$";
                // Example: with dest "3.5", typing "." at the end gives "3.5.", which fails the
                // pattern, so the dot is dropped.
                if (newText.matches(regex)) {
                    return null; // 符合数字格式，允许输入
                }
                return ""; // 不符合数字格式，禁止输入
            }
        };
    }

    /**
     * Caps the field at maxLength characters. An insertion that is too long is cut to the room
     * that remains rather than rejected whole.
     */
    public static class CustomLengthInputFilter implements InputFilter {
        private final int maxLength;

        public CustomLengthInputFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int destLength = dest.length();
            int sourceLength = end - start;
            // Room left is maxLength minus the text that survives the edit, because the replaced
            // span dest[dstart,dend) does not count. Example: maxLength 5 and dest "abc", with
            // "xyz" pasted at the end, gives room 2, so "xy" is inserted.
            int newLength = maxLength - (destLength - (dend - dstart));

            if (newLength <= 0) {
                return "";
            }

            if (newLength >= sourceLength) {
                return null;
            }

            return source.subSequence(start, start + newLength);
        }
    }


    /**
     * Money entry. Accepts a non-negative amount with no leading zero, at most 2 decimals unless
     * setDecimalLength changes that, and no more than maxValue.
     */
    public static class NonNegativeDoubleInputFilter implements InputFilter {
        private static final Pattern SOURCE_PATTERN = Pattern.compile("[^0-9.]");//排除非法字符
        private static final String FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";//0或者非0开头，小数位数
        private Pattern mPattern = Pattern.compile(String.format(FORMAT, "2"));
        private double maxValue = 999999.99; // 最大金额

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions arrive with an empty source and are accepted without checking the text
            // they leave.
            if (source.toString().isEmpty()) {
                return null;
            }
            Matcher mSourceMatcher = SOURCE_PATTERN.matcher(source);
            // Any character other than a digit or '.' rejects the whole insertion rather than
            // being stripped, so pasting "1,5" inserts nothing.
            if (mSourceMatcher.find()) {
                return "";
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(dest);
            ssb.replace(dstart, dend, source, start, end);
            // The pattern is anchored with ^ and $, so find() succeeds only when the entire result
            // fits. With 2 decimals, "0.12" and "12." pass, while "012" and "1.234" fail.
            Matcher matcher = mPattern.matcher(ssb);
            if (matcher.find()) {
                String result = matcher.group();
                // 检查输入的金额是否超过最大值
                double inputValue = Double.parseDouble(result);
                // Example: "999999.99" passes, but "1000000" is refused even though it fits the
                // pattern.
                if (inputValue > maxValue) {
                    return "";
                }
                return source;
            }
            return "";
        }

        public void setDecimalLength(int length) {
            // %s writes the int as its digits, so 3 permits up to three decimals. 0 permits a
            // trailing dot but no digit after it.
            mPattern = Pattern.compile(String.format(FORMAT, length));
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }
    }

    /**
     * Same checks as NonNegativeDoubleInputFilter, but the default cap is 999999, so "999999.5" is
     * refused and "999998.99" passes.
     */
    public static class NonNegativeDoubleInputFilter2 implements InputFilter {
        private static final Pattern SOURCE_PATTERN = Pattern.compile("[^0-9.]");//排除非法字符
        private static final String FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";//0或者非0开头，小数位数
        private Pattern mPattern = Pattern.compile(String.format(FORMAT, "2"));
        private double maxValue = 999999; // 最大金额

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().isEmpty()) {
                return null;
            }
            Matcher mSourceMatcher = SOURCE_PATTERN.matcher(source);
            if (mSourceMatcher.find()) {
                return "";
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(dest);
            ssb.replace(dstart, dend, source, start, end);
            Matcher matcher = mPattern.matcher(ssb);
            if (matcher.find()) {
                String result = matcher.group();
                // 检查输入的金额是否超过最大值
                double inputValue = Double.parseDouble(result);
                if (inputValue > maxValue) {
                    return "";
                }
                return source;
            }
            return "";
        }

        public void setDecimalLength(int length) {
            mPattern = Pattern.compile(String.format(FORMAT, length));
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }
    }

    /**
     * Keeps only the ASCII digits of the insertion and always returns a new string, so "a1b2" is
     * inserted as "12". The existing text is never checked.
     */
    public static class OnlyNumberInputFilter implements InputFilter {
        private static final Pattern ALLOWED_CHAR_PATTERN = Pattern.compile("[0-9]*");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                Matcher inputMatcher = ALLOWED_CHAR_PATTERN.matcher(String.valueOf(source.charAt(i)));
                if (!(inputMatcher.matches())) {
                    continue;
                }
                builder.append(source.charAt(i));
            }
            return builder.toString();
        }
    }

    /**
     * Keeps the field a plain non-negative integer without leading zeros: the text after the edit
     * must be "0" or start with 1-9.
     */
    public static class ZeroFirstDigitInputFilter implements InputFilter{
        private static final Pattern ALLOWED_CHAR_PATTERN = Pattern.compile("[1-9][0-9]*|0");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            StringBuilder sb = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start,end).toString());
            Matcher matcher = ALLOWED_CHAR_PATTERN.matcher(sb);
            // Example: dest "0" with "5" typed gives "05", which fails, so nothing is inserted. An
            // empty result also fails, but for a deletion the returned "" still removes the text.
            if (!matcher.matches()){
                return builder.toString();
            }
            // A single digit always matches one branch of the pattern, and the whole-text check
            // has already ruled out anything else, so this loop keeps every inserted digit.
            for (int k = start; k < end; k++) {
                Matcher inputMatcher = ALLOWED_CHAR_PATTERN.matcher(String.valueOf(source.charAt(k)));
                if (!(inputMatcher.matches())) {
                    continue;
                }
                builder.append(source.charAt(k));
            }
            return builder.toString();
        }
    }

    /**
     * 地址输入过滤器，仅允许中文、字母、数字以及指定的标点符号（-  .）
     */
    public static class PositionAddInputFilter implements InputFilter {

        private static final Pattern ALLOWED_CHAR_PATTERN = Pattern.compile("[a-zA-Z0-9\\-\\.\\u4e00-\\u9fff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                // Checked one character at a time, so "A区 1-2" is inserted as "A区1-2", with the
                // space removed.
                Matcher inputMatcher = ALLOWED_CHAR_PATTERN.matcher(String.valueOf(source.charAt(i)));
                if (!(inputMatcher.matches())) {
                    continue;
                }
                builder.append(source.charAt(i));
            }
            return builder.toString();
        }

    }

    public static class NoEnterInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // Character.CONTROL covers newline, carriage return and tab. One such character
                // anywhere rejects the whole insertion, so pasted multi-line text inserts nothing
                // rather than being joined.
                if (Character.getType(source.charAt(i)) == Character.CONTROL) {
                    return "";
                }
            }
            return null;
        }
    }

    public static class LanguageInputFilter implements InputFilter {
        private static final Pattern ALLOWED_PATTERN = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FA5]*$");

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            StringBuilder filteredText = new StringBuilder();
            for (int i = start; i < end; i++) {
                char charToCheck = source.charAt(i);
                if (isAllowed(charToCheck)) {
                    filteredText.append(charToCheck);
                }
            }
            // Returning null when nothing was removed keeps the original source with its spans,
            // instead of a plain copy. "ab!c" becomes "abc".
            boolean needsReplacement = filteredText.length() != end - start;
            return needsReplacement ? filteredText.toString() : null;
        }

        private boolean isAllowed(char c) {
            return ALLOWED_PATTERN.matcher(String.valueOf(c)).matches();
        }
    }

    public static class PercentageInputFilter implements InputFilter {
        /**
         * Allows up to three integer digits and, after a dot, up to two decimals. A form with a
         * dot and no decimals, such as "12.", also matches.
         */
        private static final Pattern PERCENTAGE_PATTERN =
                Pattern.compile("^(\\d{0,3}|\\d{0,3}\\.\\d{0,2})$");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());

            String newInput = builder.toString();

            // An empty field or a lone dot is allowed as an intermediate state, even though
            // neither is a number.
            if (newInput.isEmpty() || newInput.equals(".")) {
                return null;
            }

            if (!PERCENTAGE_PATTERN.matcher(newInput).matches()) {
                return "";
            }

            try {
                double value = Double.parseDouble(newInput);
                // The pattern admits 101 to 999, so the value is checked as well. "100" and
                // "100.00" pass, while "100.5" and "101" fail.
                if (value > 100) {
                    return "";
                }
            } catch (NumberFormatException e) {
                return "";
            }
            return null;
        }
    }

    /**
     * Limits how many digits may follow the first '.' or ',' and blocks a separator at the start.
     * It judges by the existing text and where the edit lands, not by the result.
     */
    public static class DecimalDigitsInputFilter implements InputFilter {
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int dotPosition = -1;
            int len = dest.length();
            boolean hasFirstCharacter = false;
            // The scan stops at the first separator, so hasFirstCharacter only reflects a '+' or
            // '-' found before it.
            for (int i = 0; i < len; i++) {
                char c = dest.charAt(i);
                if (c == '+' || c == '-') {
                    hasFirstCharacter = true;
                }
                if (c == '.' || c == ',') {
                    dotPosition = i;
                    break;
                }
            }
            // A dot typed at position 0, or right after a sign at position 1, is refused so the
            // number never starts with a separator.
            if (source.equals(".") && dstart == 0 && dend == 0) {
                return "";
            }
            if (hasFirstCharacter && source.equals(".") && dstart == 1 && dend == 1) {
                return "";
            }
            if (dotPosition >= 0) {
                if (source.equals(".") || source.equals(",")) {
                    return "";
                }

                // An edit ending at or before the separator changes only the integer part, so it
                // is allowed.
                if (dend <= dotPosition) {
                    return null;
                }
                // len - dotPosition counts the separator plus the existing decimals. With
                // decimalDigits 2, "3.1" gives 2, so a digit may be added, while "3.14" gives 3,
                // so further input after the dot is refused.
                if (len - dotPosition > decimalDigits) {
                    return "";
                }
            }

            return null;
        }
    }

}
