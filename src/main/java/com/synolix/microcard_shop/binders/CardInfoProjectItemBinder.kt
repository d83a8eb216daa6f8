/*
 * Binds one package-item row that shows a project name, its remaining use count and the average
 * price per use, with backgrounds alternating by adapter position.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.LayoutCardInfoProjectItemBinding
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean
import com.synolix.microcard_shop.util.BigDecimalUtils

class CardInfoProjectItemBinder(val applyType: Int) :
    QuickBindingItemBinder<RecordDateilBean.PackageAcctCardInfoDto.PackageItem, LayoutCardInfoProjectItemBinding>() {
    override fun convert(
        holder: BinderBindingHolder<LayoutCardInfoProjectItemBinding>,
        bean: RecordDateilBean.PackageAcctCardInfoDto.PackageItem
    ) {
        // Even adapter positions are white and odd ones color_F6F8FA. NO_POSITION (-1) gives -1
        // under Kotlin's %, so it gets the shaded color.
        holder.binding.llytMain.setBackgroundResource(
            if (isEven(holder.adapterPosition)) R.color.white else R.color.color_F6F8FA
        )

        holder.binding.tvProjectTitle.text = bean.itemName
        // The remaining count goes through toInt and is shown as a whole number with 次.
        holder.binding.tvRemainingTimes.text = "${bean.leftCount.toInt()}次"
        // avgPrice is formatted by BigDecimalUtils.formatNotUsedZero, and the suffix /次 marks it
        // as a price per use.
        holder.binding.tvAveragePrice.text = BigDecimalUtils.formatNotUsedZero(bean.avgPrice) + "/次"
    }


    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCardInfoProjectItemBinding {
        return LayoutCardInfoProjectItemBinding.inflate(layoutInflater,parent,false)
    }


    /**
     * 偶数
     */
    private fun isEven(position: Int): Boolean {
        return position % 2 == 0
    }
}
