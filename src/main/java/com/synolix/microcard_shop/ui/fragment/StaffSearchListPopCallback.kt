/*
 * Callback for a staff-picker popup. It passes the picked staff to the fragment's addStaffItem for
 * the product, with the workstation id as a string, and then has the fragment process the
 * product's staff list at the station of the first picked staff.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.beans.StaffSearchList.StaffItem
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity.ProductEntity
import com.lxj.xpopup.core.BottomPopupView

internal class StaffSearchListPopCallback(
    private val workstation: WorkstationListItemData,
    private val fragment: SelectProjectNextFragment,
    private val product: ProductEntity?,
) : ((List<StaffItem>, Boolean, BottomPopupView) -> Unit) {
    override fun invoke(
        staffList: List<StaffItem>,
        isLoadMore: Boolean,
        clickStaffListPopView: BottomPopupView,
    ) {
        // When the workstation has no id, the add step is skipped, but the rate processing below
        // still runs.
        workstation.id?.toString()?.let {

            fragment.addStaffItem(
                staffList,
                product!!,
                it,
                product!!.productName
            )
        }
        // Reads the first picked staff's station id, so staffList must be non-empty, and product
        // and its item's staffList must be non-null.
        fragment.processStaffWithStationRate(
            product!!.item.staffList!!, product,
            staffList[0].stationId
        )
    }

}
