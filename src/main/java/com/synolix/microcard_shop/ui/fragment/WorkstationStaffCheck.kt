/*
 * Workstation variant of the staff check: a null or empty staff result stops with a toast.
 * Otherwise the staff search popup opens for the given product and workstation, and the
 * workstation is passed through unchanged.
 */
package com.synolix.microcard_shop.ui.fragment

import com.app.common.extension.toast
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/** 若员工列表为空，就弹出添加员工的提示 */
class WorkstationStaffCheck(
    val fragment: SelectProjectNextFragment,
    val product: ProductListEntity.ProductEntity,
    val workstation: WorkstationListItemData
) : (StaffSearchList?) -> Unit {
    override fun invoke(staffSearchList: StaffSearchList?) {
        if (staffSearchList?.list.isNullOrEmpty()) {
            "请先添加员工".toast()
            return
        }
        fragment.showStaffSearchListPopByWorkstation(staffSearchList, product, workstation)
    }
}
