/*
 * Staff-list callback that shows a toast and stops when the result is null or holds no staff;
 * otherwise it opens the staff search popup for the product.
 */
package com.synolix.microcard_shop.ui.fragment

import com.app.common.extension.toast
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

class StaffListPopCheck(
    val fragment: SelectProjectNextFragment,
    val product: ProductListEntity.ProductEntity
) :
    (StaffSearchList?) -> Unit {
    override fun invoke(staffSearchList: StaffSearchList?) {
        if (staffSearchList?.list.isNullOrEmpty()) {
            "请先添加员工".toast()
            return
        }
        fragment.showStaffSearchListPop(staffSearchList, product)
    }

}
