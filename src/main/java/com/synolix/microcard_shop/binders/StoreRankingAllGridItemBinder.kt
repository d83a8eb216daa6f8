/*
 * Binds one cell of the store item-count ranking grid from a FilterItemData, putting its name in
 * the title and its code in the number field. onCreateBinding inflates the cell without attaching
 * it to the parent, since RecyclerView adds the view itself.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.databinding.LayoutStoreRankingAllInfoItemBinding

/***
 * 门店品项数排名
 */
class StoreRankingAllGridItemBinder :
    QuickBindingItemBinder<FilterItemData, LayoutStoreRankingAllInfoItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStoreRankingAllInfoItemBinding>,
        data: FilterItemData
    ) {
        // Only name and code are read. No other FilterItemData field reaches this cell.
        holder.binding.run {
            tvRankingAllTitle.text = data.name
            tvRankingAllNumber.text = data.code
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreRankingAllInfoItemBinding {
        return LayoutStoreRankingAllInfoItemBinding.inflate(layoutInflater, parent, false)
    }

}
