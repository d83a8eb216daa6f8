/*
 * Lets the user pick one rights item from a VIP card in a bottom popup and returns the choice to
 * the caller. initList first marks the card's currently selected item as checked, then filters the
 * items down to displayable ones and shows them. A row tap moves the single check mark. The Done
 * button passes the first checked item and the popup to block and then dismisses. initListener
 * reads adapter, so addInnerContent must call it after initList.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.binders.PopSelectCardBinder
import com.synolix.microcard_shop.databinding.PopSelectRightsBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择权益卡
 */
class SelectCardPopupView(
    private val context: Context,
    val cardData: BillingSettlementShopList.Map.VipCardData?,
    val block: ((SettlementVipDetailData.AcctItemDto, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {

    lateinit var binding: PopSelectRightsBinding
    lateinit var adapter: BaseBinderAdapter
    /**
     * Holds the filtered rows; the row click handler clears the check flag on every item in this
     * list.
     */
    var list1: MutableList<Any> = arrayListOf()

    private fun initList() {
        // A null cardData or a null item list leaves nothing checked and makes list1 empty.
        val acctItemDtos = cardData?.acctItemDtos
        // 先将所有权益取消选中
        acctItemDtos?.forEach {
            it.isChecked = false
        }
        //将已选中的设为选中，找到后即停止
        run loop@{
            // Example: with ids A, B, C and B selected, A is set false, B is set true and the loop
            // stops, so C keeps the false from the reset above.
            acctItemDtos?.forEach {
                it.isChecked = it.acctItemId == cardData?.selectAcctItemDto?.acctItemId
                if (it.isChecked!!) return@loop
            }
        }
        // 保留未设类型、类型为0或4，或含有子项的权益
        list1 = acctItemDtos?.filter {
                it.itemType.isNullOrEmpty() || it.itemType == "0" || it.itemType == "4" || !it.hItemAcctItems.isNullOrEmpty()
        }?.toMutableList<Any>() ?: mutableListOf()
        adapter =
            BaseBinderAdapter(list1).apply {
                addItemBinder(SettlementVipDetailData.AcctItemDto::class.java, PopSelectCardBinder())
                setOnItemClickListener { a, v, p ->
                    val item = a.data[p] as SettlementVipDetailData.AcctItemDto
                    // A tap counts only when the row's status is true or the row is the first one;
                    // otherwise the previous choice stays.
                    if (item.status == true || p == 0) {
                        list1.forEach {
                            (it as SettlementVipDetailData.AcctItemDto).isChecked = false
                        }
                        // Clearing every row before checking this one keeps at most one row
                        // checked.
                        item.isChecked = true
                        // Redraws every row so the old check mark disappears.
                        notifyDataSetChanged()
                    }
                }
            }

        binding.rv.let { rv ->
            rv.layoutManager =
                LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = adapter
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
        // Must follow initList, since the Done handler reads the adapter that initList creates.
        initListener()
    }


    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            (adapter.data.filter {
                (it as SettlementVipDetailData.AcctItemDto).isChecked == true
            }).let {
                // With nothing checked, the toast is shown and the return skips dismiss, so the
                // popup stays open.
                if (it.isEmpty()) {
                    "请选择权益".toast()
                    return@setOnClickListener
                }
                // Only the first checked row is passed on; if block is null, the popup still
                // dismisses.
                block?.invoke(it[0] as SettlementVipDetailData.AcctItemDto, this@SelectCardPopupView)
            }
            dismiss()
        }
    }

    /**
     * addInnerContent inflates this layout through implLayoutId.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_rights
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
