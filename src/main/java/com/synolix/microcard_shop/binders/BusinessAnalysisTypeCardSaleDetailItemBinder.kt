/*
 * Binds one card sale summary row, writing the card name, quantity sold and price as text. The
 * price is formatted with BigDecimalUtils.setScale, while the name and quantity go through
 * toString.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.CardDateSummary
import com.synolix.microcard_shop.databinding.LayoutTypeCardSaleDetailItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class BusinessAnalysisTypeCardSaleDetailItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<CardDateSummary.CardSaleDto, LayoutTypeCardSaleDetailItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutTypeCardSaleDetailItemBinding>,
        bean: CardDateSummary.CardSaleDto
    ) {
        holder.binding.tvName.text = bean.cardName.toString()
        holder.binding.tvNum.text = bean.num.toString()
        holder.binding.tvPrice.text = BigDecimalUtils.setScale(bean.price)
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutTypeCardSaleDetailItemBinding.inflate(layoutInflater, parent, false)

}
