/*
 * Bottom popup that lists PositionDto items, lets the user check one or several, and returns the
 * checked items through a callback. Options are collected on the nested Builder, which build()
 * passes whole into the popup. addInnerContent reads those options when the layout is inflated,
 * then initList sets up the adapter and initListener wires the done button. Checked state lives on
 * the items themselves as isChecked, which the item click handler flips and the done handler reads
 * back.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.PopListSelectionBinder
import com.synolix.microcard_shop.databinding.PopListOptionsBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description:列表选择 单选/多选 底部弹窗
 */
class BaseListSelectionPopupView private constructor(
    private val context: Context,
    private val list: List<PositionDto>?,
    private val block: ((data: Any, view: BottomPopupView) -> Unit)?,
    private val builder: Builder
) : BottomPopupView(context) {

    lateinit var binding: PopListOptionsBinding
    lateinit var adapter: BaseBinderAdapter
    /**
     * Adapter's backing list; initList replaces it with a copy of the given items, or with an
     * empty list when none were set.
     */
    var list1: MutableList<Any> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId, null, false
        )
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.div.visibility = if (builder.showDivider) View.VISIBLE else View.GONE
        if (builder.hintText != null) {
            binding.tvHint.text = builder.hintText
            binding.tvHint.visibility = View.VISIBLE
        } else {
            binding.tvHint.visibility = View.GONE
        }
        binding.commonTitle.setTitle(builder.titleText)
        binding.commonTitle.setLeftClickListener { dismiss() }
        binding.layoutBottomBtn.tvDone.text = builder.doneButtonText ?: ""
        initList()
        initListener()
    }

    private fun initList() {
        // The copy is a new list but holds the same PositionDto objects, so checking items here
        // also changes isChecked on the caller's objects, and items that were already checked show
        // up checked.
        this.list1 = if(list !=null) list.toMutableList() else mutableListOf()
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(PositionDto::class.java, PopListSelectionBinder())
        adapter.setOnItemClickListener { a, v, p ->
            val data = a.data[p] as PositionDto
            if (builder.isMultiSelect) {
                data.isChecked = !(data.isChecked?:false)
            } else {
                // In single-select mode a tap on the checked item is ignored, so once something is
                // checked the choice can be moved but not cleared; any other tap unchecks every
                // item before checking this one.
                if (data.isChecked == true) return@setOnItemClickListener
                a.data.forEach {
                    (it as PositionDto).isChecked = false
                }
                data.isChecked = true
            }
            adapter.notifyDataSetChanged()
        }
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding
            .rv.adapter = adapter
    }


    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val selection = adapter.data.filter {
                (it as PositionDto).isChecked == true
            }

            // With nothing checked the tap is ignored and the popup stays open.
            if (selection.isEmpty()) return@setOnClickListener
            // Multi-select hands the callback a List<PositionDto>, while single-select hands it
            // one PositionDto, the first checked item in list order; for example, if the caller
            // pre-checked items 2 and 5, item 2 is returned.
            val selection1: Any = if (builder.isMultiSelect) selection.map { it as PositionDto } else {
                selection[0] as PositionDto
            }
            builder.block?.invoke(selection1, this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_list_options
    }

    companion object {
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }

    class Builder(private val context: Context) {
        private var list: List<PositionDto>? = null
        /**
         * Shown as the title when setTitleText is never called.
         */
        var titleText: String = "-"
        var doneButtonText: String? = null
        var isMultiSelect: Boolean = false
        var hintText: String? = null
        var showDivider: Boolean = true

        var block: ((data: Any, view: BottomPopupView) -> Unit)? = null
        fun setTitleText(text: String) = apply { titleText = text }

        fun setDoneButtonText(text: String) = apply { doneButtonText = text }

        fun setMultiSelect(isSelected1: Boolean) = apply { isMultiSelect = isSelected1 }

        fun setHintText(hintText: String?) = apply { this.hintText = hintText }


        fun showDivider(show: Boolean) = apply { this.showDivider = show }

        fun setList(list: List<PositionDto>) = apply { this.list = list }
        fun setOnSelectionListener(block: (data: Any, view: BottomPopupView) -> Unit) = apply {
            this.block = block
        }

        fun build(): BaseListSelectionPopupView {
            return BaseListSelectionPopupView(context, list, block, this)
        }
    }
}
