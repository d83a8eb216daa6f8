/*
 * Applies a project chosen in a popup to one consume row of the list: it replaces the row's item
 * fields, clears its staff achievements, asks the view model for commissions again and redraws the
 * list.
 */
package com.synolix.microcard_shop.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.FWDetailData
import com.lxj.xpopup.core.BottomPopupView

internal class ProjectSelectCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val pos: Int,
    private val activity: FlowWaterModifyActivity
) :
    ((BSProjectSearchData.Item0, BottomPopupView) -> Unit) {
    override fun invoke(data: BSProjectSearchData.Item0, view: BottomPopupView) {
        val consumeDto =
            (adapter.data[pos] as FWDetailData.PRecordConsumeStatementDto).apply {
                itemId = data.id
                itemName = data.name
                itemPicture = data.itemPicture
                // Achievements are blanked so that old values are not sent with the new item's
                // request; the !! throws if the row has no staff list.
                pStaffAchievementConsumeDtos!!.forEach {
                    it.achievement = ""
                }
            }
        // A copy of the row's staff list is passed, and isEditProject marks the request as a
        // project change.
        activity.viewModel.getAPPCommissionList(
            consumeDto,
            activity.fwDetailData,
            consumeDto.pStaffAchievementConsumeDtos!!.toMutableList(),
            false,
            null,
            true,
            null,
            isEditProject = true
        )
        adapter.notifyDataSetChanged()
    }
}
