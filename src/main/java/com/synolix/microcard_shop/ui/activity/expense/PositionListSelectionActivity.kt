/*
 * Lets the user pick one staff member from staff grouped by type, with search, and returns that
 * person's id and name to the caller. The list passed in under "data" is deep-copied into
 * nativePositionList, which is the untouched source; categoryProducts rebuilds the displayed
 * productListEntities from it and binds a fresh adapter to that same list. Quantity changes in the
 * adapter replace viewModel.selectedProducts, and its observer recalculates cart totals and writes
 * counts back onto the displayed items. Searching rebuilds the display from the source, reapplies
 * the current selection and then narrows each group in place.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.projectselection.ProjectScopeListLinkageController
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.ProductListBean.ItemListBean
import com.synolix.microcard_shop.databinding.ActivityPositionExpenseSelectionBinding
import com.synolix.microcard_shop.model.ProjectSelectionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity
import com.synolix.microcard_shop.ui.activity.StaffManageActivity
import com.synolix.microcard_shop.widget.pop.ProductCheckListPopupView2
import java.math.BigDecimal

/**
 * Chosen staff travel through item counts: a count above zero marks an item as selected, and
 * confirming accepts only an item whose count is exactly 1.
 */
class PositionListSelectionActivity :
    NewBaseActivity<ActivityPositionExpenseSelectionBinding, ProjectSelectionViewModel>() {

    /**
     * Reapplied after each projectListData load; while it stays empty, updateFromExternalSelection
     * returns without doing anything.
     */
    var defaultSelectedData: ArrayList<ItemListBean>? = ArrayList()

    /**
     * Cleared in onDestroy so the activity does not keep holding the popup.
     */
    private var currentPopup: ProductCheckListPopupView2? = null

    /**
     * Replaced each time categoryProducts runs, and always bound to the productListEntities
     * instance, so clearing or changing that list and then calling notifyDataSetChanged updates
     * the screen.
     */
    var adapter: PositionRightListAdapter? = null

    /**
     * 员工原始列表
     */
    var nativePositionList: ArrayList<ProductListBean>? = ArrayList()

    /**
     * 展示列表
     */
    var productListEntities: ArrayList<ProductListBean>? = ArrayList()

    override fun initData() {
        super.initData()
        binding.apply {
            this.activity = this@PositionListSelectionActivity
        }
        setViewPaddingTop(binding.llytMain)

        // Items are copied one by one so that counts changed on displayed items never reach this
        // source list, which search falls back on every time the text changes.
        nativePositionList =
            intent.getParcelableArrayListExtra<ProductListBean>("data")?.map { originalProduct ->
                ProductListBean(
                    itemName = originalProduct.itemName,
                    itemTypeId = originalProduct.itemTypeId,
                    itemList = originalProduct.itemList?.map { originalItem ->
                        originalItem.copy()
                    }?.toCollection(ArrayList()),
                    isSelected = originalProduct.isSelected,
                    totalDiscount = originalProduct.totalDiscount,
                    typeCount = originalProduct.typeCount
                )
            }?.toCollection(ArrayList())
        binding.commonTitle.setTitle("选择经办人")
        // Runs before the search and bottom bar are set up, so productListEntities and the adapter
        // already exist when their listeners first fire.
        categoryProducts(nativePositionList)

        initSearch()
        initBottomView()

        binding.includePriceList.tvHintButton.setOnClickListener {
            // The button text is set by categoryProducts: "创建员工" only when there is no staff at
            // all; any other text, including "去添加" for groups with no members, opens staff
            // management.
            if (binding.includePriceList.tvHintButton.text == "创建员工") {
                startActivity(StaffCreateActivity::class.java)
            } else {
                startActivity(StaffManageActivity::class.java)
            }
        }
    }

    private fun initBottomView() {
        binding.bottomShoppingCart.apply {
            this.tvBottomLeft.text = "取消"
            this.tvBottomLeft.setOnClickListener {
                finish()
            }
            this.tvBottomRight.text = "确认"
            this.tvBottomRight.setOnClickListener {
                // updateSelectedProducts keeps at most one item, but updateFromExternalSelection
                // can post several; only the first item with count 1 is returned, and if there is
                // none both extras are empty strings.
                val selectedStaff =
                    viewModel.selectedProducts.value?.filter { it.count == 1 }?.firstOrNull()

                val intent = Intent()
                intent.putExtra("selectedStaffId", selectedStaff?.id ?: "")
                intent.putExtra(
                    "selectedStaffName", selectedStaff?.name ?: ""
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initSearch() {
        binding.layoutSearch.etSearch.hint = "请输入姓名或手机号"
        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Each change restarts from the full source, so deleting characters widens results
                // instead of filtering an already narrowed list.
                if (query.isNotNullNotEmpty()) {
                    categoryProducts(nativePositionList)
                    updateProductListEntities(viewModel.selectedProducts.value ?: emptyList())
                    // Matching is case-insensitive on name, discount, itemCode and itemTypeName;
                    // for example, query "li" matches an item named "Li Lei" because any one field
                    // containing it is enough.
                    val filteredList = productListEntities!!.flatMap { it.itemList.orEmpty() }
                        .filter { item ->
                            listOf(
                                item.name,
                                item.discount,
                                item.itemCode,
                                item.itemTypeName
                            ).any { it?.contains(query, true) == true }
                        }

                    // A non-empty match list is passed with fromSearch = true, which narrows the
                    // groups in place and leaves selectedProducts untouched, so searching never
                    // changes the selection.
                    if (filteredList.isNotEmpty()) {
                        updateFromExternalSelection(filteredList, true, query)
                    } else {
                        // No matches leaves the right list empty, but the no-data hint stays
                        // hidden because categoryProducts just found data.
                        productListEntities?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty query restores every group with the current selection counts
                    // applied.
                    productListEntities?.clear()
                    categoryProducts(nativePositionList)
                    updateProductListEntities(viewModel.selectedProducts.value ?: emptyList())
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.projectListData.observe(this) { listBean: BillingSettlementShopList? ->
            categoryProducts(Helpers.convertToProductListBean(listBean?.map?.itemByType))
            defaultSelectedData?.let {
                updateFromExternalSelection(it)
            }
        }

        viewModel.selectedProducts.observe(this) { selectedItems: List<ItemListBean>? ->
            calculateTotals(selectedItems ?: ArrayList())
            updateProductListEntities(selectedItems ?: ArrayList())
            // Only updates that set refreshData first, such as those from
            // updateFromExternalSelection, trigger a full adapter refresh here; adapter quantity
            // changes skip it, and the flag is reset so each request refreshes only once.
            if (refreshData) {
                adapter?.notifyDataSetChanged()
                refreshData = false
            }
        }
    }

    /**
     * A one-shot request, consumed by the selectedProducts observer.
     */
    var refreshData = false

    private fun updateProductListEntities(selectedProducts: List<ItemListBean>) {
        // Every displayed item is reset: matched by id it takes the selected count, otherwise it
        // gets 0, so an item dropped from the selection shows as unselected.
        productListEntities?.forEach { product ->
            product.itemList?.forEach { item ->
                item.count = selectedProducts.find { it.id == item.id }?.count?.toInt() ?: 0
            }
        }
    }

    /**
     * 计算改变当前的总额
     */
    private fun calculateTotals(products: List<ItemListBean>) {
        // For example, items priced "12.50" × 1 and "abc" × 2 give totalItems 3 and totalPrice
        // 12.50, because a price that cannot be parsed counts as zero.
        val totalItems = products.sumOf { it.count ?: 0 }
        val totalPrice = products.fold(BigDecimal.ZERO) { acc, item ->
            val price = try {
                BigDecimal(item.standardPrice ?: "0")
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
            acc.add(price.multiply(BigDecimal(item.count ?: 0)))
        }

        viewModel.cartItemCount.value = totalItems
        viewModel.cartTotalPrice.value = totalPrice.toString()
    }

    private fun categoryProducts(serviceList: List<ProductListBean>?) {
        // With a null or empty list the adapter is not rebuilt, so the previous adapter stays
        // bound to the now empty productListEntities.
        if (serviceList.isNullOrEmpty()) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "创建员工"
            binding.includePriceList.tvHintText.text = "请先创建员工数据"
            productListEntities?.clear()
            return
        }
        binding.includePriceList.llytNoData.visibility = View.GONE

        // 遍历 serviceList，检查每个 ProductListBean 下的 itemList 是否为空
        // 如果所有的 ProductListBean 下的 itemList 都为空，则显示无数据提示
        if (serviceList.all { it.itemList.isNullOrEmpty() }) {
            // Here groups exist but none has members; execution continues, so the groups are still
            // copied below and the linkage is built with empty item lists.
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "去添加"
            binding.includePriceList.tvHintText.text = "暂无项目"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE
        }

        productListEntities?.clear()
        // A second deep copy so that counts and search narrowing change only the displayed copy,
        // never nativePositionList.
        val copiedList = serviceList.map { originalProduct ->
            ProductListBean(
                itemName = originalProduct.itemName,
                itemTypeId = originalProduct.itemTypeId,
                itemList = originalProduct.itemList?.map { originalItem ->
                    originalItem.copy()
                }?.toCollection(ArrayList()),
                isSelected = originalProduct.isSelected,
                totalDiscount = originalProduct.totalDiscount,
                typeCount = originalProduct.typeCount
            )
        }
        productListEntities?.addAll(copiedList)

        productListEntities?.let {
            val typeSelectionListView = binding.includePriceList.leftMenu
            val hitemLayout = binding.includePriceList.rightMenu
            // Built with the same list object the adapter receives, so both stay in step when the
            // list is changed in place.
            ProjectScopeListLinkageController(
                this@PositionListSelectionActivity,
                typeSelectionListView,
                hitemLayout,
                it,
                false
            )
            adapter = PositionRightListAdapter(this@PositionListSelectionActivity, it).apply {
                setOnQuantityChangeListener(object : PositionRightListAdapter.OnQuantityChangeListener {
                    override fun onQuantityChanged(product: ItemListBean, position: Int, quantity: Int) {
                        // The adapter's position and quantity are ignored; only the item's own
                        // count decides the new selection.
                        this@PositionListSelectionActivity.updateSelectedProducts(product)
                    }
                })
            }
            binding.includePriceList.rightMenu.adapter = adapter
        }
    }

    private fun handleItemAction(item: ItemListBean?, action: Int) {
        refreshData = true
        when (action) {
            0 -> item?.let { updateProduct(it) }
            1 -> item?.let { removeProduct(it) }
            2 -> removeAllProduct()
        }
        currentPopup?.updateData(viewModel.selectedProducts.value ?: emptyList())
    }

    private fun mergeWithCurrentSelections(
        currentSelections: List<ItemListBean>,
        item: ItemListBean?,
    ): List<ItemListBean> {
        return if (item != null) {
            mutableListOf(item.copy(count = 1))
        } else {
            ArrayList()
        }
    }

    private fun processFilteredList(products: List<ProductListBean>): List<ProductListBean> {
        return products.map { product ->
            product.copy(
                itemList = product.itemList.orEmpty().filter { (it.count ?: 0) > 0 }
                    .toCollection(ArrayList())
            )
        }.filter { !it.itemList.isNullOrEmpty() }
    }

    private fun updateSelectedProducts(item: ItemListBean) {
        val currentProducts = mutableListOf<ItemListBean>()

        // Single selection: any earlier choice is dropped, and a count of 0 or null empties the
        // selection.
        if (item.count != null && item.count!! > 0) {
            currentProducts.add(item.copy())
        }
        // Assigned with value, so the observer runs at once and recomputes counts and totals for
        // the displayed items.
        viewModel.selectedProducts.value = currentProducts
    }

    override fun onDestroy() {
        currentPopup = null
        super.onDestroy()

    }

    /**
     * 全部删除
     */
    fun removeAllProduct() {
        // Clears in place only when the stored list is really mutable; either way, the same list
        // is posted again so that observers run.
        viewModel.selectedProducts.value?.let { it as? MutableList }?.clear()
        viewModel.selectedProducts.postValue(viewModel.selectedProducts.value)
    }

    /**
     * 删除对应业务
     */
    fun removeProduct(item: ItemListBean) {
        // toMutableList copies the list, so removing by id does not change the list observers were
        // last given.
        val currentProducts = (viewModel.selectedProducts.value?.toMutableList() ?: mutableListOf())
        currentProducts.removeAll { it.id == item.id }
        viewModel.selectedProducts.value = currentProducts
    }

    /**
     * 更新单个员工by弹窗
     */
    fun updateProduct(item: ItemListBean) {
        val currentProducts = (viewModel?.selectedProducts?.value?.toMutableList() ?: mutableListOf())
        val index = currentProducts.indexOfFirst { it.id == item.id }
        // Only the list is copied, not its items, so setting count here also changes the same item
        // object in the previously posted list.
        if (index != -1) {
            currentProducts[index].count = item.count
        }
        viewModel.selectedProducts.value = currentProducts
    }

    /**
     * 从外部更新选中状态
     * @param selectedProducts 选中的员工列表
     * @param fromSearch 是否来自搜索过滤
     * @param searchQuery 可选的搜索关键词，用于在过滤时使用
     */
    fun updateFromExternalSelection(
        selectedProducts: List<ItemListBean>,
        fromSearch: Boolean = false,
        searchQuery: String = "",
    ) {
        // An empty external selection is ignored outside search, so it cannot clear existing
        // counts; during search an empty list still narrows the groups.
        if (selectedProducts.isEmpty() && !fromSearch) return
        // If ids repeat, associateBy keeps the last entry for each id.
        val selectedMap = selectedProducts.associateBy { it.id }

        // 更新所有产品的选中状态
        productListEntities?.forEach { product ->
            product.itemList?.forEach { item ->
                if (fromSearch) {
                    // 在搜索过滤的情况下，只更新当前显示的产品项
                    item.let {
                        // Selected entries replace items with the same id, then the list is
                        // narrowed. Name, discount, itemCode and type name are matched
                        // case-insensitively.
                        product.itemList = product.itemList?.map { item ->
                            selectedMap[item.id] ?: item
                        }?.toCollection(ArrayList())?.filter { item ->
                            item.discount?.contains(searchQuery, true) == true ||
                                    item.itemTypeName?.contains(searchQuery, true) == true ||
                                    item.name?.contains(searchQuery, true) == true ||
                                    item.itemCode?.contains(searchQuery, true) == true
                        }?.toCollection(ArrayList())
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    // 正常情况下更新所有项
                    item.count = selectedMap[item.id]?.count ?: 0
                }
            }
            // typeCount is the sum of counts in each group after any narrowing, e.g. counts 1, 0
            // and 2 give 3.
            product.typeCount = product.itemList?.sumOf { it.count ?: 0 } ?: 0
        }

        // 如果是搜索过滤导致的更新，保持当前状态
        if (fromSearch) return

        // 更新选中项
        productListEntities?.let { types ->
            val allSelectedItems = types.flatMap { type ->
                type.itemList?.filter { (it.count ?: 0) > 0 } ?: emptyList()
            }.toMutableList()
            // Set before postValue, which delivers on the main thread later, so the observer sees
            // the flag when the list arrives and refreshes the adapter once.
            refreshData = true
            viewModel.selectedProducts.postValue(allSelectedItems)
        } ?: run {
            refreshData = true
            viewModel.selectedProducts.postValue(ArrayList())
        }
    }

    /**
     * Layout that supplies the generated ActivityPositionExpenseSelectionBinding used throughout.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_position_expense_selection
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun onStart() {
        super.onStart()
    }

}
