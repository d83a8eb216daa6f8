/*
 * Shows a paged list of verified vouchers for a date range and lets the user pick some to return
 * as this activity's result. initData reads two id lists from the intent, then sets up the tab,
 * list, listeners and a default range, and loads the first page. The view model holds startTime,
 * endTime and page, and every load reads them. Loaded pages come back through the
 * verificationListData observer, which either replaces or extends the list that backs the adapter.
 * The bottom button merges checked and preselected items and finishes with RESULT_OK.
 */
package com.synolix.microcard_shop.ui.activity.voucherverification

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.binders.VerifiedVoucherItemBinder
import com.synolix.microcard_shop.databinding.ActivityVerifiedVoucherListBinding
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

class VerifiedVoucherListActivity : NewBaseActivity<ActivityVerifiedVoucherListBinding, VoucherVerificationViewModel>() {
    private val tabTitles = listOf("抖音")
    /**
     * Backing data handed to the adapter constructor; the done handler filters it for
     * VoucherVerificationData items.
     */
    var list: MutableList<Any>? = mutableListOf()

    var adapter: BaseBinderAdapter? = null
    /**
     * Ids whose items are added to the result even if unchecked, but only when they are in the
     * loaded list.
     */
    private var selectedIds = arrayListOf<Int>()
    /**
     * Ids that are already bound: tapping one of these items shows a toast and never toggles it.
     */
    private var allSelectedIds = arrayListOf<Int>()

    override fun initVariableId() = 4
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_verified_voucher_list
    override fun initData() {
        super.initData()
        // A missing extra falls back to an empty list, so the later checks need no null handling.
        allSelectedIds =
            intent.getIntegerArrayListExtra("data") ?: arrayListOf()
        selectedIds = intent.getIntegerArrayListExtra("date") ?: arrayListOf()
        initTabLayout()
        initRv()
        initClickListeners()
        // Must run before loadVerificationList, because the request reads startTime and endTime
        // from the view model.
        initCurrentDate()
        loadVerificationList()
    }

    private fun initClickListeners() {

        binding.commonTitle.setLeftClickListener {
            onBackPressed()
        }
        binding.layoutBottomBtn.tvDone.text = "绑定"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Items the user has checked in the loaded list.
            val list = list?.filterIsInstance<VoucherVerificationData>()?.filter { it.isChecked == true }
                ?: emptyList()
            // Loaded items whose id is in selectedIds; items with a null id are skipped.
            val selectedList =
                this@VerifiedVoucherListActivity.list?.filterIsInstance<VoucherVerificationData>()
                    ?.filter { it.id != null && it.id in selectedIds } ?: emptyList()
            // distinctBy keeps the first match, so an item that is both preselected and checked is
            // added once. For example, preselected [3] and checked [3, 7] give ids [3, 7].
            val result = (selectedList + list).distinctBy { it.id }.toMutableList()
            val intent = Intent()
            intent.putParcelableArrayListExtra("binding_result", ArrayList(result))
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.llytDateSelector.setOnClickListener {
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                .isRequestFocus(false)
                .asCustom(
                    CustomCalendarPopupView(
                        this,
                        startDateStr = viewModel.startTime,
                        endDateStr = viewModel.endTime,
                        block = { customDate, _ ->
                            val result = customDate?.run {
                                DataHelpers.run {
                                    first.formatDateWithLeadingZeros() to second.formatDateWithLeadingZeros()
                                }
                            }
                            if (result != null) {
                                // Only runs when the popup returns a date pair. The two dates are
                                // zero-padded before they are stored.
                                viewModel.startTime = result.first
                                viewModel.endTime = result.second
                                // Resetting to page 1 makes showVerificationList replace the rows
                                // instead of appending them.
                                viewModel.page = 1
                                updateDateText()
                                loadVerificationList()
                            }
                        }
                    )
                )
                .show()

        }
    }

