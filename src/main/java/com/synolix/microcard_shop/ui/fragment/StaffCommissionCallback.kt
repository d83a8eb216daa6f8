/*
 * Writes a commission result onto a product's staff list by index, then refreshes the fragment's
 * adapter. Entries whose performanceIsEdit or commissionIsEdit is true are left untouched, so
 * values the user typed survive a recompute; a null result clears the fields of every other entry.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
   * Staff commission API callback
   */
  internal class StaffCommissionCallback(
    private val product:  ProductListEntity.ProductEntity,
    private val fragment: SelectProjectNextFragment
  ) : ((MutableList<AchievementCommissionData>?) -> Unit?) {
    override fun invoke(commissionDataList: MutableList<AchievementCommissionData>?): Unit? {
      product.item?.staffList?.forEachIndexed { index, staff ->
        // 只有当不在编辑状态时才更新数据
        if (staff.performanceIsEdit != true && staff.commissionIsEdit != true) {
          staff.performance = commissionDataList?.get(index)?.achievement
          staff.commission = commissionDataList?.get(index)?.commission
          staff.percentage = commissionDataList?.get(index)?.percentage
          staff.positionId = commissionDataList?.get(index)?.positionId
          staff.staffId = commissionDataList?.get(index)?.staffId
        }
      }
      // Returns null when the fragment has no adapter.
      return fragment.adapter?.notifyDataSetChanged()
    }
  }
