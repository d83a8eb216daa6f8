/*
 * Lets the user pick shops from a list loaded by `ShopSelectionViewModel`, one at a time or many,
 * and returns the picks to the caller. `startForResult` passes any already-picked shops and the
 * mode; `initData` seeds the view model's `shopSelectedList` with those shops, then fetches the
 * full list. The selection lives in `shopSelectedList`, matched by shop id. Each row's `isChecked`
 * flag mirrors it: the two observers and the click handlers keep them in step. Search only swaps
 * what the adapter shows, and the confirm button sends the selection back as
 * `result_selected_shops`.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.binders.ShopSelectionItemBinder
import com.synolix.microcard_shop.binders.ShopSelectionTitleItemBinder
import com.synolix.microcard_shop.databinding.ActivityShopSelectionPerformanceRankingBinding
import com.synolix.microcard_shop.model.ShopSelectionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ViewUtils

/**
 * 按绩效排名筛选专用的店铺选择页面
 */
class ShopSelectionByPerformanceRankingActivity :
    NewBaseActivity<ActivityShopSelectionPerformanceRankingBinding, ShopSelectionViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shop_selection_performance_ranking
    }

    /**
     * Read once in `initData` before `initUI` and `initRv`, which both branch on it: single mode
     * hides select-all and makes a tap replace the selection.
     */
    private var isSingleMode: Boolean = false

    companion object {
        const val KEY_SINGLE_MODE = "single_mode"

        /**
         * The caller gets the picks back in its activity result under `requestCode`. The "data"
         * extra is read back by `handleInitialSelectedShops`, and `singleMode` defaults to
         * multi-select.
         */
        fun startForResult(activity: Activity, selectedShops: ArrayList<ShopItemDto>, requestCode: Int, singleMode: Boolean = false) {
            val intent = Intent(activity, ShopSelectionByPerformanceRankingActivity::class.java)
            intent.putParcelableArrayListExtra("data", selectedShops)
            intent.putExtra(KEY_SINGLE_MODE, singleMode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initVariableId(): Int {
        return 4
    }

    var shopAdapter: BaseBinderAdapter? = null
    var shopTitleAdapter: BaseBinderAdapter? = null
    /**
     * The full fetched list, refilled only by the `shopList` observer. `performSearch` filters
     * from it, so it must stay unfiltered even when the adapter shows fewer rows.
     */
    var shopList: MutableList<Any> = mutableListOf()
    var shopTitleList: MutableList<Any> = mutableListOf()

    /**
     * Mode is read before `initUI`, and the initial selection is stored before the fetch, so the
     * `shopList` observer can tick those shops as soon as the list arrives.
     */
    override fun initData() {
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)

        // Initialize single mode
        isSingleMode = intent.getBooleanExtra(KEY_SINGLE_MODE, false)

        initUI()
        initRv()
        handleInitialSelectedShops()
        viewModel.fetchShopList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The select-all box is ticked when the selected count equals the full list size: 5 picked
        // out of 5 ticks it, 4 out of 5 clears it.
        viewModel.shopSelectedList.observe(this) { list ->
            val isSelectAll = list?.size == shopList.size
            binding.cb.isChecked = isSelectAll
            updateConfirmButtonText(list?.size ?: 0)
            syncSelectionToShopList(list)
        }
        // After a refill, row flags are recomputed from the current selection, so shops passed in
        // by the caller show as ticked.
        viewModel.shopList.observe(this) { shopListResult ->
            shopList.clear()
            shopListResult?.let {
                shopList.addAll(it)
            }
            viewModel.shopSelectedList.value?.let { selectedList ->
                syncSelectionToShopList(selectedList)
            }
            if (shopList.isEmpty()) {
                shopAdapter?.setEmptyView(R.layout.layout_no_data)
            } else {
                shopAdapter?.removeEmptyView()
            }
            shopAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleInitialSelectedShops() {
        // If the extra is absent, the selection is left unset and the confirm count starts at
        // zero.
        val initialShops = DataHelpers.getParcelableArrayListExtraSafe(intent, "data", ShopItemDto::class.java) ?: return
        viewModel.shopSelectedList.value = initialShops.toMutableList()
    }

    /**
     * Matches by id rather than object identity, because shops passed in through the intent are
     * separate parcelled instances from the fetched ones. A null or empty selection returns
     * without touching any flag.
     */
    private fun syncSelectionToShopList(selectedList: List<ShopItemDto>?) {
        if (selectedList.isNullOrEmpty()) return
        shopList.forEach { shop ->
            val shopItem = shop as ShopItemDto
            shopItem.isChecked = selectedList.any { selectedItem ->
                selectedItem.id == shopItem.id
            }
        }
        shopAdapter?.notifyDataSetChanged()
    }

    private fun initUI() {
        if (isSingleMode) {
            ViewUtils.hide(binding.llytSelectAll)
        } else {
            ViewUtils.show(binding.llytSelectAll)
            initSelectAll()
        }

        // 设置搜索框提示文字为"输入店铺名称查询"
        binding.layoutSearch2.etSearch.hint = "输入店铺名称查询"
        binding.layoutSearch2.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                performSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutBottomBtn.tvBottomLeft.text = "取消"
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            finish()
        }

        updateConfirmButtonText(0)
        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            returnSelectedShops()
        }

        // 只显示"所有区域"一项
        shopTitleList.add(FilterItemData("所有区域", "0", true))
    }

    private fun initRv() {
        shopAdapter = BaseBinderAdapter(shopList).apply {
            addItemBinder(ShopItemDto::class.java, ShopSelectionItemBinder())
            // Reads from `adapter.data`, which may be the filtered search result, so `position`
            // always indexes the visible rows.
            setOnItemClickListener { adapter, _, position ->
                val shopBean = adapter.data[position] as ShopItemDto
                if (isSingleMode) {
                    handleSingleSelection(shopBean, adapter)
                } else {
                    handleMultiSelection(shopBean, position, adapter)
                }
            }
        }
        binding.includeList.rightMenu.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = shopAdapter
        }

        shopTitleAdapter = BaseBinderAdapter(shopTitleList).apply {
            addItemBinder(
                FilterItemData::class.java,
                ShopSelectionTitleItemBinder { shopList[it] }
            )
        }
        binding.includeList.leftMenu.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = shopTitleAdapter
        }
    }

    private fun initSelectAll() {
        binding.llytSelectAll.setOnClickListener {
            toggleSelectAll()
        }
    }

    /**
     * The current checkbox state decides the action: unticked selects the visible shops, ticked
     * clears them.
     */
    private fun toggleSelectAll() {
        if (!binding.cb.isChecked) {
            selectAllShops()
        } else {
            clearAllSelection()
        }
    }

    /**
     * Acts only on rows the adapter currently shows and merges them into the existing selection
     * without duplicate ids. With selection {A} and visible rows [A, B], the result is {A, B}.
     */
    private fun selectAllShops() {
        val adapter = shopAdapter ?: return
        val dataList = adapter.data
        dataList.forEach { (it as ShopItemDto).isChecked = true }
        val selectedList = viewModel.shopSelectedList.value?.toMutableList() ?: mutableListOf()
        dataList.forEach { item ->
            val shopItem = item as ShopItemDto
            if (selectedList.none { it.id == shopItem.id }) {
                selectedList.add(shopItem)
            }
        }
        viewModel.shopSelectedList.value = selectedList
        adapter.notifyItemRangeChanged(0, dataList.size)
    }

    /**
     * Removes only the visible shops' ids, so shops picked earlier but hidden by the current
     * search stay selected.
     */
    private fun clearAllSelection() {
        val adapter = shopAdapter ?: return
        val dataList = adapter.data
        dataList.forEach { (it as ShopItemDto).isChecked = false }
        val selectedList = viewModel.shopSelectedList.value?.toMutableList() ?: mutableListOf()
        val dataIds = dataList.map { (it as ShopItemDto).id }
        selectedList.removeAll { it.id in dataIds }
        viewModel.shopSelectedList.value = selectedList
        adapter.notifyItemRangeChanged(0, dataList.size)
    }

    /**
     * Case-insensitive substring match on the name; a shop with a null name never matches. Empty
     * text gives the adapter a fresh copy of the full list, so `shopList` itself is never changed
     * by the adapter.
     */
    private fun performSearch(searchText: String) {
        val adapter = shopAdapter ?: return
        if (searchText.isEmpty()) {
            adapter.setNewInstance(shopList.toMutableList())
        } else {
            val filteredList = shopList.filter { item ->
                val shopItem = item as ShopItemDto
                shopItem.name?.contains(searchText, ignoreCase = true) == true
            }
            adapter.setNewInstance(filteredList.toMutableList())
        }
    }

    /**
     * For example, a count of 3 gives "确定(3)", and 0 gives plain "确定".
     */
    private fun updateConfirmButtonText(count: Int) {
        val text = if (count > 0) "确定($count)" else "确定"
        binding.layoutBottomBtn.tvBottomRight.text = text
    }

    /**
     * Replaces the whole selection with the tapped shop. Flags are reset across the full
     * `shopList`, not just the visible rows, so a shop hidden by search is also unticked.
     */
    private fun handleSingleSelection(shopBean: ShopItemDto, adapter: BaseQuickAdapter<*, *>) {
        val selectedList = viewModel.shopSelectedList.value?.toMutableList() ?: mutableListOf()
        selectedList.clear()
        shopList.forEach { shop ->
            val shopItem = shop as ShopItemDto
            shopItem.isChecked = shopItem.id == shopBean.id
        }
        shopBean.isChecked = true
        selectedList.add(shopBean)
        viewModel.shopSelectedList.value = selectedList
        adapter.notifyDataSetChanged()
    }

    /**
     * Flips the tapped row, then adds or removes it by id in a copy of the selection. Assigning
     * the copy fires the selection observer, while only this row is redrawn here.
     */
    private fun handleMultiSelection(shopBean: ShopItemDto, position: Int, adapter: BaseQuickAdapter<*, *>) {
        shopBean.isChecked = !shopBean.isChecked!!
        val selectedList = (viewModel.shopSelectedList.value ?: emptyList()).toMutableList()
        if (shopBean.isChecked!!) {
            if (selectedList.none { it.id == shopBean.id }) {
                selectedList.add(shopBean)
            }
        } else {
            selectedList.removeAll { it.id == shopBean.id }
        }
        viewModel.shopSelectedList.value = selectedList
        adapter.notifyItemChanged(position)
    }

    /**
     * An empty or unset selection shows a toast and keeps the page open. Otherwise the selection
     * goes back with `RESULT_OK`.
     */
    private fun returnSelectedShops() {
        val selectedList = viewModel.shopSelectedList.value
        if (selectedList.isNullOrEmpty()) {
            toast("请选择至少一个门店")
            return
        }

        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra("result_selected_shops", ArrayList(selectedList))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
