/*
 * Renders one CommissionTierItem as a tier-rule list row: a header built from its amount range,
 * then its commission values, shown either in one text view or as sub-rows stacked in a container,
 * depending on the commission mode. convert first clears the container and hides the single-value
 * view, so that state left by a previously bound item does not carry over; each mode branch then
 * sets the visibility it needs. Sub-rows come from addCombinedRangeItem, which inflates a row,
 * lets the caller fill it and appends it, while formatRangeValue turns an optional range into
 * text.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.CommissionRange
import com.synolix.microcard_shop.beans.CommissionTierItem
import com.synolix.microcard_shop.beans.RangeFormat
import com.synolix.microcard_shop.beans.RangeType
import com.synolix.microcard_shop.databinding.LayoutCommissionRangeItem2Binding
import com.synolix.microcard_shop.databinding.LayoutTierRuleItemBinding

class TierRuleItemBinder :
    QuickBindingItemBinder<
            CommissionTierItem,
            LayoutTierRuleItemBinding
            >() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTierRuleItemBinding {
        // The view is not attached here (false), because the list attaches item views itself.
        return LayoutTierRuleItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutTierRuleItemBinding>,
        data: CommissionTierItem
    ) {
        val binding = holder.binding

        // START_RANGE and MIDDLE_RANGE render the same way, as "start~end" (e.g. 1000 and 5000
        // give "1000~5000"); SINGLE_VALUE shows only the start value followed by a fixed suffix,
        // so endValue is ignored for it.
        binding.tvTierRange.text = when (data.amountRange.format) {
            RangeFormat.START_RANGE -> "${data.amountRange.startValue}~${data.amountRange.endValue}"
            RangeFormat.MIDDLE_RANGE -> "${data.amountRange.startValue}~${data.amountRange.endValue}"
            RangeFormat.SINGLE_VALUE -> "${data.amountRange.startValue}以上"
        }

        // Holders are reused, so without this the sub-rows of an earlier item would pile up under
        // the new ones.
        binding.containerRanges.removeAllViews()

        // Hidden by default; only the flat-rate branch makes it visible again, and only when a
        // range exists.
        binding.tvRangeValue.visibility = View.GONE

        when (data.commissionMode) {
            CommissionMode.MODE_FLAT_RATE -> {
                // Only the first range is shown, whatever its rangeType; when the list is empty
                // nothing in this block runs.
                data.ranges.firstOrNull()?.let { range ->
                    binding.tvRangeValue.visibility = View.VISIBLE
                    binding.tvRangeValue.text = formatRangeValue(range)

                    binding.containerRanges.visibility = View.GONE
                    binding.div.visibility = View.GONE
                }
            }

            CommissionMode.MODE_MEMBER_ONLY -> {
                binding.div.visibility = View.VISIBLE
                binding.containerRanges.visibility = View.VISIBLE
                // When several ranges share a type the first one wins; a missing type stays null
                // and is shown as "-" by formatRangeValue.
                val memberRange = data.ranges.firstOrNull { it.rangeType == RangeType.MEMBER }
                val nonMemberRange = data.ranges.firstOrNull { it.rangeType == RangeType.NON_MEMBER }
                // A single sub-row holds both values side by side; the member label is hidden
                // because the two column labels already tell the values apart.
                addCombinedRangeItem(binding.containerRanges){item ->
                    item.tvMemberLabel.visibility = View.GONE
                    item.tvLabel1.text = "会员"
                    item.tvLabel2.text = "散客"

                    item.tvLabel1Value.text = formatRangeValue(memberRange)
                    item.tvLabel2Value.text = formatRangeValue(nonMemberRange)
                }
            }

            CommissionMode.MODE_DESIGNATED_ONLY -> {

                binding.div.visibility = View.VISIBLE
                binding.containerRanges.visibility = View.VISIBLE

                // Same lookup as the member branch, keyed by the designated and non-designated
                // types.
                val designatedRange = data.ranges.firstOrNull {
                    it.rangeType == RangeType.DESIGNATED
                }

                val nonDesignatedRange = data.ranges.firstOrNull {
                    it.rangeType == RangeType.NON_DESIGNATED
                }

                addCombinedRangeItem(binding.containerRanges) { item ->

                    item.tvMemberLabel.visibility = View.GONE

                    item.tvLabel1.text = "指定"
                    item.tvLabel2.text = "非指定"

                    item.tvLabel1Value.text = formatRangeValue(designatedRange)
                    item.tvLabel2Value.text = formatRangeValue(nonDesignatedRange)
                }
            }

            CommissionMode.MODE_MEMBER_AND_DESIGNATED -> {

                binding.div.visibility = View.VISIBLE
                binding.containerRanges.visibility = View.VISIBLE

                // 会员（指定 / 非指定）
                val memberDesignated = data.ranges.firstOrNull {
                    it.rangeType == RangeType.MEMBER_DESIGNATED
                }
                val memberNonDesignated = data.ranges.firstOrNull {
                    it.rangeType == RangeType.MEMBER_NON_DESIGNATED
                }

                // A sub-row is added when at least one of the pair exists; e.g. with only
                // memberDesignated present the row shows its value and "-" for the other, and with
                // neither present no row is added.
                if (memberDesignated != null || memberNonDesignated != null) {
                    addCombinedRangeItem(binding.containerRanges) { item ->

                        item.tvMemberLabel.text = "会员"
                        item.tvMemberLabel.visibility = View.VISIBLE

                        item.tvLabel1.text = "指定"
                        item.tvLabel2.text = "非指定"

                        item.tvLabel1Value.text = formatRangeValue(memberDesignated)
                        item.tvLabel2Value.text = formatRangeValue(memberNonDesignated)
                    }
                }

                // 散客（指定 / 非指定）
                val nonMemberDesignated = data.ranges.firstOrNull {
                    it.rangeType == RangeType.NON_MEMBER_DESIGNATED
                }
                val nonMemberNonDesignated = data.ranges.firstOrNull {
                    it.rangeType == RangeType.NON_MEMBER_NON_DESIGNATED
                }

                // Added after the member row, so it always appears below it, since sub-rows are
                // appended in call order.
                if (nonMemberDesignated != null || nonMemberNonDesignated != null) {
                    addCombinedRangeItem(binding.containerRanges) { item ->

                        item.tvMemberLabel.text = "散客"
                        item.tvMemberLabel.visibility = View.VISIBLE

                        item.tvLabel1.text = "指定"
                        item.tvLabel2.text = "非指定"

                        item.tvLabel1Value.text = formatRangeValue(nonMemberDesignated)
                        item.tvLabel2Value.text = formatRangeValue(nonMemberNonDesignated)
                    }
                }
            }
        }
    }

    // Null yields "-"; otherwise the value gets "%" when isPercentage is true and a currency unit
    // when it is false, e.g. value 5 with isPercentage gives "5%".
    private fun formatRangeValue(range: CommissionRange?): String {
        return range?.let {
            val unit = if (it.isPercentage) "%" else "元"
            "${it.value}$unit"
        } ?: "-"
    }

    private fun addCombinedRangeItem(
        container: ViewGroup,
        configure: (LayoutCommissionRangeItem2Binding) -> Unit
    ) {
        // The container is passed so the row gets matching layout params, but attachToParent is
        // false so configure can fill the row before it is added.
        val rangeBinding = DataBindingUtil.inflate<LayoutCommissionRangeItem2Binding>(
            LayoutInflater.from(container.context),
            R.layout.layout_commission_range_item_2,
            container,
            false
        )
        configure(rangeBinding)
        // Appending at the end keeps sub-rows in the order they were requested.
        container.addView(rangeBinding.root)
    }
}
