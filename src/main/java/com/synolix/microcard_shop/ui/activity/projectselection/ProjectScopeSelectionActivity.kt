/*
 * Lets the user pick items from category-grouped project lists and returns the picked items to the
 * caller. When projectListData arrives, the map is converted to categories, the linked left/right
 * lists and the adapter are rebuilt, and the selection passed in through "data" is applied. Every
 * edit writes viewModel.selectedProducts. This includes adapter quantity changes, cart popup
 * actions, the search popup and the title's right button. The observer of selectedProducts then
 * recomputes the totals and copies counts back into the category items by id. It redraws the
 * adapter only when refreshData was set. The save button returns the selection under "KEY_RESULT"
 * with RESULT_OK.
 */
package com.synolix.microcard_shop.ui.activity.projectselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.projectselection.ProjectScopeListAdapter
import com.synolix.microcard_shop.adapter.projectselection.ProjectScopeListLinkageController
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.ProductListBean.ItemListBean
import com.synolix.microcard_shop.databinding.ActivityProjectScopeSelectionBinding
import com.synolix.microcard_shop.model.ProjectSelectionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.ProductCheckListPopupView2
import com.synolix.microcard_shop.widget.pop.ProductSelectedPopupView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class ProjectScopeSelectionActivity :
    NewBaseActivity<ActivityProjectScopeSelectionBinding, ProjectSelectionViewModel>() {
    /**
     * Category list shared by reference with the linkage controller and the adapter; it is cleared
     * and refilled in place, and the count fields of its items are what the adapter displays.
     */
    var productListEntities: ArrayList<ProductListBean>? = ArrayList()

    // 适配器实例
    var adapter: ProjectScopeListAdapter? = null

    /**
     * Initial selection from the launching intent's "data" extra; it is reapplied after every
     * project list load, and the let below skips it when the extra was absent.
     */
    var defaultSelectedData: ArrayList<ItemListBean>? = arrayListOf()
    /**
     * Set before a selectedProducts write whose counts the adapter has not yet shown; the observer
     * then calls notifyDataSetChanged once and resets it, while quantity changes coming from the
     * adapter itself leave it false.
     */
    var refreshData = false

    /**
     * Cart popup opened most recently; handleItemAction pushes each new selection into it.
     */
    private var currentPopup: ProductCheckListPopupView2? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_scope_selection
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun onDestroy() {
        currentPopup = null
        super.onDestroy()
    }

    /**
     * 计算已选择项的数量和总价
     *
     * @param selectedProducts 已选择的商品列表
     */
    private fun calculateTotals(selectedProducts: List<ItemListBean>) {
        // 计算总数量
        val totalQuantity = selectedProducts.sumOf { it.count ?: 0 }

        // 计算总价
        val totalPrice = selectedProducts.fold(BigDecimal.ZERO) { acc, product ->
            // 处理 null 的 standardPrice 和 count 情况，默认设为 "0" 和 0
            val price = try {
                // A null price counts as "0", so such an item adds nothing to the total.
                BigDecimal(product.standardPrice ?: "0")
            } catch (e: Exception) {
                // An unparsable price string also counts as zero instead of aborting the sum.
                BigDecimal.ZERO // 处理无效的价格字符串
            }
            val count = product.count ?: 0
            // Example: price "12.5" with count 2 adds 25.0, and a second item with a null count
            // adds 0, giving a total of 25.0 and a quantity of 2.
            acc + (price * BigDecimal(count)) // 累加总价
        }

        // Both values are set synchronously, so their observers update the bottom bar before this
        // returns.
        viewModel.cartItemCount.value = totalQuantity
        viewModel.cartTotalPrice.value = totalPrice.toString()
    }

    /**
     * 按分类映射类型展示项目
     */
    private fun categoryProducts(projectList: List<ProductListBean>?) {
        // No categories: the hint button text "编辑分类" is what the button listener in initData
        // checks to open ShopProjectActivity.
        if (projectList.isNullOrEmpty()) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "编辑分类"
            binding.includePriceList.tvHintText.text = "请先创建项目分类"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE

            // Categories exist but none has items: the "去添加" text makes the same listener open
            // ProjectInfoActivity instead.
            val isProjectEmpty = projectList.all { it.itemList.isNullOrEmpty() }
            if (isProjectEmpty) {
                binding.includePriceList.llytNoData.visibility = View.VISIBLE
                binding.includePriceList.tvHintButton.text = "去添加"
                binding.includePriceList.tvHintText.text = "暂无项目"
                productListEntities?.clear()
            } else {
                binding.includePriceList.llytNoData.visibility = View.GONE
            }

            // In both non-empty branches the shared list is refilled with projectList, so the
            // lists below are still built.
            productListEntities?.clear()
            productListEntities?.addAll(projectList)
            productListEntities?.let {
                val leftMenuRecyclerView = binding.includePriceList.leftMenu
                val rightMenuRecyclerView = binding.includePriceList.rightMenu
                // The controller is given the same list and RecyclerViews and is not kept in a
                // field.
                ProjectScopeListLinkageController(
                    this@ProjectScopeSelectionActivity,
                    leftMenuRecyclerView,
                    rightMenuRecyclerView,
                    it
                )
                // A new adapter replaces the previous one on every load, and the listener must be
                // attached before the adapter is set on the view.
                adapter = ProjectScopeListAdapter(
                    this@ProjectScopeSelectionActivity,
                    it
                )
                adapter!!.setOnQuantityChangeListener(object :
                    ProjectScopeListAdapter.OnQuantityChangeListener {
                    // Only the product is used; updateSelectedProducts reads its count directly.
                    override fun onQuantityChanged(product: ItemListBean, count: Int, value: Int) {
                        updateSelectedProducts(product)
                    }
                })
                binding.includePriceList.rightMenu.adapter = adapter
            }
        }
    }

    /**
     * 处理 checkList 中项目的操作
     */
    fun handleItemAction(
        product: ItemListBean?, status: Int
    ) {
        // Each action changes counts outside the adapter, so a full redraw is requested; a status
        // other than 0, 1 or 2 only triggers that redraw and the popup update.
        refreshData = true
        // 0：更新数量，1：移除一项，2：清空
        when (status) {
            0 -> {
                product?.let { updateProduct(it) }
            }
            1 -> {
                product?.let { removeProduct(it) }
            }
            2 -> {
                removeAllProduct()
            }
        }
        // For statuses 0 and 1 the value was set synchronously; for status 2 the list was cleared
        // in place, so the value read here is already empty in every case.
        currentPopup?.updateData(viewModel.selectedProducts.value ?: emptyList())
    }

    /**
     * 显示购物车底部视图
     */
    private fun initBottomView() {
        val bottomShoppingCart = binding.bottomShoppingCart
        bottomShoppingCart.btnShoppingCartPay.text = "保存"
        bottomShoppingCart.btnRegistration.visibility = View.GONE
        bottomShoppingCart.tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.ic_arrow_down,
            0
        )

        // Each tap builds a new popup from the current selection; the second and third lambdas
        // switch the count label's arrow to up and back to down.
        bottomShoppingCart.rlBottomShoppingCart.setOnClickListener { view ->
            currentPopup = ProductCheckListPopupView2(
                this,
                viewModel.selectedProducts.value,
                { product, status ->
                    handleItemAction(product, status)
                },
                {
                    bottomShoppingCart.tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                },
                {
                    bottomShoppingCart.tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            )
            currentPopup?.let {
                // Example: a window height of 2000 px gives a popup maximum height of 1400 px.
                val height = (Tool.getWindowHeight(this) * 0.7).toInt()
                XPopup.Builder(this)
                    .atView(view)
                    .maxHeight(height)
                    .isRequestFocus(false)
                    .asCustom(it)
                    .show()
            }
        }

        bottomShoppingCart.btnShoppingCartPay.setOnClickListener {
            val intent = Intent()
            // The selection is copied into an ArrayList before being put under "KEY_RESULT".
            intent.putExtra("KEY_RESULT", ArrayList(viewModel.selectedProducts.value!!))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // A missing extra makes this null, which disables applying an initial selection.
        defaultSelectedData = intent.getParcelableArrayListExtra("data")

        binding.commonTitle.setTitle("选择适用范围")
        // Selects every item of every category with count 1; the items are copies, so the
        // displayed entities change only when the observer copies counts back by id.
        binding.commonTitle.setRightClickListener {
            val currentProductListEntities = productListEntities?.map {
                val freshitems = it.itemList?.map { item -> item.copy(count = 1) }.orEmpty()
                it.copy(itemList = freshitems)
            }
            val allFresh = currentProductListEntities?.flatMap { it.itemList.orEmpty() }?.toMutableList()
            refreshData = true
            viewModel.selectedProducts.postValue(allFresh)
        }

        initSearch()

        this.initBottomView()

        binding.includePriceList.tvHintButton.setOnClickListener {
            // The branch depends on the hint text written by categoryProducts.
            if (binding.includePriceList.tvHintButton.text == "编辑分类") {
                this@ProjectScopeSelectionActivity.startActivity(
                    ShopProjectActivity::class.java,
                )
            } else {
                this@ProjectScopeSelectionActivity.startActivity(
                    ProjectInfoActivity::class.java,
                )
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Each load rebuilds the lists and then reapplies the initial selection, which replaces
        // any selection made earlier on this screen.
        viewModel.projectListData.observe(this@ProjectScopeSelectionActivity) { result ->
            val mapData = result?.map?.itemByType
            val projectListEntities = Helpers.convertToProductListBean(mapData)

            categoryProducts(projectListEntities)

            defaultSelectedData?.let {
                updateFromExternalSelection(it)
            }
        }

        viewModel.selectedProducts.observe(this@ProjectScopeSelectionActivity) { selectedProducts ->
            calculateTotals(selectedProducts ?: emptyList())

            // Items whose id is absent from the selection are reset to 0, which keeps the
            // displayed counts equal to the selection.
            updateProductListEntities(selectedProducts ?: emptyList())

            if (refreshData) {
                adapter?.notifyDataSetChanged()
                refreshData = false
            }
        }

        viewModel.cartItemCount.observe(this@ProjectScopeSelectionActivity) {
            // The count, the money label and the amount are shown only when at least one unit is
            // selected; the label and the amount follow the count's visibility.
            binding.bottomShoppingCart.tvShoppingCartCount.visibility = if (it > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.bottomShoppingCart.tvShoppingCartMoneyText.visibility =
                binding.bottomShoppingCart.tvShoppingCartCount.visibility
            binding.bottomShoppingCart.tvShoppingCartMoney.visibility =
                binding.bottomShoppingCart.tvShoppingCartCount.visibility
            binding.bottomShoppingCart.tvShoppingCartCount.text = "已选择：${it}项"
        }

        viewModel.cartTotalPrice.observe(this@ProjectScopeSelectionActivity) {
            binding.bottomShoppingCart.tvShoppingCartMoney.text =
                BigDecimalUtils.formatPriceOrCountString(
                    BigDecimalUtils.formatNotUsedZero(it),
                    12, 18
                )
        }
    }

    /**
     * 更新商品列表数据
     */
    private fun updateProductListEntities(selectedProducts: List<ItemListBean>) {
        // For each displayed item, the count is looked up by id in the selection.
        productListEntities?.forEach { productList ->
            productList.itemList?.forEach { item ->
                val selectedItem = selectedProducts.find { it.id == item.id }
                item.count = selectedItem?.count ?: 0
            }
        }
    }

    /**
     * 更新已选中的商品列表
     */
    private fun updateSelectedProducts(
        productListBean: ItemListBean,
    ) {
        // A new list is built so that LiveData is given a new instance rather than the same list
        // mutated in place.
        var newList = (viewModel.selectedProducts.value ?: mutableListOf()).toMutableList()

        // 查找并更新或移除商品
        val index = newList.indexOfFirst { it.id == productListBean.id }

        // Already selected: a count of 0 removes the entry, and any other count, including null,
        // replaces it with a copy.
        if (index != -1) {
            // 更新数量
            if (productListBean.count != 0) {
                val updatedProduct = productListBean.copy()
                newList[index] = updatedProduct
            } else {
                // 如果数量为0，则移除商品
                newList.removeAt(index)
            }
        } else {
            // 添加新的商品
            if (productListBean.count != null && productListBean.count != 0) {
                val updatedProduct = productListBean.copy()
                newList.add(updatedProduct)
            }
        }

        // 更新状态管理的列表
        viewModel.selectedProducts.value = newList
    }

    /**
     * 更新选择项
     */
    fun updateProduct(item: ItemListBean) {
        // The list is new, but its elements are the same objects, so the count is changed on the
        // shared entry; an id that is not found still re-sets the value and runs the observer.
        val currentList = viewModel.selectedProducts.value?.toMutableList() ?: mutableListOf()
        currentList.firstOrNull { it.id == item.id }?.let { existingProduct ->
            existingProduct.count = item.count
        }
        // 更新状态管理的列表
        viewModel.selectedProducts.value = currentList
    }

    /**
     * 清空已选择项
     */
    fun removeAllProduct() {
        // The list is cleared in place only when it is a MutableList, and postValue delivers the
        // same instance to the observer later.
        viewModel.selectedProducts.value?.let { it as? MutableList }?.clear()
        viewModel.selectedProducts.postValue(viewModel.selectedProducts.value)
    }

    /**
     * 移除一项
     */
    fun removeProduct(item: ItemListBean) {
        // Removes every entry with that id; a null selection becomes an empty list.
        viewModel.selectedProducts.value =
            viewModel.selectedProducts.value?.toMutableList()?.apply {
                removeAll { it.id == item.id }
            } ?: mutableListOf()
    }

    /**
     * 比较 selectedProducts 和 productListEntities，移除不存在的元素，新增元素
     */
    fun updateFromExternalSelection(selectedProducts: List<ItemListBean>) {
        // An empty selection leaves all counts as they are instead of zeroing them.
        if (selectedProducts.isEmpty()) return

        // When ids repeat, associateBy keeps the last entry for each id.
        val selectedIds = selectedProducts.associateBy { it.id }

        productListEntities?.forEach { productList ->
            productList.itemList?.forEach { product ->
                selectedIds[product.id]?.let { selected ->
                    product.count = selected.count ?: 0
                } ?: run {
                    product.count = 0
                }
            }
            // Example: a category with item counts 2, 0 and 1 gets a typeCount of 3.
            productList.typeCount = productList.itemList?.sumOf { it.count ?: 0 } ?: 0
        }

        // The new selection consists of the displayed item objects themselves, not copies, in
        // category order.
        val updatedSelectedList = (productListEntities?.flatMap { productList ->
            productList.itemList?.filter { (it.count ?: 0) > 0 } ?: emptyList()
        }?.toMutableList() ?: mutableListOf())

        refreshData = true
        viewModel.selectedProducts.postValue(updatedSelectedList)
    }

    /**
     * 显示搜索列表
     */
    private fun initSearch() {
        binding.layoutSearch.llSearch.setOnClickListener {
            // This is null before the first load, and the popup is opened with null in that case.
            val products = adapter?.getGroups()
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight(Tool.getWindowHeight(this))
                .moveUpToKeyboard(false)
                .isRequestFocus(false)
                .asCustom(
                    ProductSelectedPopupView(
                        this,
                        products,
                        { newEntities ->
                            // 1. 处理筛选后的数据
                            val processedList = processFilteredList(newEntities)
                            // 2. 合并到现有选择列表
                            val mergedResult = mergeWithCurrentSelections(
                                currentSelections = viewModel.selectedProducts.value.orEmpty(),
                                newSelections = processedList
                            )
                            refreshData = true
                            viewModel.selectedProducts.postValue(mergedResult)
                        }
                    )
                )
                .show()
        }
    }

    /**
     * 提取的筛选处理逻辑
     */
    private fun processFilteredList(entities: List<ProductListBean>): List<ProductListBean> {
        // 1. 清理数量为0且未选中的项
        val selectedIds = viewModel.selectedProducts.value.orEmpty().map { it.id }.toSet()
        // Items with count 0 are kept when they are already selected, so the merge can still see
        // them and remove them.
        val cleanedList = entities.map { category ->
            val validItems = category.itemList.orEmpty().filter { (it.count ?: 0) > 0 || it.id in selectedIds }
            category.copy(itemList = validItems)
        }

        // 2. 过滤空分类
        return cleanedList.filter { it.itemList.isNullOrEmpty().not() }
    }

    /**
     * 合并当前选择与新选择的逻辑
     */
    private fun mergeWithCurrentSelections(
        currentSelections: List<ItemListBean>,
        newSelections: List<ProductListBean>
    ): MutableList<ItemListBean> {
        // associateBy builds an insertion-ordered map, so current selections keep their order and
        // new ones are appended.
        val currentMap = currentSelections.associateBy { it.id }.toMutableMap()

        val newItems = newSelections.flatMap { it.itemList.orEmpty() }

        newItems.forEach { newItem ->
            val id = newItem.id ?: return@forEach

            // An existing entry's count is overwritten on the shared object, and a count of 0 or
            // less removes it; for example, an item selected with 2 and returned with 0
            // disappears.
            currentMap[id]?.let { existingItem ->
                existingItem.count = newItem.count
                if ((newItem.count ?: 0) <= 0) currentMap.remove(id)
            } ?: run {
                // Items not yet selected are added as given; after processFilteredList these all
                // have a count above 0.
                currentMap[id] = newItem
            }
        }

        return currentMap.values.toMutableList()
    }


    override fun onStart() {
        super.onStart()
        viewModel.recordTopInformation()
    }
}
