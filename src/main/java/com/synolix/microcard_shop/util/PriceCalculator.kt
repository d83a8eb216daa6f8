/*
 * Keeps a discount-percentage field and an actual-price field in step against one original price,
 * so typing in either rewrites the other. Each field's TextWatcher passes its finished text to a
 * handler. The handler parses the text and computes the counterpart value with BigDecimal at six
 * decimal places. It then writes that value into the other field, shown with at most two places.
 * The shared isProcessing flag makes the other field's watcher ignore that write. Changing the
 * original price reruns refreshAllFields, the two callbacks report each parsed entry, and destroy
 * detaches both watchers.
 */
package com.synolix.microcard_shop.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.annotation.Keep

import java.math.BigDecimal
import java.math.RoundingMode

@Keep
class PriceCalculator @JvmOverloads constructor(
    private val etDiscount: EditText,          // 优惠输入框（折扣百分比）
    private val etActualPrice: EditText,       // 实付价格输入框
    originalPrice: String,                     // 原价字符串
    private val onDiscountUpdated: (price: Double?, hasFocus: Boolean) -> Unit = { _, _ -> },// 折扣比例更新回调，price可空
    private val onActualPriceUpdated: (price: Double?, hasFocus: Boolean) -> Unit = { _, _ -> } // 实付价格更新回调，price可空
) {
    // Set while a handler or refreshAllFields writes to a field. setText on one EditText fires the
    // other field's watcher, and this flag makes that nested call return at once, so the two
    // fields don't keep rewriting each other.
    private var isProcessing = false                 // 防止重复处理
    // The initializer bypasses the setter, which is why init calls refreshAllFields itself. Every
    // later assignment, even of an equal value, recomputes the fields.
    private var originalPriceValue: BigDecimal = originalPrice.toBigDecimalSafe()       // 原价（默认为0）
        set(value) {
            field = value
            // 重新计算
            refreshAllFields()
        }

    private lateinit var discountWatcher: TextWatcher
    private lateinit var priceWatcher: TextWatcher

    init {
        setupTextWatchers()
        // Text already present in either field is recomputed against the starting price.
        refreshAllFields()
    }

    private companion object {
        const val CALC_SCALE = 6      // 计算精度（6位）
        const val DISPLAY_SCALE = 2   // 输入框显示精度（2位）
        /**
         * This is 100 at scale 6. Dividing by it turns a percentage into a fraction of the
         * original price.
         */
        private val PERCENT_BASE = BigDecimal(100).setScale(CALC_SCALE, RoundingMode.DOWN)
    }

    /** 处理折扣输入框的输入变化 */
    private fun handleDiscountChange(editable: Editable?) {
        if (isProcessing) return
        isProcessing = true
        try {
            // A blanked discount clears the actual price and reports null with hasFocus true. A
            // zero original price instead reports null with false.
            if (editable.isNullOrBlank()) {
                clearActualPrice()
            } else {
                processDiscountInput(editable.toString())
            }
        } finally {
            isProcessing = false
        }
    }

    /** 处理实付价格输入框的输入变化 */
    private fun handlePriceChange(editable: Editable?) {
        if (isProcessing) return
        isProcessing = true
        try {
            if (editable.isNullOrBlank()) {
                clearDiscount()
            } else {
                processActualPriceInput(editable.toString())
            }
        } finally {
            isProcessing = false
        }
    }

    /** 处理折扣输入（折扣是多少% 转换为 实付价格） */
    private fun processDiscountInput(input: String) {
        input.toBigDecimalSafe()?.let { validInput ->
            if (originalPriceValue.signum() == 0) {
                // 原价为0，无法计算
                onDiscountUpdated(null, false)
                // Because let is inline, this returns from processDiscountInput itself and leaves
                // the actual price untouched.
                return
            }
            // 计算实付价格
            val calculatedPrice =
                originalPriceValue.multiply(validInput).divide(PERCENT_BASE, CALC_SCALE, RoundingMode.DOWN)
            // Example: an original price of 200 with a discount of 33.333 gives 200×33.333/100 =
            // 66.666 at six places. That is rounded half-up to 66.67 and shown as "66.67". A
            // discount of 85 gives 170.00, shown as "170".
            val displayPrice = calculatedPrice.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
            updateActualPrice(displayPrice)
            onDiscountUpdated(validInput.toDouble(), true)
        } ?: run {
            onDiscountUpdated(null, false)
        }
    }

    /**  处理实付价格输入（实付价格 转换为 折扣是多少%）*/
    private fun processActualPriceInput(input: String) {
        input.toBigDecimalSafe()?.let { inputPrice ->
            if (originalPriceValue.signum() == 0) {
                onActualPriceUpdated(null, false)
                return
            }
            // 计算折扣百分比
            val calculatedDiscount =
                inputPrice.divide(originalPriceValue, CALC_SCALE, RoundingMode.DOWN).multiply(PERCENT_BASE)
            // Dividing first keeps six places of the ratio, so the percentage carries four. A
            // price of 1 on an original of 3 gives 0.333333×100 = 33.3333, shown as "33.33". A
            // price of 50 on 200 gives 25.00, shown as "25".
            val displayDiscount = calculatedDiscount.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
            updateDiscount(displayDiscount)
            onActualPriceUpdated(inputPrice.toDouble(), true)
        } ?: run {
            onActualPriceUpdated(null, false)
        }
    }

    /** 清空实付价格 */
    private fun clearActualPrice() {
        // Clearing fires the price watcher, which returns immediately because handleDiscountChange
        // still holds isProcessing.
        etActualPrice.text?.clear()
        onDiscountUpdated(null, true)
    }

    /** 清空折扣 */
    private fun clearDiscount() {
        etDiscount.text?.clear()
        onActualPriceUpdated(null, true)
    }

    /** 格式化数字显示（去尾零，最多两位小数） */
    private fun formatDisplay(value: BigDecimal): String {
        // Truncates to two places, drops trailing zeros and prints without an exponent. So 170.00
        // becomes "170" rather than "1.7E+2", and 66.67 stays "66.67".
        return value.setScale(DISPLAY_SCALE, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
            .let { if (it.contains(".")) it.replace(Regex("\\.?0+$"), "") else it }
    }

    /** 更新折扣输入框显示 */
    private fun updateDiscount(value: BigDecimal) {
        etDiscount.setText(formatDisplay(value))
    }

    /** 更新实付价格输入框显示 */
    private fun updateActualPrice(value: BigDecimal) {
        etActualPrice.setText(formatDisplay(value))
    }

    /** 更新原价并重新计算 */
    @JvmName("updateOriginalPriceSafe")
    fun updateOriginalPriceSafe(input: String?) {
        // Assigning the property runs its setter and so refreshAllFields. Null or unparseable
        // input sets the original price to zero.
        originalPriceValue = input.toBigDecimalSafe()
    }

    /** 根据折扣/实付价格重新计算显示 */
    private fun refreshAllFields() {
        // The previous flag is restored rather than cleared, so a refresh nested inside a handler
        // leaves that handler's guard in place.
        val wasProcessing = isProcessing
        isProcessing = true
        try {
            val discountInput = etDiscount.text?.toString().takeUnlessBlank()

            if (discountInput != null) {
                discountInput.toBigDecimalSafe()?.let { inputDiscount ->
                    // 根据新原价重新算实付价格
                    val newPrice = originalPriceValue.multiply(inputDiscount).divide(
                        PERCENT_BASE, CALC_SCALE, RoundingMode.DOWN
                    ).setScale(DISPLAY_SCALE, RoundingMode.DOWN)
                    // This path truncates to two places instead of rounding. A discount of 50 on a
                    // new original of 99.99 gives 49.995, shown as "49.99".
                    updateActualPrice(newPrice)
                }
            }

            val actualPriceInput = etActualPrice.text?.toString().takeUnlessBlank()

            // A given discount keeps its value; the discount is recomputed only when it is blank.
            if (discountInput == null && actualPriceInput != null) {
                actualPriceInput.toBigDecimalSafe()?.let { inputPrice ->
                    // 原价为0，无法计算
                    if (originalPriceValue.signum() == 0) {
                        // Exits refreshAllFields entirely; the finally block still restores
                        // isProcessing.
                        return
                    }
                    // 根据新原价重新计算折扣
                    val newDiscount =
                        inputPrice.divide(originalPriceValue, CALC_SCALE, RoundingMode.DOWN)
                            .multiply(PERCENT_BASE)
                                .setScale(DISPLAY_SCALE, RoundingMode.DOWN)
                    updateDiscount(newDiscount)
                }
            }
        } finally {
            isProcessing = wasProcessing
        }
    }

    /** 初始化 TextWatcher，并保存引用方便解绑 */
    private fun setupTextWatchers() {
        discountWatcher = createDiscountTextWatcher()
        etDiscount.addTextChangedListener(discountWatcher)

        priceWatcher = createActualPriceTextWatcher()
        etActualPrice.addTextChangedListener(priceWatcher)
    }

    /** 创建折扣输入框的安全监听器 */
    private fun createDiscountTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // not impl
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // not impl
        }

        override fun afterTextChanged(s: Editable?) {
            handleDiscountChange(s)
        }
    }

    /** 创建实付价格输入框的安全监听器 */
    private fun createActualPriceTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // not impl
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // not impl
        }

        override fun afterTextChanged(s: Editable?) {
            handlePriceChange(s)
        }
    }

    /** 解析数字（忽略逗号），空值或解析失败时返回0 */
    private fun String?.toBigDecimalSafe(): BigDecimal {
        return try {
            // Commas are removed first, so "1,200.5" parses to 1200.500000. Digits past six places
            // are dropped, not rounded. Null, empty input and any text BigDecimal rejects, such as
            // "." or "-", yield zero.
            this?.replace(",", "")?.takeIf { it.isNotEmpty() }?.let {
                BigDecimal(it).setScale(CALC_SCALE, RoundingMode.DOWN)
            } ?: BigDecimal.ZERO
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    /**  移除TextWatcher */
    @JvmName("destroy")
    fun destroy() {
        // After this the fields stop updating each other, and user edits no longer reach either
        // callback.
        etDiscount.removeTextChangedListener(discountWatcher)
        etActualPrice.removeTextChangedListener(priceWatcher)
    }

    private fun String?.takeUnlessBlank(): String? {
        return if (this.isNullOrBlank()) null else this
    }
}
