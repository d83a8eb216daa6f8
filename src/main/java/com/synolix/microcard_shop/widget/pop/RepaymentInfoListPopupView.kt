/*
 * Shows repayment records in a vertical list inside a bottom popup and hands the row's cancel tap
 * back to the caller. addInnerContent inflates the layout named by getImplLayoutId, wires the
 * title's left button to dismiss and then builds the list. updateData swaps in new records later;
 * it relies on the adapter already existing, so it works only after addInnerContent has run.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.RepaymentInfoDto
import com.synolix.microcard_shop.binders.PopRepaymentListItemBinder
import com.synolix.microcard_shop.databinding.PopRepaymentListBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * block receives the tapped record together with this popup, so the caller can dismiss it or call
 * updateData from inside the callback.
 */
class RepaymentInfoListPopupView(
    private val context: Context,
    var repaymentList: List<RepaymentInfoDto>,
    val block: ((RepaymentInfoDto, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {

    lateinit var binding: PopRepaymentListBinding
    lateinit var adapter: BaseBinderAdapter

    private fun initList() {
        adapter =
            BaseBinderAdapter(repaymentList.toMutableList()).apply {
                addItemBinder(RepaymentInfoDto::class.java, PopRepaymentListItemBinder())
                // Only taps on the cv_cancel child view are registered, so tapping elsewhere on a
                // row does nothing.
                addChildClickViewIds(R.id.cv_cancel)
                setOnItemChildClickListener { a, v, p ->
                    val item = a.data[p] as RepaymentInfoDto
                    when (v.id) {
                        R.id.cv_cancel -> {
                            block?.invoke(item, this@RepaymentInfoListPopupView)
                        }
                    }
                }
            }

        binding.rv.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = adapter
        }

        // With no records the list area shows the no-data layout instead of staying blank.
        if (repaymentList.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_no_data)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // The layout is inflated without a parent and then added to bottomPopupContainer by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        // Wrap-content height lets the sheet grow or shrink with the number of rows.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        // Must run after binding is assigned, because initList reads binding.rv.
        initList()
    }

    /**
     * Calling this before the popup has built its content throws, since adapter is a lateinit that
     * is still unset.
     */
    fun updateData(newData: List<RepaymentInfoDto>) {
        this.repaymentList = newData
        adapter.setNewInstance(repaymentList.toMutableList())
        if (repaymentList.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_no_data)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_repayment_list
}
