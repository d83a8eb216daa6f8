/*
 * Binds a string pair into a category row, with the first value as the name and the second as the
 * content. The content color depends only on the row's adapter position.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.databinding.LayoutPerformanceCategoryItemBinding

class PerformanceCategoryItemBinder :
    QuickBindingItemBinder<Pair<String, String>, LayoutPerformanceCategoryItemBinding>() {
    /**
     * Suppressed because the texts are set from raw data strings rather than resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutPerformanceCategoryItemBinding>,
        data: Pair<String, String>,
    ) {
        holder.binding.also {
            it.tvCategoryName.text = data.first
            it.tvCategoryContent.text = data.second
            // Both branches set a color, so a holder recycled from position 0 loses the first-row
            // color. A holder with no position yet reports NO_POSITION (-1) and gets the second
            // color.
            if (holder.adapterPosition == 0) {
                it.tvCategoryContent.setTextColor(Color.parseColor("#F26B24"))
            } else {
                it.tvCategoryContent.setTextColor(Color.parseColor("#262626"))
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutPerformanceCategoryItemBinding {
        // Inflated without attaching; the RecyclerView adds it to parent.
        return LayoutPerformanceCategoryItemBinding.inflate(layoutInflater, parent, false)
    }
}
