/*
 * Binds one cost category item into its card: icon, name, the card's selected state from
 * isChecked, and a tip icon. The tip icon shows only when the item is not the last one and the
 * binder was built with needShowTip set. The class also implements LifecycleEventObserver, but its
 * handler is empty.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.databinding.LayoutCategoryItemBinding

/**
 *
 * description:分类筛选
 * 
 */
class CategoryFilterBinder(private var needShowTip:Boolean) :
    QuickBindingItemBinder<ExpenseBean.CostCategoryItemDto, LayoutCategoryItemBinding>(),LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutCategoryItemBinding>,
        data: ExpenseBean.CostCategoryItemDto
    ) {
        // A null icon passes resource id 0 instead.
        holder.binding.ivCategoryIcon.setImageResource(data.icon ?: 0)
        holder.binding.tvCategoryName.text = data.categoryName
        holder.binding.cvCategory.isSelected = data.isChecked
        // Both branches set visibility explicitly, so a recycled holder never keeps the tip state
        // of a previously bound item.
        if(data.lastItem || !needShowTip){
            holder.binding.ivTips.visibility = View.GONE
        }else{
            holder.binding.ivTips.visibility = View.VISIBLE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCategoryItemBinding {
        return LayoutCategoryItemBinding.inflate(
            layoutInflater, parent, false
        )
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
