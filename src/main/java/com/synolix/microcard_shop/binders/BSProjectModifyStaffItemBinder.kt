/*
 * Binds one staff entry in a consumed item's nested list. Name and job band are shortened with
 * limitWithEllipsis. The checkbox state comes from clientType, where "2" means checked; the parent
 * binder's checkbox handler writes that same field. Achievement and commission amounts are
 * formatted by BigDecimalUtils.format, and each is replaced by "***" unless AppPermissionUtil
 * grants its permission.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.databinding.LayoutFwProjectStaffBinding
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.BigDecimalUtils.limitWithEllipsis

class BSProjectModifyStaffItemBinder(val appPermissionUtil: AppPermissionUtil)  : QuickBindingItemBinder<FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto, LayoutFwProjectStaffBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutFwProjectStaffBinding>, data: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto) {

        holder.binding.tvStaffName.text = data.staffName?.limitWithEllipsis()
        holder.binding.tvPosition.text = data.jobBand?.limitWithEllipsis()
        // isChecked is recomputed from clientType on every bind, overriding any earlier value. For
        // example, clientType "1" or null gives an unchecked box.
        data.isChecked = "2" == data.clientType
        holder.binding.cb.isChecked = data.isChecked
        // Permissions are checked on each bind, so a changed grant shows on the next redraw.
        val achievement = if (appPermissionUtil.hasPermission("showAchievement")) BigDecimalUtils.format(data.achievement) else "***"
        holder.binding.tvStaffCommission.text = "业绩：" + achievement
        val commission = if (appPermissionUtil.hasPermission("showCommission")) BigDecimalUtils.format(data.commission) else "***"
        holder.binding.tvStaffAchievement.text = "提成：" + commission
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwProjectStaffBinding {
        return LayoutFwProjectStaffBinding.inflate(layoutInflater, parent, false)
    }
}
