/*
 * Shows a paged list of voucher verifications for a date range, with a tab for the platform,
 * pull-to-refresh and load-more. initData sets up the tabs, the list, the click handlers and a
 * default range running from one month back to today, then requests the first page. The view model
 * publishes results to verificationListData, which showVerificationList observes. It replaces the
 * list when viewModel.page is 1 and appends otherwise. Refreshing and picking new dates reset the
 * page to 1, and load-more advances it only while it is below totalPages. Tapping a row opens the
 * detail screen with that record and the selected tab title.
 */
package com.synolix.microcard_shop.ui.activity.voucherverification

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.binders.VerificationStatisticsItemBinder
import com.synolix.microcard_shop.databinding.ActivityVerificationStatisticsListBinding
import com.synolix.microcard_shop.model.VoucherVerificationViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.custom.CustomTabLayout
import com.synolix.microcard_shop.widget.pop.CustomCalendarPopupView
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VerificationStatisticsListActivity :
    NewBaseActivity<ActivityVerificationStatisticsListBinding, VoucherVerificationViewModel>() {

    /**
     * These titles fill the tab layout and are also indexed by selectedTabPosition for the "from"
     * extra, so only positions that exist here can be selected safely.
     */
    private val tabTitles = listOf("抖音")
    /**
     * The same list instance is handed to the adapter and is cleared and refilled on every
     * first-page result.
     */
    var list: MutableList<Any>? = mutableListOf()
    private var isLoadingMore = false

    var adapter: BaseBinderAdapter? = null

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verification_statistics_list
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every list response for any page arrives here; the current viewModel.page decides
        // whether it replaces or appends.
        viewModel.verificationListData.observe(this) { showVerificationList(it) }
    }

    override fun initData() {
        super.initData()
        initTabLayout()
        initRv()
        initClickListeners()
        initCurrentDate()
        // This must run after initCurrentDate because the request reads startTime and endTime from
        // the view model.
        loadVerificationList()
    }

    fun showVerificationList(data: List<VoucherVerificationData>) {
        // Page 1 means a new query (first load, refresh or new dates), so old rows are dropped.
        // Both refresh and load-more indicators are finished whichever one started the request.
        if (viewModel.page == 1) {
            list?.clear()
            list?.addAll(data)
            adapter?.setList(list)
        } else {
            adapter?.addData(data)
        }
        binding.srlytContent.finishRefresh()
        binding.srlytContent.finishLoadMore()
    }

    private fun initClickListeners() {
        binding.commonTitle.setLeftClickListener { finish() }
        binding.llytDateSelector.setOnClickListener {
            showDatePickerPopup()
        }
    }

    private fun initCurrentDate() {
        val calendar = Calendar.getInstance()
        val today = Date()
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today)

        // Calendar clamps the day to the target month's length, so from day 31 of a month that
        // follows a 30-day month the start becomes day 30.
        calendar.add(Calendar.MONTH, -1)

        viewModel.startTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        viewModel.endTime = todayStr
        updateDateText()
    }

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(VoucherVerificationData::class.java, VerificationStatisticsItemBinder())
            setOnItemClickListener { adapter, _, position ->
                val itemData = adapter.data[position] as VoucherVerificationData
                val intent = Intent(this@VerificationStatisticsListActivity, VerificationStatisticsDetailActivity::class.java)
                intent.putExtra("data", itemData)
                // The tab title becomes the detail screen's platform label, which selects its
                // icon.
                intent.putExtra("from", tabTitles[binding.tabLayout.selectedTabPosition])
                startActivity(intent)
            }
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@VerificationStatisticsListActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@VerificationStatisticsListActivity.adapter
        }

        binding.srlytContent.setOnRefreshListener {
            viewModel.page = 1
            loadVerificationList()
        }
        binding.srlytContent.setOnLoadMoreListener {
            // Advances only while more pages remain: at page 2 of 3 it requests page 3, and at
            // page 3 of 3 it stops the spinner and shows a toast.
            if (viewModel.page < viewModel.totalPages.value!!) {
                viewModel.page += 1
                loadVerificationList()
            } else {
                binding.srlytContent.finishLoadMore()
                toast("没有更多数据了")
            }
        }
    }

    private fun showDatePickerPopup() {
        val screenHeight = Tool.getWindowHeight(this)
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((screenHeight * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(CustomCalendarPopupView(this, viewModel.startTime, viewModel.endTime) { range, _ ->
                range?.let {
                    // A null range from the popup leaves the dates and the list unchanged. A
                    // chosen range is zero-padded, shown in the header, and reloaded from page 1
                    // so it replaces the old rows.
                    val (start, end) = it
                    viewModel.startTime = DataHelpers.formatDateWithLeadingZeros(start)
                    viewModel.endTime = DataHelpers.formatDateWithLeadingZeros(end)
                    updateDateText()
                    viewModel.page = 1
                    loadVerificationList()
                }
            })
            .show()
    }

    private fun initTabLayout() {
        val config = CustomTabLayout.TabStyleConfig(
            R.color.color_262626,
            R.color.color_595959,
            16f,
            14f,
            R.layout.layout_historical_appointment_tab_item,
            R.id.tv_tab_title,
            R.id.view_indicator
        )
        binding.tabLayout.apply {
            // Starts with the first tab selected.
            initialize(tabTitles, config, 0)
            setTabSelectionListeners(
                    { position -> onTabChanged(position) }
            )
        }
    }

    private fun onTabChanged(position: Int) {
        // Position 0 sends the same request as loadVerificationList with the current page.
        // Position 1 only shows a toast, and with a single title only position 0 can occur.
        when (position) {
            0 -> {
                viewModel.getVerificationStatisticsList(null, "DOUYIN", null, viewModel.startTime, viewModel.endTime, viewModel.page)
                toast("抖音")
            }

            1 -> {
                toast("美团")

            }
        }
    }

    fun loadVerificationList() {
        // The platform code is fixed and the first and third arguments are null; the date range
        // and page come from the view model.
        viewModel.getVerificationStatisticsList(null, "DOUYIN", null, viewModel.startTime, viewModel.endTime, viewModel.page)
    }

    fun updateDateText() {
        // Shows the range as start, a separator word, then end.
        binding.tvDate.text = String.format("%s 至 %s", viewModel.startTime, viewModel.endTime)
    }
}
