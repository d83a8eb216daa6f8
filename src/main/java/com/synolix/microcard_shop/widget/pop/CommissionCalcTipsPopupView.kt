/*
 * A centered popup that only inflates the commission calculation tips layout and sizes its root to
 * the content; it sets no listeners and shows fixed layout content.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopViewCommissionCalcTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class CommissionCalcTipsPopupView(private val context: Context) :
    CenterPopupView(context) {

    lateinit var binding: PopViewCommissionCalcTipsBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)

        // Wrap content lets the popup's height follow the layout's content.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT


    }

    override fun getImplLayoutId() = R.layout.pop_view_commission_calc_tips
}
