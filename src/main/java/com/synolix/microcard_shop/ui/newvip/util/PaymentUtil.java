/*
 * Maps payment type codes, held as numeric strings, to display icons and labels, and formats
 * payment amounts for display. Two static maps are filled once when the class loads. The first
 * maps each payment code to an icon. The second picks a card icon by account item type when the
 * code is "5". The list builders return a fresh, fixed list on every call, and the name lookups
 * scan those lists. The repayment list numbers its options differently, so the same code can yield
 * a different label depending on which lookup is used.
 */
package com.synolix.microcard_shop.ui.newvip.util;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.FWList;
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PaymentUtil {

    /**
     * Read as the key of the last icon entry when the class loads. Changing it afterwards does not
     * alter the map.
     */
    public static int allPaymentSize = 15;

    /**
     * Codes "5" and "10" both map to the default icon; for "5", matchIcon may substitute a card
     * icon.
     */
    private static final Map<String, Integer> paymentTypeIcons = new HashMap<>();

    static {
        paymentTypeIcons.put("1", R.mipmap.ic_payment_type_1);
        paymentTypeIcons.put("2", R.mipmap.ic_payment_type_2);
        paymentTypeIcons.put("3", R.mipmap.ic_payment_type_3);
        paymentTypeIcons.put("4", R.mipmap.ic_payment_type_4);
        paymentTypeIcons.put("5", R.mipmap.ic_payment_type_default);
        paymentTypeIcons.put("6", R.mipmap.ic_payment_type_6);
        paymentTypeIcons.put("7", R.mipmap.ic_payment_type_7);
        paymentTypeIcons.put("8", R.mipmap.ic_payment_type_8);
        paymentTypeIcons.put("9", R.mipmap.ic_payment_type_9);
        paymentTypeIcons.put("10", R.mipmap.ic_payment_type_default);
        paymentTypeIcons.put("11", R.mipmap.ic_payment_type_11);
        paymentTypeIcons.put("12", R.mipmap.ic_point);
        paymentTypeIcons.put("13", R.mipmap.ic_payment_type_13);
        paymentTypeIcons.put("14", R.mipmap.ic_payment_type_14);
        paymentTypeIcons.put(String.valueOf(allPaymentSize), R.mipmap.ic_payment_type_15);
    }

    /**
     * Keys are account item types. There is no entry for "2", so that type keeps the default icon
     * mapped to code "5".
     */
    private static final Map<String, Integer> acctItemTypeIconsWhenPaymentTypeIsFive = new HashMap<>();

    static {
        acctItemTypeIconsWhenPaymentTypeIsFive.put("0", R.mipmap.ic_ba_card1);
        acctItemTypeIconsWhenPaymentTypeIsFive.put("1", R.mipmap.ic_ba_card2);
        acctItemTypeIconsWhenPaymentTypeIsFive.put("3", R.mipmap.ic_ba_card3);
        acctItemTypeIconsWhenPaymentTypeIsFive.put("4", R.mipmap.ic_ba_card4);
    }

    /**
     * Full list of 15 options, with the member card code "5" first and the points option "12",
     * which getPaymentTypeListData leaves out.
     */
    public static List<PaymentTypeBean> getPaymentTypeListData2() {
        List<PaymentTypeBean> paymentTypeBeanList = new ArrayList<>();
        paymentTypeBeanList.add(new PaymentTypeBean("5", "会员卡", R.mipmap.ic_ba_card1, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("1", "现金", R.mipmap.ic_payment_type_1, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("3", "微信", R.mipmap.ic_payment_type_3, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("2", "支付宝", R.mipmap.ic_payment_type_2, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("13", "抖音", R.mipmap.ic_payment_type_13, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("7", "美团", R.mipmap.ic_payment_type_7, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("8", "口碑", R.mipmap.ic_payment_type_8, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("14", "大众点评", R.mipmap.ic_payment_type_14, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("15", "快手", R.mipmap.ic_payment_type_15, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("12", "积分", R.mipmap.ic_payment_type_12, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("4", "银行卡", R.mipmap.ic_payment_type_4, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("6", "欠款", R.mipmap.ic_payment_type_6, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("11", "免单", R.mipmap.ic_payment_type_11, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("9", "代金券", R.mipmap.ic_payment_type_9, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("10", "其他", R.mipmap.ic_payment_type_default, ""));
        return paymentTypeBeanList;
    }

    /**
     * Fourteen options with no "12"; code "5" appears sixth, with a stored-value card label and
     * icon. getNameByType searches this list.
     */
    public static List<PaymentTypeBean> getPaymentTypeListData() {
        List<PaymentTypeBean> paymentTypeBeanList = new ArrayList<>();
        paymentTypeBeanList.add(new PaymentTypeBean("1", "现金", R.mipmap.ic_payment_type_1, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("3", "微信", R.mipmap.ic_payment_type_3, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("2", "支付宝", R.mipmap.ic_payment_type_2, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("13", "抖音", R.mipmap.ic_payment_type_13, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("7", "美团", R.mipmap.ic_payment_type_7, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("5", "储值卡金", R.mipmap.icon_payment_type_user_card, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("8", "口碑", R.mipmap.ic_payment_type_8, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("14", "大众点评", R.mipmap.ic_payment_type_14, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("15", "快手", R.mipmap.ic_payment_type_15, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("4", "银行卡", R.mipmap.ic_payment_type_4, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("6", "欠款", R.mipmap.ic_payment_type_6, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("11", "免单", R.mipmap.ic_payment_type_11, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("9", "代金券", R.mipmap.ic_payment_type_9, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("10", "其他", R.mipmap.ic_payment_type_default, ""));
        return paymentTypeBeanList;
    }

    /**
     * Eleven options under their own numbering, with no "5". The option coded "13" in the lists
     * above is "9" here, and so on. Only getNameByRePaymentType reads this list.
     */
    public static List<PaymentTypeBean> getRePaymentTypeListData() {
        List<PaymentTypeBean> paymentTypeBeanList = new ArrayList<>();
        paymentTypeBeanList.add(new PaymentTypeBean("1", "现金", R.mipmap.ic_payment_type_1, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("3", "微信", R.mipmap.ic_payment_type_3, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("2", "支付宝", R.mipmap.ic_payment_type_2, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("9", "抖音", R.mipmap.ic_payment_type_13, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("6", "美团", R.mipmap.ic_payment_type_7, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("7", "口碑", R.mipmap.ic_payment_type_8, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("10", "大众点评", R.mipmap.ic_payment_type_14, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("11", "快手", R.mipmap.ic_payment_type_15, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("4", "银行卡", R.mipmap.ic_payment_type_4, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("12", "免单", R.mipmap.ic_payment_type_11, ""));
        paymentTypeBeanList.add(new PaymentTypeBean("8", "其他", R.mipmap.ic_payment_type_default, ""));
        return paymentTypeBeanList;
    }

    public static Integer matchIcon(String paymentType, String acctItemType) {
        if (paymentType == null || paymentType.isEmpty()) {
            return null;
        }
        // Returns null for an unknown code. Example: ("5","3") gives ic_ba_card3, while ("5","2")
        // or ("5", null) keeps the default icon mapped to "5".
        Integer iconResId = paymentTypeIcons.get(paymentType);

        if (paymentType.equals("5")) {
            if (acctItemType != null) {
                Integer acctItemTypeIcon = acctItemTypeIconsWhenPaymentTypeIsFive.get(acctItemType);
                if (acctItemTypeIcon != null) {
                    iconResId = acctItemTypeIcon;
                }
            }
        }

        return iconResId;
    }

    /**
     * Code "5" with item type "0" shows a money amount, and other item types show a count. A
     * selected project of type "0" adds the 减 prefix. Every other case is "¥" plus the amount
     * passed through BigDecimalUtils.formatNotUsedZero.
     */
    public static String formatAmount(FWList.Item0 selProjectInfo, String paymentType, String acctItemType, String amount, String count) {
        if (paymentType == null || paymentType.isEmpty()) {
            // Without a code, the raw amount string is returned with no ¥ sign and no formatting.
            return amount;
        }
        if (paymentType.equals("5") && acctItemType != null) {
            if (acctItemType.equals("0")) { // 金额
                if (selProjectInfo != null && selProjectInfo.getType().equals("0")) {
                    return String.format("减 ¥%s", BigDecimalUtils.INSTANCE.formatNotUsedZero(amount));
                } else {
                    return String.format("¥%s", BigDecimalUtils.INSTANCE.formatNotUsedZero(amount));
                }
            } else { // 次
                if (selProjectInfo != null && selProjectInfo.getType().equals("0")) {
                    // Example: count "3" gives "减3次", while a null or empty count gives "减次".
                    return String.format("减%s次", count == null || count.isEmpty() ? "" : count);
                } else {
                    // Without a project of type "0", count-based items still show a money amount,
                    // not a count.
                    return String.format("¥%s", BigDecimalUtils.INSTANCE.formatNotUsedZero(amount));
                }
            }
        }
        return String.format("¥%s", BigDecimalUtils.INSTANCE.formatNotUsedZero(amount));
    }

    /**
     * "5" gives "5.00" and "1.2" gives "1.20". Non-numeric text is returned unchanged, and null or
     * empty gives "". The decimal separator is always a dot, as BigDecimal reads it back.
     */
    public static String formatDecimal(String numberString) {
        if (numberString != null && !numberString.isEmpty()) {
            try {
                double number = Double.parseDouble(numberString);
                // DecimalFormat rounds with its default half-even mode, so "0.125" gives "0.12".
                // parseDouble accepts exponents, so "1e3" gives "1000.00".
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                return df.format(number);
            } catch (NumberFormatException e) {
                // 非数字时原样返回
            }
            return numberString;
        }
        return "";
    }

    public static String getNameByType(String type) {
        // Builds a new list on every call. A null type matches nothing and returns null, and so
        // does "12", because this list lacks it.
        for (PaymentTypeBean item : getPaymentTypeListData()) {
            if (item.getPaymentType().equals(type)) {
                return item.getDescription();
            }
        }
        return null;
    }

    public static String getNameByRePaymentType(String type) {
        // Uses repayment numbering, so "9" here names the option that getNameByType reports for
        // "13", while getNameByType("9") names a different option.
        for (PaymentTypeBean item : getRePaymentTypeListData()) {
            if (item.getPaymentType().equals(type)) {
                return item.getDescription();
            }
        }
        return null;
    }

}
