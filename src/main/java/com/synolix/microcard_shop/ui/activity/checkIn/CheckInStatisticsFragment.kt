/*
 * Shows one shop's attendance summary for a chosen month as a paged list that can be refreshed and
 * searched. initData sets the current month, builds the adapter, wires search, refresh and click
 * listeners, then sets shopData from the arguments or asks the view model to load it. The shopData
 * observer stores shopId and requests data. The dateMonth observer requests again only once a shop
 * id has been set. Results reach the screen through the observers, which copy viewModel.mData into
 * the adapter's list, and tapping a row or the shop name hands control to the host
 * AttendanceStatisticsActivity.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.singleClick
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceSummary
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.binders.CheckInStatisticsItemBinder
import com.synolix.microcard_shop.databinding.FragmentCheckInStatisticsBinding
import com.synolix.microcard_shop.model.CheckInHistoryViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.ViewUtils
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * @Description 门店签到统计
 */
class CheckInStatisticsFragment :
    NewBaseFragment<FragmentCheckInStatisticsBinding, CheckInHistoryViewModel>() {

    companion object {
        private const val SHOP_INFO = "shop_info"

        /**
         * The shop may be null, and a Bundle is still attached, so initData always finds arguments
         * when the fragment is built here.
         */
        fun newInstance(shopInfo: ShopItemDto? = null): CheckInStatisticsFragment {
            val fragment = CheckInStatisticsFragment()
            val bundle = Bundle()
            bundle.putParcelable(SHOP_INFO, shopInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is the same list handed to BaseBinderAdapter, so the observers edit it in place and
     * then notify the adapter.
     */
    var list: MutableList<Any> = arrayListOf()
    var adapter: BaseBinderAdapter? = null

    /**
     * Stays false until a shop with a non-empty id arrives, which stops month changes from
     * requesting data with no shop.
     */
    private var shopIdHasBeenSet = false

    override fun initViewObservable() {
        super.initViewObservable()

        // A successful refresh replaces the whole list with viewModel.mData; on failure the old
        // rows stay and only the refresh indicator stops.
        viewModel.refreshState.observe(this) { success ->
            binding.srlytContent.finishRefresh()
            if (success) {
                list.clear()
                list.addAll(viewModel.mData)
                adapter?.notifyDataSetChanged()

                if (list.isEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_no_data)
                }
            }
        }

        // The value passed to finishLoadMore and the no-more-data flag both depend on whether more
        // pages exist.
        viewModel.loadMoreState.observe(this) { hasMore ->
            binding.srlytContent.finishLoadMore(if (hasMore) 0 else 1000)
            binding.srlytContent.setNoMoreData(!hasMore)

            // 计算新增数据的变化范围
            val oldSize = list.size
            // Only the tail past the current size is appended. For example, with 20 rows shown and
            // 35 in mData, subList(20, 35) adds 15 rows and notifies the insert at 20. If mData is
            // no longer than the list, nothing changes.
            if (viewModel.mData.size > oldSize) {
                val newData = viewModel.mData.subList(oldSize, viewModel.mData.size)
                list.addAll(newData)
                adapter?.notifyItemRangeInserted(oldSize, newData.size)
            }
        }

        viewModel.showEmpty.observe(this, Observer {
            if (it) {
                adapter?.setEmptyView(R.layout.layout_no_data)
            }
        })

        viewModel.shopData.observe(this, Observer {
            // A null shop or null fields render as empty parts, so a null shop shows just "-".
            binding.tvShopName.text = "${it?.chain_no ?: ""}-${it?.name ?: ""}"
            viewModel.shopId = it?.id
            if (viewModel.shopId.isNotNullNotEmpty()) {
                shopIdHasBeenSet = true
            }
            // Requests whether or not the id was set, so a newly chosen shop always reloads.
            requestInterface()
        })

        viewModel.dateMonth.observe(this, Observer {
            binding.tvDate.text = DateHelper.formatToChineseYearMonth(it)
            // The first month value is set in initData before any shop is known, so this check
            // keeps that change from triggering a request.
            if (shopIdHasBeenSet) {
                requestInterface()
            }
        })
    }

    override fun requestInterface() {
        super.requestInterface()
        viewModel.loadRefresh()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_check_in_statistics
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()

        // 默认选中当前月份
        viewModel.dateMonth.value = DateUtils.formatyyyyMM(Date())

        initRv()

        initSearchView()
        setupRefreshLayout()
        initListener()

        arguments?.let {
            // On API 33 and above the typed getParcelable is used. Below that, the untyped result
            // is safely cast, so a value of another type becomes null.
            val data = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(SHOP_INFO, ShopItemDto::class.java)
            } else {
                it.getParcelable<Parcelable>(SHOP_INFO) as? ShopItemDto
            }
            data?.let {
                viewModel.shopData.value = it
            } ?: let {
                viewModel.getShopData_2()
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val imm = context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        imm?.hideSoftInputFromWindow(
            binding.etInTitle.windowToken,
            0
        )
    }


    private fun initListener() {
        binding.tvDate.singleClick {
            val customDatePickerPopupView = CustomDatePickerPopupView(
                requireContext(),
                viewModel.dateMonth.value,
                displayTypes = intArrayOf(0, 1),
                block = { date, _ ->
                    // 选定日期或月份
                    viewModel.dateMonth.value = date
                })
            XPopup.Builder(context)
                .atView(binding.root)
                .isRequestFocus(false)
                .asCustom(customDatePickerPopupView)
                .show()
        }

        // Passes the current shop as a one-item list to the host activity's shop switcher.
        binding.tvShopName.singleClick {
            // Tapping before a shop is loaded does nothing.
            val shop = viewModel.shopData.value ?: return@singleClick
            // Casting fails with an exception if the fragment is hosted by any other activity.
            val activity = requireActivity() as AttendanceStatisticsActivity
            activity.switchShop(ArrayList<ShopItemDto>().apply {
                add(shop)
            })
        }
    }

    /**
     * 初始化 recyclerview
     */
    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(AttendanceSummary::class.java, CheckInStatisticsItemBinder())
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as AttendanceSummary
                val activity = requireActivity() as AttendanceStatisticsActivity
                // Opens the detail view for the tapped employee, carrying the selected month and
                // the current shop id.
                activity.showFragment(
                    fragmentType = 1,
                    time = viewModel.dateMonth.value,
                    data = StaffInfoBean(
                        avatar = item.avatar,
                        userCode = item.employeeCode,
                        userId = item.userId,
                        sex = item.sex,
                        name = item.employeeName,
                        position = item.position ,
                        shopId = viewModel.shopId,
                    )
                )
            }
        }

        with(ViewUtils) { binding.rvList.bindLinearAdapter(
            this@CheckInStatisticsFragment,
            adapter!!,
            1,
            false
        ) }
    }

    /**
     * 搜索框
     */
    private fun initSearchView() {
        // 绑定键盘事件
        binding.etInTitle.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard() // 隐藏键盘
                // The search key stores the trimmed text as the keyword and refreshes from the
                // first page.
                viewModel.keyword = binding.etInTitle.text.toString().trim() // 执行搜索操作
                requestInterface()
                true
            } else {
                false
            }
        }
        // 文字改变监听
        binding.etInTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit updates the keyword, but only clearing the box reloads. Non-empty
                // text waits for the search key.
                val keyword = editable.toString().trim()
                viewModel.keyword = keyword
                if (keyword.isEmpty()) {
                    requestInterface()
                }
            }
        })
    }

    /**
     * 初始化刷新与加载更多监听
     */
    private fun setupRefreshLayout() {
        // Pull-to-refresh calls the view model directly, skipping the base-class requestInterface
        // step.
        binding.srlytContent.setOnRefreshListener {
            viewModel.loadRefresh()
        }
        binding.srlytContent.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
}
