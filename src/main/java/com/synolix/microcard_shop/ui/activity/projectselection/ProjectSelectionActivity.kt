/*
 * Lets the user pick projects, grouped by category, with a quantity for each, and returns the
 * chosen list to the calling screen. Each projectListData emission is converted into category
 * beans. productListEntities is refilled from them, and the linked left and right lists are
 * rebuilt. Any selection passed in through the "data" extra is then applied again. Quantity edits
 * from the right list, the cart popup and the search popup all write a new list into
 * viewModel.selectedProducts. The observer of selectedProducts recomputes the totals and copies
 * the counts back into productListEntities and the left-menu badges. Save puts the selection into
 * the activity result and finishes.
 */
package com.synolix.microcard_shop.ui.activity.projectselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.projectselection.ProjectListAdapter
import com.synolix.microcard_shop.adapter.projectselection.ProjectListLeftAdapter
import com.synolix.microcard_shop.adapter.projectselection.ProjectListLinkageController
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.databinding.ActivityProjectSelectionBinding
import com.synolix.microcard_shop.model.ProjectSelectionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.ProductAddReducePopupView
import com.synolix.microcard_shop.widget.pop.ProductCheckListPopupView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class ProjectSelectionActivity : NewBaseActivity<ActivityProjectSelectionBinding, ProjectSelectionViewModel>(){

    /**
     * The linkage controller and the adapter both get this same list instance, so it is cleared
     * and refilled in place rather than replaced, and item counts are changed on its elements
     * directly.
     */
    var productListEntities: ArrayList<ProductListBean>? = ArrayList()
    var adapter: ProjectListAdapter? = null
    /**
     * Kept so handleItemAction can push the changed selection into the open cart popup; set to
     * null in onDestroy.
     */
    private var currentPopup: ProductCheckListPopupView? = null
    /**
     * Replaced by the "name" extra when present; on save, a title containing "适用" gives
     * RESULT_FIRST_USER and any other title gives RESULT_OK, so the default title gives
     * RESULT_FIRST_USER.
     */
    var defTitle = "选择适用项目"
    //已经选中的数据
    var defaultSelectedData: ArrayList<ProductListBean.ItemListBean>? = ArrayList()  //跳转前已经选过的数量
    /**
     * One-shot flag: set before selectedProducts is written from the popups or the external
     * selection, so the next observer run also calls notifyDataSetChanged on the right list and
     * then clears the flag; quantity changes made in the right list itself do not set it.
     */
    var refreshData = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_selection
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        defaultSelectedData = intent.getParcelableArrayListExtra("data")

        // 尝试获取页面标题参数
        intent.getStringExtra("name")?.let {
            defTitle = it
            binding.commonTitle.setTitle(defTitle)
        } ?: binding.commonTitle.setTitle(defTitle)

        initSearch()
        initBottomView()

        // The hint button serves both empty states from categoryProducts, told apart by its text:
        // "编辑分类" (no categories) opens ShopProjectActivity, and anything else ("去添加", categories
        // without projects) opens ProjectInfoActivity, so the strings here and there must match.
        binding.includePriceList.tvHintButton.setOnClickListener {
            if (binding.includePriceList.tvHintButton.text == "编辑分类") {
                startActivity(ShopProjectActivity::class.java)
            }else{
                startActivity(ProjectInfoActivity::class.java)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called each time the activity becomes visible again, including on return from the two
        // screens opened by the hint button.
        viewModel.recordTopInformation()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听项目列表数据，更新UI
        viewModel.projectListData.observe(this) { projectInfoBean ->
            val productList = Helpers.convertToProductListBean(projectInfoBean?.map?.itemByType)
            categoryProducts(productList) // 启动分类处理
            defaultSelectedData?.let { data->updateFromExternalSelection(data) }
        }
        // 监听商品列表
        viewModel.selectedProducts.observe(this){ products ->
            calculateTotals(products ?: emptyList())
            updateProductListEntities(products ?: emptyList())
            if(refreshData){
                adapter?.notifyDataSetChanged()
                refreshData = false
            }
        }
        // 监听当前购物车商品数量
        viewModel.cartItemCount.observe(this){item->
            binding.bottomShoppingCart.tvShoppingCartCount.visibility = if (item>0) View.VISIBLE else View.GONE
            // The money label and amount follow the count label's visibility, so with zero items
            // selected all three are hidden.
            binding.bottomShoppingCart.tvShoppingCartMoneyText.visibility = binding.bottomShoppingCart.tvShoppingCartCount.visibility
            binding.bottomShoppingCart.tvShoppingCartMoney.visibility = binding.bottomShoppingCart.tvShoppingCartCount.visibility
            binding.bottomShoppingCart.tvShoppingCartCount.text = "已选择：${item}项"
        }
        // 监听当前购物车总金额
        viewModel.cartTotalPrice.observe(this){
            binding.bottomShoppingCart.tvShoppingCartMoney.text = BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.formatNotUsedZero(it), 12,
                18)
        }
    }

    /**
     * 处理项目列表分类
     */
    private fun categoryProducts(list: List<ProductListBean>?) {
        // With no categories, the no-data view is shown and the method returns before any linkage
        // controller or adapter is created.
        if (list.isNullOrEmpty()) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "编辑分类"
            binding.includePriceList.tvHintText.text = "请先创建项目分类"
            productListEntities?.clear()
            return
        }

        binding.includePriceList.llytNoData.visibility = View.GONE

        // 判断分类下是否存在项目
        val hasProjects = list.any { it.itemList.isNullOrEmpty() == false }

        // Categories without projects still fall through to the loading below, so the left menu
        // lists the categories while the no-data hint is shown.
        if (!hasProjects) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "去添加"
            binding.includePriceList.tvHintText.text = "暂无项目"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE
        }

        // 更新数据并刷新适配器
        productListEntities?.clear()
        productListEntities?.addAll(list)
        productListEntities?.let {
            // 关联左右两侧列表
            ProjectListLinkageController(
                this,
                binding.includePriceList.leftMenu,
                binding.includePriceList.rightMenu,
                it
            )

            // 设置适配器
            adapter = ProjectListAdapter(this, it).apply {
                setOnQuantityChangeListener(object : ProjectListAdapter.OnQuantityChangeListener{
                    override fun onQuantityChanged(product: ProductListBean.ItemListBean, position:Int, count: Int) {
                        // 更新左侧列表中的数量显示
                        (binding.includePriceList.leftMenu.adapter as ProjectListLeftAdapter).updateItemCount(position, count)
                        // 更新选中商品列表
                        updateSelectedProducts(product)
                    }
                })
            }
            binding.includePriceList.rightMenu.setAdapter(adapter)
        }
    }

    /**
     * 能统计的选项：
     * 1. 总金额：所有被选中项目的金额总和
     * 2. 总数量：所有被选中的项目的数量总和
     */
    private fun calculateTotals(list: List<ProductListBean.ItemListBean>) {
        // 计算总数量（所有被选中项目的count之和）
        val totalCount = list.sumOf { it.count ?: 0 }

        // 计算总金额（每个被选中项目的金额 * 数量之和）
        var totalAmount = BigDecimal.ZERO
        // An unparsable or null standardPrice counts as 0; for example price "12.5" × 3 plus price
        // "abc" × 2 gives 37.5 + 0 = 37.5.
        list.forEach { item ->
            val price = try {
                // standardPrice为单价
                BigDecimal(item.standardPrice?:"0")
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
            val itemAmount = price.multiply(BigDecimal(item.count ?: 0))
            totalAmount = totalAmount.add(itemAmount)
        }

        // 更新LiveData通知UI
        viewModel.apply{
            // setValue here runs the cartItemCount and cartTotalPrice observers straight away,
            // inside the selectedProducts observer call.
            cartItemCount.value = totalCount
            cartTotalPrice.value = totalAmount.toString()
        }
    }

    /**
     * 按选中列表同步各分类下项目的数量及分类数量
     */
    private fun updateProductListEntities(list: List<ProductListBean.ItemListBean>) {
        // Every item's count is reset from the selection by id, with 0 when absent; for example a
        // category with items 1 and 2 and a selection of {1: count 2} gives counts 2 and 0 and
        // typeCount 2. The safe cast makes the badge update a no-op before a left adapter exists.
        productListEntities?.forEachIndexed { index, productListBean ->
            var typeCount = 0
            productListBean.itemList?.forEach { item ->
                item.count = list.find { it.id == item.id }?.count ?: 0
                // Non-null here because count was just assigned a non-null value.
                typeCount += item.count!!
            }
            productListBean.typeCount = typeCount
            // 更新左侧列表中的数量显示
            (binding.includePriceList.leftMenu.adapter as? ProjectListLeftAdapter)?.updateItemCount(index, typeCount)
        }
    }
    /**
     * 移除价格子项
     */
    fun removeProduct(item: ProductListBean.ItemListBean){
        // Works on a copy and sets a new list, so the observer then resets this item's count to 0
        // in productListEntities.
        val selected = viewModel.selectedProducts.value?.toMutableList() ?: mutableListOf()
        selected.removeAll { it.id == item.id }
        viewModel.selectedProducts.value = selected
    }
    /**
     * 清空数量归零
     */
    fun removeAllProduct(){
        // Clears the held list in place only when it is a MutableList, then posts that same
        // instance. handleItemAction therefore already reads the emptied list before the posted
        // value is delivered.
        viewModel.selectedProducts.value?.let { it as? MutableList}?.clear()
        viewModel.selectedProducts.postValue(viewModel.selectedProducts.value)
    }
    // 销毁时释放弹窗引用（防止内存泄漏）
    override fun onDestroy() {
        currentPopup = null
        super.onDestroy()
    }
    private fun initBottomView(){
        // 设置购物车和支付按钮区域显示
        binding.bottomShoppingCart.apply {
            // 设置按钮文本为"保存"
            btnShoppingCartPay.text = "保存"
            // 设置按钮点击事件
            btnShoppingCartPay.setOnClickListener {
                val intent = Intent().apply {
                    // Requires selectedProducts to hold a value; an ArrayList copy is put in
                    // because the extra needs an ArrayList.
                    putExtra("KEY_RESULT",  ArrayList(viewModel.selectedProducts.value!!))
                }
                if(defTitle.contains("适用")){
                    setResult(RESULT_FIRST_USER, intent)  // 自定义结果码
                }else{
                    setResult(RESULT_OK, intent)  // 使用标准结果码
                }
                finish()
            }
            btnRegistration.visibility = View.GONE  // 确保挂单按钮隐藏
            // The arrow points down by default and while the popup is hidden, and up while it is
            // shown.
            tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
            // A new popup is built on every tap with the current selection; its item actions go to
            // handleItemAction.
            rlBottomShoppingCart.setOnClickListener { view ->
                // 初始化弹窗
                currentPopup = ProductCheckListPopupView(
                    this@ProjectSelectionActivity,
                    viewModel.selectedProducts.value,
                    onItemAction = { item, type ->
                        handleItemAction(item, type)
                    },
                    onShowListener = {
                        tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0)
                    },
                    onDismissListener = {
                        tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0)
                    }
                )
                // 创建弹窗
                XPopup.Builder(this@ProjectSelectionActivity)
                    .atView(view) // 依附于所点击的View
                    .maxHeight((Tool.getWindowHeight(this@ProjectSelectionActivity)*0.7).toInt())
                    .isRequestFocus(false)
                    .asCustom(currentPopup)
                    .show()
            }
        }

    }
    // 定义结果接收器
    fun handleItemAction(item: ProductListBean.ItemListBean?, type: Int) {
        // Set first so the selectedProducts observer also redraws the right list. Types 0 and 1
        // use setValue, so the observer runs before the popup refresh below; type 2 posts, so the
        // observer runs later. Any other type only sets the flag and refreshes the popup.
        refreshData = true
        when (type) {
            //修改数量
            0 -> item?.let { updateProduct(it) }
            //清空数量
            1 -> item?.let { removeProduct(it) }
            //清空全部
            2 -> removeAllProduct()
        }
        currentPopup?.updateData(viewModel.selectedProducts.value ?: emptyList())
    }
    /**
     * 从跳转到本页面前已经选中的值中更新
     */
    fun updateFromExternalSelection(selectedProducts: List<ProductListBean.ItemListBean>) {
        // An empty list changes nothing, so the counts keep the values they had after conversion.
        if(selectedProducts.isEmpty()){
            return
        }

        // 创建一个映射，便于快速查找
        val selectedMap = selectedProducts.associateBy { it.id }

        // 更新productListEntities中的数量
        productListEntities?.forEach { productListBean ->
            productListBean.itemList?.forEach { item ->
                selectedMap[item.id]?.let { selectedItem ->
                    item.count = selectedItem.count ?: 0
                } ?: run {
                    item.count = 0
                }
            }
            // 更新顶部数量
            productListBean.typeCount = productListBean.itemList?.sumOf { it.count ?: 0 } ?: 0
        }

        // 收集所有count大于0的项目
        val selectedItems = mutableListOf<ProductListBean.ItemListBean>()
        // Collects the category list's own item objects, not copies, unlike
        // updateSelectedProducts, which stores copies.
        productListEntities?.forEach { productListBean ->
            productListBean.itemList?.filter { (it.count ?: 0) > 0 }
                ?.let { selectedItems.addAll(it) }
        }

        // 更新ViewModel中的selectedProducts
        refreshData = true
        // Posted, so the observer runs later with refreshData set: it recomputes the totals,
        // re-applies the same counts and redraws the right list.
        viewModel.selectedProducts.postValue(selectedItems)
    }
    /**
     * 商品信息更新
     */
    fun updateProduct(item: ProductListBean.ItemListBean) {
        // find returns the element shared with the previous list value, so its count is changed in
        // place. Items not yet selected are ignored, and a count of 0 does not remove the item.
        val selected = viewModel.selectedProducts.value?.toMutableList() ?: mutableListOf()
        selected.find { it.id == item.id }?.apply { count = item.count }
        viewModel.selectedProducts.value = selected
    }
    /**
     * 更新选中商品列表
     */
    private fun updateSelectedProducts(item: ProductListBean.ItemListBean) {
        // An existing entry with a non-zero count is replaced by a copy, and one with a count of 0
        // is removed; a new item is added only when its count is non-null and non-zero. For
        // example, id 7 with count 0 that is already selected is dropped.
        val selected = viewModel.selectedProducts.value?.toMutableList() ?: mutableListOf()
        val index = selected.indexOfFirst { it.id == item.id }

        if (index != -1) {
            // 如果商品已存在
            if (item.count != 0 ) {
                // 更新数量
                selected[index] = item.copy()
            } else {
                // 数量为0，移除商品
                selected.removeAt(index)
            }
        } else {
            // 如果商品不存在，添加新商品
            if (item.count!=null && item.count != 0) {
                selected.add(item.copy())
            }
        }
        viewModel.selectedProducts.value = selected
    }
    private fun initSearch(){
        // 设置点击事件
        binding.layoutSearch.llSearch.setOnClickListener{ view ->
            XPopup.Builder(this)
                .atView(binding.root)  // 依附于根布局
                .maxHeight(Tool.getWindowHeight(this))
                .moveUpToKeyboard(false)  // 弹窗不跟随软键盘向上移动
                .isRequestFocus(false)
                .asCustom(ProductAddReducePopupView(this, adapter?.getGroups(),
                    onConfirm = { newList ->
                        // 处理确认后的回调，更新数量等
                        val processedList = processFilteredList(newList)
                        // 弹窗中数量被改为0的项目需从已选列表中移除
                        val zeroIds = newList.flatMap { it.itemList ?: emptyList() }
                            .filter { (it.count ?: 0) <= 0 }
                            .mapNotNull { it.id }
                            .toSet()
                        val mergedList = mergeWithCurrentSelections(
                            (viewModel.selectedProducts.value ?: emptyList()).filter { it.id !in zeroIds },
                            processedList
                        )
                        refreshData = true
                        viewModel.selectedProducts.postValue(mergedList)
                    }
                ))
                .show()
        }
    }
    /**
     * Each category is copied with only its positive-count items, and categories left empty are
     * dropped; the item objects themselves are reused.
     */
    fun processFilteredList(filteredList: List<ProductListBean>): List<ProductListBean> {
        return filteredList
            .map { productListBean ->
                // 创建新的 itemList，过滤掉count=0的项
                val filteredItems = productListBean.itemList
                    ?.filter { (it.count ?: 0) > 0 }
                    ?: emptyList()

                // 返回新的 ProductListBean
                productListBean.copy(itemList = filteredItems)
            }
            .filter { !it.itemList.isNullOrEmpty() } // 过滤空组
    }

    // 将筛选结果合并到当前选中列表
    fun mergeWithCurrentSelections(
        current: List<ProductListBean.ItemListBean>,
        newItems: List<ProductListBean>
    ): List<ProductListBean.ItemListBean> {
        // 使用LinkedHashMap保持顺序
        val resultMap = current.associateBy { it.id }.toMutableMap()

        newItems.flatMap { it.itemList ?: emptyList() }
            .forEach { newItem ->
                val itemId = newItem.id ?: return@forEach

                when (val existingItem = resultMap[itemId]) {
                    null -> {
                        // 新项直接添加到末尾
                        resultMap[itemId] = newItem
                    }
                    else -> {
                        // 已存在项更新属性但不改变位置
                        existingItem.count = newItem.count
                    }
                }
            }

        // 直接转换为列表保持LinkedHashMap的顺序
        return resultMap.values.toMutableList()
    }
}
