package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

class StationRateApplier(
    private val product: ProductListEntity.ProductEntity,
    private val fragment: SelectProjectNextFragment
) : (MutableList<AchievementCommissionData>?) -> Unit {
    override fun invoke(pin: MutableList<AchievementCommissionData>?) {
        // Results pair with staff by index, so pin must hold at least as many entries, in staff
        // order. Name and station percentage are left untouched.
        product.item.staffList?.forEachIndexed { index, staffItem ->
            staffItem.performance = pin?.get(index)?.achievement
            staffItem.commission = pin?.get(index)?.commission
            staffItem.percentage = pin?.get(index)?.percentage
            staffItem.positionId = pin?.get(index)?.positionId
            staffItem.staffId = pin?.get(index)?.staffId
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
