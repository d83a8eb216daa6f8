/*
 * Builds a bottom filter popup for a transaction list and returns the search text, search mode,
 * chosen staff ids, payment type and member status through block when the done button is tapped.
 * addInnerContent inflates the binding and then builds each section in turn. The section builders
 * create the lateinit adapters that initListener and clearAllStates read, so they must run first.
 * Selection lives in the isChecked flag of each FilterItemData. The constructor's starting values
 * are copied into those flags once, and searchMode is then rewritten by the mode selector.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.FWFilterBinder
import com.synolix.microcard_shop.databinding.PopFlowWaterFilterBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The staff items in list are shared with the caller and have their isChecked flags changed in
 * place. block receives the popup itself, because the done handler never dismisses it.
 */
class FlowWaterFilterPopupView(
    private val context: Context,
    val list: List<FilterItemData>,
    val block: ((
        searchData: String,
        staffIdList: List<Int?>,
        paymentType: String,
        memberStatus: String,
        searchMode: String,
        popup: BottomPopupView
    ) -> Unit)? = null,
    private var staffIdList: List<Int>?,
    private var paymentType: String?,
    private var memberStatus: String?,
    private var searchData: String?,
    private var searchMode: String? = null
) : BottomPopupView(context), View.OnClickListener {

    companion object {
        const val SEARCH_MODE_ALL = ""
        const val SEARCH_MODE_HANDWORK = "handwork"
    }

    lateinit var binding: PopFlowWaterFilterBinding
    lateinit var adapterStaffList: BaseBinderAdapter
    lateinit var adapterPayType: BaseBinderAdapter
    lateinit var adapterTouristType: BaseBinderAdapter
    /**
     * list1 holds whichever staff slice the staff adapter currently shows. list2 and list3 back
     * the payment and member-status adapters.
     */
    var list1: MutableList<Any> = mutableListOf()
    var list2: MutableList<Any> = mutableListOf()
    var list3: MutableList<Any> = mutableListOf()

    /**
     * Builds the member-status grid as a single choice. A tap clears every flag and then checks
     * the tapped item, so tapping the checked item keeps it checked; only clearAllStates unchecks
     * everything.
     */
    private fun employeeList() {
        list3 = mutableListOf()
        list3.add(FilterItemData("散客", "1"))
        list3.add(FilterItemData("会员", "2"))
        adapterTouristType = BaseBinderAdapter(list3)
        adapterTouristType!!.addItemBinder(FilterItemData::class.java, FWFilterBinder())
        adapterTouristType.setOnItemClickListener { adapter, view, position ->
            for (a in adapter.data) {
                (a as FilterItemData).isChecked = false
            }
            val item = adapter.data[position] as FilterItemData
            item.isChecked = true
            adapterTouristType.notifyDataSetChanged()
        }
        binding.rvEmployeeType.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterTouristType
        }
        // Runs after adapterTouristType is assigned, because the preselection reads that adapter's
        // data.
        updateTouristTypeListCheckedStates()
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val searchQuery = binding.layoutSearch.etSearch.text.toString()
            val staffAllList = list
            // All staff are read, whether or not the list is collapsed. A null code gives a null
            // id, and a non-numeric code throws.
            val staffIds = staffAllList.filter {
                (it as FilterItemData).isChecked == true
            }.map {
                (it as FilterItemData).code?.toInt()
            }.toList()
            // Payment and member status are read from the full adapter data. These sections are
            // never collapsed.
            val payType = adapterPayType.data
            val paymentTypeN = payType.filter { (it as FilterItemData).isChecked == true }.toMutableList()
            val memberStatusAllList = adapterTouristType.data
            val memberStatusN = memberStatusAllList.filter {
                (it as FilterItemData).isChecked == true
            }.toMutableList()
            // Only the first checked item counts. Example: if items with codes "1" and "3" are
            // both checked, paymentType is "1". A null code becomes an empty string at the invoke
            // below.
            val paymentType = if (paymentTypeN.isEmpty()) "" else (paymentTypeN[0] as FilterItemData).code
            val memberStatus = if (memberStatusN.isEmpty()) "" else (memberStatusN[0] as FilterItemData).code
            // searchMode is read here rather than from the constructor value, so a mode picked in
            // the selector is what gets sent.
            block?.invoke(searchQuery, staffIds, paymentType ?: "", memberStatus ?: "", searchMode ?: "", this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSearchModeUI() {
        // A null searchMode is shown as the all mode.
        updateSearchModeUI(searchMode ?: SEARCH_MODE_ALL)
        binding.layoutSearch.llSearchMode.setOnClickListener {
            showSearchModeSelector()
        }
    }

    /**
     * Builds the payment-type grid with the same clear-then-check single choice as the
     * member-status grid, and the same ordering before preselection.
     */
    private fun payTypeList() {
        list2 = mutableListOf()
        list2.add(FilterItemData("现金", "1"))
        list2.add(FilterItemData("支付宝", "2"))
        list2.add(FilterItemData("微信", "3"))
        list2.add(FilterItemData("银行卡", "4"))
        list2.add(FilterItemData("抖音", "13"))
        list2.add(FilterItemData("会员卡", "5"))
        list2.add(FilterItemData("代扣", "6"))
        list2.add(FilterItemData("美团", "7"))
        list2.add(FilterItemData("口碑", "8"))
        list2.add(FilterItemData("代金券", "9"))
        list2.add(FilterItemData("免单", "11"))
        list2.add(FilterItemData("其他", "100"))
        adapterPayType = BaseBinderAdapter(list2)
        adapterPayType.addItemBinder(FilterItemData::class.java, FWFilterBinder())
        adapterPayType.setOnItemClickListener { adapter, view, position ->
            for (a in adapter.data) {
                (a as FilterItemData).isChecked = false
            }
            val item = adapter.data[position] as FilterItemData
            item.isChecked = true
            adapterPayType.notifyDataSetChanged()
        }
        binding.rvPayType.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterPayType
        }
        updatePayTypeListCheckedStates()
    }

    /**
     * Builds the staff grid as a multi-choice, collapsing it to four items when there are more.
     * Example: with 6 staff, the first 4 are shown, tvExpand is visible, and each tap on tvExpand
     * swaps between all 6 and the first 4.
     */
    private fun serviceEmployeeList() {
        list1 = list.toMutableList()
        // With more than one row of staff, show only the first four until expanded
        if (list.isNotEmpty() && list.size > 4) {
            binding.tvExpand.visibility = View.VISIBLE
            binding.tvExpand.setOnClickListener {
                if (binding.tvExpand.text.toString() == "展开") {
                    binding.tvExpand.text = "收起"
                    // Each slice holds the same FilterItemData objects as list, so checks made
                    // while collapsed survive expanding, and the reverse.
                    list1 = list.toMutableList()
                } else {
                    binding.tvExpand.text = "展开"
                    list1 = list.subList(0, 4).toMutableList()
                }
                adapterStaffList?.setList(list1)
                // setList swaps in the chosen slice. The items keep their own checked states.
                updateStaffListCheckedStates()
                // The content height changes with the row count, so the popup size is applied
                // again.
                val contentView = popupContentView as ViewGroup
                XPopupUtils.applyPopupSize(contentView, maxWidth, maxHeight)
            }
            // This sets the starting collapsed slice. The listener above only runs later, on a
            // tap.
            list1 = list.subList(0, 4).toMutableList()
        } else {
            binding.tvExpand.visibility = View.GONE
        }

        adapterStaffList = BaseBinderAdapter(list1)
        adapterStaffList!!.addItemBinder(FilterItemData::class.java, FWFilterBinder())
        // Unlike the other two grids, the item's flag is copied from the clicked view cast to
        // CheckBox, so several staff can stay checked.
        adapterStaffList.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FilterItemData
            item.isChecked = (view as CheckBox).isChecked
        }
        binding.rvServiceEmployee.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterStaffList
        }
        updateStaffListCheckedStates()
    }

    @SuppressLint("SetTextI18n")
    private fun showSearchModeSelector() {
        // A nested centered popup for choosing the mode. Its onCreate marks the current searchMode
        // and writes the choice back through updateSearchModeUI.
        val popupView = object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.pop_search_mode_selector
            }

            override fun onCreate() {
                val flModeAll = findViewById<LinearLayout>(R.id.fl_mode_all)
                val flModeHandwork = findViewById<LinearLayout>(R.id.fl_mode_handwork)
                val ivCheckAll = findViewById<View>(R.id.iv_check_all)
                val ivCheckHandwork = findViewById<View>(R.id.iv_check_handwork)

                if ((searchMode ?: SEARCH_MODE_ALL) == SEARCH_MODE_HANDWORK) {
                    ivCheckAll.visibility = View.GONE
                    ivCheckHandwork.visibility = View.VISIBLE
                } else {
                    ivCheckAll.visibility = View.VISIBLE
                    ivCheckHandwork.visibility = View.GONE
                }

                flModeAll.setOnClickListener {
                    // Switching mode empties the search box, since the hint and meaning of the
                    // text change. The selector then closes after 100 ms.
                    binding.layoutSearch.etSearch.setText("")
                    updateSearchModeUI(SEARCH_MODE_ALL)
                    delayDismiss(100)
                }

                flModeHandwork.setOnClickListener {
                    binding.layoutSearch.etSearch.setText("")
                    updateSearchModeUI(SEARCH_MODE_HANDWORK)
                    delayDismiss(100)
                }
            }
        }
        XPopup.Builder(context).asCustom(popupView).show()
    }

    /**
     * Checks each payment item whose code equals paymentType as a string. It is only called while
     * the section is built, so it applies the constructor value once.
     */
    private fun updatePayTypeListCheckedStates() {
        if (paymentType != null) {
            for (i in 0 until adapterPayType?.data?.size!!) {
                val item = adapterPayType?.data?.get(i) as FilterItemData
                if (item.code == paymentType) {
                    item.isChecked = true
                    adapterPayType?.notifyItemChanged(i)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSearchModeUI(mode: String) {
        // Stored so the done handler sends the mode the user last picked.
        searchMode = mode
        if (mode == SEARCH_MODE_HANDWORK) {
            binding.layoutSearch.tvSearchMode.text = "手工单号"
            binding.layoutSearch.etSearch.hint = "请输入手工单号"
        } else {
            binding.layoutSearch.tvSearchMode.text = "综合"
            binding.layoutSearch.etSearch.hint = "流水单号、客户姓名、手机号"
        }
    }

    /**
     * Walks the full list, not the visible slice, so hidden staff are preselected too. Example:
     * with staffIdList [3], the item with code "3" is checked even when it is fifth and collapsed.
     */
    private fun updateStaffListCheckedStates() {
        if (staffIdList != null) {
            for (item in staffIdList!!) {
                for (a in list) {
                    if (a.code != null && a.code?.toInt() == item) {
                        a.isChecked = true
                    }
                }
            }
            adapterStaffList?.notifyDataSetChanged()
            // Applied once to every staff item, so later expand or collapse keeps the user's choices.
            staffIdList = null
        }
    }

    /**
     * Same once-only preselection as for payment type, matching memberStatus against each code.
     */
    private fun updateTouristTypeListCheckedStates() {
        if (memberStatus != null) {
            for (i in 0 until adapterTouristType?.data?.size!!) {
                val item = adapterTouristType?.data?.get(i) as FilterItemData
                if (item.code == memberStatus) {
                    item.isChecked = true
                    adapterTouristType?.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Unchecks every staff item, including hidden ones, along with the other grids. It then
     * empties the search box and resets the mode to all. The starting values are nulled so no
     * later update call brings the old choices back. It does not call block; the caller gets the
     * cleared state on the next done.
     */
    fun clearAllStates() {
        for (a in list) {
            (a as FilterItemData).isChecked = false
        }
        adapterStaffList.notifyDataSetChanged()
        for (a in adapterPayType.data) {
            (a as FilterItemData).isChecked = false
        }
        adapterPayType.notifyDataSetChanged()
        for (a in adapterTouristType.data) {
            (a as FilterItemData).isChecked = false
        }
        adapterTouristType.notifyDataSetChanged()

        binding.layoutSearch.etSearch.text.clear()
        updateSearchModeUI(SEARCH_MODE_ALL)

        staffIdList = null
        paymentType = null
        memberStatus = null
        searchData = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_flow_water_filter
    }


    override fun onClick(view: View) {
        // Dismisses only when the view has this id. Any other view is ignored.
        if (view.id == R.id.tv_shopping_cart_clear_all) {
            dismiss()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and then added to bottomPopupContainer. The root height is set
        // to wrap content so the sheet fits its sections.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        binding.commonTitle.setRightClickListener {
            clearAllStates()
        }
        // Order matters: the mode UI and search text are set first, then the three sections build
        // their adapters, and only then does initListener wire the done button that reads them.
        initSearchModeUI()
        // A null or empty searchData leaves the box empty.
        binding.layoutSearch.etSearch.setText(if (searchData.isNullOrEmpty()) "" else searchData)
        serviceEmployeeList()
        payTypeList()
        employeeList()
        initListener()
    }

    /**
     * Adds nothing beyond the base class. The content is built in addInnerContent.
     */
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
