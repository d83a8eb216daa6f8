/*
 * Binds one staff entry of a recharge into the same staff layout used for consumed items, with the
 * checkbox hidden. Name and job band are shortened with limitWithEllipsis. Achievement and
 * commission go through PaymentUtil.formatDecimal and show "0.00" when it returns null. Each
 * amount is masked as "***" unless AppPermissionUtil grants the showAchievement or showCommission
 * permission respectively.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.setVisible
import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.databinding.LayoutFwProjectStaffBinding
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils.limitWithEllipsis

class BSProjectModifyStaffItemByCardBinder(val appPermissionUtil: AppPermissionUtil)  : QuickBindingItemBinder<PStaffAchievementRechargeDto, LayoutFwProjectStaffBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutFwProjectStaffBinding>, data: PStaffAchievementRechargeDto) {
        // The layout is shared with BSProjectModifyStaffItemBinder, which uses the checkbox. This
        // row type has no checked state, so the box is hidden on every bind.
        holder.binding.cb.setVisible(View.GONE)

        holder.binding.tvStaffName.text = data.staffName?.limitWithEllipsis()
        holder.binding.tvPosition.text = data.jobBand?.limitWithEllipsis()

        // The null fallback applies only when the permission is granted. Without it, "***" shows
        // whatever the amount is.
        val achievement = if (appPermissionUtil.hasPermission("showAchievement")) (PaymentUtil.formatDecimal(data.achievement)?:"0.00") else "***"
        holder.binding.tvStaffCommission.text = "业绩：${achievement}"

        val commission = if (appPermissionUtil.hasPermission("showCommission")) (PaymentUtil.formatDecimal(data.commission)?:"0.00") else "***"
        holder.binding.tvStaffAchievement.text = "提成：${commission}"
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwProjectStaffBinding {
        return LayoutFwProjectStaffBinding.inflate(layoutInflater, parent, false)
    }
}
