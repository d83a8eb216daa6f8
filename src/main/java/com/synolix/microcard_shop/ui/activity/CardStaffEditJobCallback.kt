package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.lxj.xpopup.core.BottomPopupView

/**
 * 卡流水员工编辑弹窗：改岗位。Writes the chosen position into the staff row at position and redraws it.
 */
internal class CardStaffEditJobCallback(
    private val activity: FlowWaterModifyActivity,
    private val position: Int,
) : ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit) {
    override fun invoke(edit: PStaffAchievementRechargeDto, view: BottomPopupView) {
        val staff = activity.list.getOrNull(position) as? PStaffAchievementRechargeDto ?: return
        staff.positionId = edit.positionId
        staff.jobBand = edit.jobBand
        activity.adapter?.notifyItemChanged(position)
    }
}
