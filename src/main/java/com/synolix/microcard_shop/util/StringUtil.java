package com.synolix.microcard_shop.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers of the app screens.
 */
public class StringUtil {

    /** Null, empty, or only whitespace. */
    public static boolean isTrimBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Whole number of digits only, e.g. "30". */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }

    /** Drops every space, also those inside the text: "张 三 " gives "张三". */
    public static String trimInnerSpaceStr(String str) {
        if (str == null) {
            return null;
        }
        return str.replaceAll("\\s", "");
    }

    public static boolean containsEmoji(String source) {
        return CommonUtils.containsEmoji(source);
    }

    /** The yuan part of an amount rounded to fen: "1234.567" gives "1234". */
    public static String getFormatMoney(String money) {
        String plain = toFen(money);
        return plain.substring(0, plain.indexOf('.'));
    }

    /** The fen part with its point: "1234.5" gives ".50". */
    public static String getFenliOfMoney(String money) {
        String plain = toFen(money);
        return plain.substring(plain.indexOf('.'));
    }

    private static String toFen(String money) {
        return new BigDecimal(money.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
