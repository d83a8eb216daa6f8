/*
 * Fills one gift settings row from a GiftItem: its name, a status badge and switch icon chosen by
 * status, and a line with its number and points. GiftSettingsActivity's adapter uses it for every
 * GiftItem entry. convert runs on every bind, so both branches set the icon, text, background and
 * text colour, leaving no styling from a recycled row.
 */
package com.synolix.microcard_shop.ui.activity.gift

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GiftItem
import com.synolix.microcard_shop.databinding.ItemGiftSettingBinding

class GiftSettingsItemBinder :
    QuickBindingItemBinder<GiftItem, ItemGiftSettingBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGiftSettingBinding {
        return ItemGiftSettingBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<ItemGiftSettingBinding>,
        data: GiftItem
    ) {
        holder.binding.tvName.text = data.giftName

        // Only status 1 counts as normal, and any other value falls to the disabled styling.
        if (data.status == 1) {
            holder.binding.ivSwitchStatus.setImageResource(R.mipmap.ic_gift_to_stop)
            holder.binding.tvStatus.text = "正常"
            holder.binding.tvStatus.setBackgroundResource(R.color.green_bg_f6ffed)
            holder.binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_text_52c41a
                )
            )
        } else {
            holder.binding.ivSwitchStatus.setImageResource(R.mipmap.ic_gift_restart)
            holder.binding.tvStatus.text = "禁用"
            holder.binding.tvStatus.setBackgroundResource(R.color.color_f5f5f5)
            holder.binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_8C8C8C
                )
            )
        }
        // For example, number A01 with convertIntegral 50 gives "编号A01 | 兑换积分 50". A null field
        // would appear as the text null.
        holder.binding.tvDesc.text = "编号" + data.number + " | 兑换积分 " + data.convertIntegral
    }
}
