/*
 * Shows a reward or punishment item as a name beside a switch whose checked state follows the
 * item's status.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.RewardPunishmentItemDto
import com.synolix.microcard_shop.databinding.LayoutRewardProjectItemBinding

class RewardPunishmentItemBinder() :
    QuickBindingItemBinder<RewardPunishmentItemDto, LayoutRewardProjectItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutRewardProjectItemBinding>, data: RewardPunishmentItemDto
    ) {
        holder.binding.tvName.text = data.name
        // Only status "1" turns the switch on. Any other value, null included, turns it off, which
        // also resets a recycled row.
        holder.binding.switchCompat.isChecked = data.status == "1"
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutRewardProjectItemBinding {
        return LayoutRewardProjectItemBinding.inflate(layoutInflater, parent, false)
    }
}
