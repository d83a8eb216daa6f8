/*
 * Shows the commission settings of one position, which arrives as JSON, across four tabs that each
 * query the view model with a different type code. Selecting a tab updates searchType and fetches
 * again. onResume fetches with the current code, so the list loads when the screen first shows and
 * reloads whenever it returns. Each result list is spread over a left and a right menu by
 * CommissionController, and CommissionRightAdapter fills the right one. Tapping a right-menu item
 * opens a settings screen chosen by the selected tab, passing the item as JSON plus the name of
 * its matching top-level entry.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.content.Intent
import android.os.Bundle
import com.app.common.extension.fromJson
import com.app.common.extension.toJson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.ActivityCommissionInfoListBinding
import com.synolix.microcard_shop.model.CommissionListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.commission.info.CommissionSettingActivity
import com.synolix.microcard_shop.ui.activity.commission.info.RechargeCommissionActivity

class CommissionListActivity : NewBaseActivity<ActivityCommissionInfoListBinding, CommissionListViewModel>() {

    /**
     * Parsed from the "data" extra in initData, and its id is the key sent with every query; a
     * missing extra leaves it null.
     */
    var positionData: PositionDto? =null
    var adapter: CommissionRightAdapter?=null
    /**
     * Type code of the selected tab (5 work, 2 sale, 3 card, 4 product), read by every query and
     * by each new adapter.
     */
    var searchType=5 //查询类型


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commission_info_list

    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * Only sets up the screen; no query runs here, because the first fetch happens in onResume.
     */
    override fun initData() {
        binding.activity=this
        setViewPaddingTop(binding.llytMain)
        initListener()
        val bundle = intent.extras
        // Reads the JSON that CommissionPositionActivity writes under the same "data" key.
        positionData = bundle?.getString("data")?.fromJson(PositionDto::class.java)
        positionData.toString()
        binding.tvCommissionPosition.text=positionData?.name
        //默认选中左侧一栏
        binding.tvCommissionWork.isSelected = true
    }

    /**
     * 初始化监听
     */
    fun initListener() {
        // Each tab click leaves exactly one of the four tabs selected, which handleItemClick
        // relies on to pick a screen, then stores the tab's code and fetches again.
        binding.tvCommissionWork.setOnClickListener {
            it.isSelected = true
            binding.tvCommissionSale.isSelected = false
            binding.tvCommissionCard.isSelected = false
            binding.tvProduct.isSelected = false
            searchType = 5
            viewModel.queryRoyaltySetForApp(positionData?.id.toString(),searchType)
        }
        binding.tvCommissionSale.setOnClickListener {
            it.isSelected = true
            binding.tvCommissionWork.isSelected = false
            binding.tvCommissionCard.isSelected = false
            binding.tvProduct.isSelected = false
            searchType = 2
            viewModel.queryRoyaltySetForApp(positionData?.id.toString(),searchType)
        }
        binding.tvCommissionCard.setOnClickListener {
            it.isSelected = true
            binding.tvCommissionWork.isSelected = false
            binding.tvCommissionSale.isSelected = false
            binding.tvProduct.isSelected = false
            searchType = 3
            viewModel.queryRoyaltySetForApp(positionData?.id.toString(),searchType)
        }

        binding.tvProduct.setOnClickListener {
            it.isSelected = true
            binding.tvCommissionWork.isSelected = false
            binding.tvCommissionSale.isSelected = false
            binding.tvCommissionCard.isSelected = false
            searchType = 4
            viewModel.queryRoyaltySetForApp(positionData?.id.toString(),searchType)
        }

    }

    /**
     * 初始化数据观察
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Every new list rebuilds the controller and the adapter, so the adapter carries the
        // searchType that was current when the data arrived.
        viewModel.billingSettlementShopList.observe(this) {
            categoryProducts(it as List<CommissionResponseBean>?)
        }
    }
    var allData: List<CommissionResponseBean>? = null
    private fun categoryProducts(allData: List<CommissionResponseBean>?) {
        // Kept so that handleItemClick can look up item type names among the top-level entries.
        this.allData = allData
        val result = allData?.size ?: 0
        if (allData != null) {
            // The controller gets both menus, the list and the type code, and no reference to it
            // is kept here.
            val controller = CommissionController(
                this,
                binding.includePriceList.leftMenu,
                binding.includePriceList.rightMenu,
                allData,searchType
            )
        }

        adapter = allData?.let { CommissionRightAdapter(it,searchType) }

        // The listener hands over the tapped detail together with its item name, commission type
        // and card type id.
        adapter!!.onItemClickListener = { dto, itemName, commissionType,cardTypeId ->
            handleItemClick(dto, itemName, commissionType,cardTypeId)
        }

        binding.includePriceList.rightMenu.adapter = adapter
    }
    private fun handleItemClick(dto: CommissionResponseBean.RoyaltySetDetailDtoListDTO, itemName: String,commissionType: Int,cardTypeId: Int) {
        // 方案子集名称
        var caseSubsetName: String = ""
        // Scans every top-level entry; if several share the itemTypeId the last one wins, and with
        // no match the name stays empty. The name is also written onto dto so that its JSON
        // carries it.
        allData?.forEach { result ->
            if (dto.itemTypeId == result.itemTypeId) {
                caseSubsetName = result.itemTypeName!!
                dto.itemTypeName= result.itemTypeName
            }
        }
        // The work and product tabs open CommissionSettingActivity, and the sale and card tabs
        // open RechargeCommissionActivity, which also receives cardTypeId. The choice follows the
        // tabs' selected state, not searchType.
        if (binding.tvCommissionWork.isSelected || binding.tvProduct.isSelected) {
            val intent = Intent(this, CommissionSettingActivity::class.java)
            intent.putExtra("data", dto.toJson())
            intent.putExtra("name", caseSubsetName)
            intent.putExtra("commissionType", commissionType)
            startActivity(intent)
        } else {
            val intent= Intent(this, RechargeCommissionActivity::class.java)
            intent.putExtra("cardTypeId", cardTypeId)
            intent.putExtra("data", dto.toJson())
            intent.putExtra("name",caseSubsetName)
            intent.putExtra("commissionType",commissionType)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the current tab each time the screen comes back, for example after
        // editing in a screen opened from handleItemClick.
        viewModel.queryRoyaltySetForApp(positionData?.id.toString(),searchType)
    }
}
