/*
 * Shows a bottom sheet where the user sets quantities for products grouped by category, with a
 * category list on the left and a flat list of category headers and product rows on the right. All
 * edits go to a deep copy of the given entities. Count changes from a product row are written back
 * to that copy through a map keyed by product id, and the left category totals are then
 * recomputed. Two scroll flags keep the left list and the right list from driving each other in a
 * loop. Tapping finish hands the edited copy to onConfirm, while closing the sheet passes nothing
 * back.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.setVisible
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.PopProductItemBinderWithStock
import com.synolix.microcard_shop.databinding.PopProductSelectionBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView

/**
 * productEntities is only read here. onConfirm receives the edited copy, and isTimesCard only
 * changes the title text.
 */
class ProductSelectionPopupView(
    private val context: Context,
    private val productEntities: List<ProductListEntity>?,
    private val onConfirm: (List<ProductListEntity>) -> Unit,
    private val isTimesCard: Boolean = false
) : BottomPopupView(context) {

    lateinit var binding: PopProductSelectionBinding

    /**
     * Working copy built by createTempDataCopy. The lists, search, header positions and confirm
     * result all read from this copy, so it must exist before initSearchView and initList run.
     */
    private var tempProductEntities: List<ProductListEntity>? = null
    lateinit var adapter: BaseBinderAdapter
    /**
     * Backing list for the right adapter in its unfiltered form: each category name string is
     * followed by that category's product beans.
     */
    var list1: MutableList<Any> = mutableListOf()
    /**
     * Maps a productId to its entity in the working copy so row callbacks can write counts back.
     * If two products share an id, the later one overwrites the earlier entry.
     */
    private val itemToEntityMap = mutableMapOf<String, ProductListEntity.ProductEntity>()
    private var leftAdapter: ProductCategoryLeftAdapter? = null

    private lateinit var leftRv: RecyclerView
    private lateinit var rightRv: RecyclerView

    /**
     * Set while a left-list tap is jumping the right list. It suppresses treating that movement as
     * a user drag.
     */
    private var isLeftScrolling = false
    /**
     * Set while the user drags the right list. While it is set, left-list clicks do not scroll the
     * right list.
     */
    private var isRightScrolling = false
    /**
     * Entry i is the flat-list index of category i's header, so it lines up with the left list's
     * positions.
     */
    private val headerPositions = mutableListOf<Int>()

    /**
     * 辅助方法：将 ProductListEntity 列表转为 ProductListBean 列表（用于左侧分类）
     */
    private fun convertToProductListBeans(list: List<ProductListEntity>?): List<ProductListBean> {
        // A null list gives an empty list. Prices fall back to productMoney when item or the price
        // field is null.
        return list?.map { it ->
            ProductListBean().apply {
                itemName = it.typeName
                itemTypeId = it.typeId
                itemList = it.productEntities?.map { item ->
                    ProductListBean.ItemListBean().apply {
                        id = item.productId
                        name = item.productName
                        standardPrice = item.productMoney
                        actualPrice = item.item?.actualPrice ?: item.productMoney
                        price = item.item?.price ?: item.productMoney
                        itemPicture = item.productImg
                        count = item.productCount
                        discount = item.item?.discount
                        itemType = item.item?.itemType
                        itemTypeName = item.item?.itemTypeName
                    }
                }
                typeCount = it.typeCount
                isSelected = it.selected
            }
        } ?: emptyList()
    }

    /**
     * 根据父容器list深拷贝一份数据给子容器
     */
    private fun createTempDataCopy() {
        // Creates new category and product objects so count edits do not reach productEntities.
        // item and parentId are passed to the constructor as they are, and productCardRelations is
        // copied into a new list. A null product list becomes an empty list.
        tempProductEntities = productEntities?.map { originalEntity ->
            ProductListEntity(
                originalEntity.typeId,
                originalEntity.typeName,
                originalEntity.productEntities?.map { product ->
                    ProductListEntity.ProductEntity(
                        product.item,
                        product.parentId
                    ).apply {
                        productId = product.productId
                        productName = product.productName
                        productMoney = product.productMoney
                        productCount = product.productCount
                        productImg = product.productImg
                        productCartMoney = product.productCartMoney
                        itemTypeTitle = product.itemTypeTitle
                        cardType1 = product.cardType1
                        cardType3 = product.cardType3
                        cardType4 = product.cardType4
                        verificationRecordIds = product.verificationRecordIds
                        productStock = product.productStock
                        specification = product.specification
                        productCardRelations = product.productCardRelations?.toMutableList()
                    }
                } ?: emptyList()
            ).apply {
                typeCount = originalEntity.typeCount
            }
        } ?: emptyList()
    }

    /**
     * Example: category A with products a1 and a2 and category B with b1 gives ["A", a1, a2, "B",
     * b1]. It also fills itemToEntityMap as a side effect, without clearing it first.
     */
    private fun flattenAndConvertToItemListBeansWithHeaders(list: List<ProductListEntity>?): MutableList<Any> {
        val result = mutableListOf<Any>()
        list?.forEach { typeEntity ->
            // 添加分类标题
            val typeTitle = typeEntity.typeName ?: ""
            // The String type is what routes this entry to CategoryHeaderBinder. A null name still
            // adds an empty header, which keeps positions matching headerPositions.
            result.add(typeTitle) // 直接添加字符串作为标题

            // 添加该分类下的所有商品
            typeEntity.productEntities?.forEach { productEntity ->
                result.add(ProductListBean.ItemListBean().apply {
                    id = productEntity.productId
                    name = productEntity.productName
                    standardPrice = productEntity.productMoney
                    actualPrice = productEntity.item?.actualPrice ?: productEntity.productMoney
                    price = productEntity.item?.price ?: productEntity.productMoney
                    itemPicture = productEntity.productImg
                    count = productEntity.productCount
                    discount = productEntity.item?.discount
                    itemType = productEntity.item?.itemType
                    itemTypeName = productEntity.item?.itemTypeName
                    itemCode = productEntity.item?.itemCode
                    // A missing stock value is shown as "-".
                    productStock = productEntity.productStock?.toString() ?: "-"
                    itemToEntityMap[productEntity.productId] = productEntity
                })
            }
        }
        return result
    }

    /**
     * 初始化分类列表
     */
    private fun initList() {
        // 1. 配置左侧分类 RecyclerView (使用 RecyclerView.LayoutManager/Adapter)
        leftRv.layoutManager = LinearLayoutManager(context)
        // The callback gets the left index and ignores it while the user is dragging the right
        // list, so the two lists do not chase each other.
        leftAdapter = ProductCategoryLeftAdapter(context, convertToProductListBeans(tempProductEntities)) { posLeft ->
            if (!isRightScrolling)
                scrollToCategory(posLeft)
        }
        leftRv.adapter = leftAdapter

        // 2. 配置右侧分类及商品 RecyclerView 和 BaseBinderAdapter
        rightRv.layoutManager = LinearLayoutManager(context)
        // Cleared here because the flatten call below refills it.
        itemToEntityMap.clear()

        // 准备右侧数据
        list1.clear()
        list1.addAll(flattenAndConvertToItemListBeansWithHeaders(tempProductEntities))

        // The adapter picks a binder by item class: strings become headers and ItemListBean
        // objects become product rows.
        adapter = BaseBinderAdapter(list1).apply {
            // 绑定标题视图
            addItemBinder(String::class.java, CategoryHeaderBinder(), null)

            // 绑定商品列表项Binder，并通过回调更新数据
            addItemBinder(ProductListBean.ItemListBean::class.java, PopProductItemBinderWithStock { itemBean, _ ->
                // 步骤A：同步购物车数量到原始实体类
                syncCountToEntity(itemBean)

                // 步骤B：同步左侧分类数字
                updateLeftCategoryCountByEntity(itemBean)
            }, null)
        }

        rightRv.adapter = adapter


        // 3. 预计算分类标题位置，用于滚动同步
        preCalculateHeaderPositions()

        // 4. 设置右侧滚动监听，用于同步左侧列表的选中项
        rightRv.addOnScrollListener(createScrollListener())

        // The flat list is empty only when there are no categories, because every category adds a
        // header.
        if (list1.isEmpty())
            adapter.setEmptyView(R.layout.layout_no_data)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvDone.setVisible(View.GONE)
        binding.tvFinish.text = "完成"
        binding.tvFinish.setOnClickListener {
            // Passes the working copy with its updated productCount values. A null copy is sent as
            // an empty list.
            onConfirm.invoke(tempProductEntities ?: emptyList())
            dismiss()
        }
    }

    /**
     * 预计算每个分类标题（即 typeEntity）在 Flatten List 中的位置
     */
    private fun preCalculateHeaderPositions() {
        // Uses the same walk as the flatten method, counting one header plus each product. A null
        // product list counts as 0. Example: A with 2 products and B with 1 gives [0, 3].
        headerPositions.clear()
        var currentPosition = 0
        tempProductEntities?.forEach { typeEntity ->
            headerPositions.add(currentPosition)
            currentPosition += (typeEntity.productEntities?.size ?: 0) + 1 // +1 for the type entity (header)
        }
    }

    /**
     * 点击左侧分类，滚动右侧列表到对应位置
     */
    private fun scrollToCategory(posLeft: Int) {
        isLeftScrolling = true
        // Assumes posLeft is a valid category index. The left adapter is built from the same copy,
        // so its indices match.
        val offset = headerPositions[posLeft]
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(offset, 0)

        // 延迟重置 isLeftScrolling 状态
        rightRv.postDelayed({ isLeftScrolling = false }, 100)
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a real finger drag marks right-side scrolling. Programmatic jumps and fling
            // settling do not set the flag.
            if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isRightScrolling = true
            }
        }

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Selection is synced once the list settles, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                updateLeftSelection()
            }
        }
    }

    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()

        // Picks the last header at or before the first visible row. Example: headers [0, 3] with
        // first visible row 4 gives index 1. An empty list yields -1, so nothing is updated.
        val currentIndex = headerPositions.indexOfLast { it <= firstVisible }
        if (currentIndex != -1) {
            leftAdapter?.updateSelection(currentIndex)
        }
    }

    /**
     * Rebuilds from the working copy so the shown counts stay current. A blank query restores the
     * full list with headers.
     */
    private fun search(s: String) {
        val list = flattenAndConvertToItemListBeansWithHeaders(tempProductEntities)

        val filtered = if (s.isBlank()) {
            list
        } else {
            // Escaping makes characters such as '.' in the query match literally, and matching
            // ignores case.
            val regex = Regex(Regex.escape(s), RegexOption.IGNORE_CASE)

            list.filter {
                // While a query is active, results contain only product rows, matched by name or
                // standard price.
                if (it is String) return@filter false // 搜索时，过滤掉所有分类标题
                val bean = it as? ProductListBean.ItemListBean ?: return@filter false
                (bean.name?.contains(regex) == true) ||
                        (bean.standardPrice?.contains(regex) == true)
            }
        }
        adapter.setList(filtered)
        // The no-data view appears only for a non-blank query with no matches. Otherwise it is
        // removed.
        if (filtered.isEmpty() && s.isNotBlank()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        } else {
            adapter.removeEmptyView()
        }
    }

    // 同步最新的购物车数量到原始实体类 ProductEntity
    private fun syncCountToEntity(itemBean: ProductListBean.ItemListBean) {
        val entity = itemToEntityMap[itemBean.id]
        // A null count is stored as 0. An unknown id changes nothing.
        entity?.productCount = itemBean.count ?: 0
    }

    // 通过 ProductEntity 查找分类索引并更新左侧分类数量
    private fun updateLeftCategoryCountByEntity(itemBean: ProductListBean.ItemListBean) {
        val productId = itemBean.id
        // Every category that contains the product gets its total recomputed as the sum of
        // productCount over all of its products.
        tempProductEntities?.forEachIndexed { typeIdx, typeEntity ->
            if (typeEntity.productEntities?.any { it.productId == productId } == true) {

                // 计算当前分类的总数量
                val totalCount = typeEntity.productEntities?.sumBy { it.productCount } ?: 0

                // 调用左侧 Adapter 更新数量
                leftAdapter?.updateCategoryCount(typeIdx, totalCount)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflates the layout given by getImplLayoutId and places it into the base sheet's
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        // The sheet takes 80% of the screen height, for example 1600 px on a 2000 px screen.
        binding.llRoot.layoutParams.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()

        leftRv = binding.leftMenu
        rightRv = binding.rightMenu

        // The copy has to be made first, because the search setup and list setup both read it.
        createTempDataCopy()
        initSearchView()
        initList()
        initListener()
        if (isTimesCard) {
            binding.tvPopTitle.text = "选择次卡"
        } else {
            binding.tvPopTitle.text = "选择产品"
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_product_selection

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * 初始化搜索框
     */
    fun initSearchView() {
        binding.etSearch.hint = "搜索产品名称、价格"

        // When the keyboard closes with a blank query, the box drops focus and returns to its
        // resting state.
        SoftKeyboardStateHelper(binding.llRoot).addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {

            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            }

            override fun onSoftKeyboardClosed() {
                if (TextUtils.isEmpty(binding.etSearch.text.toString().trim()))
                    binding.etSearch.clearFocus()
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Each edit runs a search on the trimmed text.
                    search(it.toString().trim())
                }
            }

        })
        // This filter keeps the Enter key out of the search box.
        binding.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
        // The search box starts unfocusable and becomes focusable when tapped. When the keyboard
        // closes with an empty query, focus is cleared as well.
        binding.etSearch.isFocusable = false
        binding.etSearch.isFocusableInTouchMode = false
        // The first tap makes the box focusable, focuses it and asks for the keyboard.
        binding.etSearch.setOnClickListener {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
