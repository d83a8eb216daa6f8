/*
 * Shows a ranking of one or more stores over a chosen date range, ordered by a chosen metric, as a
 * card list, a sortable horizontal table and a two-column summary grid. The date tab, the shop
 * picker and the ranking popup each write their choice into the view model and call getData; the
 * view model's storeRankingResponse observer then refills every view from that one response.
 * horizonDataList holds the raw rows last received and is shared by the table builder and the
 * Excel export. pageTag switches between the per-store page and the summary page, and the back
 * button returns to the per-store page before it closes the screen.
 */
package com.synolix.microcard_shop.ui.activity.franchise.stores

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.StoreRankingResponse
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.RankItemInfoInfo
import com.synolix.microcard_shop.beans.RankingDestination
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StoreRankingListDtoItem
import com.synolix.microcard_shop.binders.StoreRankingAllGridItemBinder
import com.synolix.microcard_shop.binders.StoreRankingItemBinder
import com.synolix.microcard_shop.databinding.ActivityStoreRankingListBinding
import com.synolix.microcard_shop.model.StoreRankingListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ExcelUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.UniversalFilterPopupView
import com.synolix.microcard_shop.widget.tabhorizontal.TableGroupContentAdapter
import com.synolix.microcard_shop.widget.tabhorizontal.base.ITableContent
import com.synolix.microcard_shop.widget.tabhorizontal.base.ITableHeader
import com.lxj.xpopup.XPopup

class StoreRankingListActivity : NewBaseActivity<ActivityStoreRankingListBinding, StoreRankingListViewModel>() {

    /**
     * Matched in onActivityResult so that only the shop picker's result updates the selection.
     */
    private val REQUEST_CODE_SELECT_SHOPS_RANKING = 1001
    var adapter: BaseBinderAdapter? = null
    var allRankAdapter: BaseBinderAdapter? = null
    var storeData: RankingDestination? = null
    /**
     * 0 means the per-store page (list or table) is shown; any other value shows the summary card.
     */
    var pageTag = 0

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_store_ranking_list

    override fun initVariableId() = 4

    /**
     * Metric titles in the same order as the cells that initHorizontalTable adds after the store
     * cell; they are also the source of the ranking-method options.
     */
    private val titleHorizon =
        listOf(
            "营业额",
            "实收金额",
            "现金收入",
            "总提成",
            "总客数",
            "新增会员数",
            "劳动业绩",
            "售卡业绩",
        )

    /**
     * Holds the rows of the last response in server order; it stays empty until the first response
     * arrives.
     */
    private val horizonDataList = mutableListOf<StoreRankingResponse.SortListDTO>()
    private var rankingStore = listOf<FilterItemData>()
    /**
     * The list adapter keeps this exact list instance, so it is refilled in place rather than
     * reassigned.
     */
    var storeList: MutableList<Any> = ArrayList<Any>()
    var allRankList: MutableList<Any> = ArrayList<Any>()

