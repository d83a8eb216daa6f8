package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

class StationRateApplier(
    private val product: ProductListEntity.ProductEntity,
    private val fragment: SelectProjectNextFragment
) : (MutableList<AchievementCommissionData>?) -> Unit {
    override fun invoke(commissionDataList: MutableList<AchievementCommissionData>?) {
        // Results pair with staff by index, so commissionDataList must hold at least as many
        // entries, in staff order. Name and station percentage are left untouched.
        product.item.staffList?.forEachIndexed { index, staffItem ->
            staffItem.performance = commissionDataList?.get(index)?.achievement
            staffItem.commission = commissionDataList?.get(index)?.commission
            staffItem.percentage = commissionDataList?.get(index)?.percentage
            staffItem.positionId = commissionDataList?.get(index)?.positionId
            staffItem.staffId = commissionDataList?.get(index)?.staffId
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
