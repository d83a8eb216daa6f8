/*
 * Binds an editable member-price row for a ProductListBean.ItemListBean. convert sets up the field
 * through initEditText and swaps the TextWatcher kept in the field's tag. That watcher writes each
 * edit straight into the item's actualPrice and discount and toggles a strike-through on the
 * standard price. Hiding the soft keyboard clears focus, and focus loss runs
 * validatePriceOnFocusLoss, which resets empty, unparsable or too-high input to the standard
 * price.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
import java.math.RoundingMode

class VipPriceItemBinder : QuickBindingItemBinder<ProductListBean.ItemListBean, LayoutVipPriceListItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutVipPriceListItemBinding>, data: ProductListBean.ItemListBean) {
        // Order matters here: the watcher stored in the tag by the previous bind is removed before
        // setText. Otherwise writing this item's price would fire an old watcher that still points
        // at the item this recycled row showed before.
        with(holder.binding) {
            // 图片加载
            if (isNotNullNotEmpty(data.itemPicture)) {
                ivItemLifeProduct.load(data.itemPicture)
            } else {
                ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
            }
            // 分割线控制
            div.isVisible = holder.adapterPosition != 0

            // 初始化输入框
            initEditText(this, data)

            // 价格文本初始化
            etSetPriceValue.removeTextChangedListener(etSetPriceValue.tag as? TextWatcher)
            tvItemLeftProductName.text = data.name
            tvItemLeftProductMoney.text = BigDecimalUtils.formatNotUsedZero(data.standardPrice)

            // 中划线状态同步
            val isDiscounted = BigDecimalUtils.compare(data.actualPrice, data.standardPrice) != 0
            // Any difference between actualPrice and standardPrice, up or down, strikes the
            // standard price. For example, standard 100 with actual 80 is struck, while actual 100
            // is not.
            updateStrikeThrough(tvItemLeftProductMoney, isDiscounted)

            // 设置输入框内容
            etSetPriceValue.setText(BigDecimalUtils.formatNotUsedZero(data.actualPrice))

            // 添加输入监听并传递binding
            val priceWatcher = createPriceWatcher(data,this)
            // The watcher is kept in the tag so the next bind can remove it. It is added only
            // after setText, so the initial text is not handled as an edit.
            etSetPriceValue.tag = priceWatcher
            etSetPriceValue.addTextChangedListener(priceWatcher)
        }
    }

    /**
     * Only the strike bit is set or cleared and other paint flags are kept. The explicit clear
     * matters because recycled views keep the flag from their last row.
     */
    private fun updateStrikeThrough(view: TextView, shouldStrike: Boolean) {
        view.paintFlags = if (shouldStrike) {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Each bind builds a new watcher that captures this row's data and binding. It edits the item
     * in place and refreshes only the strike-through, never the field text.
     */
    private fun createPriceWatcher(data: ProductListBean.ItemListBean, binding: LayoutVipPriceListItemBinding) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            try {
                val textStr = s.toString()
                // 处理空输入
                if (textStr.isBlank()) {
                    // A cleared field falls back to the standard price, stores discount "100" and
                    // removes the strike, without touching the text so typing can continue.
                    data.actualPrice = data.standardPrice
                    updateDiscount(data, "100")
                    updateStrikeThrough(binding.tvItemLeftProductMoney, false)
                    return
                }

                // 更新实际价格
                data.actualPrice = textStr

                // The discount is the price ratio in tenths, rounded half up to two places. For
                // example, 85 on a standard of 120 gives 85/120*10 = 7.0833…, stored as "7.08".
                val discountDouble = calculateDiscount(
                    textStr.toDouble(),
                    data.standardPrice!!.toDouble())
                updateDiscount(data, discountDouble.toString())

                val isModified = BigDecimalUtils.compare(data.actualPrice, data.standardPrice) != 0
                updateStrikeThrough(binding.tvItemLeftProductMoney, isModified)

            } catch (e: NumberFormatException) {
                showInputError("请输入有效数字")
            }
        }

        // 计算折扣逻辑（四舍五入保留两位）
        private fun calculateDiscount(actual: Double, standard: Double): Double {
            return (actual / standard * 10).toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP).toDouble()
        }
    }

    private fun updateDiscount(data: ProductListBean.ItemListBean, discount: String) {
        data.discount = discount
    }

    private fun showInputError(message: String) {
        toast(message)
    }

    private fun initEditText(binding: LayoutVipPriceListItemBinding, data: ProductListBean.ItemListBean) {
        // 在 initEditText 方法中设置样式（初始化时调用）
        val fontSize = 18f
        val cursorHeight = 14f  // 需要缩小的高度
        val hintText = "请输入"

        // The hint is scaled by 14/18 ≈ 0.78, so the placeholder draws smaller than typed text.
        val spannable = SpannableString(hintText).apply {
            setSpan(
                RelativeSizeSpan(cursorHeight / fontSize),
                0,
                hintText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(object : LineHeightSpan, LeadingMarginSpan {
                override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt?) {
                    fm?.apply {
                        val originalDescent = descent
                        val originalAscent = ascent
                        // Ascent and descent each move by (ascent+descent)·(1−14/18)/2, truncated.
                        // With ascent −40 and descent 10 that is about −3.33, truncated to −3,
                        // giving ascent −43 and descent 13.
                        val newAscent = originalAscent + ((originalAscent + originalDescent) * (1 - cursorHeight/fontSize) / 2).toInt()
                        ascent = newAscent
                        descent = originalDescent - ((originalAscent + originalDescent) * (1 - cursorHeight/fontSize) / 2).toInt()
                    }
                }

                override fun getLeadingMargin(first: Boolean): Int = 0
                override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {}
            }, 0, hintText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
        }

        binding.etSetPriceValue.apply {
            this.hint = spannable
            gravity = Gravity.END or Gravity.CENTER_VERTICAL // 设置右对齐
            includeFontPadding = false
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL // 设置数字键盘
            // Input filters run in array order, so each edit passes MoneyValueFilter first and
            // then the non-negative decimal filter.
            setFilters(
                arrayOf(
                    MoneyValueFilter(),
                    InputFilterUtil.NonNegativeDoubleInputFilter()
                )
            )
        }

        // When the insets show the soft keyboard hidden, clearing focus fires the focus listener
        // below and so runs validation. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.etSetPriceValue.clearFocus()
            }
            insets
        }

        binding.etSetPriceValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validatePriceOnFocusLoss(binding, data)
        }
    }

    private fun validatePriceOnFocusLoss(binding: LayoutVipPriceListItemBinding, data: ProductListBean.ItemListBean) {
        with(binding) {
            val inputStr = etSetPriceValue.text.trim().toString()
            try {
                when {
                    inputStr.isEmpty() -> {
                        resetToStandardPrice(binding, data)
                    }

                    // Input above the standard price is rejected with a toast and reset, so
                    // standard 100 with input 120 puts back 100. Equal or lower values stay as
                    // typed.
                    inputStr.toDouble() > data.standardPrice!!.toDouble() -> {
                        toast("会员价不能超过项目原价，请调整会员价金额")
                        resetToStandardPrice(binding, data)
                    }

                    else -> Unit
                }
            } catch (e: NumberFormatException) {
                toast("请输入有效数字")
                resetToStandardPrice(binding, data)
            }
        }
    }

    private fun resetToStandardPrice(binding: LayoutVipPriceListItemBinding, data: ProductListBean.ItemListBean) {
        data.actualPrice = data.standardPrice
        // This setText passes through the watcher still attached, which sets actualPrice to the
        // same standard text and stores discount "10.0", since the ratio is 1.
        binding.etSetPriceValue.setText(BigDecimalUtils.formatNotUsedZero(data.standardPrice))
        updateStrikeThrough(binding.tvItemLeftProductMoney, false)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVipPriceListItemBinding {
        return LayoutVipPriceListItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
