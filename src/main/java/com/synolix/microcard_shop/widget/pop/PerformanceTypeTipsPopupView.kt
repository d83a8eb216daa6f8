/*
 * Shows a centred popup with three hint lines, each made of a bold label prefix followed by plain
 * description text. All the work happens in addInnerContent, which inflates the layout into the
 * popup container and then fills tvHint1, tvHint2 and tvHint3 in turn.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopViewPerformanceTypeTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class PerformanceTypeTipsPopupView(
    private val context: Context
) : CenterPopupView(context) {
    lateinit var binding: PopViewPerformanceTypeTipsBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)
        // Makes the root wrap its content, whatever height the layout file gives it.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val prefix1 = "总业绩："
        val suffix1 = "指员工的所有业绩，包括劳动业绩、开卡、续卡业绩、产品业绩"
        val full1 = prefix1 + suffix1
        val spannable1 = SpannableString(full1)
        val start1 = 0
        // The span covers indexes from 0 up to, but not including, the prefix length, so exactly
        // the label and its colon are bold. Here the 4-character prefix bolds characters 0 to 3.
        val end1 = prefix1.length
        val boldSpan1 = StyleSpan(Typeface.BOLD)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style from spreading to text inserted at either
        // edge of the span.
        spannable1.setSpan(boldSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvHint1.text = spannable1

        val prefix2 = "劳动业绩："
        val suffix2 = "指员工的服务订单业绩"
        val full2 = prefix2 + suffix2
        val spannable2 = SpannableString(full2)
        val start2 = 0
        val end2 = prefix2.length
        val boldSpan2 = StyleSpan(Typeface.BOLD)
        spannable2.setSpan(boldSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvHint2.text = spannable2

        val prefix3 = "现金业绩："
        val suffix3 = "指员工的散客服务订单业绩、开卡续卡业绩之和"
        val full3 = prefix3 + suffix3
        val spannable3 = SpannableString(full3)
        val start3 = 0
        val end3 = prefix3.length
        val boldSpan3 = StyleSpan(Typeface.BOLD)
        spannable3.setSpan(boldSpan3, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvHint3.text = spannable3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_performance_type_tips
    }
}
