/*
 * Shows a bottom popup where a staff member's leave days are picked from a four-column grid of
 * options. initRv builds the options from DataHelpers and ticks them from the employee's
 * onLeaveDays. handleItemClick keeps the option coded "8" exclusive of every other option. Save
 * turns the ticked codes into the list passed to block, and the popup stays open, so closing it is
 * left to the caller through the pop argument.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopStaffRestTimeBinding
import com.synolix.microcard_shop.util.DataHelpers
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description:员工休息时间调整
 */


class StaffRestTimePopupView(
    val mContext: Context,
    val data:Employee,
    val block: ((List<Int>?,pop: BottomPopupView) -> Unit)? = null
) : BottomPopupView(mContext), View.OnClickListener {
    var adapter: BaseBinderAdapter? = null
    lateinit var binding: PopStaffRestTimeBinding
    var list = mutableListOf<Any>()

    /**
     * Only a change to checked has side effects: ticking "8" unticks everything else, and ticking
     * any other option unticks "8". Unticking any option leaves the rest alone.
     */
    private fun handleItemClick(list: MutableList<Any>, i: Int) {
        val target = list[i] as FilterItemData
        val isChecked = target.isChecked
        target.isChecked = !isChecked!!
        if (target.code == "8") {
            if (target.isChecked == true) {
                list.forEachIndexed { index, item ->
                    if (index != i) {
                        val itemData = item as FilterItemData
                        itemData.isChecked = false
                    }
                }
            }
        } else {
            //选中其他项时，取消选中code为8的项
            if (target.isChecked == true) {
                list.forEach {
                    val itemData = it as FilterItemData
                    if (itemData.code == "8" && itemData.isChecked == true) {
                        itemData.isChecked = false
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun initRv() {
        list.clear()
        val lists = DataHelpers.createRestTimeItems().map {
            // With no saved leave days only the "8" option starts ticked; otherwise an option is
            // ticked when its code, read as an Int, is in onLeaveDays, so [2,5] ticks the options
            // coded "2" and "5".
            it.copy(isChecked = if (data.onLeaveDays.isNullOrEmpty()) it.code == "8" else it.code?.let { code ->
                data.onLeaveDays?.contains(code.toInt())
            } ?: false)
        }
        list.addAll(lists)

        // 创建适配器
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(FilterItemData::class.java, VipFilterBinder())
            setOnItemClickListener { _, _, i ->
                handleItemClick(list,i)
            }
        }

        // 设置 RecyclerView
        with(binding.rvRestTime) {
            layoutManager =
                GridLayoutManager(context, 4)//spans
            adapter = this@StaffRestTimePopupView.adapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            null,
            false
        ) as PopStaffRestTimeBinding
        bottomPopupContainer.addView(binding.root)
        binding.llytRoot.layoutParams.height = WRAP_CONTENT

        // Missing name or position shows as "-", for example "-(Manager)".
        binding.tvStaffName.text =(data.username ?: "-")+"("+(data.positionName ?: "-")+")"
        binding.commonTitle.setLeftClickListener { dismiss() }
        binding.layoutBottomBtn.tvDone.text="保存"
        // The adapter is read at click time, so initRv running after this listener is set does not
        // matter.
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val onLeaveDays= mutableListOf<Int>()
            adapter?.data?.forEach {
                (it as? FilterItemData)?.let {
                    if (it.isChecked==true){
                        // A ticked "8" wins at once: block gets an empty list and any other ticked
                        // codes are ignored.
                        if (it.code=="8"){
                            block?.invoke(emptyList(),this)
                            return@setOnClickListener
                        }else{
                            // Codes that do not parse as Int are skipped.
                            it.code?.toIntOrNull()?.let {code->
                                onLeaveDays.add(code)
                            }
                        }
                    }
                }
            }
            // block gets null when nothing is ticked and an empty list when "8" is ticked, so
            // callers can tell the two apart.
            block?.invoke(if (onLeaveDays.isEmpty()) null else onLeaveDays,this)
        }
        initRv()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_staff_rest_time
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

    override fun onClick(v: View?) {
    }
}
