/*
 * Fills one performance line with its title, achievement, proportion, commission and count, and
 * styles the row by its place in the list. The last row gets the bg_top0dp_bottom4dp_white
 * drawable and no bottom margin. Every other row gets a plain white background and a dp1 bottom
 * margin, which shows as a thin gap between rows.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.databinding.LayoutServicePerformanceItemBinding

class ServicePerformanceItemBinder :
    QuickBindingItemBinder<GeneralPerformanceDetail, LayoutServicePerformanceItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutServicePerformanceItemBinding>,
        data: GeneralPerformanceDetail
    ) {
        holder.binding.apply {
            tvName.setText(data.title)
            tvAchievement.setText(data.achievement)
            tvProportion.setText(data.proportion)
            tvCommission.setText(data.commission)
            tvNumber.setText(data.number)
        }
        // The adapter must already be set when a row is bound, since the !! throws otherwise. Both
        // branches set the background and the margin, so a recycled row drops the other style.
        if (holder.adapterPosition == adapter!!.itemCount - 1) {
            holder.binding.llytRoot.background =
                ContextCompat.getDrawable(
                    holder.binding.llytRoot.context,
                    R.drawable.bg_top0dp_bottom4dp_white
                )
            (holder.binding.llytRoot.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            // Reassigning the same params asks the view to lay out again, so the changed margin
            // takes effect.
            holder.binding.llytRoot.layoutParams = holder.binding.llytRoot.layoutParams

        } else {
            holder.binding.llytRoot.setBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.llytRoot.context,
                    android.R.color.white
                )
            )

            (holder.binding.llytRoot.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                holder.binding.llytRoot.context.resources.getDimensionPixelSize(R.dimen.dp1)
            holder.binding.llytRoot.layoutParams = holder.binding.llytRoot.layoutParams
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServicePerformanceItemBinding {
        return LayoutServicePerformanceItemBinding.inflate(layoutInflater, parent, false)
    }

}
