/*
 * Shows a paged list of past mass-send records for a chosen date range, together with success,
 * failure and review counters. The activity keeps the paging state (pageNum, isRefresh,
 * isLoadMore) and the date range, and asks WxMassSendHistoryPresenter for pages. The presenter
 * answers through getHistoryListSuccess or getHistoryListFail, which close the pull-to-refresh or
 * load-more gesture and keep the adapter in step. WxMassSendHistoryAdapter holds the rows, and its
 * contents decide whether the empty view shows.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorralor.common.utils.DateUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.WicardBaseActivity
import com.synolix.microcard_shop.beans.WxMassSendHistoryBean
import com.synolix.microcard_shop.databinding.ActivityWxMassSendHistoryBinding
import com.synolix.microcard_shop.widget.CommonTitle
import com.synolix.microcard_shop.widget.pop.FlowWaterDatePopupView
import com.lxj.xpopup.XPopup

class WxMassSendHistoryActivity : WicardBaseActivity<WxMassSendHistoryPresenter>(), WxMassSendHistoryContract.View {

    private lateinit var titleBar: CommonTitle
    private lateinit var binding: ActivityWxMassSendHistoryBinding
    private lateinit var emptyView: View
    private lateinit var adapter: WxMassSendHistoryAdapter

    /**
     * Kept only so the date picker reopens with the last chosen type; it is never sent to the
     * presenter.
     */
    private var dateType: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * These flags mark which gesture is still pending, so the callbacks know which refresh-layout
     * animation to finish.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Starts at 1. Refresh and a new date range reset it to 1, load-more adds one, and a failed
     * load-more takes one back off.
     */
    private var pageNum = 1

    override fun onClick(view: View) {}

    override fun initView() {
        window.statusBarColor = Color.WHITE
        binding = DataBindingUtil.setContentView(this, getContentView())

        initViews()
    }

    override fun createPresenter() {
        mPresenter = WxMassSendHistoryPresenter(this, this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_wx_mass_send_history
    }

    /**
     * Uses whatever range startTime and endTime hold at this point; initViews sets them to the
     * current month.
     */
    override fun initData() {
        mPresenter.getHistoryList(pageNum, PAGE_SIZE, startTime, endTime)
    }

    private fun initViews() {
        titleBar = findViewById(R.id.title_bar)
        titleBar.setTitle("群发记录")
        titleBar.setLeftClickListener { finish() }

        adapter = WxMassSendHistoryAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        // 默认时间范围：当月1号至今
        val calendar = java.util.Calendar.getInstance()
        // Only the day is changed, so the time of day stays as it is now. On the 15th, the range
        // runs from the 1st of the same month to now, and format3 renders both ends.
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
        startTime = DateUtil.format3(calendar.time.time)
        endTime = DateUtil.format3(java.util.Date().time)
        updateDateRangeText()

        binding.tvDateRange.setOnClickListener {
            showDatePicker()
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            isRefresh = true
            mPresenter.getHistoryList(pageNum, PAGE_SIZE, startTime, endTime)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page number moves up before the request. If the request fails,
            // getHistoryListFail moves it back, so the next attempt asks for the same page again.
            pageNum++
            isLoadMore = true
            mPresenter.getHistoryList(pageNum, PAGE_SIZE, startTime, endTime)
        }

        emptyView = findViewById(R.id.empty_view)
    }

    private fun showDatePicker() {
        XPopup.Builder(this)
            .asCustom(FlowWaterDatePopupView(
                this, dateType, startTime, endTime
            ) { dateType, startTime, endTime, _ ->
                this.dateType = dateType
                this.startTime = startTime
                this.endTime = endTime
                updateDateRangeText()
                // isRefresh is not set here, so the adapter's contents are replaced only if the
                // presenter reports refresh as true for this first page.
                pageNum = 1
                mPresenter.getHistoryList(pageNum, PAGE_SIZE, this.startTime, this.endTime)
            })
            .show()
    }

    private fun updateDateRangeText() {
        binding.tvDateRange.text = "$startTime 至 $endTime"
    }

    override fun getHistoryListSuccess(list: MutableList<WxMassSendHistoryBean>, refresh: Boolean) {
        // Replacement follows the presenter's refresh flag, not isRefresh.
        if (refresh) {
            adapter.setData(list)
            binding.refreshLayout.finishRefresh()
            isRefresh = false
        }

        // An empty page marks the end of the list and stops further load-more. A non-empty page is
        // appended below the rows already shown.
        if (isLoadMore) {
            isLoadMore = false
            if (list.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(list)
                binding.refreshLayout.finishLoadMore()
            }
        }

        updateEmptyView()
    }

    override fun getHistoryListFail(message: String?) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh()
            isRefresh = false
        }
        if (isLoadMore) {
            isLoadMore = false
            // Undoes the increment made in the load-more listener, so the failed page is not
            // skipped.
            pageNum--
            binding.refreshLayout.finishLoadMore()
        }

        updateEmptyView()
    }

    override fun getStatisticsSuccess(successCount: Int, failCount: Int, reviewCount: Int) {
        binding.tvSuccessCount.text = successCount.toString()
        binding.tvFailCount.text = failCount.toString()
        binding.tvReviewCount.text = reviewCount.toString()
    }

    private fun updateEmptyView() {
        // Checks the adapter's actual rows, so the empty view stays hidden after a failure if
        // earlier rows are still shown.
        emptyView.visibility = if (adapter.getData().isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        private const val PAGE_SIZE = 10

        fun startActivity(context: Context) {
            val intent = Intent(context, WxMassSendHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
