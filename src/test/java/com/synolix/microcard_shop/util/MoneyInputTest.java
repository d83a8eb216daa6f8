package com.synolix.microcard_shop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import com.synolix.microcard_shop.widget.custom.CashierInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of the money fields at the counter: what may be typed, and how amounts are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoneyInputTest {

    /** The text after typing {@code typed} at the end of {@code before}. */
    private static String type(InputFilter filter, String before, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(before);
        CharSequence out = filter.filter(typed, 0, typed.length(), dest, dest.length(), dest.length());
        return before + (out == null ? typed : out);
    }

    @Test
    public void moneyFieldsTakeTwoDecimalsAndCountFieldsNone() {
        MoneyValueFilter money = new MoneyValueFilter();
        assertEquals("12.34", type(money, "12.3", "4"));
        assertEquals("12.34", type(money, "12.34", "5"));
        assertEquals("12.3", type(money, "12.3", "."));
        assertEquals("0.", type(money, "", "."));
        assertEquals("12", type(money, "12", "a"));

        MoneyValueFilter count = new MoneyValueFilter().setDigits(0);
        assertEquals("12", type(count, "12", "."));
        assertEquals("123", type(count, "12", "3"));
    }

    @Test
    public void cashierFilterRefusesLeadingZerosAndHugeAmounts() {
        CashierInputFilter cashier = new CashierInputFilter();
        assertEquals("0", type(cashier, "0", "5"));
        assertEquals("0.5", type(cashier, "0.", "5"));
        assertEquals("9.99", type(cashier, "9.99", "9"));
        assertEquals("9999999", type(cashier, "9999999", "9"));
    }

    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        assertEquals("1200.50", CommonUtils.moneyDecimal(1200.5));
        assertEquals("0.13", CommonUtils.moneyDecimal("0.125"));
        assertEquals("", CommonUtils.moneyDecimal(""));
        assertEquals("1234", StringUtil.getFormatMoney("1,234.5"));
        assertEquals(".50", StringUtil.getFenliOfMoney("1,234.5"));
    }

    @Test
    public void smsNoticeOnlyWhenTheBalanceCannotPay() {
        assertTrue(CommonUtils.checkSmsValid(0 - 1));
        assertFalse(CommonUtils.checkSmsValid(5 - 1));
    }
}
