/*
 * Shows a paged list of transaction records of two kinds, picked by two custom tabs, with a date
 * range selector and pull-to-refresh and load-more. On setup, initData builds the tabs, the list,
 * the refresh layout and the date range control. A tab choice or a date change writes the query
 * fields on the view model and then calls refresh(nowPosition). Two observers consume the view
 * model's results: one fills the shared list, and the other ends the refresh or load-more
 * animation. nowPosition decides which kind every refresh and loadMore asks for, so it must be set
 * before those calls.
 */
package com.synolix.microcard_shop.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AbnormalTransactionsItem
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.binders.AbnormalTransactionsItemBinder
import com.synolix.microcard_shop.databinding.ActivityAbnormalTransactionsBinding
import com.synolix.microcard_shop.model.AbnormalTransactionsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import java.time.LocalDate

/**
 * @Description: 异常修改流水
 */
class AbnormalTransactionsActivity :
    NewBaseActivity<ActivityAbnormalTransactionsBinding, AbnormalTransactionsViewModel>() {

    //当前游标
    var nowPosition = 0

    //tabs
    private val titles = arrayOf(
        BusinessTab(
            id = 0,
            name = "修改单"
        ),
        BusinessTab(
            id = 0,
            name = "跨日单"
        ),
    )

    /**
     * Created in setupRecyclerView; every use goes through ?. so updates arriving before setup
     * change nothing.
     */
    var adapter: BaseBinderAdapter? = null


    /**
     * Backing list handed to the adapter at construction and again through setList; the data
     * observer changes it in place and then notifies the adapter.
     */
    var list: MutableList<Any> = mutableListOf()



    /**
     * 默认查询当月的
     */
    private fun defLoadData() {
        // Passes only the month number, for example "3" in March, with no year; the "M" branch
        // also clears any begin and end left by the date range control.
        updateDateType("M", LocalDate.now().monthValue.toString())
    }

    /**
     * 处理Tab点击事件
     */
    private fun handleTabClick(position: Int) {
        // Both branches set nowPosition before defLoadData, because updateDateType ends with
        // refresh(nowPosition) and would otherwise query the old kind. Positions other than 0 and
        // 1 do nothing.
        when (position) {
            0 -> {
                //修改单
                nowPosition = 0
                defLoadData()
                binding.tvTip.setText("展示已录入的流水被再次“编辑/修改”的记录")
            }

            1 -> {
                //跨日单
                nowPosition = 1
                defLoadData()
                binding.tvTip.setText("展示跨日录入的流水单")
            }
        }
    }

    /**
     * 初始化TabLayout
     */
    private fun initTabLayout() {
        // Both tabs carry id 0, so only the position and the name tell them apart.
        titles.forEach {
            val tab = binding.tabLayout.newTab()
            val tabView =
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.tab_item_6, null
                    )
            val tabText = tabView.findViewById<TextView>(R.id.tab_text)
            val tabIcon = tabView.findViewById<ImageView>(R.id.tab_icon)
            tabText.textSize = 14f
            tabText.typeface = Typeface.DEFAULT
            tabText.text = it.name
            tab.customView = tabView
            binding.tabLayout.addTab(tab)
        }
        // 默认选中第一个
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        // The listener is attached only after this selection, so selecting tab 0 here runs no
        // handler; the style is applied by hand and no load starts from the tabs.
        updateTabSelection(0)
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    handleTabClick(position)
                }
            }

            // Reselecting the active tab also reloads it, resetting the query to the current
            // month.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    handleTabClick(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }
        })
    }

    /**
     * 初始化时间范围选择组件
     */
    private fun initTimeTab() {
        val dateRangeTab = binding.dateRangeTabview

        // 设置日期范围选择监听器
        dateRangeTab.onDateRangeChanged = { selectedTabIndex, startTime, endTime ->
            "开始时间: $startTime, 结束时间: $endTime"

            viewModel.begin = startTime
            viewModel.end = endTime
            updateDateType("D", "")

        }

        // 设置默认选中的Tab
        dateRangeTab.post {
            // Posted so it runs after the view is attached; the range callback is registered
            // first, so any range it reports goes through updateDateType("D").
            dateRangeTab.setDefaultSelectedTab(2)
        }
    }

    /**
     * 设置RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // Only AbnormalTransactionsItem has a binder, so the list is meant to hold only that type.
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                AbnormalTransactionsItem::class.java,
                AbnormalTransactionsItemBinder(viewModel, permissionOperator)
            )
            setEmptyView(R.layout.layout_no_data)
        }
        binding.rvAbnormalList.layoutManager = LinearLayoutManager(this)
        binding.rvAbnormalList.adapter = adapter


    }

    /**
     * 设置下拉刷新和上拉加载更多
     */
    private fun setupRefreshLayout() {
        // Both callbacks pass nowPosition so paging stays on the tab that is shown.
        binding.smsHistoryRefresh.apply {
            setOnRefreshListener {
                // 刷新数据
                viewModel.refresh(nowPosition)
            }

            setOnLoadMoreListener {
                // 加载更多
                viewModel.loadMore(nowPosition)
            }
        }
    }

    /**
     * 更新日期类型
     */
    private fun updateDateType(type: String, month: String) {
        // "D" keeps the begin and end already written by the range callback and clears the month;
        // "M" clears the range instead. "customize" behaves like "D". Any other type changes no
        // field but still refreshes.
        when (type) {
            "D" -> {
                // 日期模式
                viewModel.dateType = "D"
                viewModel.appMonth = ""

            }

            "M" -> {
                // 月份模式
                viewModel.dateType = "M"
                viewModel.begin = ""
                viewModel.end = ""
                viewModel.appMonth = month
            }

            "customize" -> {
                // 自定义范围模式
                viewModel.dateType = "D"
                viewModel.appMonth = ""
            }
        }

        // 重新加载数据
        viewModel.refresh(nowPosition)
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_abnormal_transactions
    }

    /**
     * initTimeTab runs last, after the list and refresh layout exist, so results from its default
     * range have somewhere to go.
     */
    override fun initData() {
        super.initData()
        initTabLayout()
        setupRecyclerView()
        setupRefreshLayout()
        initListener()
        initTimeTab()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeDataChanges()
        observeRequestCompletion()
    }

    private fun initListener() {
    }

    private fun observeDataChanges() {
        // A currentPage of 1 replaces the list; any other page appends to it. Example: with 20
        // rows and a page of 10, notifyItemRangeInserted(20, 10) is sent. A full
        // notifyDataSetChanged follows in both cases.
        viewModel.abnormalTransactionsListData.observe(this) { response ->
            response?.list?.let { listData ->
                if (viewModel.currentPage == 1) {
                    //刷新
                    list.clear()
                    list.addAll(listData)
                    adapter?.setList(list)
                } else {
                    //加载更多
                    val oldPosition = list.size
                    list.addAll(listData)
                    adapter?.notifyItemRangeInserted(oldPosition, listData.size)
                }
                // Checks the merged list, so an empty later page keeps the rows already shown.
                if (list.isEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_no_data)
                } else {
                    adapter?.removeEmptyView()
                }
                adapter?.notifyDataSetChanged()
            } ?: run {
                // A null response or a null list clears the screen and shows the empty view.
                list.clear()
                adapter?.setList(list)
                adapter?.setEmptyView(R.layout.layout_no_data)
                adapter?.notifyDataSetChanged()
            }

        }
    }

    /**
     * 观察请求完成事件
     */
    private fun observeRequestCompletion() {
        // isLoadMore picks which animation to end, and hasMoreData decides whether the footer
        // closes for good.
        viewModel.requestCompleted.observe(this) {
            // 请求完成后，更新加载状态
            if (viewModel.isLoadMore) {
                if (viewModel.hasMoreData()) {
                    binding.smsHistoryRefresh.finishLoadMore()
                } else {
                    binding.smsHistoryRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                // 刷新完成
                binding.smsHistoryRefresh.setNoMoreData(false)
                // Reopens load-more after a refresh, since an earlier page may have marked the end
                // of the data.
                binding.smsHistoryRefresh.finishRefresh()
            }
            // Reset after every completion so the next completion counts as a refresh unless a
            // load-more sets the flag again.
            viewModel.isLoadMore = false
        }
    }

    /**
     * 更新Tab选中效果
     */
    private fun updateTabSelection(position: Int) {
        // Restyles every tab on each call: the chosen one gets white text and the rounded
        // background, and the rest get grey text on a transparent background.
        val count = binding.tabLayout.tabCount
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView?.let { customView ->
                val text = customView.findViewById<TextView>(R.id.tab_text)
                val icon = customView.findViewById<ImageView>(R.id.tab_icon)
                val tabLayout = customView.findViewById<LinearLayout>(R.id.tab)

                if (i == position) {
                    // 选中状态
                    text.setTextColor(ContextCompat.getColor(this, R.color.white))
                    // 为选中的tab添加背景
                    tabLayout.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rounded_f89662_f94945_8
                    )
                } else {
                    // 未选中状态
                    text.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                    // 移除未选中tab的背景
                    tabLayout.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }


}
