/*
 * Binds rows that show an employee's performance by payment method, filling in the title,
 * achievement and proportion texts. The last row gets a stroked, rounded-corner background and no
 * bottom margin. Every other row gets a white background and a bottom margin taken from
 * R.dimen.dp1.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EmployeePerformancePaymentItemDto
import com.synolix.microcard_shop.databinding.LayoutEmployeePerformancePaymentMethodBinding

class EmployeePerformancePaymentItemInfoBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<EmployeePerformancePaymentItemDto, LayoutEmployeePerformancePaymentMethodBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutEmployeePerformancePaymentMethodBinding>,
        data: EmployeePerformancePaymentItemDto
    ) {
        holder.binding.run {

            tvTitle.text = data.title
            tvAchievement.text = data.achievement
            tvProportion.text = data.proportion

            // 利用 adapter 实例获取 itemCount
            if (holder.adapterPosition == adapter!!.itemCount - 1) {
                // 是最后一项，设置边框样式
                llytRoot.background =
                    ContextCompat.getDrawable(llytRoot.context, R.drawable.bg_data_card_rounded_corner_with_stroke_2)

                // bottomMargin置为0
                (llytRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = 0
                    // Assigning layoutParams back to the view requests a new layout, which is what
                    // makes the changed margin take effect.
                    llytRoot.layoutParams = this
                }
            } else {
                // 不是最后一项，设置背景颜色和margin
                llytRoot.setBackgroundColor(ContextCompat.getColor(llytRoot.context, android.R.color.white))

                // 设置bottomMargin为dp1对应的像素值
                (llytRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // getDimensionPixelSize turns the dimension into a whole pixel count, and a
                    // non-zero size never rounds down to 0.
                    bottomMargin =
                        llytRoot.context.resources.getDimensionPixelSize(R.dimen.dp1)
                    llytRoot.layoutParams = this
                }
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutEmployeePerformancePaymentMethodBinding.inflate(layoutInflater, parent, false)
}
