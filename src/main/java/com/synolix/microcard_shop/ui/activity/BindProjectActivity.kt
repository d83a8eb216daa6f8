/*
 * Lets the user pick a project from categorised lists and return the choice as JSON to the calling
 * screen. initData wires the listeners and calls viewModel.recordTopInformation(true). Every value
 * posted to billingSettlementShopList goes through categoryProducts, which rebuilds the linked
 * left and right menus and keeps the right-hand adapter. The search popup and the save button both
 * read or change that adapter's selection. When either edit screen returns RESULT_OK, the same
 * view-model call runs again.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.bindproject.BindProjectListAdapter
import com.synolix.microcard_shop.adapter.bindproject.LinkageBindProjectController
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.databinding.ActivityBindProjectBinding
import com.synolix.microcard_shop.model.BindProjectViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.ProjectListPopupView
import com.lxj.xpopup.XPopup

class BindProjectActivity : NewBaseActivity<ActivityBindProjectBinding, BindProjectViewModel>() {
    /**
     * Null until the first non-empty list arrives, so the popup and save calls do nothing through
     * ?. until then. It is replaced each time categoryProducts builds a controller.
     */
    var adapter: BindProjectListAdapter? = null
    /**
     * Shared by both edit screens that tvHintButton can open, so onActivityResult handles a return
     * from either one the same way.
     */
    private val REQUEST_CODE_BY_PRICE_SETTING: Int = 100101
    /**
     * Cleared and refilled in place, so the controller always receives this same list instance.
     */
    var productListEntities: ArrayList<ProductListEntity>? = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_project
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initListener()
        viewModel.recordTopInformation(true)
    }

    private fun initListener() {
        binding.layoutSearch.llSearch.setOnClickListener {
            // The project picked in the popup is marked selected by its id, and the callback's
            // second argument is ignored.
            val popupView = ProjectListPopupView(this) { bindProject, _ ->
                val ids = mapOf(bindProject.id!! to true)
                adapter?.updateSelections(ids)
            }
            // The popup is anchored to the root view and capped at the window height. It does not
            // move up for the keyboard or request focus.
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight(Tool.getWindowHeight(this))
                .moveUpToKeyboard(false)
                .isRequestFocus(false)
                .asCustom(popupView)
                .show()
        }
        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // keep only the selected items, and only the types that still have items
            val byTypes = viewModel.billingSettlementShopList.value?.map?.itemByType?.map {
                val items = it.itemList?.filter { item ->
                    item.id?.let { id -> adapter?.getSelectedIds()?.contains(id) } == true
                }?.toList()
                // For example, a type with items 1, 2 and 3 where only 2 is selected is copied
                // with just item 2. A type with nothing selected is removed by the filter below.
                it.copy(itemList = items)
            }?.filter {
                !it.itemList.isNullOrEmpty()
            }
            // If the list LiveData holds no value, byTypes is null and Gson writes the text null.
            val json = Gson().toJson(byTypes)
            val intent = Intent()
            // The caller reads the JSON under this key.
            intent.putExtra("RESULT_KEY", json)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.includePriceList.tvHintButton.setOnClickListener {
            // The text set in categoryProducts picks the target screen: ShopProjectActivity when
            // there are no categories, ProjectInfoActivity otherwise.
            if (binding.includePriceList.tvHintButton.text == "编辑分类") {
                startActivityForResult(
                    Intent(this, ShopProjectActivity::class.java), REQUEST_CODE_BY_PRICE_SETTING
                )
            } else {
                startActivityForResult(
                    Intent(this, ProjectInfoActivity::class.java), REQUEST_CODE_BY_PRICE_SETTING
                )
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.billingSettlementShopList.observe(this) {
            categoryProducts(it)
        }
    }

    /**
     * 商品分类 处理
     */
    private fun categoryProducts(billingSettlementShopList: BillingSettlementShopList?) {
        val itemByTypes = billingSettlementShopList?.map?.itemByType
        // With no categories, the entities are cleared and the method returns. The menus and
        // adapter are not rebuilt in this case.
        if (itemByTypes.isNullOrEmpty()) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "编辑分类"
            binding.includePriceList.tvHintText.text = "请先创建项目分类"
            productListEntities?.clear()
            return
        }
        binding.includePriceList.llytNoData.visibility = View.GONE

        val list = itemByTypes.map {
            // Each item is wrapped with its category id. A null itemList stays null.
            val itemList = it.itemList?.map { item ->
                ProductListEntity.ProductEntity(item, it.itemTypeId)
            }
            ProductListEntity(it.itemTypeId, it.itemName, itemList)
        }
        // The categories exist but none has items. The empty categories are still loaded below, so
        // two empty types become two empty entries in the menus.
        if (itemByTypes.all { it.itemList.isNullOrEmpty() }) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "去添加"
            binding.includePriceList.tvHintText.text = "暂无项目"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE
        }

        productListEntities?.clear()
        productListEntities?.addAll(list)
        productListEntities?.let {
            val leftAdapter = binding.includePriceList.leftMenu
            val rightAdapter = binding.includePriceList.rightMenu
            // A new controller links the left and right menus, and only its right adapter is kept.
            adapter = LinkageBindProjectController(leftAdapter, rightAdapter, it).getRightAdapter()
            // Single selection matches the popup, which marks one id at a time.
            adapter?.setAllowMultipleSelection(false)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BY_PRICE_SETTING && resultCode == RESULT_OK) {
            viewModel.recordTopInformation(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every observer this activity registered on the list.
        viewModel.billingSettlementShopList.removeObservers(this)
    }

}
