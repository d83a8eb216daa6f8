/*
 * Renders one date group of an expense list. The header texts come from ExpenseDateHeader, and
 * that day's ExpenseRecordDto entries appear in a nested vertical list bound by ExpenseItemBinder.
 * The optional click callback passed to the constructor is handed to each nested item binder, so
 * taps on individual records reach the caller. The lifecycle observer method does nothing.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.beans.ExpenseDateHeader
import com.synolix.microcard_shop.databinding.LayoutExpenseDateHeaderBinding

class ExpenseDateHeaderBinder(
    private val onExpenseClick: ((ExpenseBean.ExpenseRecordDto) -> Unit)? = null
) : QuickBindingItemBinder<ExpenseDateHeader, LayoutExpenseDateHeaderBinding>(), LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutExpenseDateHeaderBinding>,
        data: ExpenseDateHeader
    ) {
        // Null fields are written as empty strings so a recycled header does not keep text from
        // the group it showed before.
        holder.binding.tvDate.text = data.dateText ?: ""
        holder.binding.tvYear.text = data.yearText ?: ""
        holder.binding.tvType.text = data.typeText ?: ""
        holder.binding.tvTotalAmount.text = data.totalAmount ?: ""

        // 设置费用列表
        data.expenseItems?.let { items ->
            val expenseAdapter = BaseBinderAdapter().apply {
                // A new adapter is built on every bind and registered by class, so each
                // ExpenseRecordDto in the list is routed to ExpenseItemBinder together with the
                // shared callback.
                addItemBinder(ExpenseBean.ExpenseRecordDto::class.java, ExpenseItemBinder(onExpenseClick))
            }

            holder.binding.rvExpenseItems.apply {
                layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                adapter = expenseAdapter
            }

            // When expenseItems is null this whole block is skipped and the nested list is left as
            // it was.
            expenseAdapter.setList(items)
        }
    }


    /**
     * This is empty, so the binder reacts to no lifecycle events.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutExpenseDateHeaderBinding {
        return LayoutExpenseDateHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
