/*
 * Opens the staff edit popup for one staff entry of a consume row. It first converts the entry
 * into the popup's staff item type. It then wires two callbacks: StaffAchievementCommissionRequest
 * recalculates commissions on a copy during editing, and StaffEditSaveCallback writes the
 * confirmed values back to the original entry and redraws the adapter. The popup is anchored to
 * the activity's root view and is limited to 70% of the window height.
 */
package com.synolix.microcard_shop.ui.activity

import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.StaffEditPopupView
import com.lxj.xpopup.XPopup

internal class StaffItemEditClickCallback(
    private val adapter: BaseBinderAdapter,
    private val activity: FlowWaterModifyActivity,
) : ((FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
FWDetailData.PRecordConsumeStatementDto) -> Unit) {
    override fun invoke(
        staffItem: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
        recordConsumeStatementDto: FWDetailData.PRecordConsumeStatementDto
    ) {
        XPopup.Builder(adapter.context)
            .atView(activity.binding.root)
            .maxHeight((Tool.getWindowHeight(activity) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                StaffEditPopupView(
                    adapter.context,
                    false,
                    Gson().fromJson(
                        Gson().toJson(
                            with(StaffSearchList.StaffItem()) {
                                // The item gets an empty id, and the staff id goes into userId.
                                id = ""
                                name = staffItem.staffName
                                positionId = staffItem.positionId
                                positionName = staffItem.jobBand
                                userCode = staffItem.staffCode
                                userId = staffItem.staffId
                                performance = staffItem.achievement
                                commission = staffItem.commission
                                percentage = staffItem.percentage
                                this
                            }
                        ), StaffSearchList.StaffItem::class.java
                    ),
                    activity.viewModel.positionList.value,
                    StaffAchievementCommissionRequest(
                        staffItem,
                        activity,
                        recordConsumeStatementDto
                    ),
                    block = StaffEditSaveCallback(staffItem, adapter),
                )
            )
            .show()
    }
}
