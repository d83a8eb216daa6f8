/*
 * Writes the values confirmed in the staff edit popup back onto the original staff entry and
 * redraws the list so the row shows them.
 */
package com.synolix.microcard_shop.ui.activity

import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.core.BottomPopupView

internal class StaffEditSaveCallback(
    private val staffItem: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
    private val adapter: BaseBinderAdapter,
) : ((StaffSearchList.StaffItem, BottomPopupView) -> Unit) {
    override fun invoke(staffDto: StaffSearchList.StaffItem, view: BottomPopupView) {
        staffItem.achievement = staffDto.performance
        // Commission is passed through BigDecimalUtils.format before it is stored, while
        // performance and the position fields are copied as they are.
        staffItem.commission = BigDecimalUtils.format(staffDto.commission)
        staffItem.positionId = staffDto.positionId
        staffItem.jobBand = staffDto.positionName

        // The entry is changed in place, so a full redraw is enough for the row to show the new
        // values.
        adapter.notifyDataSetChanged()
    }
}
