/*
 * Binds one monthly attendance-type row: a title, a total value colored by its attendance type,
 * and a nested vertical list of per-day AttendanceDetailItem rows. The nested rows are drawn by
 * MonthDetailItemInfoItemBinder with the same color string. The row's isExpanded flag picks the
 * arrow icon and whether the nested list is visible; this binder reads the flag but never changes
 * it.
 */
package com.synolix.microcard_shop.binders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.common.brvah.QuickBindingItemBinder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceDetailItem
import com.synolix.microcard_shop.bean.MonthlyDetailItem
import com.synolix.microcard_shop.databinding.LayoutMonthDetailItemBinding
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ViewUtils

/**
 * 月考勤明细-打卡类型列表item binder
 */
class MonthDetailItemBinder : QuickBindingItemBinder<MonthlyDetailItem, LayoutMonthDetailItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutMonthDetailItemBinding>,
        data: MonthlyDetailItem
    ) {
        // A null attendanceType, or one the DataHelpers mapping turns into null, leaves
        // monthlyColor null and falls to the default color below.
        val type = with(DataHelpers) { data.attendanceType?.toAttendanceType() }
        val monthlyColor = type?.monthlyColor

        holder.binding.run {
            //打卡明细标题
            tvMonthDetailTypeTitle.text = data.attendanceName
            //打卡明细值
            tvMonthDetailValue.text = data.totalValue
            // 根据monthlyColor设置文字颜色（如果存在）
            if (monthlyColor != null) {
                // Color.parseColor throws IllegalArgumentException on an unrecognised string, so a
                // malformed color from the data falls back to the same default as a missing one.
                try {
                    tvMonthDetailValue.setTextColor(Color.parseColor(monthlyColor))
                } catch (e: IllegalArgumentException) {
                    tvMonthDetailValue.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                }
            } else {
                tvMonthDetailValue.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            }

            //明细列表
            val itemsAdapter = BaseBinderAdapter(data.items?.toMutableList())
            // A fresh adapter is built on every bind, including rebinds of recycled holders, so
            // the nested list always holds this row's items and color.
            itemsAdapter.addItemBinder(
                AttendanceDetailItem::class.java,
                MonthDetailItemInfoItemBinder(monthlyColor)
            )
            with(ViewUtils) {
                rvMonthDetailInfo.bindLinearAdapter(rvMonthDetailInfo.context, itemsAdapter, RecyclerView.VERTICAL)
            }

            // 根据展开状态切换箭头图标，并显示/隐藏明细列表
            if (data.isExpanded) {
                // Both branches set the icon and the visibility, so a recycled row never keeps the
                // previous row's expanded state.
                Glide.with(context).load(R.mipmap.ic_item_up).into(ivExpandToggle)
                with(ViewUtils) { rvMonthDetailInfo.show() }
            } else {
                Glide.with(context).load(R.mipmap.ic_item_down).into(ivExpandToggle)
                with(ViewUtils) { rvMonthDetailInfo.hide() }
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutMonthDetailItemBinding {
        // Inflated without attaching; the RecyclerView adds the view to parent itself.
        return LayoutMonthDetailItemBinding.inflate(layoutInflater, parent, false)
    }

}
