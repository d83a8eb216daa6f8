/*
 * Binds one package-item row that shows a project name and its remaining use count, with
 * backgrounds alternating by adapter position.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.LayoutCardInfoGiftProjectItemBinding
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean

class CardInfoGiftProjectItemBinder :
    QuickBindingItemBinder<RecordDateilBean.PackageAcctCardInfoDto.PackageItem, LayoutCardInfoGiftProjectItemBinding>() {
    override fun convert(
        holder: BinderBindingHolder<LayoutCardInfoGiftProjectItemBinding>,
        bean: RecordDateilBean.PackageAcctCardInfoDto.PackageItem
    ) {
        // Even positions get white and odd ones color_F6F8FA, so 0 and 2 are white while 1 and 3
        // are shaded. NO_POSITION (-1) gives -1 % 2 = -1 and therefore the shaded color.
        holder.binding.llytMain.setBackgroundResource(
            if (isEven(holder.adapterPosition)) R.color.white else R.color.color_F6F8FA
        )

        holder.binding.tvProjectTitle.text =bean.itemName
        // leftCount goes through toInt and gets the suffix 次, so the count is shown as a whole
        // number.
        holder.binding.tvRemainingTimes.text = "${bean.leftCount.toInt()}次"
    }


    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCardInfoGiftProjectItemBinding {
        return LayoutCardInfoGiftProjectItemBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * 偶数
     */
    private fun isEven(position: Int): Boolean {
        return position % 2 == 0
    }
}
