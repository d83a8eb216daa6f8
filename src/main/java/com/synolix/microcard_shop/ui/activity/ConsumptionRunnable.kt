/*
 * Steps through activity.list one record per run: each run advances the shared index, builds staff
 * commission DTOs from the given staff items and requests commissions for the record at that
 * index, then re-posts itself on the handler after 100 ms. Because the index is incremented first,
 * a counter starting at -1 makes the first run handle record 0.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Handler

import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto
import com.synolix.microcard_shop.beans.StaffSearchList

import kotlin.jvm.internal.Ref

class ConsumptionRunnable(private val index: Ref.IntRef, private val activity:FlowWaterModifyActivity, private val list: List<StaffSearchList.StaffItem>, private val handler: Handler) : Runnable{

    override fun run() {
        // The increment happens before the checks, so even a run that stops still advances the
        // counter.
        index.element++
        if (activity.list.isEmpty()) {
            return
        }
        // Returning without re-posting is what ends the chain, once the index reaches the size of
        // activity.list.
        if (index.element >= activity.list.size) {
            return
        }
        val staffDtoList: MutableList<FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto> =
            ArrayList<PStaffAchievementConsumeDto>(list.size)
        for (dataDTO in list) {
            val staffDto = PStaffAchievementConsumeDto(
                null,
                if (dataDTO.clientType.isNullOrEmpty()) "1" else dataDTO.clientType,
                dataDTO.commission,
                "",
                dataDTO.positionName,
                dataDTO.percentage,
                dataDTO.positionId,
                dataDTO.userCode,
                dataDTO.userId,
                dataDTO.name
            )
            staffDtoList.add(staffDto)
        }
        // A null fwDetailData or record list yields a null recordDto, which is still passed on.
        val recordDto = activity.fwDetailData?.pRecordConsumeStatementDtos?.get(index.element)
        activity.viewModel.getAPPCommissionList(
            recordDto, activity.fwDetailData, staffDtoList, true
        )
        // Re-post until every record has been processed
        handler.postDelayed(this, 100)
    }

}
