/*
 * Shows a list of flow-water records with four tabs, count badges, a staff filter popup and a
 * date-range popup. Every search goes through viewModel.recordPageList(). Its result comes back
 * through the fwList observer, which splits the records into four cached lists and then calls
 * updateList to show the one for the current tab. The tab methods, the filter callback, the date
 * callback and onResume all write their criteria into the view model or into index first and then
 * fetch again. So index must be set before the fetch result arrives.
 */
package com.synolix.microcard_shop.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorralor.common.utils.DateUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWList.Item0
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.FWListItemBinder
import com.synolix.microcard_shop.databinding.ActivityFlowWaterListBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.TimePickerDialog
import com.synolix.microcard_shop.widget.pop.FlowWaterDatePopupView
import com.synolix.microcard_shop.widget.pop.FlowWaterFilterPopupView
import com.lxj.xpopup.XPopup

import java.util.Date

import org.greenrobot.eventbus.EventBus

class FlowWaterListActivity : NewBaseActivity<ActivityFlowWaterListBinding, FlowWaterViewModel>() {
    private var timePickerDialog: TimePickerDialog? = null
    var adapter: BaseBinderAdapter? = null
    /**
     * Selected tab: 0 for records whose status is not "0", 1 for type "0", 2 for type "1" or "2",
     * 3 for status "0". Both updateTab and updateList read it, and values outside 0–3 change
     * nothing.
     */
    var index: Int = 0
    var list: MutableList<Any> = mutableListOf()
    /**
     * Badge counts, rebuilt on each fwList emission. allCount includes status "0" records, while
     * the other three match the sizes of their lists.
     */
    var allCount = 0
    var orderCount = 0
    var cardCount = 0
    var invalidCount = 0

