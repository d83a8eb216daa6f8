package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.lxj.xpopup.core.BottomPopupView

internal class CardStaffAddCommissionSecond(
    private val activity: FlowWaterModifyActivity,
    private val pos: Int,
) : ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit) {
    /**
     * Sends a one-element commission list for the row at pos.
     */
    override fun invoke(item: PStaffAchievementRechargeDto, popupView: BottomPopupView) {
        val dtoList: ArrayList<AddForItemCommissionDto> = ArrayList()
        val itemCoinRefundDto = AddForItemCommissionDto()
        // A null or unparsable id or number becomes null instead of failing the request.
        itemCoinRefundDto.staffId = item.staffId?.toIntOrNull()
        itemCoinRefundDto.positionId = item.positionId?.toIntOrNull()
        itemCoinRefundDto.achievementRate = item.percentage?.toDoubleOrNull()
        itemCoinRefundDto.achievement = item.achievement?.toDoubleOrNull()
        // Detail type "1" maps to "7"; any other value, including a null detail, maps to "8".
        itemCoinRefundDto.type =
            if (activity.fwDetailData?.type == "1") "7" else "8"
        itemCoinRefundDto.itemTypeId = activity.fwDetailData?.storeItemId?.toIntOrNull()
        dtoList.add(itemCoinRefundDto)
        activity.viewModel.addForItemCommissionForItem(dtoList, pos)

    }
}
