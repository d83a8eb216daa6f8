/*
 * Shows a ranked list of employee performance for one or more shops, with controls for the date
 * range, the ranking method, a position filter and, for TYPE_B, the set of shops. initData reads a
 * RankingDestination from the intent, puts default values into the view model (sort id, position
 * "-1", the starting shop and its ids), then wires up the list, refresh and tabs. Each filter
 * change writes its new values onto the view model and then calls refreshData. The observers in
 * initViewObservable copy viewModel.mData into employeeDataList: a refresh replaces the whole list
 * and a load-more appends only the new tail. The position popup opens only once positionList
 * emits, and isFirstLoad decides whether that list starts with "-1" checked or keeps the earlier
 * selection.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.RankingDestination
import com.synolix.microcard_shop.beans.RequestDataPair
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.binders.EmployeeRankingItemInfoBinder
import com.synolix.microcard_shop.databinding.ActivityEmployeeRankingBinding
import com.synolix.microcard_shop.model.EmployeeRankingViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.UniversalFilterPopupView
import com.lxj.xpopup.XPopup

class EmployeeRankingActivity :
    NewBaseActivity<ActivityEmployeeRankingBinding, EmployeeRankingViewModel>() {

    /**
     * Request code that onActivityResult matches to handle the result of the shop-selection
     * screen.
     */
    private val REQUEST_CODE_SELECT_SHOPS = 100
    var adapter: BaseBinderAdapter? = null
    var storeData: RankingDestination? = null
    /**
     * Position filter entries, rebuilt each time positionList emits; their isChecked flags carry
     * the confirmed selection from one popup to the next.
     */
    var filterItems: List<FilterItemData> = ArrayList()  // 筛选弹窗的数据源
    var rankingMethod = emptyList<FilterItemData>() // 排名方式的数据源
    /**
     * The adapter's backing list, changed in place so the adapter sees every change; it always
     * holds a leading part of viewModel.mData.
     */
    var employeeDataList: MutableList<Any> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_employee_ranking

    override fun initVariableId(): Int = 4

    /**
     * storeData must be read before initDefaultDataAndUI, because that method reads rankingType
     * and the shop fields from it.
     */
    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // 读取传入的排名参数
        storeData = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the typed overload is used; older versions use the untyped
                // getter with a safe cast, which gives null if the stored value has a different
                // type.
                extras.getParcelable("data", RankingDestination::class.java)
            } else {
                extras.getParcelable<Parcelable>("data") as? RankingDestination
            }
        }
        initDefaultDataAndUI()
        setupRefreshLayout()
        initRv()
        initListener()
        initTimeTab()
    }

    private fun initDefaultDataAndUI() {
        // A null storeData or an unknown type falls through to the else branch.
        when (storeData?.rankingType) {
            "TYPE_A" -> {
                //A类型：门店名不可选
                binding.commonTitle.setTitle("业绩排名")
                // All-zero drawable ids remove the arrow, so the shop row does not look like it
                // can be tapped.
                binding.tvShopName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            "TYPE_B" -> {
                // B类型：可选择门店
                binding.commonTitle.setTitle("员工排行")
                binding.tvShopName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_8c8c8c_arrow_down, 0
                )
                binding.llytShop.setOnClickListener {
                    // Passes a copy of the current selection so the picker can show it as checked;
                    // the list is empty if the LiveData has no value yet.
                    val finalShopList = arrayListOf<ShopItemDto>().apply {
                        viewModel.selectedShopList.value?.let { addAll(it) }
                    }
                    ShopSelectionByPerformanceRankingActivity.startForResult(
                        this, finalShopList, REQUEST_CODE_SELECT_SHOPS
                    )
                }
            }

            else -> {
                //其他类型：仅设置标题
                binding.commonTitle.setTitle("员工排行")
            }
        }

        // 排名方式筛选器默认选中第一项
        rankingMethod = DataHelpers.buildRankingMethodFilterList()
        // The first ranking method is the default for both the label and the sort id.
        binding.tvRankingMethod.text = rankingMethod[0].name
        // Falls back to "1" when the first entry has no code.
        viewModel.sortId = rankingMethod[0].code ?: "1" // 默认的排序id
        viewModel.positionIds = listOf("-1")  // 默认为全部职位数据
        // Makes the first positionList emission build the filter with the "-1" (all positions)
        // entry checked.
        viewModel.isFirstLoad = true
        //设置默认数据
        val defaultShopDto = ShopItemDto(
            chain_no = storeData?.chainIdentifier,
            id = storeData?.targetId,
            name = storeData?.displayName ?: null,
            isCurrentStore = "1",
            isChecked = true
        )
        val shopList = listOf(defaultShopDto)
        (viewModel.selectedShopList as MutableLiveData<List<ShopItemDto>>).postValue(shopList)

        // Shops without an id are dropped, so a missing targetId leaves shopIds empty.
        val shopIds = shopList.mapNotNull { shop ->
            shop.id
        }
        viewModel.shopIds = shopIds

    }

    private fun initListener() {
        binding.tvRankingMethod.setOnClickListener {
            showRankingMethodPopup()
        }
        // Does not open the popup here: the fetched positions arrive through positionList, and its
        // observer builds the entries and calls showFilterPopup.
        binding.llytFilter.setOnClickListener {
            // 获取筛选下拉列表的数据
            viewModel.getEmployeeRankPosition()
        }
    }

    private fun initRv() {
        // Read once and shared by the item binder and the click handler below.
        val hasPermission: Boolean = permissionOperator.hasPermission("viewAllCommission")
        adapter = BaseBinderAdapter(employeeDataList).apply {
            addItemBinder(
                EmployeePerformanceItemDto::class.java,
                EmployeeRankingItemInfoBinder(hasPermission,viewModel)
            )
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as EmployeePerformanceItemDto
                // A user can always open their own commission report; the permission is needed to
                // open anyone else's.
                if (viewModel.userId == item.staffId || hasPermission) {
                    // Passes the clicked staff id and the current date range, so the report covers
                    // the same period.
                    val date = RequestDataPair(
                        item.staffId, viewModel.startDate, viewModel.endDate
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("data", item)
                    bundle.putParcelable("date", date)
                    startActivity(EmployeeCommissionReportActivity::class.java, bundle)
                } else {
                    toast("暂无权限查看")
                }
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@EmployeeRankingActivity, RecyclerView.VERTICAL, false)
            adapter = this@EmployeeRankingActivity.adapter
        }
    }

    private fun initTimeTab() {
        binding.dateRangeTabview.apply {
            // Each tab change stores the new range and reloads from the first page.
            onDateRangeChanged = { _, start, end ->
                viewModel.startDate = start
                viewModel.endDate = end
                refreshData()
            }
            //设置tabview的默认选中项
            post {
                setDefaultSelectedTab(2)
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.srlytContent.apply {
            // Results come back through refreshState and loadMoreState, not through these calls.
            setOnRefreshListener { viewModel.loadRefresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    /**
     * 筛选下拉弹窗
     */
    private fun showFilterPopup() {
        // The popup works on copies, so filterItems changes only when the user confirms.
        val list = filterItems.map { it.copy() }

        val popupView = UniversalFilterPopupView.with(this)
            .setTitle("筛选")
            .addSection(
                titleText = "职位",
                singleSelect = false,
                data = list
            )
            .setBottomButtons(
                leftText = "重置",
                rightText = "确认",
                showLeftButton = true,
                showRightButton = true,
                onLeftBtnClick = { popupView ->
                    popupView.resetSection(0)
                },
                onRightBtnClick = { popupView ->
                    val selectedItems = popupView.getSectionSelectedItems(0)
                    filterItems.forEach { original ->
                        original.isChecked = selectedItems.any {
                            // An entry counts as checked when some selected item's ids contain all
                            // of its ids. For example, an entry with ids [3] is checked if a
                            // selected item has [3, 4].
                            it.ids?.containsAll(original.ids ?: emptyList()) ?: false
                        }
                    }
                    val hasOtherSelection = selectedItems.any { selected ->
                        !selected.ids!!.contains("-1")
                    }
                    if (hasOtherSelection) {
                        // If any specific position is selected, the all-positions entry is
                        // unchecked so the two are not kept together.
                        filterItems.find { it.ids?.contains("-1") == true }?.isChecked = false
                    }
                    val ids = selectedItems
                        .flatMap { it.ids ?: emptyList() }
                    viewModel.positionIds = if (ids.isNotEmpty() && !ids.contains("-1")) {
                        // Selections are flattened. For example, [2] and [5, 6] give [2, 5, 6]; an
                        // empty result, or one that includes "-1", becomes ["-1"].
                        ids
                    } else {
                        listOf("-1")
                    }
                    updateFilterUIState(selectedItems)
                    popupView.dismissWith { refreshData() }
                }
            )
            .build()

        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * 更新筛选UI状态
     */
    private fun updateFilterUIState(selectedItems: List<FilterItemData>) {
        val hasAll = selectedItems.any { it.ids?.contains("-1") == true }
        // The filter is highlighted only when specific positions are chosen; "all" or an empty
        // selection shows the default style.
        if (!hasAll && selectedItems.isNotEmpty()) {
            binding.ivFilter.setImageResource(R.mipmap.ic_member_filter_true)
            binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_F26B24))
        } else {
            binding.ivFilter.setImageResource(R.mipmap.ic_member_filter)
            binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
        }
    }

    /**
     * 排名方式下拉弹窗
     */
    private fun showRankingMethodPopup() {
        // Copies again, so an unconfirmed change leaves rankingMethod as it was.
        val list = rankingMethod.map {
            it.copy()
        }
        val popupView = UniversalFilterPopupView.with(this)
            .setTitle("排名方式")
            .addSection(
                titleVisible = false,
                singleSelect = true,
                data = list
            )
            .setBottomButtons(
                leftText = "重置",
                rightText = "确认",
                showLeftButton = true,
                showRightButton = true,
                onLeftBtnClick = { popupView ->
                    popupView.resetSection(0)
                },
                onRightBtnClick = { popupView ->
                    val selectedItems = popupView.getSectionSelectedItems(0)
                    rankingMethod.forEach { original ->
                        original.isChecked = selectedItems.any {
                            // This section allows only one choice, so matching by code checks at
                            // most the chosen method.
                            it.code == original.code
                        }
                    }
                    val firstSelected = selectedItems.firstOrNull()
                    firstSelected?.let {
                        binding.tvRankingMethod.text = it.name
                        viewModel.sortId = it.code ?: "1"
                    }
                    // 关闭弹窗并刷新数据
                    popupView.dismiss()
                    popupView.dismissWith {
                        refreshData()
                    }
                }
            )
            .build()

        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(popupView)
            .show()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The refresh spinner always stops; on failure the list shown does not change.
        viewModel.refreshState.observe(this) { isSuccess ->
            binding.srlytContent.finishRefresh()
            if (!isSuccess) return@observe
            employeeDataList.clear()
            employeeDataList.addAll(viewModel.mData)
            adapter?.notifyDataSetChanged()
            // Clears the no-more-data state, so load-more works again after a new first page.
            binding.srlytContent.setNoMoreData(false)
            if (employeeDataList.isEmpty()) {
                adapter?.setEmptyView(R.layout.layout_no_data)
            }
        }
        viewModel.loadMoreState.observe(this) { isEnable ->
            if (isEnable) binding.srlytContent.finishLoadMore()
            else binding.srlytContent.finishLoadMoreWithNoMoreData()

            // Appends only the part of mData past the current list. For example, with 20 shown and
            // 40 in mData, items 20 to 39 are added and the adapter is told 20 were inserted at
            // index 20.
            if (isEnable && viewModel.mData.size > employeeDataList.size) {
                val newStartIndex = employeeDataList.size
                val newEndIndex = viewModel.mData.size
                val newItems =
                    viewModel.mData.subList(newStartIndex, newEndIndex)

                // 追加到现有列表
                employeeDataList.addAll(newItems)

                // 通知adapter的变化范围
                adapter?.notifyItemRangeInserted(newStartIndex, newItems.size)
            }
        }
        viewModel.showEmpty.observe(this) { isShow ->
            if (isShow) adapter?.setEmptyView(R.layout.layout_no_data)
        }

        // Each emission rebuilds the filter entries and opens the popup.
        viewModel.positionList.observe(this) { list ->

            if (viewModel.isFirstLoad) {
                filterItems = DataHelpers.createAllPositionList(list, setOf("-1"))
                viewModel.isFirstLoad = false
            } else {
                // 获取当前筛选中已选中的 ID 集合（扁平化）
                val selectedIds = filterItems
                    .filter { it.isChecked == true }
                    .flatMap { it.ids ?: emptyList() }
                    .toSet()

                // Keeps earlier choices. For example, if ids 2 and 5 were checked, the new list is
                // built with {2, 5} selected.
                filterItems = DataHelpers.createAllPositionList(list, selectedIds)
            }
            viewModel.cachedFilterItems = filterItems
            showFilterPopup()
        }
        viewModel.selectedShopList.observe(this) { list ->
            // 更新UI显示
            binding.tvShopName.text = DataHelpers.getShopDisplayText(list)
        }
        viewModel.totalPerformance.observe(this) {
            binding.layoutTypeAchievementData.tvTotalPerformanceContent.text = it
        }
        viewModel.totalGuest.observe(this) {
            binding.layoutTypeAchievementData.tvTotalCustomersContent.text = it
        }
        viewModel.totalCommission.observe(this) {
            // Checked on each emission; without the permission the total is masked.
            val hasPermission: Boolean = permissionOperator.hasPermission("viewAllCommission")
            val display = if (hasPermission) {
                it
            } else {
                "****"
            }
            binding.layoutTypeAchievementData.tvCommissionContent.text = display

        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_SHOPS -> {
                // A cancelled result, missing data or a null shop list changes nothing.
                if (resultCode == RESULT_OK && data != null) {
                    val selectedShops = DataHelpers.getParcelableArrayListExtraSafe(
                        data,
                        "result_selected_shops",
                        ShopItemDto::class.java
                    )
                    selectedShops?.let { shops ->
                        (viewModel.selectedShopList as MutableLiveData<List<ShopItemDto>>).postValue(shops)
                        // Replaces the shop set and its ids, then reloads for the new shops.
                        val shopIds = shops.mapNotNull { shop -> shop.id }
                        viewModel.shopIds = shopIds
                        refreshData()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            // 首次创建时才设置为 true，不影响旋转屏
            viewModel.isFirstLoad = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners set in setupRefreshLayout, so the layout no longer holds lambdas
        // that refer to this activity's view model.
        binding.srlytContent.apply {
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Every filter change arrives here after writing its values onto the view model.
        viewModel.loadRefresh()
    }
}
