/*
 * Shows a two-tab price list (projects and products) whose categories and items appear in a pair
 * of linked left and right lists. initData wires the click listeners and builds the tabs. Each
 * emission of the view model's billingSettlementShopList, and each tab tap, runs categoryProducts.
 * That method filters the latest data by nowPosition and builds a new LinkageController over the
 * refilled productListEntities. nowPosition is the state shared by the tab handlers, the list
 * builder and every screen this activity opens.
 */
package com.synolix.microcard_shop.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.common.extension.toJson
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.databinding.ActivityPriceListBinding
import com.synolix.microcard_shop.model.ProjectPriceListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.ui.project.pricelist.LinkageController
import com.synolix.microcard_shop.ui.project.pricelist.PriceRightAdapter

/**
 * description: 项目价目表
 */
class ProjectPriceListActivity :
    NewBaseActivity<ActivityPriceListBinding, ProjectPriceListViewModel>() {

    /**
     * 0 means the project tab and 1 the product tab; it picks the itemTypeTitle filter ("0" or
     * "1") and the add-button label, and it is passed as the type to the search, add and edit
     * screens.
     */
    var nowPosition = 0

    /**
     * The same list instance is cleared and refilled on every rebuild and handed to
     * LinkageController as originalData.
     */
    var productListEntities: ArrayList<ProductListEntity>? = ArrayList()

    private val titles = arrayOf(
        BusinessTab(0, "项目"),
        BusinessTab(0, "产品")
    )

    /**
     * Snapshot of the latest map, serialized for ShopProjectActivity when the floating button is
     * tapped; it stays null until the first data arrives.
     */
    var allData: BillingSettlementShopList.Map? = null

    /**
     * Right-hand adapter of the most recent LinkageController; it is replaced on each rebuild, and
     * onDestroy clears its listeners.
     */
    var adapter: PriceRightAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_price_list

    override fun initVariableId(): Int = 4

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initListener()
        initTabLayout()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission rebuilds the lists for whichever tab is current, not always tab 0.
        viewModel.billingSettlementShopList.observe(this) { categoryProducts() }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.billingSettlementShopList.removeObservers(this)
        adapter?.clearListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the add, edit, sort or search screens calls it
        // again.
        viewModel.recordTopInformation(true)
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTabLayout() {
        titles.forEachIndexed { index, tab ->
            val tabNew = binding.tabLayout.newTab()
            val view = LayoutInflater.from(this).inflate(R.layout.tab_item_6, null)
            val tvName = view.findViewById<TextView>(R.id.tab_text)
            val iconTab = view.findViewById<ImageView>(R.id.tab_icon)
            tvName.textSize = 14f
            tvName.typeface = Typeface.DEFAULT
            tvName.text = tab.name
            // All tabs start with unselected icons; the updateTabSelection call below restyles tab
            // 0 as selected.
            iconTab.setImageResource(getTabIcon(index, false))
            tabNew.customView = view
            binding.tabLayout.addTab(tabNew)
        }

        // Select the initial tab and update its UI
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        // The tab is selected before the listener is attached, so handleTabClick does not run
        // here; nowPosition keeps its default of 0 and the lists come later from the observer.
        updateTabSelection(0)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    handleTabClick(position)
                }
            }
            // A reselect is handled like a select, so tapping the current tab rebuilds its lists
            // from the cached value.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    handleTabClick(position)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Positions other than 0 and 1 change nothing.
     */
    private fun handleTabClick(position: Int) {
        when (position) {
            0 -> {
                nowPosition = 0
                categoryProducts()
            }
            1 -> {
                nowPosition = 1
                categoryProducts()
            }

        }
    }

    /**
     * 产品分类
     */
    private fun categoryProducts() {
        // Reads the cached LiveData value; before the first emission it is null, so itemByType is
        // null and the "create a category" hint is shown.
        allData = viewModel.billingSettlementShopList.value?.map
        val itemByType = viewModel.billingSettlementShopList.value?.map?.itemByType
        val itemName = if (nowPosition == 0) "项目" else "产品"
        val tvAdd = binding.layoutSearch.llytAddProject.findViewById<TextView>(R.id.tv_bottom_right)
        // The label follows nowPosition, e.g. position 1 gives "添加产品".
        tvAdd.text = "添加$itemName"

        // With no categories at all the method returns before any LinkageController is built, so
        // the lists are not rebuilt. The hint button text set here decides where that button
        // navigates.
        if (itemByType == null || itemByType.isEmpty()) {
            // 服务项目分类数据为空
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "编辑分类"
            binding.includePriceList.tvHintText.text = "请先创建${itemName}分类"
            productListEntities?.clear()
            return
        }
        binding.includePriceList.llytNoData.visibility = View.GONE

        //  判断服务项目明细列表是否全部为空
        if (itemByType.all { it.itemList.isNullOrEmpty() }) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "去添加"
            binding.includePriceList.tvHintText.text = "暂无${itemName}"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE
        }

        // 1: 筛选服务分类列表
        val filterCategories: List<BillingSettlementShopList.Map.ItemByType>
        // itemTypeTitle is compared as a string: "0" for projects, "1" for products.
        if (nowPosition == 0) {
            // 服务项目数据
            filterCategories = itemByType.filter { it.itemTypeTitle == "0" }
        } else {
            // 产品
            filterCategories = itemByType.filter { it.itemTypeTitle == "1" }
        }

        // 2: 构造 productListEntity
        productListEntities?.clear()
        // Each category becomes one ProductListEntity. A null itemList stays null instead of
        // becoming an empty list, and each item carries its category's itemTypeId.
        val entity = filterCategories.map { category ->
            // 将 itemList 转为 ProductEntity
            val productItems = category.itemList?.map { product ->
                ProductListEntity.ProductEntity(
                    product,
                    category.itemTypeId
                )
            }

            ProductListEntity(
                category.itemTypeId,
                category.itemName,
                productItems
            )
        }

        entity.let {
            productListEntities?.addAll(it)
        }

        productListEntities?.let {
            // A fresh controller is built over the refilled list on each call, so the left and
            // right lists always reflect the latest data and tab.
            val linkageController =
                LinkageController(
                    leftRv = binding.includePriceList.leftMenu,
                    rightRv = binding.includePriceList.rightMenu,
                    originalData = it
                )

            adapter = linkageController.getRightAdapter()
            // The adapter was assigned on the line above, so the non-null assertion holds; item
            // taps open the edit screen.
            adapter!!.setOnItemClickListener {
                handleItemClick(it)
            }
        }
    }

    /**
     * 初始化点击监听
     */
    private fun initListener() {
        binding.layoutSearch.etSearch.setOnClickListener {
            val bundle = Bundle()
            // "from" is always true; "id" passes the current tab so the search screen knows
            // whether it is for projects or products.
            bundle.putBoolean("from", true)
            bundle.putInt("id", nowPosition)
            startActivity(ProjectPriceSearchActivity::class.java, bundle)
        }
        binding.layoutSearch.tvSort.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("from", true)
            startActivity(
                ProjectPriceSortActivity::class.java, bundle
            )
        }
        //项目新增
        binding.layoutSearch.llytAddProject.setOnClickListener {
            // Opens the add screen for the current tab's type.
            ProjectInfoActivity.startActivityAdd(baseContext, nowPosition)
        }
        // 一键编辑分类
        binding.floatingView.setOnClickListener {
            val data = Bundle()
            // The full category list of both types is serialized, not just the current tab's.
            data.putString("data", toJson(allData?.itemByType))
            startActivity(ShopProjectActivity::class.java, data)
        }

        binding.includePriceList.tvHintButton.setOnClickListener {
            // Navigation depends on the label text, so it must match the strings set in
            // categoryProducts. "编辑分类" opens the category editor without data; any other text
            // opens the add screen.
            if (binding.includePriceList.tvHintButton.text.equals("编辑分类")) {
                startActivity(ShopProjectActivity::class.java)
            } else {
                ProjectInfoActivity.startActivityAdd(baseContext, nowPosition)
            }
        }
    }

    // 获取 Tab 的图标资源
    private fun getTabIcon(position: Int, isSelected: Boolean): Int {
        // An unknown position falls back to the project icons.
        return when (position) {
            0 -> if (isSelected) R.mipmap.ic_project_select else R.mipmap.ic_project_unselect
            1 -> if (isSelected) R.mipmap.ic_product_select else R.mipmap.ic_product_un_select
            else -> if (isSelected) R.mipmap.ic_project_select else R.mipmap.ic_project_unselect
        }
    }

    /**
     * 更新 Tab 的选中状态，包括文字颜色和背景
     * @param selectedPosition 当前被选中的 Tab 的索引
     */
    private fun updateTabSelection(selectedPosition: Int) {
        // Every tab is restyled on each call, so the previously selected tab is reset without
        // relying on onTabUnselected, which is empty.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView?.let {
                val tabText = it.findViewById<TextView>(R.id.tab_text)
                val tabIcon = it.findViewById<ImageView>(R.id.tab_icon)
                val tabLayout = it.findViewById<LinearLayout>(R.id.tab)

                if (i == selectedPosition) {
                    // Selected State Styles
                    tabText.setTextColor(ContextCompat.getColor(this, R.color.white))
                    // Only the selected tab gets the rounded background drawable; the others get a
                    // transparent colour below.
                    tabLayout.background = ContextCompat.getDrawable(this,R.drawable.bg_rounded_f89662_f94945_8,)
                    tabIcon.setImageResource(getTabIcon(i, true))

                } else {
                    // Unselected State Styles
                    tabText.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                    tabLayout.setBackgroundColor(Color.TRANSPARENT) // Clear background
                    tabIcon.setImageResource(getTabIcon(i, false))
                }
            }
        }
    }


    // 点击项目列表
    private fun handleItemClick(product: ProductListEntity.ProductEntity) {
        // Opens the edit screen for the tapped item with the current tab type; the final true is
        // passed as given.
        ProjectInfoActivity.startActivityEdit(
            baseContext,
            product.productId,
            nowPosition,
            true
        )
    }
}
