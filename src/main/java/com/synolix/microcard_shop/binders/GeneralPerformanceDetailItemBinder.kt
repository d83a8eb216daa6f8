/*
 * Binds one GeneralPerformanceDetail into a row by copying its title, achievement, proportion,
 * commission and number strings into text views unchanged. The ivNext arrow is shown only when the
 * binder was created with showIv true.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.databinding.LayoutGeneralPerformanceDetailBinding

/**
 * showIv is set once per binder and defaults to hidden, so every row this binder binds shares the
 * same arrow visibility.
 */
class GeneralPerformanceDetailItemBinder(
    private var showIv: Boolean = false
) :
    QuickBindingItemBinder<GeneralPerformanceDetail, LayoutGeneralPerformanceDetailBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutGeneralPerformanceDetailBinding {
        return LayoutGeneralPerformanceDetailBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutGeneralPerformanceDetailBinding>,
        data: GeneralPerformanceDetail
    ) {
        holder.binding.apply {

            tvTypeTitle.text = data.title

            tvAchievement.text = data.achievement

            tvProportion.text = data.proportion

            tvCommission.text = data.commission

            tvNumber.text = data.number

            if (showIv) {
                ivNext.visibility = View.VISIBLE
            } else {
                ivNext.visibility = View.GONE
            }

        }
    }
}
