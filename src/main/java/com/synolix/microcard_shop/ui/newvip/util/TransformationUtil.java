/*
 * Static helpers that convert between the request and response beans of the VIP package, compute
 * staff achievement percentages and commissions, check staff lists for duplicates, shift and test
 * dates, and format amounts and validity text. Every method is static and works only on its
 * arguments, apart from the class-level formatters and the constellation list. Several methods act
 * on the same PStaffAchievementDtosBean list: updateCommission writes commission into the beans in
 * place and calculateAchievementRate writes percentage, while the conversion methods read those
 * fields into outgoing DTOs. Most date helpers report a parse failure by returning null, false or
 * a fixed message instead of throwing.
 */
package com.synolix.microcard_shop.ui.newvip.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.beans.PlaceOrderResponseData;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.beans.ProductListBean;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class TransformationUtil {
    /**
     * Two decimals with the leading zero kept, so 0.5 becomes "0.50"; DecimalFormat rounds
     * half-even by default, so 0.125 becomes "0.12".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");
    /**
     * Full timestamp pattern with Chinese year, month and day markers and a 24-hour time; only
     * formatStopTime reads it.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * Plain year-month-day pattern; formatStopTime uses it for output and formatStopTime2 uses it
     * for parsing.
     */
    private static final SimpleDateFormat DATE_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Twelve zodiac sign names in Chinese, read only by isConstellation for an exact-match test.
     */
    private static final List<String> constellations = Arrays.asList(
            "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
    );

    /**
     * 根据每个 PStaffAchievementDtosBean 的 achievement 字段与总金额计算百分比提成
     *
     * @param staffAchievements   员工提成数据列表
     * @param totalPaymentAmount  总金额，用于计算百分比
     */
    public static void calculateAchievementRate(
            List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffAchievements,
            double totalPaymentAmount) {
        // Writes the percentage into each bean in place. For example, achievement "30" against a
        // total of 120 gives 30 / 120 * 100 = 25, stored as "25.00"; String.format rounds half-up.
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staffAchievement : staffAchievements) {
            try {
                double achievementAmount = Double.parseDouble(staffAchievement.achievement);
                // A zero total would divide to Infinity or NaN, so every bean gets "0.00" instead.
                // Unparseable text also gets "0.00"; a null achievement makes parseDouble throw
                // NullPointerException, which this catch does not handle.
                if (totalPaymentAmount != 0) {
                    // 计算并格式化百分比（保留两位小数）
                    String rateStr = String.format("%.2f", (achievementAmount / totalPaymentAmount) * 100);
                    staffAchievement.percentage = rateStr;
                } else {
                    staffAchievement.percentage = "0.00";
                }
            } catch (NumberFormatException e) {
                // 无法解析为数字时给予默认值
                staffAchievement.percentage = "0.00";
            }
        }
    }

    /**
     * Builds new OperationVipRequest beans and leaves the inputs unchanged. The first pass parses
     * every achievement, counting unparseable text as 0. The second pass copies identity,
     * commission and the raw achievement text, then adds a rounded percentage. With a total of
     * 300, achievements "100" and "abc" give "33.33" and "0.00".
     */
    public static List<OperationVipRequest.StaffAchievementsBean> buildStaffAchievementsWithRate(
            List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffAchievements,
            double totalPaymentAmount) {

        // 解析所有业绩为数字
        double[] achievements = new double[staffAchievements.size()];
        // Parsing happens up front so each failure maps to 0 exactly once; the achievement text
        // itself is still copied unchanged into the target below.
        for (int i = 0; i < staffAchievements.size(); i++) {
            try {
                achievements[i] = Double.parseDouble(staffAchievements.get(i).achievement);
            } catch (NumberFormatException e) {
                achievements[i] = 0.0;
            }
        }

        // 创建结果列表
        List<OperationVipRequest.StaffAchievementsBean> result = new ArrayList<>(staffAchievements.size());

        // 计算百分比并格式化
        for (int i = 0; i < staffAchievements.size(); i++) {
            SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean source = staffAchievements.get(i);
            OperationVipRequest.StaffAchievementsBean target = new OperationVipRequest.StaffAchievementsBean();

            // 复制基本属性
            target.staffId = source.staffId;
            target.staffName = source.staffName;
            target.positionId = source.positionId;
            target.commission = source.commission;
            target.achievement = source.achievement; // 保留原始值（字符串格式）

            // 计算百分比并格式化
            if (totalPaymentAmount != 0) {
                // DECIMAL_FORMAT rounds half-even while calculateAchievementRate's String.format
                // rounds half-up, so a rate lying exactly on a half hundredth can differ by 0.01
                // between the two methods.
                double rate = (achievements[i] / totalPaymentAmount) * 100;
                target.percentage = DECIMAL_FORMAT.format(rate);
            } else {
                target.percentage = "0.00";
            }

            target.clientType = ""; // 原始数据中未提供此字段，使用默认值
            result.add(target);
        }

        return result;
    }

    /**
     * 将 List<AddProjectRequest.StoreItemHItemDtosBean> 转换为
     * List<SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean>
     * @param storeItems 原始数据列表
     * @return 转换后的数据列表
     */
    public static List<SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean> convertList(List<AddProjectRequest.StoreItemHItemDtosBean> storeItems) {
        // Keeps the source order and delegates each element to convertToHItemAcctItemsBean. A null
        // list throws NullPointerException from the loop, unlike convert, which returns an empty
        // list.
        List<SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean> result = new ArrayList<>();

        for (AddProjectRequest.StoreItemHItemDtosBean item : storeItems) {
            result.add(convertToHItemAcctItemsBean(item));
        }

        return result;
    }

    /**
     * Copies each detail item into a request item, passing hItemId through the constructor. status
     * and createTime are not copied but fixed for every item.
     */
    public static List<OperationVipRequest.HItemAcctItemsBean> convert(List<VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean> sourceList) {
        // 添加输入校验
        if (sourceList == null || sourceList.isEmpty()) {
            // Null or empty input returns a new empty list rather than null.
            return new ArrayList<>();
        }
        List<OperationVipRequest.HItemAcctItemsBean> targetList = new ArrayList<>();

        for (VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean source : sourceList) {
            OperationVipRequest.HItemAcctItemsBean target = new OperationVipRequest.HItemAcctItemsBean(source.getHItemId());

            target.id = source.getId();
            target.acctItemId = source.getAcctItemId();
            target.hItemName = source.getHItemName();
            target.hItemCode = source.getHItemCode();
            target.discount = source.getDiscount();
            target.price = source.getPrice();
            target.vipPrice = source.getVipPrice();
            target.status = 0;//客户端默认为0
            target.createTime = "";//客户端不处理

            targetList.add(target);
        }

        return targetList;
    }

    /**
     * Produces one request bean per source entry, carrying only paymentType and paymentAmount in
     * order. A null source list throws NullPointerException.
     */
    public static List<OperationVipRequest.PaymentTypesBean> convertPaymentTypesList(
            List<SettlementRequestDto.PaymentTypesBean> source) {
        List<OperationVipRequest.PaymentTypesBean> result = new ArrayList<>();
        for (SettlementRequestDto.PaymentTypesBean bean : source) {
            OperationVipRequest.PaymentTypesBean newBean = new OperationVipRequest.PaymentTypesBean(bean.paymentType, bean.paymentAmount);
            result.add(newBean);
        }
        return result;
    }

    /**
     * Reads the text before the first hyphen as an eight-digit year-month-day and rewrites it with
     * hyphens. With no hyphen the whole id is parsed. SimpleDateFormat.parse(String) reads from
     * the start and ignores trailing characters. Unparseable text returns null, and a null id
     * throws NullPointerException at split.
     */
    public static String convertConsumeIdToConsumeDate(String consumeId) {
        // 1. 截取日期部分
        String orignalDate = consumeId.split("-")[0];

        // 2. 将日期从YYYYMMDD格式化为YYYY-MM-DD
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = originalFormat.parse(orignalDate);
            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Null input yields an empty string while unparseable input yields null, so callers see
     * different results for a missing date and a malformed one.
     */
    public static String convertToChineseDateFormat(String originalDate) {
        // 检查传入的字符串是否为空
        if (originalDate == null) {
            return "";
        }
        // 解析原始日期字符串
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = inputFormat.parse(originalDate);
            // 格式化为中文日期格式
            SimpleDateFormat chineseFormat = new SimpleDateFormat("yyyy年MM月dd日");
            return chineseFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 将单个 AddProjectRequest.StoreItemHItemDtosBean 对象转换为
     * SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean
     * @param source 原始数据对象
     * @return 转换后的数据对象
     */
    public static SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean convertToHItemAcctItemsBean(AddProjectRequest.StoreItemHItemDtosBean source) {
        // Maps an add-project item to a settlement item. acctItemId and discount come from
        // getItemIdX and getDiscountX rather than from getters of the same name.
        SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean target = new SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean();

        // id 是用户账户关联项目表id （用户项目表）
        target.id = source.getId();

        // acctItemId 是项目表的id，表示唯一一个项目
        target.acctItemId = source.getItemIdX();

        // hItemId 是系统项目表的主键id，是系统里的一个项目
        target.hItemId = source.getHItemId();

        // hItemName 是系统里的一个项目
        target.hItemName = source.getHItemName();

        // hItemCode 是项目对应的编号
        target.hItemCode = source.getHItemCode();

        // discount 取自 DiscountX
        target.discount = source.getDiscountX();

        // price 是商品项目的标准价格
        target.price = source.getPrice();

        // vipPrice 是商品项目的优惠价格
        target.vipPrice = source.getVipPrice();

        //客户端默认为0
        target.status = 0;

        //客户端不处理
        target.createTime = "";

        //仅在有值时复制rechargeTime
        if(source.getRechargeTime() != null){
            target.rechargeTime = source.getRechargeTime();
        }

        return target;
    }

    /**
     * 判断字符串是否为中文数字
     *
     * @param text 待判断的字符串
     * @return 是否为中文数字
     */
    private static boolean isChineseNumber(String text) {
        // True only when every character is a Chinese digit or unit. An empty string does not
        // match because of the plus quantifier.
        return text.matches("[一二三四五六七八九十百千万亿零]+");
    }

    /**
     * 中文数字转阿拉伯数字
     *
     * <p>简化的中文数字转换，支持十、百、千、万、亿等单位</p>
     *
     * @param chineseNumber 中文数字字符串
     * @return 对应的阿拉伯数字
     */
    private static int chineseToArabic(String chineseNumber) {
        // number holds the latest digit, section sums the part below ten thousand, and result
        // collects finished 万 and 亿 groups. Trace "三万二千五": 三 sets number to 3, and 万 adds 30000 to
        // result. 二 followed by 千 adds 2000 to section, and 五 sets number to 5. The final line
        // then adds 2000 + 5, giving 32005.
        int result = 0;
        int section = 0;
        int number = 0;

        for (int i = 0; i < chineseNumber.length(); i++) {
            char c = chineseNumber.charAt(i);
            switch (c) {
                case '一':
                    number = 1;
                    break;
                case '二':
                    number = 2;
                    break;
                case '三':
                    number = 3;
                    break;
                case '四':
                    number = 4;
                    break;
                case '五':
                    number = 5;
                    break;
                case '六':
                    number = 6;
                    break;
                case '七':
                    number = 7;
                    break;
                case '八':
                    number = 8;
                    break;
                case '九':
                    number = 9;
                    break;
                case '十':
                    // A leading 十 has no digit before it, so it counts as ten: "十二" gives section
                    // 10 and then number 2, returning 12. A later 十 multiplies the pending digit,
                    // so "二十" gives 20.
                    if (i == 0) {
                        section += 10;
                    } else {
                        section += number * 10;
                        number = 0;
                    }
                    break;
                case '百':
                    section += number * 100;
                    number = 0;
                    break;
                case '千':
                    section += number * 1000;
                    number = 0;
                    break;
                case '万':
                    result += (section + number) * 10000;
                    section = 0;
                    number = 0;
                    break;
                case '亿':
                    result += (section + number) * 100000000;
                    section = 0;
                    number = 0;
                    break;
                // 零 and any other character are ignored, so "一百零五" becomes 100 + 5 = 105.
                default:
                    break;
            }
        }

        // Adds the last unfinished section and any trailing digit that has no unit after it.
        result += section + number;
        return result;
    }

    // 生成 tag 的方法
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String generateTag(VipDetailRespone.ItemDetailDtosBean item) {
        // Never returns null: a null item, or any case that no rule covers, gives an empty string.
        // Item type 0 is tagged from vipDiscountType: "1" with a discount gives the discount
        // followed by 折, and "2" gives 会员价. Any other item type uses the first sub-item's name.
        if (item == null) {
            return "";
        }

        // 检查 itemType
        if (item.getItemType() == 0) {
            // 处理 vipDiscountType 字段
            return Optional.ofNullable(item.getVipDiscountType())
                    .filter(type -> !TextUtils.isEmpty(type))
                    .map(type -> {
                        if (type.equals("1") && item.getDiscount() != null) {
                            return item.getDiscount() + "折";
                        } else if (type.equals("2")) {
                            return "会员价"; // 会员价作为标签
                        } else {
                            return "";
                        }
                    })
                    .orElse("");
        } else {
            // 处理 storeItemHItemDtoList 字段
            return Optional.ofNullable(item.getStoreItemHItemDtoList())
                    .filter(list -> !list.isEmpty())
                    .map(list -> {
                        // Only the first sub-item names the tag. A null name makes map yield an
                        // empty Optional, so the result is still an empty string.
                        VipDetailRespone.ItemDetailDtosBean.StoreItemHItemDtoListBean firstHItem = list.get(0);
                        return firstHItem.getHItemName();
                    }).orElse("");
        }
    }


    /**
     * 将折扣比例转换为中文折扣表示
     * 例如：0.55 → "5.5折"，0.75 → "7.5折"，0.0 → "0折"，1.0 → "10折"
     *
     * @param discount 原始折扣比例（如0.55、0.75）
     * @return 格式化后的折扣文本（如"7.5折"）
     */
    public static String getDiscountText(double discount) {
        // 使用BigDecimal进行精确的decimal计算，避免浮点数精度问题
        BigDecimal discountDecimal = new BigDecimal(discount);
        // 先保留2位小数处理中间值
        discountDecimal = discountDecimal.setScale(2, RoundingMode.HALF_UP);
        // 计算折扣：乘以10 转换为"折"的表示
        discountDecimal = discountDecimal.multiply(BigDecimal.valueOf(10));
        // 保留1位小数
        discountDecimal = discountDecimal.setScale(1, RoundingMode.HALF_UP);

        // 判断是否为整数（过滤.0小数）
        if (discountDecimal.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) {
            // 整数格式直接返回（无小数部分）
            return discountDecimal.intValue() + "折";
        } else {
            // 保留1位小数（如5.5、7.5等）
            return discountDecimal.stripTrailingZeros().toPlainString() + "折";
        }
    }

    // 返回给定日期（yyyy-MM-dd）的后一天，解析失败返回null
    public static String getNextDay(String dateStr) {
        // Calendar.add rolls over month and year boundaries, so the last day of a month yields the
        // first day of the next. A null dateStr makes parse throw NullPointerException, which is
        // not caught.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateStr));
            calendar.add(Calendar.DATE, 1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 返回给定日期（yyyy-MM-dd）的前一天，解析失败返回null
    public static String getPreviousDay(String dateStr) {
        // Mirrors getNextDay but subtracts one day, crossing month and year boundaries backwards
        // in the same way.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateStr));
            calendar.add(Calendar.DATE, -1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves the validity text date1 against the start date date2. A value already in yyyy-MM-dd
     * form is returned unchanged. 永久 or an unparseable date2 gives null. Otherwise, year, month
     * and day amounts found in date1 are added to date2 in that order. For example, "1年6个月" adds
     * 12 months, then 6 months, then no days.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static String calculateNewDate(String date1, String date2) {
        // 判断date1是否是yyyy-mm-dd格式
        if (date1.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Only the shape is checked, and the check runs before date2 is parsed, so this
            // returns even when date2 is unusable.
            return date1; // 如果是yyyy-mm-dd格式，直接返回date1
        }

        // 尝试解析date2（yyyy-mm-dd格式）
        LocalDate localDate2;
        try {
            // Any failure, including a null date2, is caught here and returns null.
            localDate2 = LocalDate.parse(date2, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } catch (Exception e) {
            // 解析失败时返回null
            return null;
        }

        // 处理永久的情况
        if ("永久".equals(date1)) {
            return null;
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        // 处理年
        Pattern yearPattern = Pattern.compile("([一二三四五六七八九十百千万亿零\\d]+)年");
        Matcher yearMatcher = yearPattern.matcher(date1);
        // find() takes the first amount before 年. Years are added as 12 months each, and
        // plusMonths clamps to the last valid day, so 29 February plus one year lands on 28
        // February.
        if (yearMatcher.find()) {
            String yearStr = yearMatcher.group(1);
            // Chinese amounts go through chineseToArabic, so 三年 gives 3. Any other amount must be
            // plain digits for Integer.parseInt.
            int years = isChineseNumber(yearStr) ? chineseToArabic(yearStr) : Integer.parseInt(yearStr);
            localDate2 = localDate2.plusMonths(12 * years); // 每年按12个月计算
        }

        // 处理月
        Pattern monthPattern = Pattern.compile("([一二三四五六七八九十百千万亿零\\d]+)个月");
        Matcher monthMatcher = monthPattern.matcher(date1);
        // Matches only the 个月 form, so a bare 月 adds nothing.
        if (monthMatcher.find()) {
            String monthStr = monthMatcher.group(1);
            int months = isChineseNumber(monthStr) ? chineseToArabic(monthStr) : Integer.parseInt(monthStr);
            localDate2 = localDate2.plusMonths(months);
        }

        // 处理天
        Pattern dayPattern = Pattern.compile("([一二三四五六七八九十百千万亿零\\d]+)天");
        Matcher dayMatcher = dayPattern.matcher(date1);
        // Days are added after years and months, so "1年10天" first moves one year and then ten
        // days.
        if (dayMatcher.find()) {
            String dayStr = dayMatcher.group(1);
            int days = isChineseNumber(dayStr) ? chineseToArabic(dayStr) : Integer.parseInt(dayStr);
            localDate2 = localDate2.plusDays(days);
        }

        // 处理只包含天数的数字（没有单位的情况）
        try {
            // A spec of plain digits such as "30" means 30 days. Texts with units fail to parse
            // here and keep the date already shifted. A spec with no recognised unit and no digits
            // returns date2 unchanged.
            int days = Integer.parseInt(date1);
            localDate2 = localDate2.plusDays(days);
        } catch (NumberFormatException e) {
            // 不是纯数字，继续处理其他可能的格式
        }

        return localDate2.format(formatter);
    }

    /**
     * Concatenates every group's item list in order, skipping null groups and null lists; null
     * items inside a list are kept. A null input gives an empty list.
     */
    public static List<ProductListBean.ItemListBean> flattenAllItems(List<ProductListBean> dataList) {
        List<ProductListBean.ItemListBean> result = new ArrayList<>();
        if (dataList == null) {
            return result; // 处理空数据
        }

        for (ProductListBean data : dataList) {
            if (data != null && data.getItemList() != null) {
                result.addAll(data.getItemList());
            }
        }
        return result;
    }

    // 准备 selectItems 数据
    public static List<SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean> getSelectItems(List<ProductListBean.ItemListBean> allItems) {
        List<SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean> selectItems = new ArrayList<>();
        if (allItems == null) {
            return selectItems; // 处理空列表
        }

        for (ProductListBean.ItemListBean allItem : allItems) {
            SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean selectItem = new SettlementRequestDto.AcctItemDtosBean.HItemAcctItemsBean();
            // Only hItemId and rechargeTime are set, and rechargeTime carries the item's selected
            // count.
            selectItem.hItemId = Integer.valueOf(allItem.getId());
            selectItem.rechargeTime = allItem.getCount();
            selectItems.add(selectItem);
        }

        return selectItems;
    }

    // 验证 EditText 内容的方法
    public static boolean validateEditText(EditText editText) {
        // Whitespace counts as content, so a field holding only spaces returns true.
        return editText.getText() != null && !editText.getText().toString().isEmpty();
    }

    // 验证 TextView 内容的方法
    public static boolean validateTextView(TextView textView) {
        return textView.getText() != null && !textView.getText().toString().isEmpty();
    }

    // 设置 EditText 是否可编辑，不可编辑时隐藏光标
    public static void setEditTextEditable(EditText editText, boolean editable) {
        // Clearing focusability in both modes and clickability stops the field from taking input.
        // Cursor visibility is changed only when disabling; enabling leaves it as it was.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        if (!editable) {
            editText.setCursorVisible(false);
        }
    }

    /**
     * 按 staffId 和 positionId 匹配，将提成列表中的 commission 写入员工提成数据
     * @param commissionList 提成列表
     * @param staffAchievements 员工提成数据列表
     * @return 更新后的列表（任一参数为null时原样返回staffAchievements）
     */
    public static List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> updateCommission(
            List<commissionListBean> commissionList,
            List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffAchievements) {
        // The returned list is a new ArrayList holding the same bean objects, so commissions
        // written here are also visible through staffAchievements. If either argument is null, the
        // input list itself comes back unchanged.
        if (commissionList == null || staffAchievements == null) {
            return staffAchievements;
        }
        // 复制列表，元素仍为原对象
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> result = new ArrayList<>(staffAchievements);
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean dto : result) {
            if (dto == null) {
                continue;
            }
            Integer staffId = dto.staffId;
            Integer positionId = dto.positionId;
            // A bean without both ids cannot be matched and keeps its current commission.
            if (staffId == null || positionId == null) {
                continue;
            }
            for (commissionListBean commission : commissionList) {
                if (commission == null) {
                    continue;
                }
                Integer commissionStaffId = commission.getStaffId();
                Integer commissionPositionId = commission.getPositionId();
                if (commissionStaffId != null && commissionPositionId != null
                        && staffId.equals(commissionStaffId) && positionId.equals(commissionPositionId)) {
                    dto.commission = commission.getCommission();
                    // The first commission entry with the same staffId and positionId wins, and
                    // later duplicates are ignored.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 检测positionId是否有重复项
     * @param staffAchievements 员工提成数据列表（PStaffAchievementDtosBean）
     * @return true：绩效信息positionId有重复项；false:绩效信息positionId没有重复项
     */
    public static boolean hasDoublePositionId(List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffAchievements) {
            // Looks only at positionId, so two different staff in the same position count as a
            // duplicate; beans with a null positionId are skipped. For position ids 2, 5, 2, the
            // third entry finds "2" already stored and returns true.
            if (staffAchievements == null || staffAchievements.isEmpty()) {
                return false;
            }
            // 存储已出现的positionId（转换为String作为key）
            Map<String, Boolean> positionIdMap = new HashMap<>();
            for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean dto : staffAchievements) {
                Integer positionId = dto.positionId;
                if (positionId == null) {
                    continue;
                }
                String key = positionId.toString();
                if (positionIdMap.containsKey(key)) {
                    return true;
                }
                // 记录新的positionId，标记为已出现
                positionIdMap.put(key, true);
            }
            // 遍历完成无重复
            return false;
        }

    /**
     * A duplicate here needs both staffId and positionId to match, joined into a key such as
     * "7_2". The same staff member in two positions, keys 7_2 and 7_3, is not a duplicate.
     */
    public static boolean hasDuplicateStaffIdAndPositionId(List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffAchievements) {
        if (staffAchievements == null || staffAchievements.isEmpty()) {
            return false;
        }
        // 存储已出现的key（staffId_positionId）
        Map<String, Boolean> keyMap = new HashMap<>();
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean dto : staffAchievements) {
            Integer staffId = dto.staffId;
            Integer positionId = dto.positionId;
            // 跳过null值
            if (staffId == null || positionId == null) {
                continue;
            }
            String key = staffId + "_" + positionId;
            if (keyMap.containsKey(key)) {
                return true;
            }
            // 记录新key，标记为已出现
            keyMap.put(key, true);
        }
        // 遍历完成无重复
        return false;
    }

    /**
     * Needs API 24 for streams. It keeps list order and drops null ids; a null dataList throws
     * NullPointerException.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<String> extractIds(List<PositionDto> dataList) {
        // 流处理：映射ID → 过滤null → 收集结果
        return dataList.stream()
                .map(PositionDto::getId)    // 提取id字段（String类型）
                .filter(id -> id != null)   // 过滤掉id为null的元素
                .collect(Collectors.toList()); // 收集为列表
    }

    /**
     * Returns null rather than an empty list for a null source. A blank percentage or achievement
     * leaves that setter uncalled, while unparseable text sets null explicitly; percentage "25.00"
     * becomes 25.0. itemTypeId is stored exactly as given, unlike in the single-bean overload.
     */
    public static List<AddForItemCommissionDto> convertToAddForItemCommissionDto(
            List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> sourceList,
            String type, int itemTypeId) {

        // 输入校验：避免空指针
        if (sourceList == null) {
            return null;
        }
        List<AddForItemCommissionDto> targetList = new ArrayList<>();
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean source : sourceList) {
            AddForItemCommissionDto target = new AddForItemCommissionDto();
            // 基础字段赋值
            target.setStaffId(source.staffId);
            target.setPositionId(source.positionId);

            // 类型转换（处理空值/格式错误）
            // 1. achievementRate: String → Double
            String rateStr = source.percentage;
            if (rateStr != null && !rateStr.isEmpty()) {
                try {
                    target.setAchievementRate(Double.parseDouble(source.percentage));
                } catch (NumberFormatException e) {
                    target.setAchievementRate(null); // 解析失败置空
                }
            }
            // 2. achievement: String → Double
            String achievementStr = source.achievement;
            if (achievementStr != null && !achievementStr.isEmpty()) {
                try {
                    target.setAchievement(Double.parseDouble(source.achievement));
                } catch (NumberFormatException e) {
                    target.setAchievement(null); // 解析失败置空
                }
            }
            // 3. 外部传入字段赋值
            target.setType(type);
            target.setItemTypeId(itemTypeId);
            targetList.add(target);
        }

        return targetList;
    }

    /**
     * Applies the same field rules as the list overload to one bean and returns null for a null
     * bean. The one difference is that itemTypeId is remapped before it is stored.
     */
    public static AddForItemCommissionDto convertToAddForItemCommissionDto(
            SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staffAchievement,
            String type, int itemTypeId) {
        // 空值检查
        if (staffAchievement == null) {
            return null;
        }
        AddForItemCommissionDto commissionDto = new AddForItemCommissionDto();
        // 基础字段映射（无需转换，直接复制）
        commissionDto.setStaffId(staffAchievement.staffId);
        commissionDto.setPositionId(staffAchievement.positionId);

        // 类型转换：achievementRate（String → Double）
        String percentageStr = staffAchievement.percentage;
        if (percentageStr != null && !percentageStr.isEmpty()) {
            try {
                commissionDto.setAchievementRate(Double.parseDouble(staffAchievement.percentage));
            } catch (NumberFormatException e) {
                commissionDto.setAchievementRate(null);
            }
        }

        // 类型转换：achievement（String → Double）
        String achievementStr = staffAchievement.achievement;
        if (achievementStr != null && !achievementStr.isEmpty()) {
            try {
                commissionDto.setAchievement(Double.parseDouble(staffAchievement.achievement));
            } catch (NumberFormatException e) {
                commissionDto.setAchievement(null);
            }
        }

        // 外部传入字段赋值（类型2映射为3）
        commissionDto.setType(type);
        commissionDto.setItemTypeId(itemTypeId == 2 ? 3 : itemTypeId);

        return commissionDto;
    }

    /**
     * Removes every 折 wherever it appears, so "7.5折" gives "7.5". A null input throws
     * NullPointerException.
     */
    public static String extractNumericPart(String input) {
        // 直接替换掉"折"字
        return input.replace("折", "");
    }

    /**
     * Builds a display item from a VIP detail item. Prices are turned into strings with
     * String.valueOf only when present, so a null price leaves that setter uncalled. Item type,
     * type name and standard price are always set to empty strings.
     */
    public static TopInformationBean.MapBean.ItemByTypeBean.ItemListBean convertToItemListBean(
            VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean sourceItem) {

        // 空值校验：避免空指针依赖
        if (sourceItem == null) {
            return null;
        }

        // 创建目标ItemListBean对象
        TopInformationBean.MapBean.ItemByTypeBean.ItemListBean targetItem = new TopInformationBean.MapBean.ItemByTypeBean.ItemListBean();

        // 字段映射
        targetItem.setId(sourceItem.getHItemId());                  // 系统项目ID
        targetItem.setItemCode(sourceItem.getHItemCode());          // 项目编码
        targetItem.setName(sourceItem.getHItemName());              // 项目名称

        // 折扣相关
        targetItem.setDiscount(sourceItem.getDiscount());           // 原始折扣
        if (sourceItem.getVipPrice() != null) {
            targetItem.setActualPrice(String.valueOf(sourceItem.getVipPrice()));
        }

        if (sourceItem.getPrice() != null) {
            targetItem.setPrice(String.valueOf(sourceItem.getPrice()));
        }

        // 默认值填充（字段无来源，给空值避免null）
        targetItem.setItemType("");                 // 项目类型：默认空
        targetItem.setItemTypeName("");              // 项目类型名：默认空
        targetItem.setStandardPrice("");            // 标准价：默认空

        return targetItem;
    }

    /**
     * Same mapping as the detail-item overload, but for an add-project item; only the discount
     * handling differs.
     */
    public static TopInformationBean.MapBean.ItemByTypeBean.ItemListBean convertToItemListBean(
            AddProjectRequest.StoreItemHItemDtosBean sourceItem) {

        // 空值校验：避免空指针依赖
        if (sourceItem == null) {
            return null;
        }

        // 创建目标ItemListBean对象
        TopInformationBean.MapBean.ItemByTypeBean.ItemListBean targetItem = new TopInformationBean.MapBean.ItemByTypeBean.ItemListBean();

        // 字段映射
        targetItem.setId(sourceItem.getHItemId());                  // 系统项目ID
        targetItem.setItemCode(sourceItem.getHItemCode());          // 项目编码
        targetItem.setName(sourceItem.getHItemName());              // 项目名称

        // 折扣相关：无来源，置空
        targetItem.setDiscount(null);

        if (sourceItem.getVipPrice() != null) {
            targetItem.setActualPrice(String.valueOf(sourceItem.getVipPrice()));
        }

        if (sourceItem.getPrice() != null) {
            targetItem.setPrice(String.valueOf(sourceItem.getPrice()));
        }

        // 默认值填充（字段无来源，给空值避免null）
        targetItem.setItemType("");                 // 项目类型：默认空
        targetItem.setItemTypeName("");              // 项目类型名：默认空
        targetItem.setStandardPrice("");            // 标准价：默认空

        return targetItem;
    }


    /**
     * Null means there is no end date and shows as permanent. The parsed timestamp is compared
     * with the current instant, so a stop time earlier today already shows as expired. A
     * still-valid time is shown as the date only, without the time.
     */
    public static String formatStopTime(String timeString) {
        if (timeString == null) {
            return "有效期限：永久";
        }
        try {
            Date date = DATE_FORMAT.parse(timeString);// 解析输入的时间字符串
            Date currentDate = new Date(); // 获取当前时间
            if (date.before(currentDate)) {
                return "有效期限：已过期";// 检查是否已过期
            } else {
                return "有效期限：" + DATE_FORMAT2.format(date);// 格式化为新格式
            }
        } catch (ParseException e) {
            return "有效期限：解析错误"; // 如果解析失败，返回错误消息
        }
    }

    public static String formatStopTime2(String inputDateString) {
        if (inputDateString == null) {

            return "有效期限：永久";
        }
        try {
            Date date = DATE_FORMAT2.parse(inputDateString);// 解析输入的日期字符串
            // The plain date parses to midnight. Moving it to 23:59:59 keeps the date valid
            // through its whole last day, so today's date does not count as expired until the day
            // ends.
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);

            Date currentDate = new Date(); // 获取当前时间
            if (date.before(currentDate)) {
                return "有效期限：已过期";// 检查是否已过期
            } else {
                // Shows the caller's original text rather than a reformatted date.
                return "有效期限：" + inputDateString;// 直接使用输入的日期字符串
            }

        } catch (ParseException e) {
            return "有效期限：解析错误"; // 如果解析失败，返回错误消息
        }
    }

    /**
     * 判断月份类型的日期字符串是否大于当前年月
     * @param dateStr 待判断的日期字符串，格式为"yyyy-MM"
     * @return 若dateStr的年月晚于当前年月返回true，否则返回false
     */
    public static boolean isMonthGreaterThanCurrent(String dateStr) {
            // 定义日期格式："yyyy-MM"表示年-月
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            // The current month itself returns false; only a later month in the same year, or any
            // later year, returns true. An unparseable string returns false.
            try {
                // 解析传入的日期字符串为Date对象
                Date inputDate = sdf.parse(dateStr);
                // 获取输入日期的年、月
                Calendar inputCal = Calendar.getInstance();
                inputCal.setTime(inputDate);
                int inputYear = inputCal.get(Calendar.YEAR);
                int inputMonth = inputCal.get(Calendar.MONTH) + 1; // Calendar.MONTH从0开始，转为1-12

                // 获取当前年月
                Calendar currentCal = Calendar.getInstance();
                int currentYear = currentCal.get(Calendar.YEAR);
                int currentMonth = currentCal.get(Calendar.MONTH) + 1;

                // 判断逻辑：先比年份，年份同则比月份
                return inputYear > currentYear || (inputYear == currentYear && inputMonth > currentMonth);

            } catch (ParseException e) {
                e.printStackTrace();
                // 格式错误时返回false
                return false;
            }
        }

    /**
     * The parsed date is midnight of that day, while the comparison uses the current instant. So
     * today's date returns false and tomorrow's returns true; null or unparseable input returns
     * false.
     */
    public static boolean isDateStringGreaterThanToday(String dateString) {
        // 定义日期格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 将字符串转换为Date对象
            Date date = formatter.parse(dateString);
            // 与当前时间比较
            return isDateGreaterThanToday(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Accepts only whole numbers after trimming. " 3 " is true, while "0", "-2", "1.5" and values
     * beyond the int range are false.
     */
    public static boolean isGreaterThanZero(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        try {
            int num = Integer.parseInt(str.trim());
            return num > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Compares against the full current time, not the start of today.
     */
    private static boolean isDateGreaterThanToday(Date inputDate) {
        if (inputDate == null) {
            return false;
        }

        // 获取当前时间
        Calendar today = Calendar.getInstance();
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTime(inputDate);

        return inputCalendar.after(today);
    }

    /**
     * Moves past dates up to today. A future date is returned exactly as given. Today's date or an
     * earlier one returns today formatted as yyyy-MM-dd, because the parsed midnight already lies
     * before now. Null, empty or unparseable input returns null.
     */
    public static String checkDate(String dateStr) {
        // 检查字符串是否为空或null
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }

        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // 解析传入的日期字符串
            Date inputDate = sdf.parse(dateStr);

            // 获取当前日期
            Date currentDate = new Date();

            // 如果输入日期不早于当前时间，返回输入日期
            if (inputDate.compareTo(currentDate) >= 0) {
                return dateStr;
            } else {
                // 否则返回当前日期
                return sdf.format(currentDate);
            }
        } catch (ParseException e) {
            // 解析失败时打印错误信息并返回null
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a pattern such as "#0.00" for two places, or "#0" for zero or negative counts, and
     * formats the exact BigDecimal value. DecimalFormat rounds half-even by default, so "1.5" and
     * "2.5" with zero places both give "2". Null, blank or non-numeric input, including text with
     * surrounding spaces, is returned unchanged.
     */
    public static String formatToCustomDecimalPlaces(String input, int decimalPlaces) {
        // 处理空值或无效输入
        if (input == null || input.trim().isEmpty()) {
            return input;
        }
        try {
            // 转换为BigDecimal
            BigDecimal value = new BigDecimal(input);
            // 构建格式字符串（动态设置小数位数）
            StringBuilder pattern = new StringBuilder("#0");
            if (decimalPlaces > 0) {
                pattern.append(".");
                for (int i = 0; i < decimalPlaces; i++) {
                    pattern.append("0");
                }
            }
            // 使用DecimalFormat进行格式化
            DecimalFormat df = new DecimalFormat(pattern.toString());
            return df.format(value);
        } catch (NumberFormatException e) {
            // 非数字类型返回原始输入
            return input;
        }
    }

    /**
     * Exact, whitespace-sensitive match against the twelve names; null returns false.
     */
    public static boolean isConstellation(String name) {
        for (String constellation : constellations) {
            if (constellation.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
         * 计算支付列表的总金额
         * @param payments 支付项列表（List<PlaceOrderResponseData.TotalCashierRecordPaymentVO>）
         * @return 去除末尾零后的总金额字符串（如"30"、"30.5"）
         */
        public static String calculateTotalPaymentAmount(List<PlaceOrderResponseData.TotalCashierRecordPaymentVO> payments) {
            // 初始化总金额为0（用BigDecimal避免double精度问题）
            BigDecimal total = BigDecimal.ZERO;

            // 遍历支付项，累加paymentAmount（字符串转数字）
            for (PlaceOrderResponseData.TotalCashierRecordPaymentVO payment : payments) {
                // Null, empty and non-numeric amounts are skipped and add nothing. BigDecimal
                // keeps sums exact, so "10.10" plus "20.20" gives exactly 30.30.
                String paymentAmountStr = payment.getPaymentAmount();
                // 过滤空值/非法字符串，避免解析报错
                if (paymentAmountStr != null && !paymentAmountStr.isEmpty()) {
                    try {
                        BigDecimal paymentAmount = new BigDecimal(paymentAmountStr);
                        total = total.add(paymentAmount);
                    } catch (NumberFormatException e) {
                        // 跳过非法数值
                        e.printStackTrace();
                    }
                }
            }

        // stripTrailingZeros turns 30.30 into 30.3, and toPlainString stops a sum like 100 from
        // printing as 1E+2. An empty list gives "0", and a null list throws NullPointerException.
        return total.stripTrailingZeros().toPlainString();
        }
}
