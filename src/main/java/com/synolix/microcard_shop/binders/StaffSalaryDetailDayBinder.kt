/*
 * Fills one row of a staff member's daily salary detail list from a SaleDataDto.SaleDto.
 * onCreateBinding inflates the row layout, and convert writes each field into it. A status of "2"
 * drives two choices in the same row: which project name is shown, and whether the two question
 * icons appear.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.helper.DateHelper
import com.synolix.microcard_shop.beans.SaleDataDto
import com.synolix.microcard_shop.databinding.LayoutStaffSalaryDetailDayItemBinding

/**
 * 员工日工资明细列表
 * */
class StaffSalaryDetailDayBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<SaleDataDto.SaleDto, LayoutStaffSalaryDetailDayItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutStaffSalaryDetailDayItemBinding>,
        data: SaleDataDto.SaleDto
    ) {
        holder.binding.tvTime.text = DateHelper.formatToAmPm(data.consumeDate)
        // Rows with status "2" show acctItemName, and every other status, including null, falls
        // back to itemName.
        holder.binding.tvProjectName.text =
            if (data.status == "2") data.acctItemName else data.itemName
        holder.binding.tvProjectTotal.text = data.performance
        holder.binding.tvGuestType.text = data.clientType ?: "-"
        holder.binding.tvGuestName.text = data.acctName
        holder.binding.tvVipPhone.text = data.acctPhone
        // The labels prefix the raw strings, 业绩 (performance) and 提成 (commission), so a
        // performance of "300" reads "业绩: 300".
        holder.binding.tvPerformance.text =
            "业绩: " + data.performance
        holder.binding.tvCommission.text =
            "提成: " + data.commission
        // Both icons are set in each branch, so a recycled row never keeps the visibility left by
        // a previous item.
        if (data.status == "2") {
            holder.binding.ivQuestion.visibility = View.VISIBLE
            holder.binding.ivQuestion2.visibility = View.VISIBLE
        } else {
            holder.binding.ivQuestion.visibility = View.GONE
            holder.binding.ivQuestion2.visibility = View.GONE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffSalaryDetailDayItemBinding {
        return LayoutStaffSalaryDetailDayItemBinding.inflate(layoutInflater, parent, false)
    }
}
