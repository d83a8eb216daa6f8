package com.synolix.microcard_shop.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.app.common.extension.isNotNullNotEmpty
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object BigDecimalUtils {

    // 默认保留两位小数
    private const val DEFAULT_SCALE = 2

    // 默认舍入模式
    private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP


    /**
     * 将字符串乘以 100，并根据规则处理小数位数
     * @param value 输入的字符串（如 "0.045" 或 "0.023"）
     * @param maxDecimalPlaces 最大保留小数位数
     * @return 处理后的字符串；输入为空或为 "0" 时原样返回，解析失败时返回 "0"
     */
    private fun multiplyAndFormat(value: String, maxDecimalPlaces: Int): String {
        // divide returns "0" for a zero divisor, and that value passes through here unchanged.
        if (value.isEmpty() || value == "0") return value
        return try {
            // 转换为原始数值并乘以 100
            val originalNumber = BigDecimal(value)
            val multipliedNumber = originalNumber.multiply(BigDecimal(100))
            val str = multipliedNumber.toPlainString()

            // 分割整数和小数部分
            val dotIndex = str.indexOf('.')
            if (dotIndex == -1) return str // 无小数部分直接返回

            // 统计小数部分从第一个非0数字起的位数（最多 maxDecimalPlaces 位）
            var decimalPart = ""
            var nonZeroFound = false
            // Once a non-zero digit is seen, later zeros count too. If the decimal part is all
            // zeros, nothing is counted and the result has no decimals. For example, 85 / 100 at
            // scale 10 is 85.0000000000 here and returns "85", while 1 / 3 gives 33.3333333333 and
            // returns "33.333".
            for (i in dotIndex + 1 until str.length) {
                val c = str[i]
                if (!nonZeroFound && c != '0') {
                    nonZeroFound = true
                }
                if (nonZeroFound) {
                    decimalPart += c
                    if (decimalPart.length >= maxDecimalPlaces) break
                }
            }

            // 动态调整小数位数
            val effectiveDecimals = minOf(decimalPart.length, maxDecimalPlaces)
            // The digit count starts at the first non-zero decimal, but setScale counts from the
            // decimal point, so leading zeros use up kept places. For example, 0.000012 times 100
            // is 0.0012000, the digits "120" are counted, and the result is "0.001".
            multipliedNumber.setScale(effectiveDecimals, RoundingMode.HALF_UP).toPlainString()
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 计算折扣率 (如 0.85 表示 8.5 折)
     */
    fun calculateDiscount(dst: Any?, src: Any?): String {
        // 1. 使用高精度计算并设置 SCALE=10 保留足够小数位
        val discountRatio = divide(dst, src, scale = 10, roundingMode = RoundingMode.HALF_UP)

        // 2. 乘以100并动态处理小数位
        return multiplyAndFormat(discountRatio, 3)
    }



    /**
     * 安全地将输入对象转换为 BigDecimal。
     * @param obj 输入对象，可以是 null、Number 或 String。
     * @return 转换后的 BigDecimal 或 null（如果转换失败）。
     */
    private fun toBigDecimalSafe(obj: Any?): BigDecimal? {
        return when (obj) {
            null -> null
            is Number -> BigDecimal(obj.toString())
            is String -> {
                try {
                    // Thousands separators are dropped before parsing, so "1,000.5" gives 1000.5
                    // at full precision.
                    BigDecimal(obj.replace(",", ""))
                } catch (e: NumberFormatException) {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * 将输入对象转换为 BigDecimal。
     * @param obj 输入对象，可以是 Double、Int、String 或 BigDecimal。
     * @return 转换后的 BigDecimal。
     * @throws IllegalArgumentException 输入类型不受支持时抛出
     */
    fun toBigDecimal(obj: Any?): BigDecimal {
        // Doubles go through toString, so 2.675 keeps its short form and rounds to 2.68 instead of
        // following its slightly lower binary value. Long, Float and other Number types reach the
        // else branch and throw.
        return when (obj) {
            null -> BigDecimal("0.00") // 空输入返回 0.00
            "" -> BigDecimal("0.00")   // 空字符串返回 0.00
            is Int -> BigDecimal(obj) // 整数直接转换
            is Double -> BigDecimal(obj.toString()).setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE) // 保留两位小数
            is String -> {
                // 通过 formatNumber 去除千分位逗号并规范为两位小数
                val cleanedValue = formatNumber(obj)
                // String input is parsed and rounded to two decimals by formatNumber before any
                // arithmetic, so every string-based helper here works on at most two decimals. For
                // example, add("0.004", "0.004", 3) returns "0.000".
                BigDecimal(if (cleanedValue.isNotNullNotEmpty()) cleanedValue else "0.00") // 如果为空返回 0.00
            }
            is BigDecimal -> obj // 已经是 BigDecimal，直接返回
            else -> throw IllegalArgumentException("Unsupported type: ${obj.javaClass}") // 其他类型抛出异常
        }
    }

    /**
     * 去除输入对象中的逗号。
     * @param obj 输入对象，可以是 Double、Int、String 或 BigDecimal。
     * @return 去除逗号后的对象。
     */
    fun removeCommas(obj: Any?): Any? {
        return when (obj) {
            is String -> {
                obj.replace(",", "") // 去除字符串中的逗号
            }

            else -> {
                obj // 其他类型直接返回
            }
        }
    }

    /**
     * 格式化 BigDecimal 为字符串，保留指定的小数位数。
     * @param value 输入值。
     * @param scale 小数位数，默认为 DEFAULT_SCALE。
     * @return 格式化后的字符串。
     */
    fun format(value: Any?, scale: Int = DEFAULT_SCALE): String {
        return toBigDecimal(value).setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
    }

    /**
     * 格式化数字字符串，将其转换为两位小数的标准格式
     *
     * @param input 输入的数字字符串，可以包含千分位逗号
     * @return 格式化后的数字字符串（如 "1,000.5" -> "1000.50"），输入为空时原样返回
     *
     * 功能：
     * 1. 解析带千分位分隔符的输入字符串
     * 2. 格式化为不带分隔符的两位小数格式
     * 3. 无法解析时抛出 ParseException
     */
    fun formatNumber(input: String?): String? {
        // DecimalFormat parsing stops at the first character it cannot read, so "12abc" gives
        // "12.00". Text with no leading number throws ParseException.
        if (input.isNullOrEmpty()) return input
        // 使用 DecimalFormat 解析输入字符串，自动去除逗号
        val value = DecimalFormat("#,###.00", DecimalFormatSymbols(Locale.US)).parse(input)

        // 重新格式化为标准的两位小数格式
        val outputFormat = DecimalFormat("###0.00", DecimalFormatSymbols(Locale.US)) // 保留两位小数
        // The output always uses '.' as the decimal point, which toBigDecimal parses with
        // BigDecimal.
        return outputFormat.format(value)
    }

    /**
     * 补全以小数点结尾的数字字符串
     * @param input 输入字符串
     * @return 为空或仅为 "." 时返回 "0.00"；以 "." 结尾时补 "00"；其他情况原样返回
     */
    fun formatDecimalString(input: String?): String {
        if (input.isNullOrEmpty()) return "0.00"
        return if (input == ".") {
            "0.00"
        } else if (input.endsWith(".")) {
            input + "00"
        } else {
            input
        }
    }

    /**
     * 将折扣值除以 10 并保留一位小数，追加"折"
     * @param discount 折扣值（如 "85" -> "8.5折"）
     * @return 格式化后的折扣文本，输入为空时返回空字符串
     */
    fun formatDiscount(discount: String?): String {
        if (discount.isNullOrBlank()) return ""
        return try {
            // divide treats non-numeric text as zero, so "abc" yields "0.0折" rather than "". For
            // example, "85" divided by 10 at one place gives "8.5折".
            divide(discount, 10, 1) + "折"
        } catch (e: NumberFormatException) {
            ""
        } catch (e: ArithmeticException) {
            ""
        }
    }



    /**
     * 设置值的小数位数。
     * @param value 输入值。
     * @param scale 小数位数，默认为 DEFAULT_SCALE。
     * @return 格式化后的字符串。
     */
    fun setScale(value: Any?, scale: Int = DEFAULT_SCALE): String {
        return toBigDecimal(value).setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
    }

    /**
     * 加法运算。
     * @param augend 被加数。
     * @param addend 加数。
     * @param scale 结果的小数位数，默认为 DEFAULT_SCALE。
     * @return 加法结果的字符串。
     */
    fun add(augend: Any?, addend: Any?, scale: Int = DEFAULT_SCALE): String {
        return toBigDecimal(augend).add(toBigDecimal(addend)).setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
    }

    /**
     * 减法运算。
     * @param subtrahend 减数。
     * @param minuend 被减数。
     * @param scale 结果的小数位数，默认为 DEFAULT_SCALE。
     * @return 减法结果的字符串。
     */
    fun subtract(subtrahend: Any?, minuend: Any?, scale: Int = DEFAULT_SCALE): String {
        // Returns the first argument minus the second.
        return toBigDecimal(subtrahend).subtract(toBigDecimal(minuend)).setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
    }

    /**
     * 乘法运算。
     * @param multiplicand 被乘数。
     * @param multiplier 乘数。
     * @param scale 结果的小数位数，默认为 DEFAULT_SCALE。
     * @return 乘法结果的字符串。
     */
    fun multiply(multiplicand: Any?, multiplier: Any?, scale: Int = DEFAULT_SCALE): String {
        return toBigDecimal(multiplicand).multiply(toBigDecimal(multiplier)).setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
    }

    /**
     * 除法运算（安全版，防止除零错误）。
     * @param dst 被除数。
     * @param src 除数。
     * @param scale 结果的小数位数，默认为 DEFAULT_SCALE。
     * @param roundingMode 舍入模式，默认为 DEFAULT_ROUNDING_MODE。
     * @return 除法结果的字符串，或者 "0"（如果除零发生）。
     */
    fun divide(
        dst: Any?,
        src: Any?,
        scale: Int = DEFAULT_SCALE,
        roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE
    ): String {
        // 1. 转换为 BigDecimal，null 视为 0
        val value1 = toBigDecimalSafe(dst) ?: BigDecimal.ZERO
        // Unlike toBigDecimal, this keeps every digit of a string input, and any null, unsupported
        // or unparsable value counts as zero. A zero divisor returns the unscaled "0", not "0.00".
        val value2 = toBigDecimalSafe(src) ?: BigDecimal.ZERO

        // 2. 检查除数是否为 0
        if (value2.compareTo(BigDecimal.ZERO) == 0) {
            return "0" // 除零时返回 0
        }

        // 3. 执行除法运算
        return try {
            value1.divide(value2, scale, roundingMode).toPlainString()
        } catch (e: ArithmeticException) {
            // 捕获其他数学异常（如舍入模式为 UNNECESSARY 时无法精确表示）
            "0"
        }
    }

    /**
     * 将数字乘以100并保留指定精度，返回整数形式的字符串（主要用于状态转换）
     * @param price 要转换的数字，可以是多种类型：Double、String、BigDecimal等
     * @param scale 结果精度，默认为0（整数）
     * @return 处理后的字符串，例如0.12变为"12"
     * @throws Exception 当输入不是有效数字时抛出
     */
    fun multiplyBy100(
        price: Any?,
        scale: Int = 0
    ): String? {
        // 处理null值
        if (price == null) return null
        // 处理空字符串
        if (price is String && price == "") return ""

        // 将输入转换为BigDecimal并乘以100，然后按指定精度和舍入模式处理
        return toBigDecimal(removeCommas(price))
            .multiply(BigDecimal(100))  // 乘以100
            .setScale(scale, DEFAULT_ROUNDING_MODE)  // 设置精度和舍入模式
            .toPlainString()  // 转换为普通字符串表示
    }

    /**
     * 比较两个数大小。
     * @param value1 第一个数。
     * @param value2 第二个数。
     * @return 如果 value1 小于 value2，返回负数；如果相等，返回 0；如果 value1 大于 value2，返回正数。
     */
    fun compare(value1: Any?, value2: Any?): Int {
        // compareTo ignores scale, so 1.0 and 1.00 are equal. Strings are cut to two decimals
        // first, so "0.001" equals "0".
        return toBigDecimal(value1).compareTo(toBigDecimal(value2))
    }

    /**
     * 判断两个数是否相等。
     * @param value1 第一个数。
     * @param value2 第二个数。
     * @return 如果两个数相等，返回 true；否则返回 false。
     */
    fun isEqual(value1: Any?, value2: Any?): Boolean {
        return compare(value1, value2) == 0
    }

    /**
     * 将多个数值相加，返回 BigDecimal。
     * @param values 可变数量的参数，可以是 Double、Int、String 或 BigDecimal 等类型。
     * @param scale 结果的小数位数，默认为 DEFAULT_SCALE。
     * @return 加法结果的字符串。
     */
    fun addAll(values: Collection<Any?>, scale: Int = DEFAULT_SCALE): String {
        return if (values.isEmpty()) {
            BigDecimal.ZERO.setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
        } else {
            // An element of an unsupported type such as Long throws. An empty collection gives
            // zero at the requested scale.
            values.fold(BigDecimal.ZERO) { acc, value ->
                acc.add(toBigDecimal(value))
            }.setScale(scale, DEFAULT_ROUNDING_MODE).toPlainString()
        }
    }

    /**
     * 限制字符串长度，超过指定长度时用省略号替代
     * @param maxLength 最大显示长度（默认5）
     * @return 处理后的字符串（如 "ab123…"）
     *
     * 特点：
     * 1. 仅在超过长度时截取，避免索引越界
     * 2. 使用Unicode省略号（U+2026）而非三个点
     */
    fun String.limitWithEllipsis(maxLength: Int = 5): String {
        return if (length > maxLength) {
            // Keeps exactly maxLength UTF-16 chars, so "abcdef123" becomes "abcde…".
            substring(0..maxLength - 1) + "…"
        } else {
            this
        }
    }

    /**
     * 计算折扣后的价格
     * @param originalPrice 原价（如 "200.00"）
     * @param discountRate 折扣率（如 "2" 表示2折）
     * @return 折扣后的价格（如 "40.00"），保留两位小数
     */
    fun calculateDiscountedPrice2(originalPrice: String?, discountRate: String?): String? {
        // 1. 参数校验（空值检查）
        if (originalPrice.isNullOrEmpty()) return originalPrice
        if (discountRate.isNullOrEmpty()) return originalPrice

        // 2. 转换为BigDecimal并计算折扣后的价格
        return try {
            val original = BigDecimal(originalPrice)      // 原价
            // The rate is in tenths: "2" gives 0.2, so 200.00 becomes 40.00. An empty rate returns
            // the price unformatted, and commas or other non-numeric text give "".
            val discountFactor = BigDecimal(discountRate).multiply(BigDecimal("0.1"))  // 折扣因子（2 → 0.2）
            val result = original.multiply(discountFactor)  // 折扣后的价格
            result.setScale(2, RoundingMode.HALF_UP).toString()  // 保留两位小数
        } catch (e: NumberFormatException) {
            ""  // 输入非数字格式时返回空字符串
        }
    }

    /**
     * 计算折扣后的价格
     * @param originalPrice 原价（如 "200.00"）
     * @param discountRate 折扣率（如 "80" 表示 80% 的价格，即 8 折）
     * @return 折扣后的价格（如 "160.00"），保留两位小数
     */
    fun calculateDiscountedPrice(originalPrice: String?, discountRate: String?): String? {
        // 1. 参数校验（空值检查）
        if (originalPrice.isNullOrEmpty()) return originalPrice
        if (discountRate.isNullOrEmpty()) return originalPrice

        // 2. 转换为BigDecimal并计算折扣后的价格
        return try {
            val original = BigDecimal(originalPrice)      // 原价
            // The rate is in hundredths: "80" gives 0.80, so 200.00 becomes 160.00.
            val discountFactor = BigDecimal(discountRate).multiply(BigDecimal("0.01"))  // 折扣因子（80 → 0.8）
            val result = original.multiply(discountFactor)  // 折扣后的价格
            result.setScale(2, RoundingMode.HALF_UP).toString()  // 保留两位小数
        } catch (e: NumberFormatException) {
            ""  // 输入非数字格式时返回空字符串
        }
    }

    /**
     * 将整段文本设置为指定字号
     * @param inputStr 输入的字符串
     * @param size 字号（dp）
     * @return 带样式的文本，输入为空时返回 "-"
     */
    fun changeTextSize(inputStr: String, size: Int): CharSequence {
        if (inputStr.isEmpty()) {
            return "-"
        }
        val spannable = SpannableString(inputStr)
        // The true flag makes size a dip value, scaled by screen density.
        spannable.setSpan(AbsoluteSizeSpan(size, true), 0, inputStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * 解析并格式化金额和单位的字符串
     * 分析这段代码的核心功能：它用于解析和格式化包含金额和单位的字符串，
     * 特别是在处理折扣金额和卡次数时，通过正则匹配和字体样式优化（大小、粗体）返回可显示的文本

     * 作用：控制特定文本部分的字体大小
     * 参数说明：
     * 1. 字号大小（整数）：例如 25 表示 25 号字体。
     * 2. 是否启用密度缩放（布尔值）：true 表示字体会随屏幕密度自动调整，false 表示固定像素大小。
     *
     * @param inputStr 输入的字符串（如"￥28.00"、"计次卡82次"、"没有"等）
     * @param firstSize 货币符号的字号
     * @param secondSize 数字部分（金额或次数）的字号
     * @return 带样式的文本内容（可直接用于显示）
     */
    fun formatPriceOrCountString(inputStr: String, firstSize: Int,  secondSize: Int): CharSequence {
        if (inputStr.isEmpty()) {
            return "-"
        }
        // start：货币符号位置；start2/end2：数字部分范围
        var start = -1
        var start2 = -1
        var end2 = -1
        // 1. 匹配金额模式（优先处理，如"￥28.00"或"减 ¥20"）
        var amountFound = false
        var str = inputStr
        if (str.startsWith("￥")) {
            val number = str.substring(1)
            // The text after ￥ must parse as a number, or formatNotUsedZero throws; "￥28.00"
            // becomes "￥28".
            val formatted = formatNotUsedZero(number)
            str = "￥$formatted"
            start = 0
            start2 = 1
            end2 = str.length
            amountFound = true
        } else {
            val amountMatcher = Pattern.compile("减 ¥(\\d+(\\.\\d+)?)").matcher(str)
            if (amountMatcher.find()) {
                val amount = formatNotUsedZero(amountMatcher.group(1)) // 提取数字部分（如100）
                // Only the digits are replaced, so text before start(1) keeps its indices. end2
                // uses the new length because stripping zeros can shorten it: "减 ¥20.00" becomes
                // "减 ¥20" with the digits from 3 to 5.
                str = str.replaceRange(amountMatcher.start(1), amountMatcher.end(1), amount)
                // Offset 2 in the match is the ¥. This pattern expects the half-width ¥, while the
                // prefix check above uses the full-width ￥.
                start = amountMatcher.start() + 2 // 跳过"减 "，指向货币符号
                start2 = amountMatcher.start(1)
                end2 = start2 + amount.length
                amountFound = true
            } else if (Pattern.matches("\\d+(\\.\\d+)?", str)) {
                // A bare number gets the ￥ prefix, so "28.50" becomes "￥28.5".
                str = formatNotUsedZero(str)
                str = "￥$str"
                start = 0
                start2 = 1 // 前缀"￥"长度
                end2 = str.length
                amountFound = true
            }
        }

        // 2. 匹配次数模式（如"减10次"），若已匹配金额则跳过
        if (!amountFound) {
            // A count match sets only the digit range; start stays -1, so no currency span is
            // applied.
            val countMatcher = Pattern.compile("减(\\d+)次").matcher(str)
            if (countMatcher.find()) {
                start2 = countMatcher.start(1) // 数字起始位置（如"减"后）
                end2 = countMatcher.end(1) // 数字结束位置（如"次"前）
            }
        }

        // 第二步：匹配特定卡类型（如计次卡、时效卡、套餐卡）
        if (start2 == -1) {
            var matcher: Matcher? = null
            // Only the first card name found is tried; if its pattern does not match, the other
            // names are not checked.
            if (str.contains("计次卡")) {
                matcher = Pattern.compile("计次卡(\\d+)次").matcher(str)
            } else if (str.contains("时效卡")) {
                matcher = Pattern.compile("时效卡(\\d+)次").matcher(str)
            } else if (str.contains("套餐卡")) {
                matcher = Pattern.compile("套餐卡(\\d+)次").matcher(str)
            }
            if (matcher?.find() == true) { // null 安全判断
                start2 = matcher.start(1)
                end2 = matcher.end(1)
            }
        }

        // 第三步：创建可样式化的 Spannable
        val spannable = SpannableString(str)

        // 第四步：应用样式（指定字号 + 粗体）
        val boldStyleSpan = StyleSpan(Typeface.BOLD) // 粗体样式

        // The currency span always covers the single character at start.
        if (amountFound && start != -1) {
            // 应用到货币符号
            val firstSizeSpan = AbsoluteSizeSpan(firstSize, true)
            spannable.setSpan(firstSizeSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldStyleSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (start2 != -1 && end2 != -1) {
            // 应用到数字部分（如 10 在 "￥10"，5 在 "时效卡5次"）
            val secondSizeSpan = AbsoluteSizeSpan(secondSize, true)
            spannable.setSpan(secondSizeSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldStyleSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /**
     * 计算第一个值占两值之和的百分比（字符串参数版本）
     * @param firstValue 第一个值
     * @param secondValue 第二个值
     * @param scale 结果的小数位数，默认为2
     */
    fun percentage(firstValue: String?, secondValue: String?, scale: Int = 2): BigDecimal? {
        // These overloads pass the strings straight to BigDecimal, so null, commas or non-numeric
        // text throw instead of counting as zero.
        return percentage(BigDecimal(firstValue), BigDecimal(secondValue), scale)
    }

    /**
     * 计算第一个值相对第二个值的百分比（字符串参数版本）
     * @param firstValue 第一个值（分子）
     * @param secondValue 第二个值（分母）
     * @param scale 结果的小数位数，默认为2
     */
    fun percentageSum(firstValue: String?, secondValue: String?, scale: Int = 2): BigDecimal? {
        return percentageSum(BigDecimal(firstValue), BigDecimal(secondValue), scale)
    }

    /**
     * 计算第一个值占两值之和的百分比（返回[0,100]之间的BigDecimal）
     * @param firstValue BigDecimal 第一个值
     * @param secondValue BigDecimal 第二个值
     * @param scale Int 结果的小数位数，默认为2
     * @return 百分比结果（如70.00表示70%），若两个值都为0则返回 null
     * 示例：
     * - (1, 0) > (100, 0)
     * - (100, 100) > (50, 50)
     * - (100, 200) > (33.33, 66.67)
     */
    fun percentage(firstValue: BigDecimal?, secondValue: BigDecimal?, scale:Int = 2): BigDecimal? {
        // 处理特殊情况：当第一个值为0时，返回0
        if (BigDecimal.ZERO == firstValue) {
            // BigDecimal equals also compares scale, so only a scale-0 zero takes this shortcut;
            // 0.00 falls through to the checks below.
            return BigDecimal.ZERO
        }

        // 处理特殊情况：当第二个值为0时，返回100
        if (BigDecimal.ZERO == secondValue) {
            // A scale-0 zero second value returns 100 even when the first is null.
            return BigDecimal(100)
        }
        //如果任意值为空
        //则视为零
        val first = firstValue ?: BigDecimal.ZERO
        val second = secondValue ?: BigDecimal.ZERO
        // 检查输入数据是否有效
        if (first.compareTo(BigDecimal.ZERO) == 0 && second.compareTo(BigDecimal.ZERO) == 0) {
            // Reached when both values are null or are zeros with a nonzero scale such as 0.00.
            // Past this, the ratio is cut to four decimals before scaling, so extra places add
            // nothing: (100, 200) gives 0.3333 and then 33.33, and with scale 3 it gives 33.330.
            return null
        }

        // 计算两值之和
        val total = first.add(second)

        // 计算第一个值的占比（如70%）
        return first.divide(total, 4, RoundingMode.HALF_UP) // 先计算比例（0.7）
            .multiply(BigDecimal(100)) // 转换为百分比（70）
            .setScale(scale, RoundingMode.HALF_UP) // 四舍五入到指定小数位
    }

    /**
     * 计算第一个值相对第二个值的百分比
     * @param firstValue BigDecimal 第一个值（分子）
     * @param secondValue BigDecimal 第二个值（分母）
     * @param scale Int 结果的小数位数，默认为2
     * @return 百分比结果（如70.00表示70%），若第二个值为0则返回 null
     * 示例：
     * - (1, 0) > 100
     * - (100, 100) > 100.00
     * - (100, 200) > 50.00
     */
    fun percentageSum(
        firstValue: BigDecimal?,
        secondValue: BigDecimal?,
        scale: Int = 2
    ): BigDecimal? {
        // 处理特殊情况：当第一个值为0时，返回0
        if (BigDecimal.ZERO == firstValue) {
            return BigDecimal.ZERO
        }

        // 处理特殊情况：当第二个值为0时，返回100
        if (BigDecimal.ZERO == secondValue) {
            return BigDecimal(100)
        }
        //如果任意值为空
        //则视为零
        val first = firstValue ?: BigDecimal.ZERO
        // For example, (1, 3) gives a ratio of 0.3333 and then 33.33; the four-decimal ratio also
        // limits any larger scale.
        val second = secondValue ?: BigDecimal.ZERO
        // 检查输入数据是否有效
        return if (second.compareTo(BigDecimal.ZERO) == 0) {
            // A scale-0 zero was already answered with 100 above, so null comes only from a null
            // second value or a zero such as 0.00.
            null
        } else {

            // 计算第一个值相对第二个值的比例（如70%）
            first.divide(second, 4, RoundingMode.HALF_UP) // 先计算比例（0.7）
                .multiply(BigDecimal(100)) // 转换为百分比（70）
                .setScale(scale, RoundingMode.HALF_UP) // 四舍五入到指定小数位
        }
    }

    /**
     * 处理百分比的函数
     * @param  string 输入的百分比
     * @return String  返回的百分比（为 null 或 "0" 时返回 "0.00"）
     * */
    fun handlePercentage(string: String?): String {
        // Only the exact string "0" is replaced; "0.0" is returned as is.
        return if (string == "0" || string == null) {
            "0.00"
        } else {
            string
        }
    }

    /**
     * 将金额字符串四舍五入到两位小数并补足两位小数；无法解析时对原字符串补零
     * @param input 输入的金额字符串
     * @return 格式化后的字符串，输入为 null 时返回 null
     */
    internal inline fun normalizeAmountString(input: String?): String? {
        return input?.let {
            // 将字符串转为BigDecimal（自动四舍五入到2位小数）
            val formatted = try {
                // setScale(2) always leaves exactly two decimals, so the padding below only
                // changes the unparsed fallback; for example, "abc" becomes "abc.00".
                NumberNormalizer.normalize(BigDecimal(it)).toString()
            } catch (e: NumberFormatException) {
                it
            }

            // 特殊处理情况：
            // 1.缺少小数点（如"5"）
            // 2.已经有2位小数（直接返回）
            // 3.1位小数（如"0.5"）需要补零，长度不足2位的数字补至两位
            if (!formatted.contains(".")) {
                formatted + ".00"
            } else {
                //判断长度
                val decimalPart = formatted.split(".")[1]
                formatted + "0".repeat((2 - decimalPart.length).coerceAtLeast(0))
            }
        }
    }

    object NumberNormalizer {
        // 保留两位小数，四舍五入
        fun normalize(value: BigDecimal): BigDecimal {
            return value.setScale(2, RoundingMode.HALF_UP)
        }

        fun normalize(value: Double): Double {
            // valueOf also goes through the decimal string, so 2.675 becomes 2.68.
            return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

    }

    /**
     * 格式化后的金额字符串
     */
    object AmountFormatter {
        /**
         * 将金额字符串规范化为两位小数格式
         *
         * @param input 输入的金额字符串
         * @return 格式化后的字符串（保留2位小数），输入为空或null时返回null
         *
         * 处理逻辑：
         * 1. 空值检查：直接返回null
         * 2. 特殊处理末尾为".0"的情况：补零返回
         * 3. 通用处理：
         *   - 转换为BigDecimal
         *   - 四舍五入保留两位小数
         *   - 确保始终显示两位有效小数
         */
        fun format(input: String?): String? {
            if (input.isNullOrEmpty()) return null

            // 特殊情况：如果字符串以".0"结尾（如"54.0"），直接补零返回
            if (input.endsWith(".0")) {
                // This shortcut skips parsing, so "54.0" becomes "54.00" and any text before ".0",
                // commas included, is kept as is.
                return input + "0"
            }

            return normalizeAmountString(input)
        }

        /**
         * 格式化 Double 类型金额
         * @param value 原始金额
         * @return 规范化后的金额（2位小数）
         */
        fun format(value: Double?): Double? {
            return value?.let { NumberNormalizer.normalize(it) }
        }

        /**
         * 格式化 BigDecimal 类型金额
         * @param value 原始金额
         * @return 规范化后的金额（2位小数）
         */
        fun format(value: BigDecimal?): BigDecimal? {
            return value?.let { NumberNormalizer.normalize(it) }
        }

        /**
         * 通用格式化方法（自动匹配输入类型）
         * @param input 输入金额（支持 String/Double/BigDecimal）
         * @return 规范化后的金额（保持原类型）
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> safeFormat(input: T): T? {
            // Types other than String, Double and BigDecimal are returned unchanged.
            return when (input) {
                is String -> format(input) as T
                is Double -> format(input) as T?
                is BigDecimal -> format(input) as T?
                else -> input
            }
        }
    }


    /**
     * 将金额字符串格式化为两位小数
     */
    fun String?.toNormalizedAmount(): String? {
        return AmountFormatter.format(this)
    }
    fun Double?.toNormalizedAmount(): Double?  {
        return AmountFormatter.format(this)
    }
    fun BigDecimal?.toNormalizedAmount(): BigDecimal? {
        return AmountFormatter.format(this)
    }

    // The same, called as BigDecimalUtils.toNormalizedAmount(amount).
    @JvmName("toNormalizedAmountOf")
    fun toNormalizedAmount(amount: String?): String? = amount.toNormalizedAmount()

    /**
     * 格式化数字，移除末尾的0。
     * @param value 输入值。
     * @return 格式化后的字符串。
     *
     */
    fun formatNotUsedZero(value: Any?): String {
        // toPlainString keeps 100 from printing as "1E+2" after stripping zeros. Strings are first
        // cut to two decimals, so "12.340" gives "12.34".
        return toBigDecimal(value).stripTrailingZeros().toPlainString()
    }
    /**
     * 格式化数字，移除末尾的0。
     * @param value 输入值。
     * @return 格式化后的字符串；输入为 null 或转换失败时返回空字符串。
     */
    fun formatNotUsedZero2(value: Any?): String {
        if (value == null) return ""
        return try {
            // The literal zero forms short-circuit to "0". Any other failure, including
            // ParseException or an unsupported type, yields "".
            if (value.toString() == "0" || value.toString() == "0.0" || value.toString() == "0.00") {
                "0"
            } else {
                // 将字符串转换为 BigDecimal
                toBigDecimal(value).stripTrailingZeros().toPlainString()
            }
        } catch (n: Exception) {
            ""
        }
    }
}
