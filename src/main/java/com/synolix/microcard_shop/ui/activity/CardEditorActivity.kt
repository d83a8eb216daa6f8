/*
 * Creates or edits one membership card of four kinds, selected by the "cardType" extra: "0" stored
 * value, "1" times-based, "3" time-limited, "4" meal plan. A "cardId" of "-1" means a new card.
 * initData stores both extras on the view model, builds the dialogs and lets initCardUI show and
 * wire the section for that kind. The view model's observers supply the shop's item list and, when
 * editing, the saved card, which updateDefaultData copies into the form. Picker screens return
 * selections through onActivityResult into the list fields, and Save runs validateRequiredFields,
 * which ends in createCardRequest or editCardRequest building a CreateCardDto from the form.
 */
package com.synolix.microcard_shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.app.common.extension.setVisible
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CreateCardDto
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.StoreItemHItemDto
import com.synolix.microcard_shop.constant.BundleConstant
import com.synolix.microcard_shop.databinding.ActivityCardEditorBinding
import com.synolix.microcard_shop.model.CardSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectScopeSelectionActivity
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectSelectionActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.MoneyValueFilter
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.ExpirationDatePopupView
import com.synolix.microcard_shop.widget.pop.ExpirationDateSelectListener
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Form state lives in two places: the views themselves (texts, checkbox and isSelected flags) and
 * the list fields below. The save builders read both, so any new input must be reflected in one of
 * them before Save is pressed.
 */
class CardEditorActivity : NewBaseActivity<ActivityCardEditorBinding, CardSettingsViewModel>() {
    companion object{
        /**
         * Request code for BindProjectActivity; its result comes back as a JSON string under
         * "RESULT_KEY" and is decoded into bindProductList in onActivityResult.
         */
        private const val REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE = 1010
        /**
         * Used by both the included-item picker and the gift picker of the meal plan card.
         * onActivityResult tells them apart only by result code: RESULT_OK updates the gift list,
         * result code 1 updates the included items.
         */
        private const val REQUEST_CODE_TO_PROJECT_LIST = 1011 //前往选择项目
        /**
         * Used by the range picker of the meal plan card; only a RESULT_OK result with a non-empty
         * list replaces selectItemRange.
         */
        private const val REQUEST_CODE_TO_PROJECT_RANGE = 1012 //前往选择范围
    }

    var list:MutableList<Any> = mutableListOf()
    /**
     * Assigned in initAllDialog, which initData runs before initCardUI, so every listener and
     * updateDefaultData can use it; onDestroy dismisses it.
     */
    lateinit var numberPickerDialog:NumberPickerDialog
    /**
     * Built once in initAllDialog and shown only when an existing stored-value card is saved.
     */
    lateinit var hintDialog:HintDialog

    var adapter:BaseBinderAdapter?=null
    /**
     * The three member-price radio click handlers act only while this flag reads false.
     */
    private val isChecking = AtomicBoolean(false)     //点击限制
    var isCreateCard : Boolean?= false
    /**
     * Rebuilt from the shop's item list each time billingSettlementShopList or updateShopList
     * emits. It is the template for member prices and the source of the per-item list when
     * editProductList is empty.
     */
    var originalProductList: List<ProductListBean> = listOf() //原始项目列表
    /**
     * Member prices edited for the stored-value card; empty means none are set. Emptied by radio
     * buttons 0 and 1, replaced by the VipPriceSettingActivity result, filled from the saved card
     * by updateProductList, and realigned by syncProductLists.
     */
    var editProductList: List<ProductListBean> = emptyList() //vip用编辑列表
    /**
     * Items bound to a times-based or time-limited card, grouped by type. Filled from
     * BindProjectActivity's JSON or from the saved card; validation requires it non-empty for
     * types "1" and "3".
     */
    var bindProductList:List<BillingSettlementShopList.Map.ItemByType> = emptyList() //绑定项目列表  计次
    /**
     * Included items for a meal plan card in item mode; each item's count is sent as its use
     * count. setDefaultSelection clears it when range mode is chosen.
     */
    var selectItemList: List<ProductListBean.ItemListBean> = emptyList() //选择项目列表  套餐卡
    /**
     * Included item range for a meal plan card in range mode; cleared by setDefaultSelection when
     * item mode is chosen, so at save time only the list matching the checked mode holds data.
     */
    var selectItemRange: List<ProductListBean.ItemListBean> = emptyList() //选择项目区间  套餐卡
    /**
     * Gift items of a meal plan card, sent with their counts on both create and edit.
     */
    var giftItemList: List<ProductListBean.ItemListBean> = emptyList() //赠送项目列表  套餐卡


