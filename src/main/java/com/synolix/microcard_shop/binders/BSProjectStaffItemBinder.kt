/*
 * Binds one staff search result row. It sets the name and position text and a checkbox driven by
 * clientType. The performance and commission amounts are hidden unless AppPermissionUtil allows
 * them. The permission helper comes from the constructor and is checked on every bind, so a change
 * in permission shows once rows are bound again.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.databinding.LayoutFwProjectStaffBinding
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.BigDecimalUtils.limitWithEllipsis

class BSProjectStaffItemBinder(val appPermissionUtil: AppPermissionUtil) :
    QuickBindingItemBinder<StaffSearchList.StaffItem, LayoutFwProjectStaffBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwProjectStaffBinding>, data: StaffSearchList.StaffItem
    ) {
        // A null name or positionName leaves the text null instead of calling limitWithEllipsis.
        holder.binding.tvStaffName.text = data.name?.run {
            limitWithEllipsis()
        }
        holder.binding.tvPosition.text = data.positionName?.run {
            limitWithEllipsis()
        }
        // Set on every bind, so a recycled row never keeps the previous staff's checked state;
        // only clientType "2" checks it.
        holder.binding.cb.isChecked = data.clientType == "2"

        // Without the showAchievement permission the amount becomes three asterisks; the following
        // line does the same with showCommission.
        holder.binding.tvStaffCommission.text =
            "业绩：${if (appPermissionUtil.hasPermission("showAchievement")) BigDecimalUtils.format(
                data.performance
            ) else "***"}"
        holder.binding.tvStaffAchievement.text =
            "提成：${if (appPermissionUtil.hasPermission("showCommission")) BigDecimalUtils.format(
                data.commission
            ) else "***"}"
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutFwProjectStaffBinding {
        return LayoutFwProjectStaffBinding.inflate(layoutInflater, parent, false)
    }
}
