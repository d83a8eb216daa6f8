/*
 * Binds one customer-analysis row: two labels with their percentage strings and a progress bar
 * between them. When both percentages are exactly "0%", the bar gets an "empty" drawable and its
 * progress is left untouched. Otherwise it gets the normal drawable and data.progress.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CustomerAnalysisDTO
import com.synolix.microcard_shop.databinding.LayoutItemCustomerAnalysisBinding

class CustomerAnalysisItemBinder : QuickBindingItemBinder<CustomerAnalysisDTO, LayoutItemCustomerAnalysisBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutItemCustomerAnalysisBinding>,
        data: CustomerAnalysisDTO
    ) {
        holder.binding.apply {
            tvLabel1.text = data.firstLabel
            tvPercentage1.text = data.firstPercentage
            tvLabel2.text = data.secondLabel
            tvPercentage2.text = data.secondPercentage
            // The test is an exact string match, so a value like "0.0%" counts as non-zero and
            // takes the else branch.
            if (data.firstPercentage.equals("0%") && data.secondPercentage.equals("0%")) {
                // getDrawable can return null; run then skips the assignment and the bar keeps its
                // current drawable.
                ContextCompat.getDrawable(context, R.drawable.shape_inner_progressbar_null)?.run {
                    pb.progressDrawable = this
                }
            } else {
                ContextCompat.getDrawable(context, R.drawable.shape_inner_progressbar)?.run {
                    pb.progressDrawable = this
                }
                // In this branch progress must be non-null; a null value throws
                // NullPointerException.
                pb.progress = data.progress!!
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutItemCustomerAnalysisBinding {
        return LayoutItemCustomerAnalysisBinding.inflate(
            layoutInflater,
            parent, false
        )
    }
}
