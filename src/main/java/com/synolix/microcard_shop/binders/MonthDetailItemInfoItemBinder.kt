/*
 * Binds one per-day attendance detail row inside the nested list of a monthly type row. The color
 * string is fixed per binder instance by the parent at construction, so every row in one nested
 * list shares it.
 */
package com.synolix.microcard_shop.binders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceDetailItem
import com.synolix.microcard_shop.databinding.LayoutMonthDetailInfoItemBinding

/**
 * 月考勤明细-打卡类型列表明细item binder
 *
 * @param monthlyColor 颜色值（从父级传递过来）
 */
class MonthDetailItemInfoItemBinder(
    private val monthlyColor: String?,
) : QuickBindingItemBinder<AttendanceDetailItem, LayoutMonthDetailInfoItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutMonthDetailInfoItemBinding>,
        data: AttendanceDetailItem
    ) {
        // The time text is the date followed by the weekday in parentheses, e.g. date "X" with
        // dayOfWeek "Y" gives "X(Y)"; a null or empty dayOfWeek adds nothing.
        holder.binding.run {
            //时间
            tvTime.text = data.date + if (data.dayOfWeek.isNullOrEmpty()) "" else "(${data.dayOfWeek})"
            //打卡明细
            tvValue.text = data.value
            // 使用从父级传递过来的颜色
            if (monthlyColor != null) {
                // This uses the same fallback as the parent row: a malformed color string gives
                // the default color, so both levels stay consistent for one type.
                try {
                    tvValue.setTextColor(Color.parseColor(monthlyColor))
                } catch (e: IllegalArgumentException) {
                    tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                }
            } else {
                tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutMonthDetailInfoItemBinding {
        // Inflated without attaching; the RecyclerView attaches it.
        return LayoutMonthDetailInfoItemBinding.inflate(layoutInflater, parent, false)
    }

}
