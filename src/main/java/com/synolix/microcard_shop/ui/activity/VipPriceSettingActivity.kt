/*
 * Lets the user set VIP discounts on a grouped product list received in the "data" extra, then
 * returns the edited groups as this activity's result. initData reads the list and passes it to
 * categoryProducts, which switches the empty-state panel and builds the linkage controller and the
 * price adapter over the shared productListEntities list. The bulk-discount dialog, the search
 * popup and the save button all work through that adapter, so they act on nothing until
 * categoryProducts has created it. Whenever the view model's billingSettlementShopList emits, the
 * converted list goes through categoryProducts again.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.vipprice.VipPriceLinkageController
import com.synolix.microcard_shop.adapter.vipprice.VipPriceList2Adapter
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.databinding.ActivityVipPriceSettingBinding
import com.synolix.microcard_shop.model.CardSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.VipPriceListPopupView
import com.lxj.xpopup.XPopup

class VipPriceSettingActivity :
    NewBaseActivity<ActivityVipPriceSettingBinding, CardSettingsViewModel>() {

    /**
     * Stays null until categoryProducts gets a non-empty list; saving before that returns an empty
     * list.
     */
    var adapter: VipPriceList2Adapter? = null
    /**
     * Assigned in initData from the intent extra, before the first categoryProducts call.
     */
    private lateinit var modifiedProductList: List<ProductListBean>
    /**
     * Both screens opened from the empty-state button use this code, and onActivityResult matches
     * on it.
     */
    private val REQUEST_CODE_BY_PRICE_SETTING = 100101
    /**
     * One list instance is cleared and refilled, never replaced, and handed by reference to the
     * controller and the adapter.
     */
    var productListEntities: ArrayList<ProductListBean>? = ArrayList()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_price_setting
    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * A null or empty list shows the "edit category" hint and returns early, leaving any existing
     * adapter in place. A non-empty list without sub-items still builds the adapter: for two
     * groups whose itemList are both empty, hasSubItems is false, so the panel shows "去添加" while
     * the adapter is still created over those two groups.
     */
    private fun categoryProducts(productList: List<ProductListBean>?) {
        if (productList == null || productList.isEmpty()) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "编辑分类"
            binding.includePriceList.tvHintText.text = "请先创建项目分类"
            productListEntities?.clear()
            return
        }
        binding.includePriceList.llytNoData.visibility = View.GONE

        // 判断是否没有子项目
        val hasSubItems = productList.any { it.itemList?.isNotEmpty() ?: false }

        // 没有子项目的情况
        if (!hasSubItems) {
            binding.includePriceList.llytNoData.visibility = View.VISIBLE
            binding.includePriceList.tvHintButton.text = "去添加"
            binding.includePriceList.tvHintText.text = "暂无项目"
            productListEntities?.clear()
        } else {
            binding.includePriceList.llytNoData.visibility = View.GONE
        }
        productListEntities?.clear()
        productListEntities?.addAll(productList)
        productListEntities?.let { entities ->
            val leftMenu: RecyclerView = binding.includePriceList.leftMenu
            val rightMenu: RecyclerView = binding.includePriceList.rightMenu
            // The controller instance is not kept. Only the adapter is stored.
            VipPriceLinkageController(this@VipPriceSettingActivity, leftMenu, rightMenu, entities)
            adapter = VipPriceList2Adapter(this@VipPriceSettingActivity, entities)
            // Any per-item discount edit resets the bulk label, because the cards no longer share
            // one uniform discount.
            adapter?.setOnDataChangedListener(object :
                VipPriceList2Adapter.OnDataChangedListener {
                override fun onDiscountChanged() {
                    binding.tvSetAllVipPrice.text = "可设置卡统一折扣"
                }
            })
            binding.includePriceList.rightMenu.adapter = adapter
        }
    }


    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)
        initView()
        binding.layoutBottomBtn.tvDone.text = "保存修改"
        // Returns null if the extra is missing. The fallback to emptyList then sends the screen
        // into the "edit category" state.
        val newModuleEntityList =
            intent.getParcelableArrayListExtra<ProductListBean>("data")
        modifiedProductList =
            newModuleEntityList?.map {
                it
            } ?: emptyList()
        categoryProducts(modifiedProductList)
    }


    private fun initView() {
        binding.layoutBottomBtn.tvDone.text = "保存修改"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // 返回修改后的数据列表
            val intent = Intent()
            // The groups are copied into a new ArrayList because putParcelableArrayListExtra takes
            // an ArrayList.
            intent.putParcelableArrayListExtra(
                "data", ArrayList(adapter?.groups ?: ArrayList())
            )
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.tvSetAllVipPrice.setOnClickListener {
            val dialog = NumberPickerDialog(this)
            dialog.setOnConfirmClickListener(object : NumberPickerDialog.OnConfirmClickListener {
                // The label is built from value.toString(), for example 8.5 becomes "8.5". If
                // there is no adapter yet, only the label changes.
                override fun onClick(value: Double) {
                    // 这里处理数值变化的回调
                    binding.tvSetAllVipPrice.text =
                        Helpers.createDiscountText(dialog.context, value.toString())
                    adapter?.safeUpdateDiscounts(value)
                }
            })
            dialog.show()
        }
        //搜索
        binding.layoutSearch.llSearch.setOnClickListener {
            // The popup takes adapter?.groups at click time, and its callback replaces the
            // adapter's data with the filtered list through resetData.
            val popup =
                XPopup.Builder(this@VipPriceSettingActivity).atView(binding.root).maxHeight(
                    Tool.getWindowHeight(
                        this@VipPriceSettingActivity
                    )
                ).moveUpToKeyboard(false).isRequestFocus(false)
                    .asCustom(VipPriceListPopupView(
                        this@VipPriceSettingActivity,
                        adapter?.groups
                    ) { filteredList: List<ProductListBean> ->
                        adapter?.resetData(filteredList)
                    })
            popup.show()
        }
        binding.includePriceList.tvHintButton.setOnClickListener {
            // The branch depends on the label text. "编辑分类", which is set only for a null or empty
            // list, opens ShopProjectActivity. Any other text opens ProjectInfoActivity.
            if (binding.includePriceList.tvHintButton.text.equals("编辑分类")) {
                val intent = Intent(this, ShopProjectActivity::class.java)
                startActivityForResult(intent,REQUEST_CODE_BY_PRICE_SETTING)
            }else{
                val intent = Intent(this, ProjectInfoActivity::class.java)
                startActivityForResult(intent,REQUEST_CODE_BY_PRICE_SETTING)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViewObservable() {
        super.initViewObservable()
        // 设置LiveData观察者
        viewModel.billingSettlementShopList.observe(this,
            Observer<BillingSettlementShopList?> { shopListTypeModel ->
                // 处理新数据
                val products = shopListTypeModel?.map?.itemByType
                // products may be null. categoryProducts handles a null or empty list by showing
                // the empty state.
                categoryProducts(Helpers.convertToProductListBean(products))
            })
    }

    /**
     * A touch outside the focused EditText's on-screen bounds clears focus and hides the keyboard.
     * The event still goes on to super, so the tapped view receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        if (view != null && view is EditText) {
            val outRect = Rect()
            view.getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                clearFocusWithKeyboard(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 清除焦点并隐藏键盘
     */
    private fun clearFocusWithKeyboard(editText: View) {
        // Posting defers clearing the focus until after the current touch is dispatched. The delay
        // is 50 ms.
        editText.postDelayed({
            editText.clearFocus()
            hideKeyboard(editText)
        }, 50) // 50毫秒延迟
    }


    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return with this request code calls recordTopInformation(true).
        // Cancelled returns change nothing.
        if (requestCode == REQUEST_CODE_BY_PRICE_SETTING) {
            if (resultCode == RESULT_OK) {
                viewModel.recordTopInformation(true)
            }
        }
    }
}