    /**
     * initDate must run before rankingStore[0] is read below, because rankingStore is empty until
     * then. initRV must run before any response arrives, so that the adapters exist when
     * notifyDataSetChanged is called.
     */
    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // The title's right button exports the rows currently held as an .xlsx file.
        binding.commonTitle.setRightClickListener {
            //表头
            val headerTitle = arrayOf("排名","门店","营业额","实收金额" ,"现金收入" ,"总提成","总客数" ,"新增会员数" ,"劳动业绩" ,"售卡业绩" )
            val data2DArray = arrayOf(headerTitle)
            // Each row has 10 cells to match the header: a 1-based rank, then the store name and
            // id on two lines, then the 8 metrics with null shown as "0". For example, the third
            // entry is exported with rank "3".
            val bodyData = horizonDataList.mapIndexed { index, sortListDTO ->
                arrayOf(
                    (index + 1).toString(),
                    sortListDTO.storeName + "\n" + sortListDTO.storeId,
                    sortListDTO.turnover ?:"0" ,
                    sortListDTO.actualAmount ?:"0",
                    sortListDTO.cashIncome ?:"0",
                    sortListDTO.totalCommission ?:"0" ,
                    sortListDTO.totalCustomer ?:"0" ,
                    sortListDTO.newMember ?:"0" ,
                    sortListDTO.laborPerformance?:"0" ,
                    sortListDTO.saleCardPerformance?:"0"
                )
            }
            // With no response yet, bodyData is empty and the sheet holds only the header row.
            val list = data2DArray +bodyData
            val fileName = "门店排行.xlsx"
            ExcelUtils.generateAndSaveExcel(this, fileName, list)
        }
        // Without the "data" extra, storeData is null and the initial shop has null fields, so its
        // id is dropped from shopIds.
        storeData = intent.extras?.getParcelable("data")
        initDate()
        initRV()
        initPageView()
        val item =ShopItemDto(storeData?.chainIdentifier, storeData?.targetId, storeData?.displayName, "1", true)
        val items = listOf(item)
        (viewModel.selectedShopList as MutableLiveData).postValue(items)
        viewModel.shopIds = items.mapNotNull { it.id?.toInt() }
        // The default sort is the first ranking option, which is also the label set in initDate.
        viewModel.sortType = rankingStore[0].code ?: "0"


    }

    fun initPageView(){
        // Any pageTag other than 0 is treated as the summary page.
        if (pageTag ==0 ){
            binding.layoutBottomBtn.tvDone.text = "查看汇总数据"
            binding.rvStoreRanking.visibility = View.VISIBLE
            binding.cardAllRank.visibility =View.GONE
        }else{
            binding.rvStoreRanking.visibility = View.GONE
            binding.cardAllRank.visibility =View.VISIBLE
            binding.layoutBottomBtn.tvDone.text = "查看门店数据"
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.commonTitle.setLeftClickListener { onBackPressed() }

        binding.llytShop.setOnClickListener {
            ShopSelectionByPerformanceRankingActivity.startForResult(
                this,
                ArrayList(viewModel.selectedShopList.value ?: emptyList()),
                REQUEST_CODE_SELECT_SHOPS_RANKING
            )
        }

        // 0 shops shows "NULL", 1 shows its formatted name, and 3 shows "已选3家门店".
        viewModel.selectedShopList.observe(this) { shops ->
            if (shops.isNullOrEmpty()) {
                binding.tvShopName.text = "NULL"
            } else if (shops.size == 1) {
                binding.tvShopName.text = DataHelpers.getFormattedName(shops[0])
            } else {
                binding.tvShopName.text = "已选${shops.size}家门店"
            }
        }

        binding.llytFilter.setOnClickListener {
            showRankingMethodPopup()
        }

        // Checked hides the horizontal table and leaves only the list visible; the two icons mark
        // which mode is active.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tableHorizontal.visibility = View.GONE
                binding.ivSwitch1.isSelected = true

                binding.ivSwitch2.isSelected = false
            } else {
                binding.tableHorizontal.visibility = View.VISIBLE
                binding.ivSwitch1.isSelected = false

                binding.ivSwitch2.isSelected = true
            }
        }
        // This is set after the listener is attached, so a change to checked runs the listener and
        // hides the table.
        binding.switchButton.isChecked = true

        binding.layoutBottomBtn.tvDone.setOnClickListener {
            pageTag = if (pageTag ==0 )  1 else 0
            initPageView()
        }



        // The table, the list and the summary grid are all rebuilt from this one response. A null
        // response or null sortList empties the list and the table.
        viewModel.storeRankingResponse.observe(this) { response ->
            horizonDataList.clear()
            val data =  mutableListOf<Any>()
            response?.sortList?.forEach { sortListDTO ->
                val rankingInfo: List<RankItemInfoInfo> = DataHelpers.createRankingInfo(sortListDTO, datePosition)
                // The name comes only from the shops selected on the client; a store that is not
                // in the selection gets a null name.
                val shopName = viewModel.selectedShopList.value?.find { it.id == sortListDTO.storeId }?.let { shop ->
                    DataHelpers.getFormattedName(shop)
                }
                data.add(StoreRankingListDtoItem(rankingInfo, shopName, sortListDTO.totalCustomer, sortListDTO.newMember, sortListDTO.laborPerformance, sortListDTO.saleCardPerformance ))
                horizonDataList.add(sortListDTO)
            }

            // This runs after the loop because it reads horizonDataList.
            initHorizontalTable()
            storeList.clear()
            storeList.addAll(data)
            adapter?.notifyDataSetChanged()

            // The 8 summary cells put the label in name and the value in code, and fill a 2-column
            // grid in 4 rows. If aggregateData is null, the previous summary is kept.
            response?.aggregateData?.let {
                val list =  mutableListOf<Any>()
                val total = FilterItemData(name = "营业额", code = it.turnover)
                list.add(total)
                val actualAmount = FilterItemData(name = "实收金额 (含团购)", code = it.actualAmount)
                list.add(actualAmount)
                val totalCommission = FilterItemData(name = "总提成", code = it.totalCommission)
                list.add(totalCommission)
                val cashIncome = FilterItemData(name = "现金收入 (不含团购)", code = it.cashIncome)
                list.add(cashIncome)
                val totalCustomer = FilterItemData(name = "总客数", code = it.totalCustomer)
                list.add(totalCustomer)
                val newMember = FilterItemData(name = "新增会员数", code = it.newMember)
                list.add(newMember)
                val laborPerformance = FilterItemData(name = "劳动业绩", code = it.laborPerformance)
                list.add(laborPerformance)
                val saleCardPerformance = FilterItemData(name = "售卡业绩", code = it.saleCardPerformance)
                list.add(saleCardPerformance)
                allRankList.clear()
                allRankList.addAll(list)
            }
            allRankAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * This starts at 2 to match the tab that initDate selects by default.
     */
    var datePosition = 2
    /**
     * Builds the ranking options and wires the date tab. In this file, the date callback, the shop
     * picker result and the popup confirm are the only callers of getData.
     */
    private fun initDate() {
        rankingStore = DataHelpers.buildStoreRankingMethodFilterList(titleHorizon)
        binding.tvStoreRanking.text = rankingStore[0].name
        val dateRangeTabview = binding.dateRangeTabview

        dateRangeTabview.apply {
            // Stores the range in the view model before fetching, because getShopRankingList is
            // called without arguments.
            onDateRangeChanged = { index, startTime, endTime ->
                datePosition = index
                viewModel.startTime = startTime
                viewModel.endTime = endTime
                getData()
            }
            // The default tab is selected on a later pass of the view's message queue, after
            // initData has finished.
            post {
                setDefaultSelectedTab(2)
            }
        }
    }

    /**
     * Both adapters are bound to lists that the activity owns, so later refreshes only need to
     * change those lists and call notify.
     */
    private fun initRV() {
        adapter = BaseBinderAdapter(storeList).apply {
            addItemBinder(
                StoreRankingListDtoItem::class.java,
                StoreRankingItemBinder(),
                null
            )
        }
        binding.rvStoreRanking.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@StoreRankingListActivity.adapter
        }
        allRankAdapter = BaseBinderAdapter(allRankList).apply {
            addItemBinder(
                FilterItemData::class.java,
                StoreRankingAllGridItemBinder(),
                null
            )
        }
        binding.rvAllRank.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@StoreRankingListActivity.allRankAdapter
        }
    }

    /**
     * Rebuilds the headers and rows from scratch on each response, so stale rows from an earlier
     * range are not left behind.
     */
    private fun initHorizontalTable() {
        tableContentList.clear()
        tableGroupHeaderEntityList.clear()
        tableGroupHeaderEntityList.addAll(titleHorizon.map {
            TableGroupHeaderEntity(it)
        })
        horizonDataList.forEachIndexed { index, item ->
            val rowDatalist = arrayListOf<ITableContent>()
            // The row entity is keyed by its zero-based position, and its cells go in rowDatalist.
            val tableEntity = TableGroupContentEntity((index).toString())
            // The store cell shows the name over the chain_no of the selected shop whose id
            // matches storeId.
            rowDatalist.add(TableGroupContentEntity(item.storeName + "\n" + (viewModel.selectedShopList.value?.find { it.id == item.storeId }?.chain_no)))
            rowDatalist.add(TableGroupContentEntity(item.turnover))
            rowDatalist.add(TableGroupContentEntity(item.actualAmount))
            rowDatalist.add(TableGroupContentEntity(item.cashIncome))
            rowDatalist.add(TableGroupContentEntity(item.totalCommission))
            rowDatalist.add(TableGroupContentEntity(item.totalCustomer))
            rowDatalist.add(TableGroupContentEntity(item.newMember))
            rowDatalist.add(TableGroupContentEntity(item.laborPerformance))
            rowDatalist.add(TableGroupContentEntity(item.saleCardPerformance))
            tableEntity.rowDatalist = rowDatalist
            tableContentList.add(tableEntity)
        }
        // 设置表头和内容数据
        binding.tableHorizontal.setHeaderData(tableGroupHeaderEntityList, this@StoreRankingListActivity)

        // A new content adapter is created and set on every rebuild.
        contentAdapter = TableGroupContentAdapter()
        binding.tableHorizontal.setContentAdapter(contentAdapter)
        binding.tableHorizontal.refreshContentData(tableContentList)
    }

    var tableGroupHeaderEntityList: MutableList<ITableHeader> = mutableListOf()

    var tableContentList: MutableList<ITableContent> = mutableListOf()
    private var contentAdapter : TableGroupContentAdapter? = null

    /**
     * Every header reports that it can be sorted, with a sortType of -1 and a sortId of 0.
     */
    data class TableGroupHeaderEntity(val title: String):ITableHeader{
        override fun getHeaderTitle(): String {
            return title
        }

        override fun needSort(): Boolean {
            return true
        }

        override fun sortType(): Int {
            return -1
        }

        override fun sortId(): Int {
            return 0
        }
    }

    /**
     * One class serves both as a row (value plus child cells) and as a single cell; a null list or
     * value reads as empty.
     */
    data class TableGroupContentEntity(val contentValue:String?, var rowDatalist: List<ITableContent>? = ArrayList<ITableContent>()):ITableContent{
        override fun getRowList(): List<ITableContent> {
            return  rowDatalist?: ArrayList<ITableContent>()
        }

        override fun getValue(): String {
            return contentValue?:""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, a different request code or missing data leaves the selection
        // unchanged.
        if (requestCode == REQUEST_CODE_SELECT_SHOPS_RANKING && resultCode == Activity.RESULT_OK && data != null) {
            val userSelectedShops: java.util.ArrayList<ShopItemDto>? =
                data.getParcelableArrayListExtra("result_selected_shops")
            // An empty list is still applied; it leaves shopIds empty and the label shows "NULL".
            if (userSelectedShops != null) {
                (viewModel.selectedShopList as MutableLiveData).postValue(userSelectedShops)
                viewModel.shopIds = userSelectedShops.mapNotNull { it.id?.toInt() }
                getData()
            }
        }
    }

    /**
     * From the summary page, back returns to the per-store page; only from the per-store page does
     * it close the activity.
     */
    override fun onBackPressed() {
        if (pageTag != 0) {
            pageTag = 0
            initPageView()
        } else {
            finish()
        }
    }

    private fun getData() {
        viewModel.getShopRankingList(true)
    }

    private fun showRankingMethodPopup() {
        // The popup edits copies, so cancelling it leaves rankingStore unchanged.
        val initialSelectedItems = arrayListOf<FilterItemData>()
        rankingStore.forEach { periodData ->
            initialSelectedItems.add(periodData.copy())
        }

        val filterDialog = UniversalFilterPopupView.with(this)
            .setTitle("排名方式")
            .addSection(
                titleVisible = false, singleSelect = true,
                data = initialSelectedItems
            )
            .setBottomButtons(
                leftText = "重置", rightText = "确认",
                showLeftButton = true, showRightButton = true,
                onLeftBtnClick = { popup ->
                    popup.resetSection(0)
                },
                onRightBtnClick = { popup ->
                    val allSelectedItems = popup.getSectionSelectedItems(0)
                    rankingStore.forEach { periodData ->
                        periodData.isChecked = allSelectedItems.find { allItems -> allItems.name == periodData.name } != null
                    }
                    val selectedItem = allSelectedItems.firstOrNull()

                    if (selectedItem != null) {
                        binding.tvStoreRanking.text = selectedItem.name
                    }
                    viewModel.sortType = selectedItem?.code ?: ""
                    getData()
                    popup.dismiss()
                }
            ).build()
        // The popup is limited to 70% of the window height and does not take focus.
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(filterDialog)
            .show()
    }
}
