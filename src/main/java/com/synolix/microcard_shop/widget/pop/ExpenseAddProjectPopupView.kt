/*
 * Shows staff entries in a bottom sheet where one entry can be checked, then hands the checked
 * entries back through block. XPopup calls addInnerContent, which inflates the layout and attaches
 * it to bottomPopupContainer. It then builds the list and the done-button listener, in that order,
 * because both read binding and the listener reads adapter. Selection lives only in each item's
 * isChecked flag, which is the state the click and done handlers share.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.binders.PopStaffListBinder
import com.synolix.microcard_shop.databinding.PopExpenseAddProjectBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ExpenseAddProjectPopupView(
    private val context: Context,
    val canMoreAdd: Boolean = false,
    val list: List<StaffSearchList.StaffItem>,
    val block: ((list: List<StaffSearchList.StaffItem>, isClear: Boolean, popup: BottomPopupView) -> Unit)? = null
) :
    BottomPopupView(context) {
    lateinit var binding: PopExpenseAddProjectBinding
    lateinit var adapter: BaseBinderAdapter
    var list1 = mutableListOf<Any>()

    override fun getImplLayoutId(): Int = R.layout.pop_expense_add_project

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    private fun initList() {
        // toMutableList copies the list but not its items, so toggling isChecked also changes the
        // StaffItem objects the caller passed in, and an item that is already checked when the
        // popup opens counts as selected when done is tapped.
        list1 = list.toMutableList<Any>()
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(
            StaffSearchList.StaffItem::class.java,
            PopStaffListBinder(canMoreAdd)
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as StaffSearchList.StaffItem
            // Single selection: clear every item, then check the clicked one
            if (canMoreAdd) {
                adapter.data.forEach {
                    if (it is StaffSearchList.StaffItem) {
                        it.isChecked = false
                    }
                }
                // The loop above has just cleared this item too, so the toggle always leaves it
                // checked; when canMoreAdd is false, clicks change nothing.
                item.isChecked = !item.isChecked
                this.adapter.notifyDataSetChanged()
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ExpenseAddProjectPopupView.adapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and attached to bottomPopupContainer by hand on the next lines.
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                implLayoutId,
                null,
                false
            ) as PopExpenseAddProjectBinding
        bottomPopupContainer.addView(binding.root)
        // Makes llRoot wrap its content, so the sheet is only as tall as its list and buttons.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        initList()
        initListener()
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val data = adapter.data
            val selectList = data.map { it as StaffSearchList.StaffItem }
                .filter { it.isChecked }
            // With nothing checked, the popup closes without calling block.
            if (selectList.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            // isClear is false at this, the only call, and the popup passes itself so the caller
            // can act on it.
            block?.invoke(selectList, false, this)
            dismiss()
        }
    }
}