    /**
     * Order matters here: cardType and cardId must be on the view model before initCardUI, because
     * every init method branches on them, and the dialogs must exist before listeners that show
     * them are wired.
     */
    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)

        // A missing extras bundle leaves both values null. A null cardType falls to the
        // stored-value branch, and a null cardId is not equal to "-1", so the form takes the
        // editing paths.
        val extras = intent.extras
        viewModel.cardType = extras?.getString("cardType")
        viewModel.cardId = extras?.getString("cardId")

        initAllDialog()
        initCardUI()
    }

    /**
     * Observers are the link between view model results and the form; each LiveData below drives
     * one part of the screen.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Redraws the two royalty radio icons whenever the times-card calculation type changes,
        // including changes made by updateDefaultData.
        viewModel.selectedType.observe(this) { type ->
            updateCountRuleSelectionUI(type)
        }

        viewModel.averagePriceHint.observe(this) { hint ->
            binding.layoutCardEditInfo.tvAveragePriceHint.text = hint
        }

        viewModel.bindProjectHint.observe(this) { hint ->
            binding.layoutCardEditInfo.tvBindProjectPriceHint.text = hint
        }

        // Fetching the saved card only after the shop list has arrived means updateProductList can
        // deep-copy a filled originalProductList. For a stored-value card this observer is the
        // only place the saved card is requested. For a new card it sets the expiry label to 永久,
        // replacing any default an init method set earlier.
        viewModel.billingSettlementShopList.observe(this) {
            originalProductList = Helpers.convertToProductListBean(it?.map?.itemByType)
            if (viewModel.cardId != "-1"){
                viewModel.getCardInfoData(viewModel.cardId.toString())
            }else{
                binding.layoutCardEditInfo.tvChooseEndTime.text="永久"
            }
        }

        // Fires after a create or update succeeds in the view model and closes the screen.
        viewModel.editCompleted.observe(this) {
            finish()
        }

        // Each loaded card is copied into the form; setupPointSetting and editCardRequest also
        // read this same value later through cardInfo.value.
        viewModel.cardInfo.observe(this){
            updateDefaultData(it)
        }

        // A refreshed shop list realigns the member prices: types and items still present keep
        // their edited prices, removed ones are dropped, and new ones are added from the shop
        // list.
        viewModel.updateShopList.observe(this) { response ->
            // 在这里处理新的列表数据
            originalProductList = Helpers.convertToProductListBean(response?.map?.itemByType)
            editProductList = syncProductLists().toList()
        }
    }


    // 初始化所有Dialog
    private fun initAllDialog(){
        numberPickerDialog = NumberPickerDialog(this)
        // The picked value is shown as "<value>折". The save builders later extract the number from
        // this label and multiply it by ten, so the label text is the only store of the uniform
        // discount.
        numberPickerDialog.setOnConfirmClickListener { value ->
            binding.layoutCardEditInfo.tvSetDiscount.text = String.format("%s折", value.toString())
        }
        // Asks whether existing members should move to the new discount. "否" saves with
        // updateOldItem "0" and "是" with "1"; either button is the point where an edit of a
        // stored-value card is actually sent.
        hintDialog= HintDialog(this)
            .setTitle("提示")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            .setHintColor(R.color.color_595959)
            .setBoldHint(
                "老会员是否统一更新折扣?\n点击“是”所有老会员也同步使用最新设置的会员折扣进行消费",
                "老会员是否统一更新折扣?"
            )
            .setLeftButtonText("否")
            .setRightButtonText("是")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                    editCardRequest("0")
                }

                override fun onRightButtonClick() {
                    editCardRequest("1")
                }
            })
    }

    //初始化卡渲染UI
    private fun initCardUI(){
        when(viewModel.cardType){
            "0" -> {
                initStoredValueCardUI()
            }

            "1"->{
                initTimesBasedCard()
            }

            "3"-> {
                initTimeLimitCardUI()
            }

            "4"-> {
                initMealPlanCardUI()
            }
            else->initStoredValueCardUI()
        }

        binding.layoutCardEditInfo.tvCardNameHint.text = Html.fromHtml(resources.getString(R.string.vip_card_name) ) // 卡名称
        // Card name rejects emoji and line breaks and is capped at 50 characters; validation only
        // checks that it is not empty.
        binding.layoutCardEditInfo.etCardName.filters = arrayOf(
            InputFilterUtil.LanguageInputFilter(),//不允许输入表情
            InputFilterUtil.NoEnterInputFilter(),//不允许输入回车
            InputFilterUtil.CustomLengthInputFilter(50))

        binding.layoutBottomBtn.tvDone.text = "保存"
        // Save runs all checks and then creates or updates the card; nothing is sent unless every
        // check for the current type passes.
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            validateRequiredFields()
        }

        //使用期限选择
        binding.layoutCardEditInfo.tvChooseEndTime.setOnClickListener{
            // The current label is handed to the popup so it can show the present choice. The
            // chosen label is later converted by Helpers.convertTimeLimit on save, so the label's
            // wording is what decides the saved expiry.
            val currentText = binding.layoutCardEditInfo.tvChooseEndTime.text.toString()
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this)*0.7).toInt())
                .isRequestFocus(false)
                .asCustom(ExpirationDatePopupView(this,currentText, viewModel.cardType, object : ExpirationDateSelectListener {
                    // A type value of "-1" means the popup was cancelled and the label stays
                    // unchanged.
                    override fun onInputListener(type: ExpirationDatePopupView.Type, position: Int, day: String?) {
                        //选择取消
                        if (type.value == "-1") {
                            return
                        }
                        binding.layoutCardEditInfo.tvChooseEndTime.text = ExpirationDatePopupView.getStringText(
                            this@CardEditorActivity,
                            ExpirationDatePopupView.completionText(type, day, position)
                        )
                    }
                }))
                .show()
        }
        //绑定项目设置
        binding.layoutCardEditInfo.tvBindProject.setOnClickListener{
            // The result is delivered to onActivityResult under
            // REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE as a JSON list.
            val intent = Intent(this, BindProjectActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE)
        }
    }

    // 初始化计费规则
    private fun initCountRule(){
        binding.layoutCardEditInfo.llytCountRule.visibility = View.VISIBLE

        // 初始显示计费规则的相关UI
        updateCountRuleSelectionUI(CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE)
        val averagePriceHint = resources.getString(R.string.edit_average_price_hint)
        viewModel.averagePriceHint.postValue(String.format(averagePriceHint, "0元"))
        val bindProjectHint = resources.getString(R.string.edit_bind_project_hint)
        viewModel.bindProjectHint.postValue(String.format(bindProjectHint, ""))

        // 添加计费规则的点击监听
        setupCountRuleClickListeners()
    }

    // 更新计费规则选择UI
    private fun updateCountRuleSelectionUI(selectedType: CardSettingsViewModel.PerformanceCalcType) {
        // 更新单选按钮状态
        val averageRadioResId = if (selectedType == CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE) {
            R.mipmap.ic_radio_selected
        } else {
            R.mipmap.ic_radio_unselected
        }

        val bindRadioResId = if (selectedType == CardSettingsViewModel.PerformanceCalcType.BIND_PROJECT) {
            R.mipmap.ic_radio_selected
        } else {
            R.mipmap.ic_radio_unselected
        }

        binding.layoutCardEditInfo.ivAveragePrice.setImageResource(averageRadioResId)
        binding.layoutCardEditInfo.ivBindProjectPrice.setImageResource(bindRadioResId)
    }

    // 设置计费规则的点击监听
    private fun setupCountRuleClickListeners() {
        // 平均价计算方式点击监听
        binding.layoutCardEditInfo.llytAveragePrice.setOnClickListener {
            viewModel.selectType(CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE)
        }

        // 绑定项目计算方式点击监听
        binding.layoutCardEditInfo.llytBindProjectPrice.setOnClickListener {
            viewModel.selectType(CardSettingsViewModel.PerformanceCalcType.BIND_PROJECT)
        }
    }

    // 设置价格计算监听器
    private fun setupPriceCalculations() {
        val priceWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                calculateAveragePrice()
            }
        }

        // 为充值次数和金额输入框添加监听器
        binding.layoutCardEditInfo.etRechargeFrequency.addTextChangedListener(priceWatcher)
        binding.layoutCardEditInfo.etRechargeAmount.addTextChangedListener(priceWatcher)
    }

    // 计算平均单价
    private fun calculateAveragePrice() {
        if(viewModel.cardType != "1") return
        val frequencyText = binding.layoutCardEditInfo.etRechargeFrequency.text.toString().trim()
        val amountText = binding.layoutCardEditInfo.etRechargeAmount.text.toString().trim()

        if (frequencyText.isNotEmpty() && amountText.isNotEmpty()) {
            try {
                // The count field is limited to seven digits with no leading zero, so its text
                // always fits in an Int here.
                val frequency = frequencyText.toInt()
                if (frequency > 0) {
                    val amount = amountText.toDouble()
                    if (amount > 0) {
                        val average = amount / frequency
                        val formatted = DecimalFormat("#.##").format(average)
                        val averagePriceHint = resources.getString(R.string.edit_average_price_hint)
                        viewModel.averagePriceHint.postValue(String.format(averagePriceHint, "${formatted}元"))
                    }
                }
            } catch (e: NumberFormatException) {
                val averagePriceHint = resources.getString(R.string.edit_average_price_hint)
                viewModel.averagePriceHint.postValue(String.format(averagePriceHint, ""))
            }
        } else {
            val averagePriceHint = resources.getString(R.string.edit_average_price_hint)
            viewModel.averagePriceHint.postValue(String.format(averagePriceHint, "0元"))
        }
    }

    /**
     * 初始化套餐卡UI
     */
    private fun initMealPlanCardUI(){
        binding.commonTitle.setTitle(if(viewModel.cardId == "-1"){"新增套餐卡"}else{"编辑套餐卡"})

        val cardEditInfo = binding.layoutCardEditInfo

        // 显示布局
        cardEditInfo.llytMealPlanCard.visibility = View.VISIBLE
        binding.layoutCardEditInfo.tvSelectProjectTitle.text = Html.fromHtml(resources.getString(R.string.vip_card_recharge_project2) ) // 包含项目
        binding.layoutCardEditInfo.tvFrequencyTitle.text = Html.fromHtml(resources.getString(R.string.vip_card_times2) ) // 购买次数
        binding.layoutCardEditInfo.tvPriceTitle.text = Html.fromHtml(resources.getString(R.string.vip_card_amount2) ) // 购买价格

        // 设置过滤器

        cardEditInfo.etPrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        cardEditInfo.etPrice.filters = arrayOf(
            MoneyValueFilter(),
            InputFilterUtil.NonNegativeDoubleInputFilter()) // 金钱格式


        // Purchase count may not start with zero and is capped at seven digits.
        cardEditInfo.etFrequency.filters = arrayOf(
            InputFilterUtil.ZeroFirstDigitInputFilter(),
            InputFilterUtil.CustomLengthInputFilter(7)) // 购买次数 不可首位为0 7位数字

        if(viewModel.cardId == "-1") {
            // The checkboxes themselves are made non-clickable in setDefaultSelection, so these
            // two rows are the only way to switch mode, and each switch clears the other mode's
            // list.
            cardEditInfo.llytSelectItem.setOnClickListener {
                setDefaultSelection(false)
            }
            cardEditInfo.llytSelectRange.setOnClickListener {
                setDefaultSelection(true)
            }
            //包含项目 更多事件
            cardEditInfo.llytSelectProject.setOnClickListener{
                // The picker is chosen by the mode currently checked. Range mode opens
                // ProjectScopeSelectionActivity with the current range, answered through
                // REQUEST_CODE_TO_PROJECT_RANGE. Item mode opens ProjectSelectionActivity with the
                // current items, and its result arrives with result code 1.
                if (cardEditInfo.cbSelectRange.isChecked) {
                    // 选择范围分支
                    val intent = Intent(this, ProjectScopeSelectionActivity::class.java).apply {
                        putParcelableArrayListExtra("data",
                            ArrayList(selectItemRange))
                    }
                    startActivityForResult(intent, REQUEST_CODE_TO_PROJECT_RANGE)
                } else {
                    // 选择项目分支
                    val intent = Intent(this, ProjectSelectionActivity::class.java).apply {
                        putParcelableArrayListExtra("data",
                            ArrayList(selectItemList))
                    }
                    startActivityForResult(intent, REQUEST_CODE_TO_PROJECT_LIST)
                }
            }
            //赠送项目 更多事件
            cardEditInfo.llytBestowProject.setOnClickListener{
                // The gift picker reuses ProjectSelectionActivity and REQUEST_CODE_TO_PROJECT_LIST
                // with its own title; its RESULT_OK answer is what fills giftItemList.
                val intent = Intent(this, ProjectSelectionActivity::class.java).apply {
                    putExtra("name", "选择赠送项目")
                    putParcelableArrayListExtra("data", ArrayList(giftItemList))
                }
                startActivityForResult(intent, REQUEST_CODE_TO_PROJECT_LIST)
            }
        }else{
            // Removing the key listener as well as disabling the views keeps saved price and count
            // from being typed over while editing.
            cardEditInfo.etPrice.keyListener = null
            cardEditInfo.etPrice.isEnabled = false
            cardEditInfo.etFrequency.keyListener = null
            cardEditInfo.etFrequency.isEnabled = false
        }

        // A new meal plan card starts with 永久 as expiry and in item mode; an existing card loads
        // its saved data instead.
        if (viewModel.cardId != "-1") {
            viewModel.getCardInfoData(viewModel.cardId.toString())
        }else{
            binding.layoutCardEditInfo.tvChooseEndTime.text="永久"
            setDefaultSelection(false)
        }
    }
    //默认勾选
    private fun setDefaultSelection(isSelectItem:Boolean) {
        val cardEditInfo = binding.layoutCardEditInfo
        cardEditInfo.cbSelectRange.isClickable = false
        cardEditInfo.cbSelectRange.isFocusable = false
        cardEditInfo.cbSelectItem.isClickable = false
        cardEditInfo.cbSelectItem.isFocusable = false
        if(isSelectItem){
            cardEditInfo.cbSelectRange.isChecked = true
            cardEditInfo.cbSelectItem.isChecked = false

            //选择项目范围 显示购买几次和分割线
            cardEditInfo.llytShopFrequency.visibility = View.VISIBLE
            cardEditInfo.div.visibility = View.VISIBLE
            //清空项目
            selectItemList = listOf()
            cardEditInfo.tvSelectProject.text = ""
        }else{
            cardEditInfo.cbSelectItem.isChecked = true
            cardEditInfo.cbSelectRange.isChecked = false

            //选择项目 隐藏购买次数和分割线
            cardEditInfo.llytShopFrequency.visibility = View.GONE
            cardEditInfo.div.visibility = View.GONE
            //清空范围
            selectItemRange = listOf()
            cardEditInfo.tvSelectProject.text = ""
        }

    }

    /**
     * 初始化时效卡UI
     */
    private fun initTimeLimitCardUI(){
        binding.commonTitle.setTitle(if(viewModel.cardId == "-1"){"新增时效卡"}else{"编辑时效卡"})
        val layoutCardEditInfo = binding.layoutCardEditInfo
        layoutCardEditInfo.llytCountingTimingCards.visibility = View.VISIBLE
        // 绑定项目
        layoutCardEditInfo.llytBindProject.visibility = View.VISIBLE
        //充值次数
        layoutCardEditInfo.tvRechargeFrequencyHint.visibility = View.VISIBLE
        layoutCardEditInfo.etRechargeFrequency.visibility = View.GONE
        layoutCardEditInfo.tvBindProjectTitle.text = Html.fromHtml(resources.getString(R.string.vip_card_project) ) // 绑定项目
        // 设置过滤器
        layoutCardEditInfo.etRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Amount accepts decimal money input only.
        layoutCardEditInfo.etRechargeAmount.filters = arrayOf(
            MoneyValueFilter(),
            InputFilterUtil.NonNegativeDoubleInputFilter()) // 金钱格式

        // Editing loads the saved card here, and billingSettlementShopList requests it again once
        // the shop list arrives.
        if (viewModel.cardId != "-1") {
            viewModel.getCardInfoData(viewModel.cardId.toString())
        }else{
            binding.layoutCardEditInfo.tvChooseEndTime.text="1个月"
        }
    }

    /**
     * 初始化计次卡UI
     */
    private fun initTimesBasedCard(){
        binding.commonTitle.setTitle(if(viewModel.cardId == "-1"){"新增计次卡"}else{"编辑计次卡"})
        val layoutCardEditInfo = binding.layoutCardEditInfo
        layoutCardEditInfo.llytCountingTimingCards.visibility = View.VISIBLE

        // 绑定项目
        layoutCardEditInfo.llytBindProject.visibility = View.VISIBLE

        initCountRule()

        //充值次数，充值金额，绑定项目标题文字
        layoutCardEditInfo.tvRechargeFrequency.text = Html.fromHtml(resources.getString(R.string.vip_card_times) ) // 充值次数
        layoutCardEditInfo.tvRechargeAmount.text = Html.fromHtml(resources.getString(R.string.vip_card_amount) ) // 充值金额
        layoutCardEditInfo.tvBindProjectTitle.text = Html.fromHtml(resources.getString(R.string.vip_card_project) ) // 绑定项目

        // 设置过滤器
        layoutCardEditInfo.etRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        layoutCardEditInfo.etRechargeAmount.filters = arrayOf(
            MoneyValueFilter(),
            InputFilterUtil.NonNegativeDoubleInputFilter()) // 金钱格式
        // Count may not start with zero and is capped at seven digits, which keeps
        // calculateAveragePrice's toInt within range.
        layoutCardEditInfo.etRechargeFrequency.filters = arrayOf(
            InputFilterUtil.ZeroFirstDigitInputFilter(),
            InputFilterUtil.CustomLengthInputFilter(7)) // 充值次数 不可首位为0 7位数字

        setupPriceCalculations()

        if (viewModel.cardId != "-1") {
            viewModel.getCardInfoData(viewModel.cardId.toString())
        }else{
            binding.layoutCardEditInfo.tvChooseEndTime.text="永久"
        }

        // 编辑状态下锁定充值金额和次数
        if (viewModel.cardId != "-1") {
            layoutCardEditInfo.etRechargeAmount.isEnabled=false
            layoutCardEditInfo.etRechargeFrequency.isEnabled=false
        }else{
            layoutCardEditInfo.etRechargeAmount.isEnabled=true
            layoutCardEditInfo.etRechargeFrequency.isEnabled=true
        }
    }

    /**
     * 初始化储值卡UI
     */
    private fun initStoredValueCardUI(){
        binding.commonTitle.setTitle(if(viewModel.cardId == "-1"){"新增储值卡"}else{"编辑储值卡"})

        val cardEditInfo = binding.layoutCardEditInfo

        // 使用储值卡充值
        cardEditInfo.llytRechargeWithStoredValueCard.visibility = View.VISIBLE
        // 设置过滤器
        cardEditInfo.etStoredRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        cardEditInfo.etStoredRechargeAmount.filters = arrayOf(
            MoneyValueFilter(),
            InputFilterUtil.NonNegativeDoubleInputFilter()) // 金钱格式

        // 赠送金额
        cardEditInfo.etGiftAmount.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        cardEditInfo.etGiftAmount.filters = arrayOf(
            MoneyValueFilter(),
            InputFilterUtil.NonNegativeDoubleInputFilter()) // 金钱格式

        // 成本
        cardEditInfo.llytCostOfProduction.visibility = View.VISIBLE
        // 设置成本输入框过滤器
        cardEditInfo.etCostOfProductionValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Cost uses the no-leading-zero and seven-character filters instead of the money filter.
        // On save an empty cost sends costType "0" and a filled one costType "1".
        cardEditInfo.etCostOfProductionValue.filters = arrayOf(
            InputFilterUtil.ZeroFirstDigitInputFilter(),
            InputFilterUtil.CustomLengthInputFilter(7)) // 不可首位为0 7位数字

        // 会员价
        cardEditInfo.llytStoredVip.visibility = View.VISIBLE

        // 绑定项目
        cardEditInfo.llytBindProject.visibility = View.GONE

        // 设置Vip会员价单选框点击事件
        setupClickListeners()
        // Vip默认选择会员无折扣
        handleRadioButton0Click()

        // 显示积分设置
        cardEditInfo.llSettingPoint.visibility = View.VISIBLE
        //积分设置
        setupPointSetting()
        // Runs only for the stored-value card; onResume calls the matching updateTopInformation
        // each time the screen comes back.
        viewModel.recordTopInformation(true)
    }

    /**
     * 积分设置
     * */
    private fun setupPointSetting(){
        val radioBtnRealize = binding.layoutCardEditInfo.rbPoint1
        val radioBtnValue = binding.layoutCardEditInfo.rbPoint2
        radioBtnRealize.isSelected = true  //单选框默认实现

        // 初始化默认状态
        radioBtnRealize.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checked_1, 0, 0, 0)

        val checkedIcon = R.mipmap.ic_checked_1
        val uncheckedIcon = R.mipmap.ic_circle_unselect

        // 设置单选按钮选择监听器
        radioBtnRealize.setOnClickListener {
            // Writing pointType into the loaded card is how an edit carries the choice, since
            // editCardRequest takes pointType from cardInfo. For a new card there is no loaded
            // card, so this write does nothing and createCardRequest reads rbPoint2 instead.
            viewModel.cardInfo.value?.pointType = "0"
            radioBtnRealize.isSelected = true
            radioBtnValue.isSelected = false
            radioBtnRealize.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, 0, 0, 0)
            radioBtnValue.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon, 0, 0, 0)
            binding.layoutCardEditInfo.llSettingPointInfo.setVisible(View.GONE)
        }

        radioBtnValue.setOnClickListener {
            viewModel.cardInfo.value?.pointType = "1"
            radioBtnValue.isSelected = true
            radioBtnRealize.isSelected = false
            radioBtnRealize.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon, 0, 0, 0)
            radioBtnValue.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, 0, 0, 0)
            // The three rate fields are shown only when the second option is chosen, and only then
            // are they validated and sent.
            binding.layoutCardEditInfo.llSettingPointInfo.setVisible(View.VISIBLE)
        }

        /**处理默认勾选*/
        if(viewModel.cardInfo.value?.pointType == "1") {
            radioBtnValue.performClick()
            val openPointText = viewModel.cardInfo.value?.openCardPointRate.toString()
            val renewPointText = viewModel.cardInfo.value?.renewCardPointRate
            val consumePointText = viewModel.cardInfo.value?.consumePointRate
            binding.layoutCardEditInfo.etCardOpenPoint.setText(openPointText)
            binding.layoutCardEditInfo.etCardRenewalPoint.setText(renewPointText)
            binding.layoutCardEditInfo.etCardConsumptionPoint.setText(consumePointText)
        }else{
            radioBtnRealize.performClick()
        }
    }

    /**
     * 设置单选按钮的点击事件和VIP会员折扣的切换逻辑。
     *
     */
    private fun setupClickListeners() {
        // 设置第一个单选按钮的点击事件
        binding.layoutCardEditInfo.radioButton0.setOnClickListener {
            // 防止在处理时再次触发
            if (!isChecking.get()) {
                handleRadioButton0Click()
            }
        }

        // 设置第二个单选按钮的点击事件
        binding.layoutCardEditInfo.radioButton1.setOnClickListener {
            if (!isChecking.get()) {
                handleRadioButton1Click()
            }
        }

        binding.layoutCardEditInfo.llytSetDiscount.setOnClickListener{
            numberPickerDialog.show()
        }

        // 设置第三个单选按钮的点击事件
        binding.layoutCardEditInfo.radioButton2.setOnClickListener {
            if (!isChecking.get()) {
                handleRadioButton2Click()
            }
        }

        // 设置VIP会员折扣按钮的点击事件
        binding.layoutCardEditInfo.tvSetVipDiscount.setOnClickListener {
            handleVipDiscountClick()
        }

        //点击进行会员价规则的弹窗
        binding.layoutCardEditInfo.llytVipDiscountHint.setOnClickListener {
            showVipHintDialog()
        }
    }

    /**
     * 处理第一个单选按钮的点击事件。
     */
    private fun handleRadioButton0Click() {
        updateRadioButtonStates(binding.layoutCardEditInfo.radioButton0)
        binding.layoutCardEditInfo.llytSetDiscount.setVisibility(View.GONE)
        editProductList= emptyList()//清空会员价列表
        updateEditProductListUI()
    }

    /**
     * 处理第二个单选按钮的点击事件。
     */
    private fun handleRadioButton1Click() {
        updateRadioButtonStates(binding.layoutCardEditInfo.radioButton1)
        binding.layoutCardEditInfo.llytSetDiscount.setVisibility(View.VISIBLE)
        editProductList= emptyList()//清空会员价列表
        updateEditProductListUI()
    }

    /**
     * 处理第三个单选按钮的点击事件。
     */
    private fun handleRadioButton2Click() {
        updateRadioButtonStates(binding.layoutCardEditInfo.radioButton2)
        binding.layoutCardEditInfo.llytSetDiscount.setVisibility(View.GONE)
    }

    /**
     * 处理VIP会员折扣按钮的点击事件。
     */
    private fun handleVipDiscountClick() {
        updateRadioButtonStates(binding.layoutCardEditInfo.radioButton2)

        binding.layoutCardEditInfo.llytSetDiscount.setVisibility(View.GONE)

        // 跳转到会员价设置Activity
        val intent = Intent(this, VipPriceSettingActivity::class.java).apply {
            //如果有原来设置过的会员价，就带上；没有，就带默认的项目
            val data = if(editProductList.isEmpty()) originalProductList
            else editProductList
            putParcelableArrayListExtra("data", ArrayList(data))
        }
        startActivityForResult(intent, BundleConstant.REQUEST_CODE_VIP_DISCOUNT)
    }

    /**
     * 更新单选按钮的状态和VIP会员折扣部分的显示。
     *
     */
    fun updateRadioButtonStates(selectedId: RadioButton) {
        val allRadioButtons =
            listOf(
                binding.layoutCardEditInfo.radioButton0,
                binding.layoutCardEditInfo.radioButton1,
                binding.layoutCardEditInfo.radioButton2
            )

        allRadioButtons.forEach { radioButton ->
            val iconResId = if (radioButton == selectedId) {
                R.mipmap.ic_checked_1
            } else {
                R.mipmap.ic_circle_unselect
            }
            radioButton.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)

            radioButton.isSelected = (radioButton==selectedId)
        }

        // 更新VIP会员的图标和文本颜色
        val isSelected = selectedId == binding.layoutCardEditInfo.radioButton2
        binding.layoutCardEditInfo.tvSetVipDiscount.setTextColor(
            if (isSelected) ContextCompat.getColor(this, R.color.color_F26B24)
            else ContextCompat.getColor(this, R.color.color_BFBFBF)
        )
        binding.layoutCardEditInfo.ivSetVipDiscount.setImageResource(
            if (isSelected) R.mipmap.ic_arrow_right4 else R.mipmap.ic_arrow_right3
        )
    }

    /**
     * Results are split by resultCode first and by requestCode second. Any result other than
     * RESULT_OK or 1, such as a cancel, leaves the form as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    BundleConstant.REQUEST_CODE_VIP_DISCOUNT -> {
                        // 处理返回的数据
                        val result = data?.getParcelableArrayListExtra<ProductListBean>("data")
                        if (!result.isNullOrEmpty()) {
                            editProductList = result
                        }
                        updateEditProductListUI()
                    }

                    REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE -> {
                        // The bound items arrive as a JSON list decoded with Gson. For a
                        // times-based card the bound price hint shows the first item's price of
                        // the first group. Names of every item are joined with "、", so ["A", "B"]
                        // shows "A、B".
                        val stringExtra = data?.getStringExtra("RESULT_KEY")
                        stringExtra?.let {
                            val listType = object : TypeToken<List<BillingSettlementShopList.Map.ItemByType>>() {}.type
                            val itemByTypeList: List<BillingSettlementShopList.Map.ItemByType>? = Gson().fromJson(it, listType)

                            var projectNames=""

                            // An empty list clears the label but keeps the previous
                            // bindProductList. The label check in validateRequiredFields then
                            // blocks saving until items are chosen again.
                            if (!itemByTypeList.isNullOrEmpty()) {
                                //更新绑定项目价格预览
                                if (viewModel.cardType == "1" ) {
                                    val bindProjectHint = resources.getString(R.string.edit_bind_project_hint)
                                    viewModel.bindProjectHint.postValue(String.format(bindProjectHint, "${itemByTypeList[0].itemList!![0].price}元"))
                                }

                                bindProductList = itemByTypeList

                                // 收集所有项目名称
                                val names = itemByTypeList
                                    .flatMap { itemByType ->
                                        itemByType.itemList?.mapNotNull { it!!.name } ?: emptyList()
                                    }
                                projectNames = when {
                                    names.isEmpty() -> ""
                                    names.size == 1 -> names[0]
                                    else -> names.joinToString("、")
                                }
                            }
                            binding.layoutCardEditInfo.tvBindProject.text = projectNames
                        }
                    }

                    // Under RESULT_OK this code comes from the gift picker: an empty result clears
                    // the gifts and restores the hint, otherwise the gifts are replaced.
                    REQUEST_CODE_TO_PROJECT_LIST -> {
                        // 获取返回的数据
                        val dataList = data?.getParcelableArrayListExtra<ProductListBean.ItemListBean>(
                            "KEY_RESULT"
                        )
                        // 判断如果为空  则清空数据显示原本提示
                        if (dataList.isNullOrEmpty()){
                            giftItemList= emptyList()
                            binding.layoutCardEditInfo.tvGiftProject.text=""
                        }else{
                            giftItemList=dataList
                            binding.layoutCardEditInfo.tvGiftProject.text = Helpers.formatServices(dataList,true)
                        }
                    }

                    // An empty range result keeps the previous range and label.
                    REQUEST_CODE_TO_PROJECT_RANGE -> {
                        // 获取返回的数据
                        val dataList = data?.getParcelableArrayListExtra<ProductListBean.ItemListBean>(
                            "KEY_RESULT"
                        )
                        if (!dataList.isNullOrEmpty()){
                            selectItemRange=dataList
                            binding.layoutCardEditInfo.tvSelectProject.text = Helpers.formatServices(dataList,false)
                        }
                    }
                }
            }

            // 选择包含项目返回
            1 -> {
                if (requestCode == REQUEST_CODE_TO_PROJECT_LIST) {
                    val dataList = data?.getParcelableArrayListExtra<ProductListBean.ItemListBean>(
                        "KEY_RESULT"
                    )
                    if (!dataList.isNullOrEmpty()) {
                        selectItemList = dataList
                        binding.layoutCardEditInfo.tvSelectProject.text = Helpers.formatServices(dataList, true)
                    }
                }
            }
        }
    }

    /**
     * Dismisses the two shared dialogs so neither is left attached when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        numberPickerDialog.dismiss()
        hintDialog.dismiss()
    }

    /**
     * Paired with recordTopInformation(true) in initStoredValueCardUI; called on every resume, for
     * every card type.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateTopInformation()
    }

    /**
     * 会员价说明
     * */
    fun showVipHintDialog() {
        HintDialog(this)
            .setTitle("会员卡")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            .setHintColor(R.color.color_595959)
            .setBoldHint(
                "会员价指的是不参与当前卡折扣的项目的价格。\n例如:6折卡，剪发原价￥80，会员价设置固定￥45，使用6折卡开单，结账时剪发按45扣卡，无需再改价。",
                "会员价指的是不参与当前卡折扣的项目的价格。"
            )
            .setLeftButtonText("我知道了")
            .setRightButtonVisible(false)
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                }

                override fun onRightButtonClick() {
                }
            })
            .show()
    }

    /**
     * 深拷贝会员价编辑列表
     */
    private fun deepCopyEditList(list: List<ProductListBean>): MutableList<ProductListBean> {
        return list.map { bean ->
            ProductListBean(
                itemName = bean.itemName,
                itemTypeId = bean.itemTypeId,
                itemList = bean.itemList?.map { item ->
                    ProductListBean.ItemListBean(
                        id = item.id,
                        itemCode = item.itemCode,
                        itemType = item.itemType,
                        itemTypeName = item.itemTypeName,
                        standardPrice = item.standardPrice,
                        discount = item.discount,
                        price = item.price,
                        actualPrice = item.actualPrice,
                        name = item.name,
                        itemPicture = item.itemPicture
                    )
                },
                isSelected = bean.isSelected,
                totalDiscount = bean.totalDiscount
            )
        }.toMutableList()
    }

    /**
     * 对齐列表  根据ito.列表对齐pto.列表 多出的丢弃,多出丢弃(这里的多出是Id匹配判断),不足新建
     *
     */
    fun syncProductLists(): List<ProductListBean>{
        val ptoList = deepCopyEditList(editProductList)
        val itoItemTypeIds = originalProductList.map { it.itemTypeId }.toSet()

        // 遍历 ITO 列表
        originalProductList.forEach { ito ->
            val pto = ptoList.find { it.itemTypeId == ito.itemTypeId }
            if (pto == null) {
                ptoList.add(
                    ProductListBean(
                        itemName = ito.itemName,
                        itemTypeId = ito.itemTypeId,
                        itemList = ito.itemList?.map { item ->
                            ProductListBean.ItemListBean(
                                id = item.id,
                                itemCode = item.itemCode,
                                itemType = item.itemType,
                                itemTypeName = item.itemTypeName,
                                standardPrice = item.standardPrice,
                                discount = item.discount,
                                price = item.price,
                                actualPrice = item.actualPrice,
                                name = item.name,
                                itemPicture = item.itemPicture
                            )
                        },
                        isSelected = ito.isSelected,
                        totalDiscount = ito.totalDiscount
                    )
                )
            } else {
                syncItemLists(ito, pto)
            }
        }

        // 删除 ITO 中不存在的 ProductListBean
        ptoList.removeAll { it.itemTypeId !in itoItemTypeIds }

        return ptoList
    }

    /**
     * 对齐列表  根据itoBean.列表对齐ptoBean.列表 多出的丢弃,多出丢弃(这里的多出是Id匹配判断),不足新建
     *
     */
    private fun syncItemLists(itoBean: ProductListBean, ptoBean: ProductListBean) {
        val itoItemListBeans = itoBean.itemList ?: emptyList()
        val ptoItemListBeans = ptoBean.itemList?.toMutableList() ?: mutableListOf()
        val itoIds = itoItemListBeans.map { it.id }.toSet()

        // 遍历 ITO 的 ItemListBean 列表
        itoItemListBeans.forEach { itoItem ->
            if (ptoItemListBeans.find { it.id == itoItem.id } == null) {
                ptoItemListBeans.add(
                    ProductListBean.ItemListBean(
                        id = itoItem.id,
                        itemCode = itoItem.itemCode,
                        itemType = itoItem.itemType,
                        itemTypeName = itoItem.itemTypeName,
                        standardPrice = itoItem.standardPrice,
                        discount = itoItem.discount,
                        price = itoItem.price,
                        actualPrice = itoItem.actualPrice,
                        name = itoItem.name,
                        itemPicture = itoItem.itemPicture
                    )
                )
            }
        }

        // 删除 ITO 中不存在的 ItemListBean
        ptoItemListBeans.removeAll { it.id !in itoIds }
        ptoBean.itemList = ptoItemListBeans
    }

    /**
     * 编辑向上更新UI(会员价)
     *
     */
    fun updateEditProductListUI() {
        if(editProductList.isEmpty()) {
            binding.layoutCardEditInfo.tvSetVipDiscount.text = "请设置会员价"
        }else{
            binding.layoutCardEditInfo.tvSetVipDiscount.text = "会员价详情"
        }

        binding.layoutCardEditInfo.tvSetVipDiscount.setTextColor(
            ContextCompat.getColor(this,
                if(editProductList.isEmpty()) R.color.color_BFBFBF
                else R.color.color_F26B24
            ))
    }

    /**
     * 根据已保存的会员价填充会员价编辑列表
     */
    private fun updateProductList(data: CreateCardDto) {
        editProductList = Helpers.deepCopy(originalProductList)
        // 以项目Id为键的已保存项目价格
        val savedPriceMap = data.storeItemHItemDtoList
            ?.filter { it!!.hItemId != null }
            ?.associateBy { it!!.hItemId!! }

        editProductList.forEach { product ->
            product.itemList?.forEach { item ->
                savedPriceMap?.get(item.id)?.let { saved ->
                    item.price = BigDecimalUtils.removeCommas(saved.vipPrice)?.toString()
                    item.standardPrice = BigDecimalUtils.removeCommas(saved.standPrice)?.toString()
                    item.discount = BigDecimalUtils.removeCommas(saved.discount)?.toString()
                    item.actualPrice = BigDecimalUtils.removeCommas(saved.price)?.toString()
                }
            }
        }
        updateEditProductListUI()
    }

    /**
     * 根据当前选择类型，验证必填字段（值）
     * */
    fun validateRequiredFields() {
        // 校验卡名称
        if (binding.layoutCardEditInfo.etCardName.text.isNullOrEmpty()) {
            "请先填写卡名称".toast()
            return
        }else{

            when (viewModel.cardType) {
                "0" -> {//储值卡

                    //新建，更新都带上积分设置
                    if ( binding.layoutCardEditInfo.rbPoint2.isSelected ) {
                        if (binding.layoutCardEditInfo.etCardOpenPoint.text.isNullOrEmpty()) {
                            "请先填写开卡积分比".toast()
                            return
                        }
                        if (binding.layoutCardEditInfo.etCardRenewalPoint.text.isNullOrEmpty()) {
                            "请先填写续卡积分比".toast()
                            return
                        }
                        if (binding.layoutCardEditInfo.etCardConsumptionPoint.text.isNullOrEmpty()) {
                            "请先填写消费积分比".toast()
                            return
                        }
                    }
                }

                "1" -> {//计次卡
                    // 验证充值次数
                    if (binding.layoutCardEditInfo.etRechargeFrequency.text.isNullOrEmpty()) {
                        "请先填写充值次数".toast()
                        return
                    }

                    // 验证充值金额
                    if (binding.layoutCardEditInfo.etRechargeAmount.text.isNullOrEmpty()) {
                        "请先填写充值金额".toast()
                        return
                    }

                    // 验证绑定项目列表
                    if(bindProductList.isNullOrEmpty()){
                            "请先选择绑定项目".toast()
                            return
                    }else if(binding.layoutCardEditInfo.tvBindProject.text.isNullOrEmpty()){
                        "请先选择绑定项目".toast()
                        return
                    }


                }

                "3" -> {//时效卡

                    // 验证绑定项目列表
                    if(bindProductList.isNullOrEmpty()){
                            "请先选择绑定项目".toast()
                            return
                    }else if(binding.layoutCardEditInfo.tvBindProject.text.isNullOrEmpty()){
                        "请先选择绑定项目".toast()
                        return
                    }

                }

                "4"->{//套餐卡


                    // The shown item text stands for the selection, because setDefaultSelection
                    // clears it on every mode switch.
                    if(binding.layoutCardEditInfo.tvSelectProject.text.isNullOrEmpty()){
                        "请先选择包含项目".toast()
                        return
                    }

                    // Only range mode has a card-level purchase count; item mode carries counts
                    // per item.
                    if(binding.layoutCardEditInfo.cbSelectRange.isChecked){
                        // 验证购买次数
                        if (binding.layoutCardEditInfo.etFrequency.text.isNullOrEmpty()) {
                            "请输入购买次数".toast()
                            return
                        }
                    }

                    // 验证购买价格
                    if (binding.layoutCardEditInfo.etPrice.text.isNullOrEmpty()) {
                        "请输入购买价格".toast()
                        return
                    }

                }

                else -> return

            }

            if (viewModel.cardId != "-1") {
                if (viewModel.cardType == "0"){
                    hintDialog.show()
                }else{
                    editCardRequest("0")
                }
            }else{
                createCardRequest()
            }
        }
    }

    /**
     * 更新默认数据 储值卡  计次卡  套餐卡  时效卡需要调用此接口
     *
     */
    private fun updateDefaultData(data: CreateCardDto) {
        data.itemType?.let {
            when (it) {
                //储值卡数据填充
                "0" -> {
                    binding.layoutCardEditInfo.etStoredRechargeAmount.setText(BigDecimalUtils.formatNotUsedZero2(data.rechargeAmount))
                    binding.layoutCardEditInfo.etGiftAmount.setText(BigDecimalUtils.formatNotUsedZero2(data.giveAmount))
                    binding.layoutCardEditInfo.etCostOfProductionValue.setText(BigDecimalUtils.formatNotUsedZero2(data.cost))
                    //填充项目会员价和会员折扣
                    when (data.vipDiscountType) {
                        // A missing or unknown vipDiscountType is shown as no discount.
                        null-> {
                            handleRadioButton0Click()
                        }
                        "0" -> {
                            handleRadioButton0Click()
                        }

                        "1" -> {
                            handleRadioButton1Click()
                            // The picker starts at the saved discount divided by ten to one
                            // decimal. This reverses the ×10 applied on save, where a label of
                            // "8.5折" is sent as 85.
                            binding.layoutCardEditInfo.tvSetDiscount.text = BigDecimalUtils.formatDiscount(data.discount)
                            numberPickerDialog.setInitialValue(BigDecimalUtils.divide(data.discount,10,1).toString())
                        }

                        "2" -> {
                            handleRadioButton2Click()
                            // Radio 2 is selected first and the saved per-item prices are overlaid
                            // afterwards, because handleRadioButton2Click keeps editProductList
                            // untouched.
                            updateProductList(data)
                        }
                        else -> handleRadioButton0Click()
                    }

                    // 使用期限
                    binding.layoutCardEditInfo.tvChooseEndTime.text = if (data.timeLimit == "永久") "永久"
                                                                    else if (data.timeLimit == "一个月") "1个月"
                                                                    else if (data.timeLimit == "三个月") "3个月"
                                                                    else if (data.timeLimit == "一年") "12个月"
                                                                    else if (data.timeLimit?.matches(Regex("^\\d+$"))==true) data.timeLimit+"天"
                                                                    else data.timeLimit ?: "永久"
                    //积分设置
                    setupPointSetting()
                }

                // 计次卡数据填充
                "1" -> {
                    binding.layoutCardEditInfo.etRechargeFrequency.setText(data.rechargeTime)
                    binding.layoutCardEditInfo.etRechargeAmount.setText(BigDecimalUtils.formatNotUsedZero2(data.rechargeAmount))

                    // All saved items become bindProductList, but the label shows only the first
                    // saved item's name.
                    if(!data.storeItemHItemDtoList.isNullOrEmpty()){
                        bindProductList = Helpers.convertStoreItemToItemByType(data.storeItemHItemDtoList)
                        binding.layoutCardEditInfo.tvBindProject.text=data.storeItemHItemDtoList!![0]?.hItemName ?: ""
                    }else{
                        binding.layoutCardEditInfo.tvBindProject.text=""
                    }

                    // royaltyType "1" is the average price rule; any other value, including null,
                    // selects the bound item price rule.
                    if (data.royaltyType == "1") {
                        viewModel.selectType(CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE)
                    } else {
                        viewModel.selectType(CardSettingsViewModel.PerformanceCalcType.BIND_PROJECT)
                    }
                    binding.layoutCardEditInfo.tvChooseEndTime.text = if (data.timeLimit == "永久") "永久"
                    else if (data.timeLimit == "一个月") "1个月"
                    else if (data.timeLimit == "三个月") "3个月"
                    else if (data.timeLimit == "一年") "12个月"
                    else if (data.timeLimit?.matches(Regex("^\\d+$"))==true) data.timeLimit+"天"
                    else data.timeLimit ?: "永久"
                }

                // 时效卡数据填充
                "3" -> {

                    binding.layoutCardEditInfo.etRechargeAmount.setText(BigDecimalUtils.formatNotUsedZero2(data.rechargeAmount))

                    if(!data.storeItemHItemDtoList.isNullOrEmpty()){
                        bindProductList = Helpers.convertStoreItemToItemByType(data.storeItemHItemDtoList)
                        binding.layoutCardEditInfo.tvBindProject.text=data.storeItemHItemDtoList!![0]?.hItemName ?: ""
                    }else{
                        binding.layoutCardEditInfo.tvBindProject.text=""
                    }

                    //使用期限如果是一个月需要转化成1个月
                    binding.layoutCardEditInfo.tvChooseEndTime.text = if (data.timeLimit == "永久") "永久"
                    else if (data.timeLimit == "一个月") "1个月"
                    else if (data.timeLimit == "三个月") "3个月"
                    else if (data.timeLimit == "一年") "12个月"
                    else if (data.timeLimit?.matches(Regex("^\\d+$"))==true) data.timeLimit+"天"
                    else data.timeLimit ?: ""
                }

                //套餐卡填充
                "4"->{

                    // applyType "1" restores item mode with per-item counts; any other value
                    // restores range mode with its card-level count.
                    if(data.applyType=="1"){
                        setDefaultSelection(false)
                        val list=Helpers.convertStoreItemHItemDtoListToItemListBeanList(data.storeItemHItemDtoList,false)
                        selectItemList=list
                        binding.layoutCardEditInfo.tvSelectProject.text=Helpers.formatServices(list,true)
                    }else{
                        setDefaultSelection(true)
                        binding.layoutCardEditInfo.etFrequency.setText(data.rechargeTime)
                        val list=Helpers.convertStoreItemHItemDtoListToItemListBeanList(data.storeItemHItemDtoList,true)
                        selectItemRange=list
                        binding.layoutCardEditInfo.tvSelectProject.text=Helpers.formatServices(list,false)
                    }
                    // Pickers are not wired when editing, so tapping the item text opens a
                    // read-only popup with the full list.
                    binding.layoutCardEditInfo.tvSelectProject.setOnClickListener{
                        XPopup.Builder(this)
                            .asConfirm("包含项目",binding.layoutCardEditInfo.tvSelectProject.text.toString(),
                                null,null,null,null,true)
                            .show()
                    }

                    binding.layoutCardEditInfo.etPrice.setText(data.rechargeAmount)


                    // Gifts cannot be changed on an existing card, so the hint and arrow are
                    // hidden and tapping only shows the full text.
                    giftItemList=Helpers.convertStoreItemHItemDtoListToItemListBeanList(data.giveStoreItemHItemDtoList,false)
                    binding.layoutCardEditInfo.tvGiftProject.hint=""
                    binding.layoutCardEditInfo.ivGiftRight.visibility=View.GONE
                    binding.layoutCardEditInfo.tvGiftProject.text=Helpers.formatServices(giftItemList,true)


                    binding.layoutCardEditInfo.tvGiftProject.setOnClickListener{
                        XPopup.Builder(this)
                            .asConfirm("赠送项目",binding.layoutCardEditInfo.tvGiftProject.text.toString(),
                                null,null,null,null,true)
                            .show()
                    }

                    binding.layoutCardEditInfo.tvChooseEndTime.text = if (data.timeLimit == "永久") "永久"
                    else if (data.timeLimit == "一个月") "1个月"
                    else if (data.timeLimit == "三个月") "3个月"
                    else if (data.timeLimit == "一年") "12个月"
                    else if (data.timeLimit?.matches(Regex("^\\d+$"))==true) data.timeLimit+"天"
                    else data.timeLimit ?: "永久"
                }

                else -> {
                    "获取数据错误".toast()
                }
            }
        } ?: "获取数据错误".toast()


        // From here on the save paths follow the type the server returned for this card, not the
        // type from the intent.
        viewModel.cardType = data.itemType//替换下类型 （根据接口来）

        // 设置默认卡名称
        binding.layoutCardEditInfo.etCardName.setText(data.itemName)

    }

    /**
     * 创建会员卡 储值卡  计次卡  套餐卡  时效卡需要调用此接口
     *
     */
    fun createCardRequest(){
        when(viewModel.cardType){
            //创建储值卡
            "0" -> {
                val  createCardDto = CreateCardDto().apply {
                    // 基础信息
                    itemType = "0"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    // Empty recharge and gift amounts are sent as "0".
                    rechargeAmount = binding.layoutCardEditInfo.etStoredRechargeAmount.text.toString().ifEmpty { "0" }
                    giveAmount = binding.layoutCardEditInfo.etGiftAmount.text.toString().ifEmpty { "0" }

                    // 成本信息
                    val cost = binding.layoutCardEditInfo.etCostOfProductionValue.text.toString()
                    if (cost.isEmpty()) {
                        costType = "0"
                        this.cost = ""
                    } else {
                        costType = "1"
                        this.cost = cost
                    }

                    // VIP设置
                    when {
                        binding.layoutCardEditInfo.radioButton0.isSelected -> {
                            vipDiscountType = "0"
                            discount = ""
                        }
                        binding.layoutCardEditInfo.radioButton1.isSelected -> {
                            vipDiscountType = "1"
                            // The discount label's number is multiplied by ten with no decimals:
                            // "8.5折" gives 85.
                            discount = BigDecimalUtils.multiply(
                                multiplicand = TransformationUtil.extractNumericPart(binding.layoutCardEditInfo.tvSetDiscount.text.toString()),
                                10, 0
                            )
                        }
                        binding.layoutCardEditInfo.radioButton2.isSelected -> {
                            vipDiscountType = "2"
                            // With no edited member prices, every shop item is sent at its shop
                            // prices. Each entry carries the item id, actualPrice as price, price
                            // as vipPrice, and a discount computed from those two.
                            storeItemHItemDtoList = if (editProductList.isEmpty()) {
                                originalProductList.flatMap { product ->
                                    product.itemList?.mapNotNull { shopItemBean ->
                                        shopItemBean?.let { bean ->
                                            StoreItemHItemDto().apply {
                                                discount = BigDecimalUtils.calculateDiscount(bean.actualPrice, bean.price)
                                                hItemId = bean.id
                                                price = BigDecimalUtils.removeCommas(bean.actualPrice)?.toString()
                                                vipPrice = BigDecimalUtils.removeCommas(bean.price)?.toString()
                                            }
                                        }
                                    } ?: emptyList()
                                }
                            } else {
                                editProductList.flatMap { product ->
                                    product.itemList?.mapNotNull { shopItemBean ->
                                        shopItemBean?.let { bean ->
                                            StoreItemHItemDto().apply {
                                                discount = BigDecimalUtils.calculateDiscount(bean.actualPrice, bean.price)
                                                hItemId = bean.id
                                                price = BigDecimalUtils.removeCommas(bean.actualPrice)?.toString()
                                                vipPrice = BigDecimalUtils.removeCommas(bean.price)?.toString()
                                            }
                                        }
                                    } ?: emptyList()
                                }
                            }
                        }
                        else -> {
                            vipDiscountType = "0"
                            discount = ""
                        }
                    }

                    // 设置有效期
                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())

                    // 业绩设置
                    cardAchievementRate = "100"
                    smsFee = "0"
                    payType = "0"

                    // 设置积分规则
                    pointType = if (binding.layoutCardEditInfo.rbPoint2.isSelected) "1" else "0"
                    storeId = sharedPreferencesUtil.shopId.toString()

                    if (binding.layoutCardEditInfo.rbPoint2.isSelected) {
                        openCardPointRate = binding.layoutCardEditInfo.etCardOpenPoint.text.toString()
                        renewCardPointRate = binding.layoutCardEditInfo.etCardRenewalPoint.text.toString()
                        consumePointRate = binding.layoutCardEditInfo.etCardConsumptionPoint.text.toString()
                    }
                }
                viewModel.createNewCard(createCardDto)
            }

            "1" -> {
                val createCardDto = CreateCardDto().apply {
                    itemType = "1"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    rechargeAmount = binding.layoutCardEditInfo.etRechargeAmount.text.toString().ifEmpty { "0" }
                    // Unlike the amount, an empty count is not replaced, but validation has
                    // already required it.
                    rechargeTime = binding.layoutCardEditInfo.etRechargeFrequency.text.toString()

                    // 项目列表
                    storeItemHItemDtoList = if (bindProductList.isEmpty()) {
                        emptyList()
                    } else {
                        bindProductList.flatMap { itemByType ->
                            itemByType.itemList?.mapNotNull { shopItemBean ->
                                shopItemBean?.let { bindItem ->
                                    StoreItemHItemDto().apply {
                                        hItemId = bindItem.id
                                        hItemName = bindItem.name
                                        hItemType = bindItem.itemType
                                        hItemTypeName = bindItem.itemTypeName
                                    }
                                }
                            } ?: emptyList()
                        }
                    }

                    // 计算类型
                    royaltyType = if (viewModel.selectedType.value == CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE) "1" else "0"

                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())
                    storeId = sharedPreferencesUtil.shopId.toString()
                    pointType = "0"
                }
                viewModel.createNewCard(createCardDto)
            }

            "3" -> {
                val  createCardDto = CreateCardDto().apply {
                    // 基础信息
                    itemType = "3"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    // The time-limited amount is sent as typed, with no "0" substitute for an
                    // empty field.
                    rechargeAmount = binding.layoutCardEditInfo.etRechargeAmount.text.toString()

                    // 项目列表
                    storeItemHItemDtoList = if (bindProductList.isEmpty()) {
                        emptyList()
                    } else {
                        bindProductList.flatMap { itemByType ->
                            itemByType.itemList?.mapNotNull { shopItemBean ->
                                shopItemBean?.let { bindItem ->
                                    StoreItemHItemDto().apply {
                                        hItemId = bindItem.id
                                        hItemName = bindItem.name
                                        hItemType = bindItem.itemType
                                        hItemTypeName = bindItem.itemTypeName
                                    }
                                }
                            } ?: emptyList()
                        }
                    }

                    // 设置有效期
                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())

                    storeId = sharedPreferencesUtil.shopId.toString()

                    // 设置积分规则
                    pointType = "0"
                }
                viewModel.createNewCard(createCardDto)
            }

            "4"->{
                val  createCardDto = CreateCardDto().apply {
                    itemType = "4"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    // 设置项目列表
                    if (binding.layoutCardEditInfo.cbSelectItem.isChecked){
                        applyType="1"
                        storeItemHItemDtoList = if (selectItemList.isEmpty()) {
                            emptyList()
                        } else {
                            selectItemList.map { item ->
                                StoreItemHItemDto().apply {
                                    hItemId = item.id
                                    hItemName = item.name
                                    hItemType = item.itemType
                                    hItemTypeName = item.itemTypeName
                                    rechargeTime = item.count.toString()
                                }
                            }
                        }
                        rechargeAmount=binding.layoutCardEditInfo.etPrice.text.toString()
                    }else{
                        applyType="2"
                        storeItemHItemDtoList = if (selectItemRange.isEmpty()) {
                            emptyList()
                        } else {
                            selectItemRange.map { item ->
                                StoreItemHItemDto().apply {
                                    hItemId = item.id
                                    hItemName = item.name
                                    hItemType = item.itemType
                                    hItemTypeName = item.itemTypeName
                                }
                            }
                        }
                        rechargeAmount=binding.layoutCardEditInfo.etPrice.text.toString()
                        rechargeTime=binding.layoutCardEditInfo.etFrequency.text.toString()
                    }
                    // Gifts are sent in both modes, each with its own count.
                    giveStoreItemHItemDtoList = if (giftItemList.isEmpty()) {
                        emptyList()
                    } else {
                        giftItemList.map { item ->
                            StoreItemHItemDto().apply {
                                hItemId = item.id
                                hItemName = item.name
                                hItemType = item.itemType
                                hItemTypeName = item.itemTypeName
                                rechargeTime = item.count.toString()
                            }
                        }
                    }
                    // 设置有效期
                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())
                    storeId = sharedPreferencesUtil.shopId.toString()
                }
                viewModel.createNewCard(createCardDto)
            }
        }
    }



    /**
     * 更新会员卡 储值卡  计次卡  套餐卡  时效卡需要调用此接口
     *
     */
    fun editCardRequest(value: String) {
        when(viewModel.cardType){
            "0" -> {
                val  createCardDto = CreateCardDto().apply {
                    // 基础信息
                    itemId = viewModel.cardId
                    itemType = "0"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    rechargeAmount = binding.layoutCardEditInfo.etStoredRechargeAmount.text.toString().ifEmpty { "0" }
                    giveAmount = binding.layoutCardEditInfo.etGiftAmount.text.toString().ifEmpty { "0" }

                    // 成本信息
                    val cost = binding.layoutCardEditInfo.etCostOfProductionValue.text.toString()
                    if (cost.isEmpty()) {
                        costType = "0"
                        this.cost = ""
                    } else {
                        costType = "1"
                        this.cost = cost
                    }

                    // VIP设置
                    when {
                        binding.layoutCardEditInfo.radioButton0.isSelected -> {
                            vipDiscountType = "0"
                            discount = ""
                        }
                        binding.layoutCardEditInfo.radioButton1.isSelected -> {
                            vipDiscountType = "1"
                            discount = BigDecimalUtils.multiply(
                                multiplicand = TransformationUtil.extractNumericPart(binding.layoutCardEditInfo.tvSetDiscount.text.toString()),
                                10, 0
                            )
                        }
                        binding.layoutCardEditInfo.radioButton2.isSelected -> {
                            vipDiscountType = "2"
                            storeItemHItemDtoList = if (editProductList.isEmpty()) {
                                originalProductList.flatMap { product ->
                                    product.itemList?.mapNotNull { shopItemBean ->
                                        shopItemBean?.let { bean ->
                                            StoreItemHItemDto().apply {
                                                // Commas are stripped from both prices before the
                                                // discount is computed, the same values that are
                                                // sent as price and vipPrice.
                                                discount = BigDecimalUtils.calculateDiscount(
                                                    BigDecimalUtils.removeCommas(bean.actualPrice)?.toString(),
                                                    BigDecimalUtils.removeCommas(bean.price)?.toString()
                                                )
                                                hItemId = bean.id
                                                price = BigDecimalUtils.removeCommas(bean.actualPrice)?.toString()
                                                vipPrice = BigDecimalUtils.removeCommas(bean.price)?.toString()
                                            }
                                        }
                                    } ?: emptyList()
                                }
                            } else {
                                editProductList.flatMap { product ->
                                    product.itemList?.mapNotNull { shopItemBean ->
                                        shopItemBean?.let { bean ->
                                            StoreItemHItemDto().apply {
                                                discount = BigDecimalUtils.calculateDiscount(
                                                    BigDecimalUtils.removeCommas(bean.actualPrice)?.toString(),
                                                    BigDecimalUtils.removeCommas(bean.price)?.toString()
                                                )
                                                hItemId = bean.id
                                                price = BigDecimalUtils.removeCommas(bean.actualPrice)?.toString()
                                                vipPrice = BigDecimalUtils.removeCommas(bean.price)?.toString()
                                            }
                                        }
                                    } ?: emptyList()
                                }
                            }
                        }
                        else -> {
                            vipDiscountType = "0"
                            discount = ""
                        }
                    }

                    // 设置有效期
                    timeLimit =  Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())
                    storeId = sharedPreferencesUtil.shopId.toString()

                    // 业绩设置
                    this.updateOldItem = value
                    payType = viewModel.cardInfo.value?.payType
                    cardAchievementRate = viewModel.cardInfo.value?.cardAchievementRate
                    smsFee = viewModel.cardInfo.value?.smsFee

                    // 设置积分规则
                    pointType = viewModel.cardInfo.value?.pointType
                    if (pointType == "1") {
                        openCardPointRate = binding.layoutCardEditInfo.etCardOpenPoint.text.toString()
                        renewCardPointRate = binding.layoutCardEditInfo.etCardRenewalPoint.text.toString()
                        consumePointRate = binding.layoutCardEditInfo.etCardConsumptionPoint.text.toString()
                    }

                }
                viewModel.updateCardInfo(createCardDto)
                return
            }

            "1" ->{
                val  createCardDto = CreateCardDto().apply {
                    itemId = viewModel.cardId
                    itemType = "1"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    // Amount and count are disabled while editing, so these are the values loaded
                    // from the saved card.
                    val rechargeAmountText = binding.layoutCardEditInfo.etRechargeAmount.text.toString()
                    rechargeAmount = rechargeAmountText
                    rechargeTime = binding.layoutCardEditInfo.etRechargeFrequency.text.toString()

                    // 项目列表
                    storeItemHItemDtoList = if (bindProductList.isEmpty()) {
                        emptyList()
                    } else {
                        bindProductList.flatMap { itemByType ->
                            itemByType.itemList?.mapNotNull { shopItemBean ->
                                shopItemBean?.let { bindItem ->
                                    StoreItemHItemDto().apply {
                                        hItemId = bindItem.id
                                        hItemName = bindItem.name
                                        hItemType = bindItem.itemType
                                        hItemTypeName = bindItem.itemTypeName
                                    }
                                }
                            } ?: emptyList()
                        }
                    }

                    // 计算类型
                    royaltyType = if (viewModel.selectedType.value == CardSettingsViewModel.PerformanceCalcType.AVERAGE_PRICE)
                        "1"
                    else "0"


                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())
                    storeId = sharedPreferencesUtil.shopId.toString()


                    // 设置积分规则
                    pointType = viewModel.cardInfo.value?.pointType

                    if (pointType == "1") {
                        openCardPointRate = viewModel.cardInfo.value?.openCardPointRate
                        renewCardPointRate = viewModel.cardInfo.value?.renewCardPointRate
                        consumePointRate = viewModel.cardInfo.value?.consumePointRate
                    }

                }
                viewModel.updateCardInfo(createCardDto)
                return
            }

            "3" -> {
                val  createCardDto = CreateCardDto().apply {
                    // 基础信息
                    itemId = viewModel.cardId
                    itemType = "3"
                    itemName = binding.layoutCardEditInfo.etCardName.text.toString()
                    val rechargeAmountText = binding.layoutCardEditInfo.etRechargeAmount.text.toString()
                    // Here an empty time-limited amount is sent as "0", unlike on create.
                    rechargeAmount = rechargeAmountText.ifEmpty { "0" }

                    // 项目列表
                    storeItemHItemDtoList = if (bindProductList.isEmpty()) {
                        emptyList()
                    } else {
                        bindProductList.flatMap { itemByType ->
                            itemByType.itemList?.mapNotNull { shopItemBean ->
                                shopItemBean?.let { bindItem ->
                                    StoreItemHItemDto().apply {
                                        hItemId = bindItem.id
                                        hItemName = bindItem.name
                                        hItemType = bindItem.itemType
                                        hItemTypeName = bindItem.itemTypeName
                                    }
                                }
                            } ?: emptyList()
                        }
                    }

                    // 设置有效期
                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())

                    storeId = sharedPreferencesUtil.shopId.toString()

                    // 设置积分规则
                    pointType = viewModel.cardInfo.value?.pointType

                    if (pointType == "1") {
                        openCardPointRate = viewModel.cardInfo.value?.openCardPointRate
                        renewCardPointRate = viewModel.cardInfo.value?.renewCardPointRate
                        consumePointRate = viewModel.cardInfo.value?.consumePointRate
                    }

                }


                viewModel.updateCardInfo(createCardDto)
                return
            }

            "4"->{
                val  createCardDto = CreateCardDto().apply {
                    // 设置基础信息
                    itemId=viewModel.cardId
                    itemType = "4"
                    itemName=binding.layoutCardEditInfo.etCardName.text.toString()
                    // 设置项目列表
                    if (binding.layoutCardEditInfo.cbSelectItem.isChecked){
                        applyType="1"
                        storeItemHItemDtoList = if (selectItemList.isEmpty()) {
                            emptyList()
                        } else {
                            selectItemList.map { item ->
                                StoreItemHItemDto().apply {
                                    hItemId = item.id
                                    hItemName = item.name
                                    hItemType = item.itemType
                                    hItemTypeName = item.itemTypeName
                                    rechargeTime = item.count.toString()
                                }
                            }
                        }
                        rechargeAmount=binding.layoutCardEditInfo.etPrice.text.toString()
                    }else{
                        applyType="2"
                        storeItemHItemDtoList = if (selectItemRange.isEmpty()) {
                            emptyList()
                        } else {
                            selectItemRange.map { item ->
                                StoreItemHItemDto().apply {
                                    hItemId = item.id
                                    hItemName = item.name
                                    hItemType = item.itemType
                                    hItemTypeName = item.itemTypeName
                                }
                            }
                        }
                        rechargeAmount=binding.layoutCardEditInfo.etPrice.text.toString()
                        rechargeTime=binding.layoutCardEditInfo.etFrequency.text.toString()
                    }
                    giveStoreItemHItemDtoList = if (giftItemList.isEmpty()) {
                        emptyList()
                    } else {
                        giftItemList.map { item ->
                            StoreItemHItemDto().apply {
                                hItemId = item.id
                                hItemName = item.name
                                hItemType = item.itemType
                                hItemTypeName = item.itemTypeName
                                rechargeTime = item.count.toString()
                            }
                        }
                    }
                    // 设置有效期
                    timeLimit = Helpers.convertTimeLimit(binding.layoutCardEditInfo.tvChooseEndTime.text.toString())
                    storeId = sharedPreferencesUtil.shopId.toString()

                }
                viewModel.updateCardInfo(createCardDto)
                return
            }
        }
        "保存失败".toast()
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_card_editor
    }

    // DataBinding 变量 id
    override fun initVariableId(): Int {
        return 4
    }
}
