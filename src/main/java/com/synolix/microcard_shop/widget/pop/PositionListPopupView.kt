/*
 * Presents PositionDto entries in a bottom sheet where one row can be ticked, and hands the ticked
 * entry and the popup to block. addInnerContent, called by the popup library, inflates the layout,
 * makes the title's left action dismiss the sheet, fills the list and then attaches the done
 * handler. Selection is kept only in each item's isChecked flag.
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
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.PopPositionListBinder
import com.synolix.microcard_shop.databinding.PopPositionListBinding
import com.lxj.xpopup.core.BottomPopupView

class PositionListPopupView(
    private val context: Context,
    val list: List<PositionDto>,
    val block: ((PositionDto, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {
    lateinit var binding: PopPositionListBinding
    lateinit var adapter: BaseBinderAdapter

    var list1: MutableList<Any> = mutableListOf()
    private fun initList() {
        // list cannot be null here, so no empty fallback is needed. The copy shares its
        // PositionDto objects with the caller, so flags set by taps remain after the popup closes.
        list1 = list.toMutableList<Any>()
        adapter =
            BaseBinderAdapter(list1).apply {
                addItemBinder(PositionDto::class.java, PopPositionListBinder())
                // Single choice: uncheck all others before checking the tapped item
                setOnItemClickListener { adapter, view, position ->
                    val element = adapter.data[position] as PositionDto
                    if (element.isChecked == true) return@setOnItemClickListener
                    // Every row is cleared before the tapped one is set, so after any tap exactly
                    // one row is checked. For example, with row 0 checked, tapping row 3 leaves
                    // only row 3 checked, and the full refresh redraws both rows.
                    adapter.data.forEach { (it as PositionDto).isChecked = false }
                    element.isChecked = true
                    this.notifyDataSetChanged()
                }
            }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The label points to the popup's adapter field, because inside apply a bare adapter
            // would mean the RecyclerView's own property.
            adapter = this@PositionListPopupView.adapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        initList()
        initListener()
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val list =
                adapter.data
                    .filter {
                        (it as PositionDto).isChecked == true
                    }
            // If no row is checked, the tap is ignored and the sheet stays open, so block is never
            // called without a selection.
            if (list.isEmpty()) return@setOnClickListener
            block?.invoke(list[0] as PositionDto, this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_position_list
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }
}
