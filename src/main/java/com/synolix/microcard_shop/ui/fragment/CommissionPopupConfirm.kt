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
     * Copies the popup's values (staffItem1) onto the product's staff entry. Commission is
     * normalised through BigDecimalUtils.format.
     */
    override fun invoke(staffItem1: StaffSearchList.StaffItem, bottomPopupView: BottomPopupView) {
      val isNewStaff = fragment.viewModel.workstationState.value == true
      var staffItemNew: StaffSearchList.StaffItem?
      if (isNewStaff){
        // In workstation mode the entry is found by id, stationId and userId. Only this path
        // copies stationPercentage.
        staffItemNew = product.item.staffList?.find { item ->
          item.id == staffItem.id &&  item.stationId == staffItem.stationId&& item.userId==staffItem.userId
        }
        if (staffItemNew != null) {
          staffItemNew.performance = staffItem1.performance
          staffItemNew.commission = BigDecimalUtils.format(staffItem1.commission)
          staffItemNew.positionId = staffItem1.positionId
          staffItemNew.positionName = staffItem1.positionName
          staffItemNew.stationPercentage=staffItem1.stationPercentage
          staffItemNew.performanceIsEdit = staffItem1.performanceIsEdit
          staffItemNew.commissionIsEdit = staffItem1.commissionIsEdit
        }
        // This checks the original row's flag, not the popup's. A hand-edited commission only
        // refreshes the list and skips the recompute.
        if (staffItem.commissionIsEdit==true){
          fragment.adapter?.notifyDataSetChanged()
          return
        }
        // StaffCommissionCallback leaves rows flagged as edited untouched when results return.
        fragment.calculateStationPercentage(product,staffItem.stationId)
        fragment.viewModel.getAPPCommissionList(product,product.item.staffList!!,false,StaffCommissionCallback(product,fragment))
        return
      }
      // Outside workstation mode the entry is taken by position. The same values are also written
      // back onto staffItem.
      staffItemNew = product.item.staffList?.get(pos)
      if (staffItemNew != null) {
        staffItemNew.performance = staffItem1.performance
        staffItemNew.commission = BigDecimalUtils.format(staffItem1.commission)
        staffItemNew.positionId = staffItem1.positionId
        staffItemNew.positionName = staffItem1.positionName
        staffItemNew.performanceIsEdit = staffItem1.performanceIsEdit
        staffItemNew.commissionIsEdit = staffItem1.commissionIsEdit
      }
      staffItem.performance = staffItem1.performance
      staffItem.commission = BigDecimalUtils.format(staffItem1.commission)
      staffItem.positionId = staffItem1.positionId
      staffItem.positionName = staffItem1.positionName
      staffItem.performanceIsEdit = staffItem1.performanceIsEdit
      staffItem.commissionIsEdit = staffItem1.commissionIsEdit
      fragment.adapter?.notifyDataSetChanged()
    }
  }
