/*
 * Styles one cell of a month grid from a CalendarDayBean. The label is either a fixed today marker
 * or the day number. Text colour and background follow a fixed priority: out-of-month first, then
 * selected, then today, then plain. Every branch sets both the colour and the background, because
 * a recycled cell would otherwise keep the previous day's styling.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.CalendarDayBean
import com.synolix.microcard_shop.databinding.LayoutCalendarDayItemBinding

class CalendarDayItemBinder :
    QuickBindingItemBinder<CalendarDayBean, LayoutCalendarDayItemBinding>() {
    override fun convert(
        holder: BinderBindingHolder<LayoutCalendarDayItemBinding>,
        data: CalendarDayBean
    ) {
        val binding = holder.binding
        binding.run {
            // The today label replaces the number even when the day is outside the current month
            // or is selected.
            if (data.isToday) tvDay.text = "今" else
                tvDay.text = data.day.toString()
            // Out-of-month days get gray text and no background, so their isSelected and isToday
            // flags do not change the styling.
            if (!data.isCurrentMonth) {
                tvDay.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_8C8C8C
                    )
                )
                llDay.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        android.R.color.transparent
                    )
                )
            } else {
                // Selection wins over today: a selected today cell keeps its today label but gets
                // white text on the selected background.
                if (data.isSelected) {
                    tvDay.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.white
                        )
                    )
                    llDay.setBackgroundResource(R.drawable.material_calendar_view_selected_bg)
                } else {
                    if (data.isToday) {
                        tvDay.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_F26B24
                            )
                        )
                        llDay.setBackgroundResource(R.drawable.bg_circle_gray_fafafa)
                    } else {
                        tvDay.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_262626
                            )
                        )
                        llDay.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                android.R.color.transparent
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The cell is inflated without being attached, because the RecyclerView attaches it itself.
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutCalendarDayItemBinding.inflate(layoutInflater, parent, false)
}
