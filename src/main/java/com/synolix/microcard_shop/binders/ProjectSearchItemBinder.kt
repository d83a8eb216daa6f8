/*
 * Binds search results to rows showing a picture, a name, a formatted price and a quantity
 * stepper. convert uses a fallback picture when none is given and shows or hides the stepper from
 * the count. It also shows or hides the add area from the needShowAddView flag. That flag is held
 * by the binder, is shared by every row, and is set from outside through needShowAddView.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.databinding.LayoutProjectSearchListItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class ProjectSearchItemBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<BSProjectSearchData.Item0, LayoutProjectSearchListItemBinding>() {

    /**
     * Defaults to true, so rows show the add area until needShowAddView(false) is called.
     */
    private var needShowAddView: Boolean = true
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutProjectSearchListItemBinding {
        return LayoutProjectSearchListItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutProjectSearchListItemBinding>,
        data: BSProjectSearchData.Item0
    ) {


        // A null or empty picture falls back to a bundled image, so a recycled row never keeps the
        // previous item's picture.
        if (data.itemPicture.isNotNullNotEmpty()) {
            holder.binding.ivItemLifeProduct.load(data.itemPicture)
        } else {
            holder.binding.ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
        }
        holder.binding.tvItemLifeProductName.setText(data.name)
        // With a null price the let yields null, and setText(null) leaves the price text empty.
        holder.binding.tvItemLifeProductMoney.setText(
            data.price?.let {
                BigDecimalUtils.formatPriceOrCountString(
                    it,
                    12,
                    18
                )
            }
        )
        holder.binding.tvGroupListItemCountNum.setText(
            data.count.toString()
        )
        // A count of 3 shows reduce, number and add. A null or 0 count hides reduce and number and
        // leaves only the add icon visible.
        if (data.count != null && data.count != 0) {
            holder.binding.ivGroupListItemCountReduce.visibility = View.VISIBLE
            holder.binding.tvGroupListItemCountNum.visibility = View.VISIBLE
            holder.binding.ivGroupListItemCountAdd.visibility = View.VISIBLE
        } else {
            holder.binding.ivGroupListItemCountReduce.visibility = View.GONE
            holder.binding.tvGroupListItemCountNum.visibility = View.GONE
            holder.binding.ivGroupListItemCountAdd.visibility = View.VISIBLE
        }
        val currentPosition = holder.adapterPosition
        if (currentPosition != -1) {  // 新增非空判断，避免无效定位
            val parentAdapter = holder.itemView.parent as? RecyclerView.Adapter<*>  // 安全类型转换
            parentAdapter?.let { adapter ->
                if (currentPosition == adapter.itemCount - 1) {  // 比较当前位置与最后一个位置
                    holder.binding.div.visibility = View.GONE
                }
            }
        }

        if (needShowAddView) {
            holder.binding.llProjectAddView.visibility = View.VISIBLE
        }else holder.binding.llProjectAddView.visibility = View.GONE
    }

    /**
     * Changes only rows bound afterwards, and rows already on screen keep their look until the
     * adapter rebinds them.
     */
    fun needShowAddView(needShowAddView: Boolean) {
        this.needShowAddView = needShowAddView
    }

}
