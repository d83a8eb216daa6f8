package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.DateSelectDto
import com.synolix.microcard_shop.binders.ExpirationDateItemBinder
import com.synolix.microcard_shop.databinding.DialogExpirationDate2Binding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Single-choice picker for an expiration period; block receives either the chosen option text or
 * "<digits>天" for the 自定义 entry.
 */
@SuppressLint("ViewConstructor")
class ExpirationDatePopupView(
    private val context: Context,
    private val selectedValue: String?,
    private val itemType: String?,
    val block: ((item: String, popup: BottomPopupView) -> Unit)? = null
) :
    BottomPopupView(context) {
    lateinit var binding: DialogExpirationDate2Binding
    lateinit var adapter: BaseBinderAdapter
    var list1 = mutableListOf<Any>()

    override fun getImplLayoutId(): Int = R.layout.dialog_expiration_date_2

    override fun onCreate() {
        super.onCreate()
    }

    override fun p() {
        super.p()
    }

    override fun q() {
        super.q()
    }

    private fun initList() {
        val list = mutableListOf<DateSelectDto>()
        list.add(DateSelectDto("1个月", false))
        list.add(DateSelectDto("3个月", false))
        list.add(DateSelectDto("12个月", false))
        // When itemType is "3", the 永久 option is left out.
        if (itemType != "3") {
            list.add(DateSelectDto("永久", false))
        }
        list.add(DateSelectDto("自定义", false))
        // An exact text match checks that option. Any other value checks 自定义 and keeps only its
        // digits, e.g. "45天" becomes "45". A value with no digits leaves an empty string.
        selectedValue?.let { value ->
            val firstOrNull = list.firstOrNull { it.text == value }
            if (firstOrNull != null) {
                firstOrNull.isChecked = true
            } else {//说明是自定义
                val firstOrNull1 = list.firstOrNull { it.text == "自定义" }
                firstOrNull1?.isChecked = true
                firstOrNull1?.value = value.replace("[^0-9]".toRegex(), "")
            }
        }
        list1.clear()
        list1.addAll(list)
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(
            DateSelectDto::class.java,
            ExpirationDateItemBinder()
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DateSelectDto
            // Clicking the checked row does nothing, so once a row is chosen it cannot be
            // unchecked and at most one row stays checked.
            if (item.isChecked == true) {
                return@setOnItemClickListener
            }
            adapter.data.forEach {
                (it as DateSelectDto).isChecked = false
            }
            item.isChecked = true
            this.adapter.notifyDataSetChanged()
        }
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
    }

    @SuppressLint("SetTextI18n")
    override fun t() {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            implLayoutId,
            null,
            false
        ) as DialogExpirationDate2Binding
        binding = inflate
        h.addView(binding.root)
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
            val selectList = data.map { it as DateSelectDto }
                .filter { it.isChecked == true }
            // With nothing checked, Done does nothing and the popup stays open.
            if (selectList.isEmpty()) return@setOnClickListener
            selectList.first().let {
                block?.invoke(
                    if (it.text == "自定义") "${it.value ?: "0"}天"
                    else it.text ?: "",
                    this
                )
            }
            dismiss()
        }
    }
}
