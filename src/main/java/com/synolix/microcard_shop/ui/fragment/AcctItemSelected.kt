/*
 * Handles picking an account item from a bottom popup: the choice is stored on the product's vip
 * card, the actual price is recomputed, and commission figures are requested again before the list
 * redraws.
 */
package com.synolix.microcard_shop.ui.fragment

import com.app.common.extension.deepClone
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.lxj.xpopup.core.BottomPopupView

class AcctItemSelected(
    val product: ProductListEntity.ProductEntity,
    val fragment: SelectProjectNextFragment,
    val adapter: BaseBinderAdapter
) : (SettlementVipDetailData.AcctItemDto, BottomPopupView) -> Unit {
    override fun invoke(acctItem: SettlementVipDetailData.AcctItemDto, popupView: BottomPopupView) {
        // With no vip card the choice is dropped, yet the price and commission steps below still
        // run.
        product.item.vipCard?.selectAcctItemDto = acctItem
        fragment.calculateActualPrice(product)
        val list = deepClone(product.item.staffList, StaffListTypeToken().type)
        list?.forEach {
            it.performance = null
        }
        if (list != null) {
            fragment.viewModel.getAPPCommissionList(product, list, false)
        }
        adapter.notifyDataSetChanged()
    }

}
