/*
 * Copies the values confirmed in a staff commission popup onto the product's staff data. In
 * workstation mode the entry is matched by id, stationId and userId and also takes
 * stationPercentage. If the captured staffItem has a manually edited commission, only the adapter
 * is refreshed; otherwise station percentages are recalculated and commissions are requested for
 * the whole list, with StaffCommissionCallback writing the results back. Outside workstation mode,
 * the entry at pos and the captured staffItem are both updated and the adapter is refreshed
 * without any request.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.core.BottomPopupView

/**
   * Commission popup confirm
   */
  internal class CommissionPopupConfirm(
    private val fragment: SelectProjectNextFragment,
    private val product: ProductListEntity.ProductEntity,
    private val staffItem: StaffSearchList.StaffItem,
    val pos: Int
  ) : (StaffSearchList.StaffItem, BottomPopupView) -> Unit {
    /**
     * Copies the popup's values (popupStaffItem) onto the product's staff entry. Commission is
     * normalised through BigDecimalUtils.format.
     */
    override fun invoke(popupStaffItem: StaffSearchList.StaffItem, bottomPopupView: BottomPopupView) {
      val isNewStaff = fragment.viewModel.workstationState.value == true
      var staffItemNew: StaffSearchList.StaffItem?
      if (isNewStaff){
        staffItemNew = product.item.staffList?.find { item ->
          item.id == staffItem.id &&  item.stationId == staffItem.stationId&& item.userId==staffItem.userId
        }
        if (staffItemNew != null) {
          staffItemNew.performance = popupStaffItem.performance
          staffItemNew.commission = BigDecimalUtils.format(popupStaffItem.commission)
          staffItemNew.positionId = popupStaffItem.positionId
          staffItemNew.positionName = popupStaffItem.positionName
          staffItemNew.stationPercentage=popupStaffItem.stationPercentage
          staffItemNew.performanceIsEdit = popupStaffItem.performanceIsEdit
          staffItemNew.commissionIsEdit = popupStaffItem.commissionIsEdit
        }
        // The flag is read from the captured staffItem, not from the list entry that was just
        // updated.
        if (staffItem.commissionIsEdit==true){
          fragment.adapter?.notifyDataSetChanged()
          return
        }
        // Percentages are recalculated before the request is sent for the full staff list.
        fragment.calculateStationPercentage(product,staffItem.stationId)
        fragment.viewModel.getAPPCommissionList(product,product.item.staffList!!,false,StaffCommissionCallback(product,fragment))
        return
      }
      // pos is expected to index staffList; a missing list leaves staffItemNew null and skips
      // these writes.
      staffItemNew = product.item.staffList?.get(pos)
      if (staffItemNew != null) {
        staffItemNew.performance = popupStaffItem.performance
        staffItemNew.commission = BigDecimalUtils.format(popupStaffItem.commission)
        staffItemNew.positionId = popupStaffItem.positionId
        staffItemNew.positionName = popupStaffItem.positionName
        staffItemNew.performanceIsEdit = popupStaffItem.performanceIsEdit
        staffItemNew.commissionIsEdit = popupStaffItem.commissionIsEdit
      }
      // The captured staffItem is updated as well, so the row object shows the popup values even
      // if it is not the same instance as the list entry.
      staffItem.performance = popupStaffItem.performance
      staffItem.commission = BigDecimalUtils.format(popupStaffItem.commission)
      staffItem.positionId = popupStaffItem.positionId
      staffItem.positionName = popupStaffItem.positionName
      staffItem.performanceIsEdit = popupStaffItem.performanceIsEdit
      staffItem.commissionIsEdit = popupStaffItem.commissionIsEdit
      fragment.adapter?.notifyDataSetChanged()
    }
  }