    var usedList: List<Item0>? = null //非失败订单
    /**
     * These lists stay null until the first fwList emission and are never null after it.
     */
    var orderList: List<Item0>? = null
    var cardList: List<Item0>? = null
    var invalidList: List<Item0>? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_flow_water_list
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.activity = this
        val dateNow = DateUtil.format3(Date().time)
        viewModel.dateNow = dateNow
        binding.tvDate.text = dateNow
        viewModel.getStaffList(false)
        setViewPaddingTop(binding.llytMain)
        initTitle()
    }

    private fun initTitle() {
        binding.commonTitle.setRightTextImg(R.mipmap.ic_abnormal_flow)
        binding.commonTitle.setRightClickListener {
            startActivity(AbnormalTransactionsActivity::class.java)
        }
    }

    override fun initViewObservable() {
        viewModel.fwList.observe(this) { fwList ->
            list = fwList?.list?.toMutableList<Any>() ?: ArrayList()
            usedList = fwList?.list?.filter { item ->
                item.status != "0"
            } ?: emptyList()
            // allCount counts every record, even though usedList leaves out status "0" records.
            // Example: 10 records with 2 of status "0" give allCount 10, usedList 8 rows and
            // invalidCount 2.
            allCount = fwList?.list?.size ?: 0
            orderList = fwList?.list?.filter { item ->
                item.type == "0" && item.status != "0"
            } ?: emptyList()
            // The !! holds because each filter above falls back to emptyList() when fwList or its
            // list is null.
            orderCount = orderList!!.size

            // Records of type "1" and type "2" share one tab, and status "0" records are held back
            // for the last tab.
            cardList = fwList?.list?.filter { item ->
                (item.type == "2" || item.type == "1") && item.status != "0"
            } ?: emptyList()
            cardCount = cardList!!.size

            invalidList = fwList?.list?.filter { item ->
                item.status == "0"
            } ?: emptyList()
            invalidCount = invalidList!!.size

            // A badge is hidden when its count is zero, so an empty result hides all four badges.
            binding.tvAllCount.visibility = if (allCount > 0) View.VISIBLE else View.GONE
            binding.tvAllCount.text = "$allCount"
            binding.tvOrderCount.visibility = if (orderCount > 0) View.VISIBLE else View.GONE
            binding.tvOrderCount.text = "$orderCount"
            binding.tvCardCount.visibility = if (cardCount > 0) View.VISIBLE else View.GONE
            binding.tvCardCount.text = "$cardCount"
            binding.tvInvalidCount.visibility = if (invalidCount > 0) View.VISIBLE else View.GONE
            binding.tvInvalidCount.text = "$invalidCount"

            // Runs after all four lists are rebuilt, so the tab shown always uses data from this
            // emission.
            updateList()
        }

        viewModel.staffList.observe(this) {

        }

        // Read once while the observers are set up and passed into the item binder. A permission
        // change later does not affect rows already bound.
        val isHasPermission = permissionOperator.hasPermission("showCommission")
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                Item0::class.java, FWListItemBinder(isHasPermission), null
            )
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as Item0
                val bundle = Bundle()
                // The detail screen receives the record id as a string under the key "id".
                bundle.putString("id", item.recordId.toString())
                startActivity(
                    FlowWaterDetailActivity::class.java,
                    bundle
                )
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
        // Shown whenever the adapter holds no rows, for example before the first result arrives or
        // when a tab's list is empty.
        adapter?.setEmptyView(R.layout.layout_no_data)

    }

    /**
     * 筛选
     */
    fun filter(view: View) {
        // Until the staff list has loaded, the popup opens with no staff to pick.
        val staffList = viewModel.staffList.value?.list?.map {
            FilterItemData(it.name, it.userId)
        } as ArrayList<FilterItemData>? ?: arrayListOf()
        // The popup is anchored under the tapped view, does not request focus, cannot be dragged
        // and does not move up with the keyboard.
        XPopup.Builder(this).atView(view).isRequestFocus(false).enableDrag(false).moveUpToKeyboard(false)
            .asCustom(
                staffList?.let { list ->
                    FlowWaterFilterPopupView(
                        this,
                        list,
                        { search, staffList, payType, touristType, searchMode, pop ->
                            viewModel.searchData = search
                            // The callback stores every filter criterion on the view model before
                            // fetching, so the next opening of the popup starts from these values.
                            viewModel.searchMode = searchMode
                            // Null staff ids from the popup are dropped, and the rest are copied
                            // into a new mutable list.
                            viewModel.staffIdList = staffList.filterNotNull().toMutableList()
                            viewModel.paymentType = payType
                            viewModel.memberStatus = touristType
                            // The filter is applied by fetching again. The visible rows change
                            // only when fwList emits.
                            viewModel.recordPageList()
                            pop.dismiss()

                        },
                        viewModel.staffIdList,
                        viewModel.paymentType,
                        viewModel.memberStatus,
                        viewModel.searchData,
                        viewModel.searchMode
                    )
                }
            ).show()
    }

    @SuppressLint("SetTextI18n")
    fun date(view: View) {
        // When no range has been picked yet, both ends fall back to the date set in initData, so
        // the popup opens on a single day.
        val begin = viewModel.begin ?: viewModel.dateNow
        val end = viewModel.end ?: viewModel.dateNow
        val datePopupView = FlowWaterDatePopupView(
            this,
            viewModel.popDateType,
            begin,
            end
        ) { dateType, startTime, endTime, _ ->
            updateDateType(dateType, startTime, endTime)
        }

        // The popup's height is capped at 70% of the window, for example 1400 px on a 2000 px
        // window.
        XPopup.Builder(this).atView(view).maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false).asCustom(datePopupView).show()
    }


    /**
     * Each tab method sets index before fetching. When the result arrives, updateList picks the
     * list for the new tab, and updateTab restyles the headers right away.
     */
    fun all(view: View) {
        index = 0
        viewModel.recordPageList()
        updateTab()
    }

    fun billing(view: View) {
        index = 1
        viewModel.recordPageList()
        updateTab()
    }

    fun carding(view: View) {
        index = 2
        viewModel.recordPageList()
        updateTab()
    }

    fun flowFail(view: View) {
        index = 3
        viewModel.recordPageList()
        updateTab()
    }

    /**
     * The selected tab gets color_262626, 16sp bold text and a visible indicator view. The other
     * three tabs get color_595959 at 14sp normal weight, and their indicators are hidden.
     */
    private fun updateTab() {
        when (index) {
            0 -> {

                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
                binding.tvAll.textSize = 16f
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvOrder.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvOrder.textSize = 14f
                binding.tvOrder.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvCard.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvCard.textSize = 14f
                binding.tvCard.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvInvalid.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvInvalid.textSize = 14f
                binding.tvInvalid.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.viewAll.visibility = View.VISIBLE
                binding.viewOrder.visibility = View.GONE
                binding.viewCard.visibility = View.GONE
                binding.viewInvalid.visibility = View.GONE
            }

            1 -> {
                //订单
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvAll.textSize = 14f
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvOrder.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
                binding.tvOrder.textSize = 16f
                binding.tvOrder.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvCard.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvCard.textSize = 14f
                binding.tvCard.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvInvalid.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvInvalid.textSize = 14f
                binding.tvInvalid.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.viewAll.visibility = View.GONE
                binding.viewOrder.visibility = View.VISIBLE
                binding.viewCard.visibility = View.GONE
                binding.viewInvalid.visibility = View.GONE
            }

            2 -> {
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvAll.textSize = 14f
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvOrder.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvOrder.textSize = 14f
                binding.tvOrder.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvCard.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
                binding.tvCard.textSize = 16f
                binding.tvCard.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvInvalid.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvInvalid.textSize = 14f
                binding.tvInvalid.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.viewAll.visibility = View.GONE
                binding.viewOrder.visibility = View.GONE
                binding.viewCard.visibility = View.VISIBLE
                binding.viewInvalid.visibility = View.GONE
            }

            3 -> {
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvAll.textSize = 14f
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvOrder.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvOrder.textSize = 14f
                binding.tvOrder.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvCard.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                binding.tvCard.textSize = 14f
                binding.tvCard.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvInvalid.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
                binding.tvInvalid.textSize = 16f
                binding.tvInvalid.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                binding.viewAll.visibility = View.GONE
                binding.viewOrder.visibility = View.GONE
                binding.viewCard.visibility = View.GONE
                binding.viewInvalid.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows one of the cached lists without fetching. It is called only from the fwList observer,
     * so a tab change appears once the fetch started by that change returns.
     */
    private fun updateList() {
        when (index) {
            0 -> {//全部
                adapter?.setList(usedList)
            }

            // Shows records of type "0" whose status is not "0".
            1 -> {
                adapter?.setList(orderList)
            }

            2 -> {//销卡
                adapter?.setList(cardList)
            }

            3 -> {//作废
                adapter?.setList(invalidList)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus as the screen is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetches again each time the screen comes to the front, including the first time, so
        // records changed on the detail screen are shown on return.
        viewModel.recordPageList()
    }


    private fun updateDateType(dateType: String, begin: String, end: String) {
        viewModel.popDateType = dateType
        viewModel.begin = begin
        viewModel.end = end
        // The date label shows the chosen range as begin, then 至, then end. It replaces the single
        // date set in initData.
        binding.tvDate.text = "$begin" + "至" + end
        // Marks the query as using the custom begin and end just stored, and then fetches with
        // them.
        viewModel.searchConsumeDate = "selfDate"
        viewModel.recordPageList()
    }
}
