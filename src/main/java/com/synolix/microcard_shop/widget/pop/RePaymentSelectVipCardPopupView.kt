/*
 * Shows a bottom sheet of the AcctItemDto accounts passed in as cardData and lets the user pick at
 * most one. addInnerContent inflates the layout, sets up the list and the done button, and then
 * calls loadData. loadData fills the list once from cardData, with no network call. Rows toggle
 * their isChecked flag, and done passes the checked account, or null when none is checked,
 * together with this popup to block before dismissing.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.binders.SelectVipCardItemBinder
import com.synolix.microcard_shop.databinding.PopSelectVipCardBinding
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class RePaymentSelectVipCardPopupView(
    private val context: Context,
    val cardData: MutableList<SettlementVipDetailData.AcctItemDto>?,
    val block: ((SettlementVipDetailData.AcctItemDto?, BottomPopupView) -> Unit)? = null
) :
    BottomPopupView(context) {
    lateinit var binding: PopSelectVipCardBinding
    lateinit var adapter: BaseBinderAdapter
    var list: MutableList<Any> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_vip_card
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            null, false
        )
        bottomPopupContainer.addView(binding.root)
        // Height wraps the content, so a short account list gives a short sheet.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        initList()
        initListener()
        loadData()
    }

    private fun initList() {
        adapter = BaseBinderAdapter(list)
        adapter.addItemBinder(SettlementVipDetailData.AcctItemDto::class.java, SelectVipCardItemBinder())
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as SettlementVipDetailData.AcctItemDto
            // leftActualAmount is parsed as a decimal: null counts as "0", and text BigDecimal
            // cannot parse also becomes zero instead of throwing.
            val itemAmount = try {
                BigDecimal(data.leftActualAmount ?: "0")
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
            // Disabled cards and cards without a remaining balance can't be selected
            if (data.status == false || itemAmount.compareTo(BigDecimal.ZERO) == 0) {
                return@setOnItemClickListener
            }
            // Tapping the checked row unchecks it, leaving nothing selected; tapping another row
            // moves the single check to that row.
            if (data.isChecked == true) {
                data.isChecked = false
            } else {
                list.forEach {
                    (it as SettlementVipDetailData.AcctItemDto).isChecked = false
                }
                data.isChecked = true
            }
            this.adapter.notifyDataSetChanged()
        }
        val bs = binding.rv
        bs.layoutManager = LinearLayoutManager(bs.context, RecyclerView.VERTICAL, false)
        bs.adapter = adapter
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Takes the first checked item. Row clicks keep at most one, and null is passed when
            // none is checked, so block must handle null.
            val selected = adapter.data.firstOrNull {
                (it as SettlementVipDetailData.AcctItemDto).isChecked == true
            } as SettlementVipDetailData.AcctItemDto?
            block?.invoke(selected, this)
            // The popup closes on every press of done, including when nothing was selected.
            dismiss()
        }
    }

    private fun loadData() {
        list.clear()
        if (cardData.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.layout_no_data)
            return
        }
        // Only accounts whose itemType is "0" are listed. filter builds a new list and leaves
        // cardData unchanged.
        val cardItems = cardData.filter { it.itemType == "0" }
        if (cardItems.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_no_data)
            return
        }
        // Only this branch removes the empty layout; both empty cases above set it and return with
        // list left cleared.
        adapter.removeEmptyView()
        list.addAll(cardItems)
        adapter.notifyDataSetChanged()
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
