/*
 * Binds one consumed-item record into a detail row: its icon, name and standard price, two price
 * fields whose content depends on acctItemType, and a rebuilt list of staff rows.
 * QuickBindingItemBinder first calls onCreateBinding to inflate the row, then calls convert each
 * time a record is bound to a holder. Staff achievement and commission are shown only when the
 * injected AppPermissionUtil grants the matching permission, and this is checked again on every
 * bind.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.databinding.LayoutFwDetailItemBinding
import com.synolix.microcard_shop.databinding.LayoutNameStylePerformanceCommissionBinding
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.BigDecimalUtils.limitWithEllipsis

class FWDetailItemBinder(
    vm: BaseViewModel<*>,
    val appPermissionUtil: AppPermissionUtil
) : QuickBindingItemBinder<FWDetailData.PRecordConsumeStatementDto, LayoutFwDetailItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwDetailItemBinding>,
        data: FWDetailData.PRecordConsumeStatementDto,
    ) {
        //项目图标
        if (isNotNullNotEmpty(data.itemPicture)) {
            // A non-empty itemPicture is loaded. Otherwise the bundled ic_xijianchui mipmap fills
            // the icon, so both branches always set an image and a recycled row never keeps the
            // previous record's picture.
            holder.binding.ivIcon.load(data.itemPicture)
        }else{
            holder.binding.ivIcon.load(R.mipmap.ic_xijianchui)
        }
        //项目名称
        holder.binding.tvProjectName.text = data.itemName
        //原价
        holder.binding.tvProjectPrice.text = BigDecimalUtils.formatPriceOrCountString(
            PaymentUtil.formatDecimal(data.standardPrice), 12, 16
        )

        // Types "1", "3" and "4" (counted, time-limited and package cards, per the inline
        // comments) all fix the discounted field to 0.00 and put a card label with the times count
        // in the real-price field. Any other type, including null, shows the formatted actualPrice
        // in both fields.
        if (data.acctItemType == "1") {//计次卡
            holder.binding.tvDiscountedPrice.text = BigDecimalUtils.formatPriceOrCountString(
                "0.00", 12, 18
            )
            // A null times falls back to "0". For example, times = 5 gives 计次卡5次, which is then
            // passed to formatPriceOrCountString with the same 12 and 18 arguments as the amounts.
            holder.binding.tvRealPrice.text = BigDecimalUtils.formatPriceOrCountString(
                //1：计次卡
                "计次卡%s次".format(data.times ?: "0"), 12, 18
            )
        } else if (data.acctItemType == "3") {//时效卡
            holder.binding.tvDiscountedPrice.text = BigDecimalUtils.formatPriceOrCountString(
                "0.00", 12, 18
            )
            holder.binding.tvRealPrice.text = BigDecimalUtils.formatPriceOrCountString(
                //3：时效卡
                "时效卡%s次".format(data.times ?: "0"), 12, 18
            )
        } else if (data.acctItemType == "4") {//套餐卡
            holder.binding.tvDiscountedPrice.text = BigDecimalUtils.formatPriceOrCountString(
                "0.00", 12, 18
            )
            holder.binding.tvRealPrice.text = BigDecimalUtils.formatPriceOrCountString(
                //4：套餐卡
                "套餐卡%s次".format(data.times ?: "0"), 12, 18
            )
        } else {
            //折扣价
            holder.binding.tvDiscountedPrice.text = BigDecimalUtils.formatPriceOrCountString(
                PaymentUtil.formatDecimal(data.actualPrice), 12, 18
            )
            //优惠价
            holder.binding.tvRealPrice.text = BigDecimalUtils.formatPriceOrCountString(
                PaymentUtil.formatDecimal(data.actualPrice), 12, 18
            )
        }

        //选中美容师
        holder.binding.llStaff.removeAllViews()
        // The container is cleared just above because holders are reused. Without that step, staff
        // views from earlier binds would pile up under new ones. A null staff list leaves the
        // container empty.
        data.pStaffAchievementConsumeDtos?.forEachIndexed { index, it ->
            val binding = DataBindingUtil.inflate<LayoutNameStylePerformanceCommissionBinding>(
                LayoutInflater.from(context),
                R.layout.layout_name_style_performance_commission,
                null,
                false
            )
            // limitWithEllipsis runs only on non-null values. A null name or job band sets null
            // text, which TextView shows as empty.
            binding.tvStaffName.text = it.staffName?.limitWithEllipsis()
            binding.tvJobBand.text = it.jobBand?.limitWithEllipsis()
            // A null or empty jobBand hides the view as GONE, so it takes no space in the staff
            // row.
            binding.tvJobBand.isVisible = !it.jobBand.isNullOrEmpty()
            // A null, empty or "1" clientType is shown as 非指定. Every other value is shown as 指定.
            binding.tvAppoint.text = if (it.clientType.isNullOrEmpty() || it.clientType == "1") {
                "非指定"
            } else {
                "指定"
            }
            // Without the showAchievement permission, the figure after the 业绩： label is replaced
            // by ***. With it, the raw achievement is formatted by PaymentUtil.formatDecimal.
            binding.tvStaffAchievement.text = "业绩：${
                if (appPermissionUtil.hasPermission("showAchievement")) {
                    PaymentUtil.formatDecimal(
                        it.achievement
                    )
                } else {
                    "***"
                }
            }"
            // Commission follows the same masking rule, gated on the separate showCommission
            // permission, so a user may see one figure and not the other.
            binding.tvStaffCommission.text = "提成：${
                if (appPermissionUtil.hasPermission("showCommission")) {
                    PaymentUtil.formatDecimal(
                        it.commission
                    )
                } else "***"
            }"

            holder.binding.llStaff.addView(binding.root)

            // Only the last staff row hides its divider. For example, with three entries only
            // index 2 equals 3 - 1, so rows 0 and 1 keep their line.
            if (index == (data.pStaffAchievementConsumeDtos?.size ?: 0) - 1) {
                binding.line.isVisible = false
            } else {
                binding.line.isVisible = true
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwDetailItemBinding {
        // The row is inflated against parent without attaching, so the list attaches it itself
        // while the parent's layout params still apply.
        return LayoutFwDetailItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
