/*
 * Binds one member row of a member-card list, showing an avatar, the masked name and phone, three
 * label/value pairs and two badge icons. The constructor's cardType is fixed for the binder
 * instance, so every row it binds takes the same display branch. convert writes every view that
 * the chosen branch covers on each bind, so recycled rows do not keep earlier values. Lifecycle
 * events reach this binder as a LifecycleEventObserver but do nothing.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.bean.respone.PVipCardResponse
import com.synolix.microcard_shop.databinding.LayoutNewMemberItemBinding
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.DataHelpers

/**
 * 会员卡会员列表item，按卡类型展示对应的列表行条目内容
 */
class CardVipItemBinder(vm: BaseViewModel<*>, val appPermissionUtil: AppPermissionUtil, val cardType: Int) : QuickBindingItemBinder<PVipCardResponse.ItemVipDatilDtosBean, LayoutNewMemberItemBinding>(), LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutNewMemberItemBinding>, data: PVipCardResponse.ItemVipDatilDtosBean) {
        val binding = holder.binding

        // The URL list must be non-null and non-empty, and its first entry must be non-blank. Only
        // then is the first URL loaded. Otherwise the row draws a letter avatar.
        if (data.custHeadImageUrl != null && data.custHeadImageUrl.isNotEmpty() && !data.custHeadImageUrl[0].isNullOrEmpty()) {
            data.custHeadImageUrl.firstOrNull()
                ?.let {
                    binding.ivPersonalImage.loadImageByUrl(it)
                }
        } else {
            binding.ivPersonalImage.apply {
                // The colour is keyed on the first character of custName, or "会" when the name is
                // empty, so names sharing a first character share a colour. The shown text is that
                // character uppercased, e.g. "alice" gives "A".
                val drawable = ColorGenerator.DEFAULT.getColor(if (data.custName?.isNotEmpty() == true) data.custName[0].toString() else "会")
                setCircleAndText(
                    drawable, if (data.custName?.isNotEmpty() == true) data.custName?.get(0)?.uppercaseChar().toString() else "会"
                )
                setTextSize(20f)
                setTextColor(Color.WHITE)
            }
        }
        // An empty name falls back to "会员". The phone goes through Helpers.encryptPhoneNumber
        // together with appPermissionUtil, and the pair is drawn with colour "#262626".
        DataHelpers.setEllipsizedColoredText(
            binding.tvName, if (data.custName.isNullOrEmpty()) "会员" else data.custName, "${Helpers.encryptPhoneNumber(data.custPhone, appPermissionUtil)}", "#262626"
        )
        // Placeholder for missing values. It still gets the branch's prefix or suffix, e.g. "¥-"
        // or "-次".
        val noData = "-"
        // 根据卡类型对应不同的文案和处理金额格式化

        when (cardType) {
            // Balance card: renewal, balance and consumption are all money. Each is prefixed with
            // ¥ and passed through BigDecimalUtils.formatNotUsedZero.
            0 ->{
                // 按金额展示
                binding.tvAllRenewTip.text = "总续费："
                binding.tvAllRenew.text =
                    if (data.rechargeCount.isNullOrEmpty()) "¥$noData" else "¥${
                        BigDecimalUtils.formatNotUsedZero(
                            data.rechargeCount
                        )
                    }"
                binding.tvAllConsumeTip.text = "余额："
                binding.tvAllConsume.text =
                    if (data.leftAmountOrTimes.isNullOrEmpty()) "¥$noData" else "¥${
                        BigDecimalUtils.formatNotUsedZero(
                            data.leftAmountOrTimes
                        )
                    }"
                binding.tvAllRestTip.text = "消费："
                binding.tvRest.text =
                    if (data.consumeCount.isNullOrEmpty()) "¥$noData" else "¥${BigDecimalUtils.formatNotUsedZero(data.consumeCount)}"
                binding.llytLastConsume.visibility = View.VISIBLE
                binding.tvRecentlyTip.text = "最近："
                binding.tvLastConsumeTime.text = if (data.latestPayTime.isNullOrEmpty()) noData else data.latestPayTime
            }
            // Types 1 and 4 share one layout. Renewal stays in ¥, but remaining and consumed
            // counts are shown raw with a "次" suffix, e.g. leftAmountOrTimes "5" gives "5次".
            1, 4 -> {
                // 按次数展示, 内容相同
                binding.tvAllRenewTip.text = "总续费："
                binding.tvAllRenew.text =
                    if (data.rechargeCount.isNullOrEmpty()) "¥$noData" else "¥${
                        BigDecimalUtils.formatNotUsedZero(
                            data.rechargeCount
                        )
                    }"
                binding.tvAllConsumeTip.text = "余次："
                binding.tvAllConsume.text =
                    if (data.leftAmountOrTimes.isNullOrEmpty()) "${noData}次" else "${data.leftAmountOrTimes}次"
                binding.tvAllRestTip.text = "消费："
                binding.tvRest.text = if (data.consumeCount.isNullOrEmpty()) "${noData}次" else "${data.consumeCount}次"
                binding.llytLastConsume.visibility = View.VISIBLE
                binding.tvRecentlyTip.text = "最近："
                binding.tvLastConsumeTime.text = if (data.latestPayTime.isNullOrEmpty()) noData else data.latestPayTime
            }
            // Term card: the middle pair shows consumption count instead of a balance. The third
            // pair shows the raw timeLimit string as the expiry.
            3 -> {
                // 期限卡
                binding.tvAllRenewTip.text = "总续费："
                binding.tvAllRenew.text =
                    if (data.rechargeCount.isNullOrEmpty()) "¥$noData" else "¥${
                        BigDecimalUtils.formatNotUsedZero(
                            data.rechargeCount
                        )
                    }"
                binding.tvAllConsumeTip.text = "消费："
                binding.tvAllConsume.text = if (data.consumeCount.isNullOrEmpty()) "${noData}次" else "${data.consumeCount}次"
                binding.tvAllRestTip.text = "到期："
                binding.tvRest.text = if (data.timeLimit.isNullOrEmpty()) noData else data.timeLimit
                // Each branch sets the last-consume row to VISIBLE. A cardType outside 0, 1, 3 and
                // 4 matches no branch and leaves all these views as they were.
                binding.llytLastConsume.visibility = View.VISIBLE
                binding.tvRecentlyTip.text = "最近："
                binding.tvLastConsumeTime.text = if (data.latestPayTime.isNullOrEmpty()) noData else data.latestPayTime
            }
        }
        // Only subscription exactly "1" shows the WeChat icon. Null, empty or any other value
        // removes it with GONE.
        if (data.subscription.isNotNullNotEmpty() && data.subscription=="1") {
            // 是微信用户
            binding.ivWechatUser.visibility = View.VISIBLE
        } else {
            binding.ivWechatUser.visibility = View.GONE
        }
        if (data.isOther == 1) {
            binding.ivOtherMember.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so row layout stays the same
            // whether or not the member is marked other.
            binding.ivOtherMember.visibility = View.INVISIBLE
        }
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutNewMemberItemBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return LayoutNewMemberItemBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Empty body, so lifecycle events received by this binder have no effect.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

}
