/*
 * Applies one edit from a commission popup to the matching staff entry of a product, then asks the
 * view model to recompute commissions. When workstationState is true the entry is found by id,
 * stationId and userId; otherwise it is the entry at index pos. A station change in workstation
 * mode first recalculates station percentages through the fragment and then requests commissions
 * for the whole staff list. Every other case sends only the edited entry, and successCallback is
 * passed through unchanged.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.widget.pop.CommissionRequestType

internal class CommissionChangeHandler(
  val product: ProductListEntity.ProductEntity,
  private val fragment: SelectProjectNextFragment,
  private val staffItem: StaffSearchList.StaffItem,
  val pos: Int
) : (PositionDto, String?, String?, CommissionRequestType, ((MutableList<AchievementCommissionData>?) -> Unit?)?) -> Unit {
  override operator fun invoke(
    positionDto: PositionDto,
    performance: String?,
    stationPercentage: String?,
    requestType : CommissionRequestType,
    successCallback: ((MutableList<AchievementCommissionData>?) -> Unit?)?
  ) {
    // A product without a staff list gets no update and no request.
    val staffList = product.item.staffList ?: return
    val isNewStaff = fragment.viewModel.workstationState.value == true
    val staffItemNew = if (isNewStaff) {
      // All three keys must match; if none does, staffItemNew is null and no field is written.
      staffList.firstOrNull {
        it.id == staffItem.id && it.stationId == staffItem.stationId && it.userId==staffItem.userId
      }
    } else {
      // pos is expected to be a valid index into staffList here.
      staffList[pos]
    }
    if (isNewStaff) {
      if (staffItemNew != null) {
        when (requestType) {
          CommissionRequestType.PERFORMANCE_CHANGE -> {
            staffItemNew.performance = performance
            staffItemNew.performanceIsEdit = true
          }
          CommissionRequestType.POSITION_CHANGE -> {
            staffItemNew.positionId = positionDto.id
            staffItemNew.positionName = positionDto.name
          }
          CommissionRequestType.STATION_CHANGE -> {
            staffItemNew.stationPercentage=stationPercentage
            staffItemNew.stationPercentageIsEdit = true
            // The performance edit flag is cleared so that a callback such as
            // StaffCommissionCallback, which skips flagged entries, can write the recomputed
            // performance.
            staffItemNew.performanceIsEdit = false
          }
          else -> {
          }
        }
        // A null or empty clientType on the captured staffItem becomes "1"; otherwise its value
        // and userId are copied over.
        staffItemNew.clientType = if (staffItem.clientType.isNullOrEmpty()) "1" else staffItem.clientType
        staffItemNew.userId=staffItem.userId
      }

    } else {
      when (requestType) {
        //编辑业绩输入框
        CommissionRequestType.PERFORMANCE_CHANGE -> {
          staffItemNew?.performance = performance
          staffItemNew?.performanceIsEdit = true
        }
        CommissionRequestType.POSITION_CHANGE -> {
          staffItemNew?.positionId = positionDto.id
          staffItemNew?.positionName = positionDto.name
        }
        CommissionRequestType.STATION_CHANGE -> {
          // Outside workstation mode a station change only writes performance and sets no edit
          // flag.
          staffItemNew?.performance = performance
        }
        else -> {
        }
      }
      staffItemNew?.clientType = if (staffItem.clientType.isNullOrEmpty()) "1" else staffItem.clientType
      staffItemNew?.userId=staffItem.userId
    }
    // Only this branch sends the full staff list, since the percentage change affects the other
    // staff at the station.
    if (fragment.viewModel.workstationState.value==true  && requestType == CommissionRequestType.STATION_CHANGE ){
      fragment.calculateStationPercentage(product,staffItem.stationId)
      fragment.viewModel.getAPPCommissionList(product,product.item.staffList!!,false,successCallback,false,pos)
      return
    }
    // The list holds only the edited entry, and pos is passed along with it.
    @Suppress("UNCHECKED_CAST")
    fragment.viewModel.getAPPCommissionList(product,listOf(staffItemNew) as List<StaffSearchList.StaffItem>,false,successCallback,false,pos)
  }
}