    private fun initCurrentDate() {
        val calendar = Calendar.getInstance()
        // The range ends today and starts one calendar month earlier, both formatted as
        // yyyy-MM-dd.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // 减去一个月
        calendar.add(Calendar.MONTH, -1)
        // 格式化输出
        val oneMonthAgo = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        viewModel.startTime = oneMonthAgo
        viewModel.endTime = today
        updateDateText()
    }

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                VoucherVerificationData::class.java,
                VerifiedVoucherItemBinder()
            )
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as VoucherVerificationData
                if (item.id in allSelectedIds.toMutableList()) {
                    toast("该券已经被项目绑定了")
                    return@setOnItemClickListener
                }
                // Flips the selection flag and redraws only that row.
                item.isChecked = !item.isChecked!!
                notifyItemChanged(position)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter

        // 下拉刷新
        binding.srlytContent.setOnRefreshListener {
            // A pull-to-refresh always reloads the first page of the current range.
            viewModel.page = 1
            loadVerificationList()
        }

        binding.srlytContent.setOnLoadMoreListener {
            // Asks for the next page only while page is below totalPages; otherwise it stops the
            // load-more indicator and tells the user nothing is left.
            if (viewModel.page < viewModel.totalPages.value!!) {
                viewModel.page += 1
                loadVerificationList()
            } else {
                binding.srlytContent.finishLoadMore()
                toast("没有更多数据了")
            }
        }
    }

    private fun initTabLayout() {
        val config = CustomTabLayout.TabStyleConfig(
            selectedTextColor = R.color.color_262626,
            unselectedTextColor = R.color.color_595959,
            selectedTextSize = 16f,
            unselectedTextSize = 14f,
            tabItemLayout = R.layout.layout_historical_appointment_tab_item,
            titleTextViewId = R.id.tv_tab_title,
            indicatorViewId = R.id.view_indicator
        )
        // Starts with tab 0 selected, and the listener routes later selections to onTabChanged.
        binding.tabLayout.initialize(tabTitles, config, 0)
        binding.tabLayout.setTabSelectionListeners({
            onTabChanged(it)
        })
    }

    /**
     * Requests the page held in viewModel.page for the stored range. The rows come back through
     * the verificationListData observer, not as a return value.
     */
    fun loadVerificationList() {
        viewModel.getVerificationStatisticsList(
            0,
            "DOUYIN",
            null,
            startTime = viewModel.startTime,
            endTime = viewModel.endTime,
            viewModel.page
        )
    }

    /**
     * Only position 0 reloads data; position 1 just shows a toast.
     */
    private fun onTabChanged(position: Int) {
        when (position) {
            0 -> {
                // 抖音
                loadVerificationList()
            }

            1 -> {
                // 美团
                toast("美团")
            }
        }
    }

    fun updateDateText() {
        // Shows the range as "start 至 end" using the stored strings.
        binding.tvDate.text = String.format("%s 至 %s", viewModel.startTime, viewModel.endTime)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            // Every emission is handed to showVerificationList, which decides between replacing
            // and appending by the current page.
            verificationListData.observe(this@VerifiedVoucherListActivity) { data ->
                showVerificationList(data)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishes with RESULT_CANCELED and no data.
        setResult(RESULT_CANCELED)
        finish()
    }

    fun showVerificationList(data: List<VoucherVerificationData>) {
        // Page 1 clears and refills the backing list; later pages are appended through the
        // adapter.
        if (viewModel.page == 1) {
            this@VerifiedVoucherListActivity.list?.clear()
            this@VerifiedVoucherListActivity.list?.addAll(data)
            adapter?.setList(this@VerifiedVoucherListActivity.list)
        } else {
            adapter?.addData(data)
        }
        // Both indicators are closed, because the same callback serves both refresh and load-more.
        binding.srlytContent.finishRefresh()
        binding.srlytContent.finishLoadMore()
    }
}
