/*
 * Builds one row of a store ranking list: a rank badge picked from the row's adapter position, the
 * store name, four figures, and a nested two-column grid of the store's info entries.
 * onCreateBinding inflates the row layout once per view holder, and convert refills it each time
 * the outer adapter binds or rebinds that holder. The nested grid is handled by its own adapter,
 * whose RankItemInfoInfo entries are rendered by StoreRankingGridItemBinder.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.RankItemInfoInfo
import com.synolix.microcard_shop.beans.StoreRankingListDtoItem
import com.synolix.microcard_shop.databinding.LayoutStoreRankingItemBinding
import com.synolix.microcard_shop.util.DataHelpers

class StoreRankingItemBinder : QuickBindingItemBinder<StoreRankingListDtoItem, LayoutStoreRankingItemBinding>(),
    LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStoreRankingItemBinding>, data: StoreRankingListDtoItem
    ) {
        val binding = holder.binding
        // Adapter positions start at 0 while ranks start at 1, so positions 0 to 2 map to the
        // three rank icons and later rows draw position + 1, e.g. position 5 draws rank 6.
        val adapterPosition = holder.adapterPosition
        return binding.run {
            // The first three ranks use fixed icons, the rest get a drawn number
            ivStoreRank.setImageDrawable(
                when (adapterPosition) {
                    0 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_1)
                    1 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_2)
                    2 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_3)
                    else -> DataHelpers.createCustomRankDrawable(adapterPosition + 1)
                }
            )
            // A new layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous store's grid items.
            rvStoreRankingItem.layoutManager = GridLayoutManager(context, 2)
            rvStoreRankingItem.adapter =
                BaseBinderAdapter(data.infoList?.toMutableList()).apply {
                    // Only RankItemInfoInfo entries have a registered binder in this nested
                    // adapter.
                    addItemBinder(RankItemInfoInfo::class.java, StoreRankingGridItemBinder(), null)
                }
            tvStoreName.text = data.storeName
            // The four figure slots S1 to S4 take, in order, total customers, new members, labor
            // performance and card sales performance, and show the strings as given.
            tvS1Number.text = data.totalCustomer
            tvS2Number.text = data.newMember
            tvS3Number.text = data.laborPerformance
            tvS4Number.text = data.saleCardPerformance
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutStoreRankingItemBinding {
        return LayoutStoreRankingItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
