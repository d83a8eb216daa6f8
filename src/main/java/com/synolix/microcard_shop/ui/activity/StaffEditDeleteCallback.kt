package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.lxj.xpopup.core.BottomPopupView

/**
 * 卡流水员工编辑弹窗：业绩或岗位改动后重算该员工的提成。The answer arrives keyed by position in
 * commissionListItem, and the activity puts it into the open popup.
 */
internal class StaffEditDeleteCallback(
    private val activity: FlowWaterModifyActivity,
    private val position: Int,
) : ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit) {
    override fun invoke(edit: PStaffAchievementRechargeDto, view: BottomPopupView) {
        val staff = activity.list.getOrNull(position) as? PStaffAchievementRechargeDto
        val commission = AddForItemCommissionDto().apply {
            staffId = edit.staffId?.toIntOrNull()
            positionId = edit.positionId?.toIntOrNull()
            achievementRate = staff?.percentage?.toDoubleOrNull()
            achievement = edit.achievement?.toDoubleOrNull()
            // Same commission types as adding card staff: "7" for type "1" records, "8" otherwise.
            type = if (activity.fwDetailData?.type == "1") "7" else "8"
            itemTypeId = activity.fwDetailData?.storeItemId?.toIntOrNull()
        }
        (activity.viewModel as FlowWaterViewModel).addForItemCommissionForItem(arrayListOf(commission), position)
    }
}
