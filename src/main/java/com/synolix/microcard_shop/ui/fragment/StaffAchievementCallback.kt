/*
 * Writes an achievement result onto a product's staff list by position: element i fills staff i's
 * performance, commission, percentage, positionId and staffId. A null result list or null element
 * sets those fields to null, and the result is expected to be at least as long as the staff list.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
   * Get staff achievement API callback
   */
  internal class StaffAchievementCallback(private val product:  ProductListEntity.ProductEntity) : (MutableList<AchievementCommissionData?>?) -> Unit? {
    override fun invoke(achievementDataList: MutableList<AchievementCommissionData?>?): Unit? {
      // Returns null when item or staffList is null, and Unit otherwise.
      return product.item?.staffList?.forEachIndexed { index, staff ->
        staff.performance = achievementDataList?.get(index)?.achievement
        staff.commission = achievementDataList?.get(index)?.commission
        staff.percentage = achievementDataList?.get(index)?.percentage
        staff.positionId = achievementDataList?.get(index)?.positionId
        staff.staffId=achievementDataList?.get(index)?.staffId
      }
    }
  }
