/*
 * Displays a list of ModifyListItemBean entries in a bottom sheet with no selection and no result;
 * the only action is closing it from the title's left button. XPopup calls addInnerContent, which
 * inflates and attaches the layout and sets llRoot to wrap its content. It calls initList last,
 * because initList needs binding to be set.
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
import com.synolix.microcard_shop.beans.ModifyListItemBean
import com.synolix.microcard_shop.binders.PopModifyListItemBinder
import com.synolix.microcard_shop.databinding.PopModifyListBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class FWModifyListPopupView(
    private val context: Context,
    val ModifyList: MutableList<ModifyListItemBean>
) :
    BottomPopupView(context) {
    lateinit var binding: PopModifyListBinding
    lateinit var adapter: BaseBinderAdapter
    var list = mutableListOf<Any>()

    override fun getImplLayoutId(): Int = R.layout.pop_modify_list

    private fun initList() {
        // Copies ModifyList into a new list for the adapter, so items added to or removed from
        // ModifyList afterwards are not shown.
        list = ModifyList.toMutableList<Any>()
        adapter = BaseBinderAdapter(list)
        adapter.addItemBinder(
            ModifyListItemBean::class.java,
            PopModifyListItemBinder()
        )
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@FWModifyListPopupView.adapter
        }
        // Emptiness is checked once during setup, so the no-data layout is set only when the popup
        // opens with an empty list.
        if (list.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                implLayoutId,
                null,
                false
            ) as PopModifyListBinding
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        initList()
    }

}
