/*
 * Fills one sales-summary row of a list from a CardSelesItemDto by inflating
 * LayoutCardSalesItemBinding and copying its strings into the row's text views.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.CardSelesItemDto
import com.synolix.microcard_shop.databinding.LayoutCardSalesItemBinding

/**
 * 功能: 卡销售信息条目
 * 路径: binders
 */
class CardSalesInfoItemBinder : QuickBindingItemBinder<CardSelesItemDto, LayoutCardSalesItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutCardSalesItemBinding>, data: CardSelesItemDto) {
        val binding = holder.binding
        binding.tvName.text = data.title
        // Fields map by position: times, amount, storeValue, other and total go to the second
        // through sixth text views, and each null value shows as "0" so no cell is left blank.
        binding.tvAchievement.text = data.times ?: "0"
        binding.tvProportion.text = data.amount ?: "0"
        binding.tvCommission.text = data.storeValue ?: "0"
        binding.tvNumber.text = data.other ?: "0"
        binding.tvLast.text = data.total ?: "0"
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCardSalesItemBinding {
        return LayoutCardSalesItemBinding.inflate(layoutInflater, parent, false)
    }

}
