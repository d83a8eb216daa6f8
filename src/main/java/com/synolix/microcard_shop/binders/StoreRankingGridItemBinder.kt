/*
 * Binds one cell of the store ranking grid from a RankItemInfoInfo: a title, an amount, and two
 * percentage comparisons, each coloured by its sign. A leading "-" picks color_009944 and anything
 * else picks color_F94B46. The colour therefore follows the text itself, not a parsed number.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.RankItemInfoInfo
import com.synolix.microcard_shop.databinding.LayoutStoreRankingInfoItemBinding

/***
 * 门店排名
 */
class StoreRankingGridItemBinder :
    QuickBindingItemBinder<RankItemInfoInfo, LayoutStoreRankingInfoItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStoreRankingInfoItemBinding>,
        data: RankItemInfoInfo
    ) {
        holder.binding.run {
            tvRankingMethod.text = data.title
            tvRankingNumber.text = data.amount
            // Both comparisons get a literal % suffix, so a percent of "-3.2" shows as "-3.2%" in
            // color_009944.
            tvStoreInfoLastYear.text = data.percent + "%"
            tvStoreInfoLastMonth.text = data.ratio + "%"
            // A null percent does not start with "-", so it takes the else branch and
            // color_F94B46, unlike ratio below.
            if (data.percent?.startsWith("-") == true) {
                tvStoreInfoLastYear.setTextColor(ContextCompat.getColor(context, R.color.color_009944))
            } else {
                tvStoreInfoLastYear.setTextColor(ContextCompat.getColor(context, R.color.color_F94B46))
            }
            // a missing ratio counts as a decline
            if (data.ratio?.startsWith("-") != false) {
                tvStoreInfoLastMonth.setTextColor(ContextCompat.getColor(context, R.color.color_009944))
            } else {
                tvStoreInfoLastMonth.setTextColor(ContextCompat.getColor(context, R.color.color_F94B46))
            }
            // Only isMonth == true shows 环比上月 (versus last month). False and null both show 环比上期
            // (versus the previous period).
            tvTitleIsMonth.text = if (data.isMonth == true) "环比上月" else "环比上期"
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreRankingInfoItemBinding {
        return LayoutStoreRankingInfoItemBinding.inflate(layoutInflater, parent, false)
    }
}
