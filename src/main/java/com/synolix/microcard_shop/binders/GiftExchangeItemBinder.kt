/*
 * Fills one gift-exchange row from a GiftExchangeItem. The status value controls four things: the
 * tag text and style, the points text and color, and whether the tag overlay is shown. The other
 * fields are copied in with null-safe defaults. onCreateBinding inflates the row once per view
 * holder, and convert rewrites every view each time the holder is reused.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GiftExchangeItem
import com.synolix.microcard_shop.databinding.ItemGiftExchangeBinding

/**
 * 礼品兑换列表项绑定器
 *
 * 功能说明：
 * - 显示礼品兑换列表项
 * - 包含：礼品名称、状态标签、积分数量、兑换时间、操作人、会员信息
 *
 * 对应布局：R.layout.item_gift_exchange
 * 数据模型：GiftExchangeItem
 */
class GiftExchangeItemBinder : QuickBindingItemBinder<GiftExchangeItem, ItemGiftExchangeBinding>() {

    /**
     * The lint warning is suppressed because the displayed strings are built by concatenation and
     * templates rather than from string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<ItemGiftExchangeBinding>, data: GiftExchangeItem) {
        // 设置礼品名称
        holder.binding.tvGiftName.text = data.giftDetail ?: ""

        // 判断状态是否为 1
        val isInvalid = data.status == 1

        // 设置状态标签，并根据状态设置背景和文字颜色
        if (isInvalid) {
            // 状态为 1：显示“兑换”红色标签
            holder.binding.tvStatusTag.text = "兑换"
            holder.binding.tvStatusTag.setBackgroundResource(R.drawable.bg_tag_red)
            holder.binding.tvStatusTag.setTextColor(
                holder.binding.root.context.getColor(R.color.color_F94B46)
            )
        } else {
            // Any status other than 1, null included, takes this branch.
            holder.binding.tvStatusTag.text = "已作废"
            holder.binding.tvStatusTag.setBackgroundResource(R.drawable.bg_tag_gray)
            holder.binding.tvStatusTag.setTextColor(
                holder.binding.root.context.getColor(R.color.color_595959)
            )
        }

        // 设置积分数量，并根据状态设置颜色
        val integral = data.exchangeIntegral ?: 0
        // Every branch sets both the text and the color, so a recycled view never keeps the
        // previous row's styling.
        if (isInvalid) {
            // 状态为 1：显示 "XXX积分"，红色
            holder.binding.tvIntegral.text = "${integral}积分"
            holder.binding.tvIntegral.setTextColor(
                holder.binding.root.context.getColor(R.color.color_F94B46)
            )
        } else {
            // 其他状态：显示 "+XXX积分"，黑色
            holder.binding.tvIntegral.text = "+${integral}积分"
            // A null exchangeIntegral has already become 0, so this branch reads "+0积分" instead of
            // printing null.
            holder.binding.tvIntegral.setTextColor(
                holder.binding.root.context.getColor(R.color.color_262626)
            )
        }

        // 设置兑换时间格式：yyyy-MM-dd HH
        val exchangeTime = data.exchangeTime ?: ""
        // An exchangeTime with no space, such as a bare date, has one part and is shown unchanged;
        // an empty or null value shows an empty string.
        holder.binding.tvDate.text = if (exchangeTime.isNotEmpty()) {
            // 提取日期和小时部分：2025-11-07 08:45 -> 2025-11-07 08
            val parts = exchangeTime.split(" ")
            if (parts.size >= 2) {
                // A time part with no colon comes back from split whole, so it is shown in full;
                // anything after a second space is dropped.
                val timePart = parts[1].split(":")
                "${parts[0]} ${timePart[0]}"
            } else {
                exchangeTime
            }
        } else {
            ""
        }

        // 设置操作人
        holder.binding.tvOperator.text =
            if (data.createName.isNullOrEmpty()) "" else "操作人 ${data.createName}"

        // 设置会员信息
        holder.binding.tvVipName.text = "会员姓名：${data.acctName}"
        holder.binding.tvPhone.text = "会员手机号：${data.phone}"

        // 设置作废标签显示/隐藏
        if (isInvalid) {
            // GONE rather than INVISIBLE, so the overlay takes no layout space for other statuses.
            holder.binding.rlInvalidTag.visibility = View.VISIBLE
        } else {
            holder.binding.rlInvalidTag.visibility = View.GONE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGiftExchangeBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        return ItemGiftExchangeBinding.inflate(layoutInflater, parent, false)
    }
}
