/*
 * Binds each row of a member-price list, showing a product's picture, name and standard price next
 * to an editable member price. The view is configured once in onCreateBinding, and convert then
 * fills it and re-attaches listeners for the row's current product. Each text change runs
 * handlePriceInputChange on binderScope. That call writes actualPrice and discount, clears the
 * group's totalDiscount and calls onPriceChanged. Losing focus runs validatePriceOnFocusLoss,
 * which restores the standard price when the input is empty, unparsable or above it. The
 * EditText's tag holds the active TextWatcher, so rebinding and programmatic resets can detach it
 * first.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.databinding.LayoutVipPriceListItemBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.MoneyValueFilter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipPriceListContentBinder(
    private val mContext: Context,
    private val onPriceChanged: () -> Unit
) : QuickBindingItemBinder<VipPriceItem.Content, LayoutVipPriceListItemBinding>() {

    /**
     * Main dispatcher so launched work starts on the UI thread; SupervisorJob so one failing child
     * does not cancel the others or the scope itself.
     */
    private val binderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Time of the last shown toast, in System.currentTimeMillis units; zero lets the first toast
     * through.
     */
    private var lastToastTime = 0L

    private val TOAST_DEBOUNCE = 1000L

    private fun buildSpannableHint(): SpannableString {
        val hintText = "可设置会员一口价"
        val originalFontSize = 18f
        val hintFontSize = 14f

        // The 14/18 relative size shrinks the hint to about 14sp inside the 18sp text set in
        // onCreateBinding, while typed text keeps the full size.
        return SpannableString(hintText).apply {
            setSpan(
                RelativeSizeSpan(hintFontSize / originalFontSize),
                0, hintText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Shrinks the line height to match the smaller hint text so it stays vertically centered
            setSpan(object : LineHeightSpan, LeadingMarginSpan {
                override fun chooseHeight(
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    v: Int,
                    fm: Paint.FontMetricsInt?
                ) {
                    // Moves ascent and descent by the same amount, truncated to Int: half the gap
                    // between ascent+descent and that sum scaled by 14/18.
                    fm?.let {
                        val originalLineHeight = fm.ascent + fm.descent
                        val newLineHeight = originalLineHeight * (hintFontSize / originalFontSize)
                        val addLineHeight = (originalLineHeight - newLineHeight) / 2
                        fm.ascent += addLineHeight.toInt()
                        fm.descent -= addLineHeight.toInt()
                    }
                }

                override fun drawLeadingMargin(
                    c: Canvas?, p: Paint?, x: Int, dir: Int,
                    top: Int, baseline: Int, bottom: Int,
                    text: CharSequence?, start: Int, end: Int,
                    first: Boolean, layout: Layout?
                ) {
                }

                override fun getLeadingMargin(first: Boolean) = 0
            }, 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The parse runs on IO and the model and view updates on Main, so the caller's coroutine may
     * start on either dispatcher.
     */
    private suspend fun handlePriceInputChange(
        input: String,
        product: ProductListBean.ItemListBean,
        group: ProductListBean,
        binding: LayoutVipPriceListItemBinding
    ) {
        val (price, discount) = withContext(Dispatchers.IO) {
            // Cleared input stores an empty actualPrice with discount "100".
            if (input.isEmpty()) {
                "" to "100"
            } else {
                val inputValue = input.toDouble()
                val discountValue =
                    calculateDiscount(inputValue, product.standardPrice!!.toDouble()).toString()
                input to discountValue
            }
        }
        // 切换到主线程更新UI
        withContext(Dispatchers.Main) {
            product.actualPrice = price
            product.discount = discount
            // Clearing totalDiscount after any per-item edit leaves the group total to be derived
            // again by whoever handles onPriceChanged.
            group.totalDiscount = null
            onPriceChanged()
            // An empty price counts as 0.0, so it strikes the standard price unless that price is
            // zero.
            val inputValue = price.toDoubleOrNull() ?: 0.0
            val isEqual = isInputEqualToStandard(inputValue, product.standardPrice!!.toDouble())
            updateStrikeThrough(!isEqual, binding)
        }
    }

    /**
     * Used on focus loss to put the standard price back without triggering handlePriceInputChange.
     */
    private fun resetToStandardPrice(
        product: ProductListBean.ItemListBean,
        binding: LayoutVipPriceListItemBinding
    ) {
        // 临时移除监听器
        val watcher = binding.etSetPriceValue.tag as? TextWatcher
        // Without detaching, setTextKeepState would fire afterTextChanged and launch another
        // handlePriceInputChange for the restored value.
        if (watcher != null) {
            binding.etSetPriceValue.removeTextChangedListener(watcher)
        }
        try {
            product.actualPrice = product.standardPrice
            binding.etSetPriceValue.setTextKeepState(
                BigDecimalUtils.formatNotUsedZero(
                    product.standardPrice
                )
            )
            updateStrikeThrough(false, binding)
        } finally {
            if (watcher != null) {
                binding.etSetPriceValue.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Returns the price as tenths of the standard price, rounded half-up to 4 decimals. For
     * example, input 80 and standard 100 give ratio 0.8, then 8.0. Input 33 and standard 99 give
     * 3.3333.
     */
    private fun calculateDiscount(input: Double, standardPrice: Double): Double {
        // A zero standard price only allows a member price equal to it, so the ratio is 1.
        val ratio = if (standardPrice == 0.0) 1.0 else input / standardPrice
        // Going through toString keeps the double's short decimal form, so the BigDecimal does not
        // carry the full binary expansion before rounding.
        return BigDecimal((ratio * 10).toString())
            .setScale(4, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * BigDecimal(Double) keeps each double's exact binary value, so this is true only when both
     * doubles are identical. Because compareTo ignores scale, 2.5 and 2.50 compare equal.
     */
    private fun isInputEqualToStandard(input: Double, standardPrice: Double): Boolean {
        val inputDecimal = BigDecimal(input)
        val standardDecimal = BigDecimal(standardPrice)
        return inputDecimal.compareTo(standardDecimal) == 0
    }

    private fun setupEditText(
        product: ProductListBean.ItemListBean,
        group: ProductListBean,
        binding: LayoutVipPriceListItemBinding,
        position: Int
    ) {
        // Rows are recycled, so the listeners from an earlier bind still reference the old product
        // and must be removed before setText.
        binding.etSetPriceValue.apply {
            // 清理之前的状态
            onFocusChangeListener = null
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }

            // 初始化文本
            setText(BigDecimalUtils.formatNotUsedZero(product.actualPrice))

            // 设置焦点监听器
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The text is read on the UI thread at focus loss, before the coroutine runs.
                    val inputValue = this.text?.toString()?.trim()
                    binderScope.launch {
                        validatePriceOnFocusLoss(inputValue, product, binding)
                    }
                }
            }



            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    binderScope.launch {
                        handlePriceInputChange(editable.toString(), product, group, binding)
                    }
                }
            }

            addTextChangedListener(textWatcher)
            // Stored in tag so the next setupEditText or resetToStandardPrice can find and remove
            // exactly this watcher.
            tag = textWatcher
        }
    }

    /**
     * Valid inputs at or below the standard price are left as typed; every other case ends in
     * resetToStandardPrice on Main.
     */
    private suspend fun validatePriceOnFocusLoss(
        input: String?,
        product: ProductListBean.ItemListBean,
        binding: LayoutVipPriceListItemBinding
    ) {
        withContext(Dispatchers.IO) {
            try {
                if (input.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        resetToStandardPrice(product, binding)
                    }
                    // Returns from the IO block only, skipping the parse below.
                    return@withContext
                }

                val inputValue = input.toDouble()
                // The comparison is strictly greater than, so a price equal to the standard price
                // is kept.
                if (inputValue > product.standardPrice!!.toDouble()) {
                    withContext(Dispatchers.Main) {
                        resetToStandardPrice(product, binding)
                        showToastSafely("会员价不能超过项目原价，请调整会员价金额")
                    }
                }
            } catch (e: NumberFormatException) {
                withContext(Dispatchers.Main) {
                    resetToStandardPrice(product, binding)
                }
            }
        }
    }

    /**
     * Drops messages within 1000 ms of the last shown one. For example, calls at t=0, 400 and 1200
     * show toasts only at 0 and 1200.
     */
    private fun showToastSafely(message: String) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastToastTime > TOAST_DEBOUNCE) {
            lastToastTime = currentTime
            // Posting to the main looper lets this be called from any thread.
            Handler(Looper.getMainLooper()).post {
                toast(message)
            }
        }
    }



    /**
     * Toggles only the strike-through bit, leaving the TextView's other paint flags as they are.
     */
    private fun updateStrikeThrough(shouldStrike: Boolean, binding: LayoutVipPriceListItemBinding) {
        val currentFlags = binding.tvItemLeftProductMoney.paintFlags
        val newFlags = if (shouldStrike) {
            currentFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            currentFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // paintFlags is assigned only when the strike-through bit actually changes.
        if (currentFlags != newFlags) {
            binding.tvItemLeftProductMoney.paintFlags = newFlags
        }
    }

    /**
     * Runs once per created view, so hint, size, gravity, input type and filters persist across
     * rebinds.
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutVipPriceListItemBinding.inflate(layoutInflater, parent, false).apply {
        etSetPriceValue.apply {
            hint = buildSpannableHint()
            textSize = 18f
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            includeFontPadding = false
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Both filters apply to every edit, in the order listed.
            filters = arrayOf(
                MoneyValueFilter(),
                InputFilterUtil.NonNegativeDoubleInputFilter()
            )
        }
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutVipPriceListItemBinding>,
        data: VipPriceItem.Content
    ) {
        holder.binding.apply {

            // Falls back to a bundled placeholder image when the product has no picture.
            if (isNotNullNotEmpty(data.product.itemPicture)) {
                ivItemLifeProduct.load(data.product.itemPicture)
            } else {
                ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
            }

            tvItemLeftProductName.text = data.product.name
            tvItemLeftProductMoney.text =
                com.synolix.microcard_shop.util.BigDecimalUtils.formatNotUsedZero(data.product.standardPrice)

            // Must run before anything else edits the text, because it detaches the previous
            // product's watcher and then sets this product's price.
            setupEditText(data.product, data.group, holder.binding, holder.adapterPosition)

            val inputValue = data.product.actualPrice?.toDoubleOrNull() ?: 0.0
            val standardPrice =
                com.synolix.microcard_shop.util.BigDecimalUtils.formatNumber(data.product.standardPrice)
            // The initial strike-through uses the same exact comparison as later edits, on the
            // formatNumber form of the standard price.
            val isEqual = isInputEqualToStandard(inputValue, standardPrice!!.toDouble())
            updateStrikeThrough(!isEqual, holder.binding)
        }
    }

    /**
     * cancelChildren stops pending price and focus coroutines but leaves binderScope usable, so
     * later binds can still launch work.
     */
    fun unbind() {
        binderScope.coroutineContext.cancelChildren()
    }

}
