/*
 * Shows a bottom sheet of PositionDto rows with single-choice selection and passes the chosen row
 * to a callback. The popup library calls addInnerContent, which inflates the layout, builds the
 * list and then wires the done button. Selection lives only in each item's isChecked flag, which
 * is read back when done is tapped. The callback gets the first checked item and this popup, and
 * then the popup closes itself.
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
import com.synolix.microcard_shop.databinding.PopPerformanceRankingBinding
import com.lxj.xpopup.core.BottomPopupView

class PerformanceRankingPopupView(
    private val context: Context,
    val list: List<PositionDto>? = null,
    val block: ((PositionDto, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {
    lateinit var binding: PopPerformanceRankingBinding
    lateinit var adapter: BaseBinderAdapter
    /**
     * Holds a copy of list typed as Any so the adapter can take it. The PositionDto objects inside
     * are still the caller's, so isChecked changes made here stay on them.
     */
    var list1: MutableList<Any> = mutableListOf()
    private fun initList() {
        list1 = list?.toMutableList<Any>() ?: mutableListOf()
        adapter =
            BaseBinderAdapter(list1).apply {
                addItemBinder(PositionDto::class.java, PopPositionListBinder())
                // Single choice: uncheck all others before checking the tapped item
                setOnItemClickListener { adapter, view, position ->
                    val element = adapter.data[position] as PositionDto
                    // Tapping the row that is already checked does nothing, so a selection can be
                    // moved to another row but never cleared.
                    if (element.isChecked == true) return@setOnItemClickListener
                    adapter.data.forEach { (it as PositionDto).isChecked = false }
                    element.isChecked = true
                    this.notifyDataSetChanged()
                }
            }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PerformanceRankingPopupView.adapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // binding has to be assigned here, before initList, because initList reads binding.rv.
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
            // With nothing checked the tap is ignored and the sheet stays open. If the incoming
            // list already had several checked items, the first one in list order is used.
            if (list.isEmpty()) return@setOnClickListener
            block?.invoke(list[0] as PositionDto, this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_performance_ranking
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
