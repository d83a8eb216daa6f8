/*
 * Builds and binds each tier row of a tiered commission list: an amount band (start, optional end)
 * and below it a block of commission rows whose count and labels follow the tier's commission
 * mode. Edits go straight into the bound CommissionTierItem and its CommissionRange objects, not
 * through callbacks. The start and end fields get TextWatchers only while they hold focus. Each
 * watcher is kept as a tag on its view so the next bind can remove it, which keeps programmatic
 * setText calls during binding from writing into the model. Editing a tier's end value also
 * rewrites the next tier's start value and posts a refresh of that row.
 */
package com.synolix.microcard_shop.binders

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.CommissionRange
import com.synolix.microcard_shop.beans.CommissionTierItem
import com.synolix.microcard_shop.beans.RangeFormat
import com.synolix.microcard_shop.beans.RangeType
import com.synolix.microcard_shop.databinding.LayoutCommissionRangeItemBinding
import com.synolix.microcard_shop.databinding.LayoutTieredCommissionSettingItemBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.MoneyValueFilter

/**
 * The RecyclerView is kept so that a refresh of a neighbouring row can be posted to its queue
 * instead of running inside a text callback.
 */
class TieredCommissionSettingItemBinder(
    private val rv: RecyclerView
) : QuickBindingItemBinder<CommissionTierItem, LayoutTieredCommissionSettingItemBinding>() {

    /**
     * The hashCode of each tag name is the View tag key under which the active watcher of the
     * start or end field is stored.
     */
    companion object {
        private const val TAG_START_WATCHER = "start_value_watcher"
        private const val TAG_END_WATCHER = "end_value_watcher"
    }

    /**
     * 为EditText添加自定义的TextWatcher
     */
    fun addEndValueWatcher(item: CommissionTierItem, position: Int, tagName: String, editText: EditText) {
        // Created when the field gains focus in convert; position is the adapter position read at
        // that moment and is not updated if the row later moves.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                updateEndValue(item, position, value)
            }
        }
        editText.addTextChangedListener(watcher)
        // Storing this exact watcher instance under the tag key is what lets
        // removeTextChangedListenerByTag find and detach it later.
        editText.setTag(tagName.hashCode(), watcher)
    }

    /**
     * Inflates one commission row for a single CommissionRange and appends it to parent; its radio
     * buttons and text field write directly into range, so nothing is returned.
     */
    private fun addRangeItem(parent: ViewGroup, range: CommissionRange, typeDescription: String) {
        val binding = DataBindingUtil.inflate<LayoutCommissionRangeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_commission_range_item,
            parent,
            false
        )

        if(range.rangeType == RangeType.GENERAL) {
            binding.tvRangeType.visibility = android.view.View.GONE
        }else{
            binding.tvRangeType.visibility = android.view.View.VISIBLE
            binding.tvRangeType.text = typeDescription
        }

        // 设置初始状态
        binding.rbPercentage.isChecked = range.isPercentage
        binding.rbFixed.isChecked = !range.isPercentage

        updateRadioButtonDrawable(binding.rbPercentage, range.isPercentage)
        updateRadioButtonDrawable(binding.rbFixed, !range.isPercentage)

        // 设置输入类型
        binding.etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // This call also empties the text field, so the stored value has to be put back
        // afterwards.
        updateInputFilters(binding, range.isPercentage)

        // 设置值
        binding.etValue.post {
            // Runs after the watcher below is attached, so the watcher writes the same value back
            // into range.value and leaves it unchanged.
            val value = if (range.value.isEmpty()) "" else range.value
            binding.etValue.setText(value)
        }

        // 添加 TextWatcher
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                // Every change lands here, including the clear done by updateInputFilters, so
                // switching between percentage and fixed empties range.value.
                range.value = value
            }
        })

        // Each click listener sets both buttons, the model flag, both icons and the filter in one
        // step; the switch also clears the value through updateInputFilters.
        binding.rbPercentage.setOnClickListener {
            binding.rbPercentage.isChecked = true
            binding.rbFixed.isChecked = false
            range.isPercentage = true
            updateRadioButtonDrawable(binding.rbPercentage, true)
            updateRadioButtonDrawable(binding.rbFixed, false)
            updateInputFilters(binding, true)
        }

        binding.rbFixed.setOnClickListener {
            binding.rbFixed.isChecked = true
            binding.rbPercentage.isChecked = false
            range.isPercentage = false
            updateRadioButtonDrawable(binding.rbFixed, true)
            updateRadioButtonDrawable(binding.rbPercentage, false)
            updateInputFilters(binding, false)
        }
        // The root is inflated without attaching, so it is added here; the container's order
        // therefore follows the order of item.ranges.
        parent.addView(binding.root)
    }

    /**
     * 为EditText添加自定义的TextWatcher
     */
    fun addStartValueWatcher(item: CommissionTierItem, tagName: String, editText: EditText) {
        // Unlike the end watcher, this only stores the start value and touches no other row.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                item.amountRange.startValue = value
            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(tagName.hashCode(), watcher)
    }

    /**
     * 移除 EditText 上特定 tag 的 TextWatcher
     */
    fun removeTextChangedListenerByTag(editText: EditText, tagName: String) {
        // The key must match the one used when adding; if nothing or a non-watcher is stored
        // there, nothing happens. The tag is left in place, so repeated removals are harmless.
        val tagKey = tagName.hashCode()
        val existingListener = editText.getTag(tagKey)
        if (existingListener != null && existingListener is TextWatcher) {
            editText.removeTextChangedListener(existingListener)
        }
    }

    private fun setupCommissionRanges(parent: ViewGroup, item: CommissionTierItem) {
        // Row views are recycled, so commission rows from a previous bind must go before
        // rebuilding, or they would pile up.
        parent.removeAllViews() // 清空已有视图

        when (item.commissionMode) {
            CommissionMode.MODE_FLAT_RATE -> {
                // Flat rate shows only the first range with no prefix; an empty ranges list shows
                // nothing.
                item.ranges.firstOrNull()?.let { range ->
                    addRangeItem(parent, range, "")
                }
            }

            CommissionMode.MODE_MEMBER_ONLY -> {
                // Each range becomes one row prefixed by its type; a type that does not belong to
                // the mode gets an empty prefix.
                item.ranges.forEach { range ->
                    val typeDescription = when (range.rangeType) {
                        RangeType.MEMBER -> "会员："
                        RangeType.NON_MEMBER -> "散客："
                        else -> ""
                    }
                    addRangeItem(parent, range, typeDescription)
                }
            }

            CommissionMode.MODE_DESIGNATED_ONLY -> {
                item.ranges.forEach { range ->
                    val typeDescription = when (range.rangeType) {
                        RangeType.DESIGNATED -> "指定："
                        RangeType.NON_DESIGNATED -> "非指定："
                        else -> ""
                    }
                    addRangeItem(parent, range, typeDescription)
                }
            }

            CommissionMode.MODE_MEMBER_AND_DESIGNATED -> {
                item.ranges.forEach { range ->
                    val typeDescription = when (range.rangeType) {
                        RangeType.MEMBER_DESIGNATED -> "会员指定："
                        RangeType.MEMBER_NON_DESIGNATED -> "会员非指定："
                        RangeType.NON_MEMBER_DESIGNATED -> "散客指定："
                        RangeType.NON_MEMBER_NON_DESIGNATED -> "散客非指定："
                        else -> ""
                    }
                    addRangeItem(parent, range, typeDescription)
                }
            }

            else -> {
            }
        }
    }

    /**
     * MIDDLE_RANGE shows start, dash and end. Start is shown read-only and only end is editable.
     */
    private fun setupMiddleRangeFormat(
        item: CommissionTierItem,
        binding: LayoutTieredCommissionSettingItemBinding
    ) {
        // 显示起始和结束输入框
        binding.etStartValue.visibility = android.view.View.VISIBLE
        binding.tvDash.visibility = android.view.View.VISIBLE  // 显示 "-"
        binding.etEndValue.visibility = android.view.View.VISIBLE

        binding.tvAbove.text = "元"

        // 从 CommissionTierItem 中获取数据显示
        binding.etStartValue.setText(item.amountRange.startValue)
        // Start stays disabled, so the focus listener in convert never attaches a start watcher;
        // the value changes only through updateEndValue of the previous row.
        binding.etStartValue.isEnabled = false
        binding.etEndValue.setText(item.amountRange.endValue)
    }

    /**
     * SINGLE_VALUE shows an open-ended band: a read-only start followed by "and above", with no
     * end field.
     */
    private fun setupSingleValueFormat(
        item: CommissionTierItem,
        holder: BinderBindingHolder<LayoutTieredCommissionSettingItemBinding>
    ) {
        val binding = holder.binding
        binding.etStartValue.visibility = android.view.View.VISIBLE
        binding.tvDash.visibility = android.view.View.GONE  // 隐藏 "-"
        binding.tvAbove.text = "元及以上"
        binding.etEndValue.visibility = android.view.View.GONE
        binding.etStartValue.setText(item.amountRange.startValue)
        holder.adapterPosition
        binding.etStartValue.isEnabled = false
    }

    /**
     * START_RANGE writes "0" into the model's start value itself, so a band in this format always
     * begins at zero whatever was stored.
     */
    private fun setupStartRangeFormat(
        item: CommissionTierItem,
        binding: LayoutTieredCommissionSettingItemBinding
    ) {
        // 显示起始和结束输入框
        binding.etStartValue.visibility = android.view.View.VISIBLE
        binding.tvDash.visibility = android.view.View.VISIBLE  // 显示 "-"
        binding.etEndValue.visibility = android.view.View.VISIBLE

        binding.tvAbove.text = "元"

        // 从 CommissionTierItem 中获取数据显示
        item.amountRange.startValue = "0"
        binding.etStartValue.setText(item.amountRange.startValue)
        binding.etStartValue.isEnabled = false
        binding.etEndValue.setText(item.amountRange.endValue)
    }

    /**
     * Example: typing "500" as row 1's end sets its endValue to "500" and row 2's startValue to
     * "500", then posts notifyItemChanged(2) so row 2 rebinds showing 500. On the last row
     * nextIndex equals the size, so only this item changes.
     */
    private fun updateEndValue(item: CommissionTierItem, position: Int, s: String) {
        item.amountRange.endValue = s

        // 更新下一项的开始金额
        val nextIndex = position + 1
        if (nextIndex < adapter.data.size) {
            (adapter.data[nextIndex] as? CommissionTierItem)?.let { nextItem ->
                nextItem.amountRange.startValue = s
                // Posting moves the notify out of the text callback, since RecyclerView throws if
                // items are changed while it is computing a layout.
                rv.post {
                    adapter.notifyItemChanged(position + 1)
                }
            }
        }
    }

    /**
     * Switches the unit label and the input filter together. Clearing the text keeps a number
     * typed under one unit from carrying over to the other.
     */
    private fun updateInputFilters(
        binding: LayoutCommissionRangeItemBinding,
        isPercentage: Boolean
    ) {
        binding.tvUnit.text = if (isPercentage) "%" else "元"
        binding.etValue.filters = if (isPercentage) {
            arrayOf(InputFilterUtil.PercentageInputFilter())
        } else {
            arrayOf(InputFilterUtil.NonNegativeDoubleInputFilter())
        }
        binding.etValue.setText("")
    }

    private fun updateRadioButtonDrawable(radioButton: RadioButton, selected: Boolean) {
        // 设置 Radio Button 左侧图标
        val drawableRes = if (selected) R.mipmap.ic_checked_2 else R.mipmap.ic_radio_unselected
        // mutate gives this button its own drawable state, so setting bounds does not alter other
        // users of the same resource.
        val drawable = ContextCompat.getDrawable(radioButton.context, drawableRes)?.mutate()
        // Converts 18dp to pixels, e.g. 54 px at density 3.0; setCompoundDrawables uses exactly
        // the bounds set below.
        val size =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, radioButton.resources.displayMetrics)
                .toInt()
        drawable?.setBounds(0, 0, size, size)
        radioButton.setCompoundDrawables(drawable, null, null, null)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutTieredCommissionSettingItemBinding>,
        data: CommissionTierItem
    ) {
        val binding = holder.binding
        // The delete icon shows only on the last row when it is not the first: with three tiers
        // only position 2 shows it, and with a single tier no row does.
        val isLastItem = holder.adapterPosition == adapter.data.size - 1
        binding.ivDelete.visibility = if (isLastItem && holder.adapterPosition > 0) {
            android.view.View.VISIBLE //只有在最后一个条目以及非第一个条目才显示删除按钮
        } else {
            android.view.View.GONE
        }
        binding.tvSectionTitle.text = data.name

        // A recycled view may still carry watchers and focus listeners bound to the previous item.
        // They are detached first so the setText calls below cannot write that row's values into
        // this item or into its neighbour.
        removeTextChangedListenerByTag(binding.etStartValue, TAG_START_WATCHER)
        removeTextChangedListenerByTag(binding.etEndValue, TAG_END_WATCHER)
        binding.etStartValue.onFocusChangeListener = null
        binding.etEndValue.onFocusChangeListener = null
        // Both fields get the money and non-negative filters on every bind.
        binding.etStartValue.filters = arrayOf(MoneyValueFilter(), InputFilterUtil.NonNegativeDoubleInputFilter())
        binding.etEndValue.filters = arrayOf(MoneyValueFilter(), InputFilterUtil.NonNegativeDoubleInputFilter())

        // For any other format, visibility and enabled state stay as the recycled view last had
        // them.
        when (data.amountRange.format) {
            RangeFormat.START_RANGE -> setupStartRangeFormat(data, binding)
            RangeFormat.MIDDLE_RANGE -> setupMiddleRangeFormat(data, binding)
            RangeFormat.SINGLE_VALUE -> {
                setupSingleValueFormat(data, holder)
            }

            else -> {
            }
        }

        // Watchers exist only while the field is focused and enabled, so only user typing reaches
        // the model; losing focus detaches them again.
        binding.etStartValue.onFocusChangeListener = createFocusListener { hasFocus ->
            if (hasFocus && binding.etStartValue.isEnabled) {
                this.addStartValueWatcher(data, TAG_START_WATCHER, binding.etStartValue)
            } else {
                removeTextChangedListenerByTag(binding.etStartValue, TAG_START_WATCHER)
            }
        }
        binding.etEndValue.onFocusChangeListener = createFocusListener { hasFocus ->
            if (hasFocus && binding.etEndValue.isEnabled) {
                // holder.adapterPosition is read when focus arrives, so it reflects the row's
                // position at the start of editing.
                this.addEndValueWatcher(
                    data,
                    holder.adapterPosition, TAG_END_WATCHER,
                    binding.etEndValue
                )
            } else {
                removeTextChangedListenerByTag(binding.etEndValue, TAG_END_WATCHER)
            }
        }
        // These writes happen with no watcher attached, so they only refresh the display and do
        // not reach the model.
        binding.etStartValue.setText(data.amountRange.startValue)
        binding.etEndValue.setText(data.amountRange.endValue)
        // 设置佣金内容区域
        setupCommissionRanges(binding.containerRanges, data)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTieredCommissionSettingItemBinding {
        return LayoutTieredCommissionSettingItemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Adapts a Boolean lambda to View.OnFocusChangeListener and ignores which view fired.
     */
    private fun createFocusListener(listener: (Boolean) -> Unit): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }
}
