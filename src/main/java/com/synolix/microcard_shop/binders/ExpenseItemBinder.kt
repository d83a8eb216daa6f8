/*
 * Binds one expense record row showing the category icon and name, the remark, a signed amount,
 * and up to four voucher thumbnails in a four-column grid. The row's tap passes the bound record
 * to the optional callback supplied by ExpenseDateHeaderBinder. Every view is set on each bind,
 * except the icon, which changes only when a lookup by category name returns a resource.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.adapter.ExpenseImageAdapter
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.databinding.LayoutExpenseItemBinding

class ExpenseItemBinder(
    private val onExpenseClick: ((ExpenseBean.ExpenseRecordDto) -> Unit)? = null
) : QuickBindingItemBinder<ExpenseBean.ExpenseRecordDto, LayoutExpenseItemBinding>(), LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutExpenseItemBinding>,
        data: ExpenseBean.ExpenseRecordDto
    ) {

        val categoryName = data.categoryName ?: ""
        // 根据类别设置图标
        val iconResId = Helpers.getCategoryIconByName(categoryName, true)
        // The icon is looked up by category name. When the lookup returns null, ivIcon keeps
        // whatever image it already had.
        iconResId?.let {
            holder.binding.ivIcon.setImageResource(it)
        }

        holder.binding.tvCategoryName.text = categoryName
        // A null or blank remark is shown as "无".
        holder.binding.tvRemark.text = if (data.remark.isNullOrBlank()) "无" else data.remark

        // A type of "支出" or "0" gets a minus sign and anything else, including null, gets a plus.
        // For example, amount 35.5 with type "0" shows "-35.5".
        val amount = if (data.type == "支出" || data.type == "0"){
            "-${data.amount}"
        }else{
            "+${data.amount}"
        }


        holder.binding.tvAmount.text = amount

        // 处理图片
        data.vouchers?.let { vouchers ->
            if (vouchers.isNotEmpty()) {
                holder.binding.rvImages.visibility = View.VISIBLE

                holder.binding.rvImages.layoutManager = GridLayoutManager(holder.itemView.context, 4)
                // take(4) caps the thumbnails at one full row of the four-column grid, so six
                // vouchers show only the first four.
                holder.binding.rvImages.adapter = ExpenseImageAdapter(vouchers.take(4))
            } else {
                holder.binding.rvImages.visibility = View.GONE
            }
        } ?: run {
            // A null voucher list is hidden the same way as an empty one.
            holder.binding.rvImages.visibility = View.GONE
        }

        // 添加点击事件
        holder.binding.root.setOnClickListener {
            // With no callback supplied, the tap does nothing.
            onExpenseClick?.invoke(data)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutExpenseItemBinding {
        return LayoutExpenseItemBinding.inflate(layoutInflater, parent, false)
    }
}
