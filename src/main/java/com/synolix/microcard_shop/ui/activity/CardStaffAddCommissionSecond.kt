/*
 * Builds a single commission entry from the staff chosen in a bottom popup and sends it to the
 * view model for the row at pos.
 */
package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.lxj.xpopup.core.BottomPopupView

internal class CardStaffAddCommissionSecond(
    private val activity: FlowWaterModifyActivity,
    private val pos: Int,
) : ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit) {
    override fun invoke(item: PStaffAchievementRechargeDto, popupView: BottomPopupView) {
        val dtoList: ArrayList<AddForItemCommissionDto> = ArrayList()
        val commissionDto = AddForItemCommissionDto()
        // The ids become Int and the rate and achievement become Double; a null or unparsable
        // string leaves the field null.
        commissionDto.staffId = item.staffId?.toIntOrNull()
        commissionDto.positionId = item.positionId?.toIntOrNull()
        commissionDto.achievementRate = item.percentage?.toDoubleOrNull()
        commissionDto.achievement = item.achievement?.toDoubleOrNull()
        // Only detail type "1" gives "7"; every other case, including no detail data, gives "8".
        commissionDto.type =
            if (activity.fwDetailData?.type == "1") "7" else "8"
        commissionDto.itemTypeId = activity.fwDetailData?.storeItemId?.toIntOrNull()
        dtoList.add(commissionDto)
        activity.viewModel.addForItemCommissionForItem(dtoList, pos)

    }
}
