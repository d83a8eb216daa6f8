/*
 * Renders one permission group row: its name, a header indicator showing whether any
 * sub-permission is on, and a nested vertical list of sub-permissions drawn by
 * PermissionListItemBinder. Tapping a sub-row's switch flips that SubPermission's
 * defaultPermission between 0 and 1, redraws only that sub-row, and reports the outer row's
 * position to onSubItemChange. A rebind of the outer row reruns convert, which recomputes the
 * header from the changed data.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PermissionsDataItem
import com.synolix.microcard_shop.beans.SubPermission
import com.synolix.microcard_shop.databinding.LayoutPermissionTypeItemBinding

class PermissionListBinder(
    private val vm: BaseViewModel<*>,
    private val onSubItemChange: ((position: Int) -> Unit)
) :
    QuickBindingItemBinder<PermissionsDataItem, LayoutPermissionTypeItemBinding>(),
    LifecycleEventObserver {

    /**
     * 检查子列表是否包含任意选中项，并更新"全选"Radio Button的选中状态
     */
    private fun updateSelectAllState(
        holder: BinderBindingHolder<LayoutPermissionTypeItemBinding>,
        item: PermissionsDataItem
    ) {
        // A null subPermissions is treated as empty. The header counts as selected when any
        // sub-permission is on, not all of them. An empty list leaves it unselected.
        val hasAnySelected = item.subPermissions?.any { it?.defaultPermission == 1 } == true
        // The icon follows hasAnySelected. For example, sub-permission values [0, 1, 0] give
        // ic_checked_2, and [0, 0] gives ic_unchecked_1.
        val radioButtonDrawable = ContextCompat.getDrawable(
            context,
            if (hasAnySelected) R.mipmap.ic_checked_2 else R.mipmap.ic_unchecked_1
        )
        // setCompoundDrawables draws a drawable only within the bounds it already has, so the
        // bounds are set here to a 20dp square before it is attached.
        radioButtonDrawable?.apply {
            val size = Helpers.dpToPx(20, context)
            setBounds(0, 0, size, size)
        }
        holder.binding.rbSelectAll.apply {
            setCompoundDrawables(radioButtonDrawable, null, null, null)
            // The selected state is kept in step with the icon chosen above.
            isSelected = hasAnySelected
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutPermissionTypeItemBinding>,
        data: PermissionsDataItem
    ) {
        holder.binding.tvPermission.text = data.name
        updateSelectAllState(holder, data)
        // The copy is a new list that holds the same SubPermission objects, so a switch toggle
        // changes the items inside data itself. A null subPermissions gives an empty sub-list.
        val subArray = data.subPermissions?.toMutableList<Any>() ?: mutableListOf()
        val adapter = BaseBinderAdapter(subArray).apply {
            addItemBinder(SubPermission::class.java, PermissionListItemBinder(), null)
            // Registering switch_compat as a child-click view is what sends taps on the switch to
            // the listener below.
            addChildClickViewIds(R.id.switch_compat)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.switch_compat -> {
                        val item = adapter.data[position] as SubPermission
                        // A value of 0 becomes 1, and any other value (1, null or anything else)
                        // becomes 0.
                        item.defaultPermission = if (item.defaultPermission == 0) 1 else 0
                        adapter.notifyItemChanged(position)
                        // The position passed is the outer group row's, not the sub-item's, so the
                        // callback tells which group's header is now out of date.
                        onSubItemChange.invoke(holder.adapterPosition)
                    }
                }
            }
        }


        // Each bind attaches a fresh adapter and layout manager built from the current data.
        holder.binding.rvPermissionTypeItemList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }


    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutPermissionTypeItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
