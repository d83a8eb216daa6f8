/*
 * Asks for a commission recalculation for one staff entry while its position or achievement is
 * edited in a popup. It deep-copies the entry, applies the new achievement and position to the
 * copy and calls the view model's getAPPCommissionList. The caller's callback is passed along so
 * the popup receives the resulting list.
 */
package com.synolix.microcard_shop.ui.activity

import com.google.gson.Gson
import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.widget.pop.CommissionRequestType

internal class StaffAchievementCommissionRequest(
    private val staffItem: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
    private val activity: FlowWaterModifyActivity,
    private val recordConsumeStatementDto: FWDetailData.PRecordConsumeStatementDto,
) :
    ((PositionDto, String?, String?, CommissionRequestType, ((List<AchievementCommissionData>?) -> Unit)?) -> Unit) {
    override fun invoke(
        positionDto: PositionDto,
        achievement: String?,

        percentage: String?,
        requestType: CommissionRequestType,
        function: ((List<AchievementCommissionData>?) -> Unit)?
    ) {
        // The Gson round trip gives an independent copy, so the row's own entry is not changed by
        // this request.
        val staffItemNew = Gson().fromJson(
            Gson().toJson(staffItem),
            FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto::class.java
        )
        staffItemNew.achievement = achievement
        // An empty or missing client type defaults to "1": "" becomes "1", while "2" stays "2".
        staffItemNew.clientType =
            if (staffItem.clientType.isNullOrEmpty()) "1" else staffItem.clientType
        staffItemNew.positionId = positionDto.id
        staffItemNew.staffId = staffItem.staffId
        // Only the single copied entry is sent, not the row's whole staff list.
        activity.viewModel.getAPPCommissionList(
            recordConsumeStatementDto,
            activity.fwDetailData,
            mutableListOf(staffItemNew),
            false,
            function,
            false
        )
    }

}
