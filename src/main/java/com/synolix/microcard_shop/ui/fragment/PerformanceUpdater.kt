/*
 * Applies one staff member's commission result to a product. Only the first returned entry is
 * used, and it is copied onto the staff item whose user and position ids both match; then the list
 * redraws.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

class PerformanceUpdater(
    val product: ProductListEntity.ProductEntity,
    val fragment: SelectProjectNextFragment,
    val staffItem: StaffSearchList.StaffItem
) : (MutableList<AchievementCommissionData>?) -> Unit {


    override fun invoke(commissionDataList: MutableList<AchievementCommissionData>?) {
        // A null or empty result list leaves result null, so every field of the matched staff item
        // below is cleared.
        val result = commissionDataList?.getOrNull(0)
        product.item.staffList?.find { it.userId == staffItem.userId && it.positionId == staffItem.positionId }?.apply {
            performance = result?.achievement
            commission = result?.commission
            percentage = result?.percentage
            positionId = result?.positionId
            staffId = result?.staffId
            stationPercentage = result?.stationPercentage
            positionName =
                fragment.viewModel.positionList?.find { it.id == result?.positionId }?.name
                    ?: ""
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
