/*
 * Shows the detail of one flow-water record, identified by the "id" extra, and lets the user
 * modify or void it. Each onResume asks FlowWaterViewModel to load the record and its edit
 * history. The LiveData observers in initViewObservable then fill the header, the payment list,
 * and either the consumption-line list or the card-recharge block, and they set the voided state.
 * The bottom buttons open the modify screen with the record serialized as JSON, or void the record
 * and reload it. On recharge records, tapping a staff achievement or commission value requests a
 * breakdown, which the achievementRechargeDto observer shows in a popup.
 */
package com.synolix.microcard_shop.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.load
import com.app.common.extension.setVisible
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorralor.common.base.BaseApplication
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ConsumeItem
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.ModifyListItemBean
import com.synolix.microcard_shop.beans.achievementRechargeDto
import com.synolix.microcard_shop.binders.FWDetailItemBinder
import com.synolix.microcard_shop.binders.FWDetailPayListItemBinder
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.databinding.ActivityFlowWaterDetailBinding
import com.synolix.microcard_shop.databinding.LayoutFwDetailByCardBinding
import com.synolix.microcard_shop.databinding.LayoutNameStylePerformanceCommissionBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.popwindows.CommissionDetailData
import com.synolix.microcard_shop.ui.activity.popwindows.CommissionDetailPopupView
import com.synolix.microcard_shop.ui.activity.popwindows.DeductionItem
import com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity
import com.synolix.microcard_shop.ui.newvip.viprecharge.VIPCardRechargeActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.BigDecimalUtils.limitWithEllipsis
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.util.ViewUtils
import com.synolix.microcard_shop.widget.CommonDialog
import com.synolix.microcard_shop.widget.CommonInputDialog
import com.synolix.microcard_shop.widget.pop.FWModifyListPopupView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

class FlowWaterDetailActivity : NewBaseActivity<ActivityFlowWaterDetailBinding, FlowWaterViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_flow_water_detail
    }

    /**
     * Read from the "id" extra in initData. It is passed as a string to recordDetail and
     * getEditRecordDetail, and parsed with toLongOrNull only when voiding, so a non-numeric or
     * missing id reaches recordDelete as null.
     */
    var recordId: String? = null

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * Consumption-line adapter. It is created in initList and gets new data only through setList
     * in the fwDetailData observer.
     */
    var adapter: BaseBinderAdapter? = null
    /**
     * Payment adapter built in initPayList over the first payList instance. The observer later
     * reassigns payList and hands the new list to this adapter with setList.
     */
    var payAdapter: BaseBinderAdapter? = null
    var signatureUrl: String? = null

    /**
     * Backing list for adapter. The observer replaces the adapter's contents with setList and does
     * not add to this list directly.
     */
    var list: MutableList<Any> = mutableListOf()
    var payList: MutableList<Any> = mutableListOf()
    /**
     * True only for the first onResume. It is passed as the second argument to both load calls and
     * then cleared, so every later resume passes false.
     */
    var first = true

    @SuppressLint("SetTextI18n")
    private fun initCardInfo(data: FWDetailData?) {
        val layoutFwDetailByCard = binding.layoutFwDetailByCard
        layoutFwDetailByCard.tvCardName.text = data?.acctItemName ?: "-"
        layoutFwDetailByCard.tvCardFlowType.text = if (data?.type == "1") {
            "续费"
        } else if (data?.type == "2") {
            "开卡"
        } else {
            "-"
        }
        layoutFwDetailByCard.tvRechargeAmount.text = PaymentUtil.formatDecimal(data?.rechargeAmount) ?: "-"
        if (layoutFwDetailByCard.tvRechargeAmount.text.toString() != "-") {
            layoutFwDetailByCard.tvRechargeAmount.text = BigDecimalUtils.changeTextSize("¥${BigDecimalUtils.formatNotUsedZero(data?.rechargeAmount)}", 16)
        }
        if (data != null) {
            // acctItemType picks the card kind: "0" shows the bonus amount, "1" shows the
            // applicable item and a count such as "3次", "4" builds the package rows, and any other
            // value shows the item with an unlimited count. With a null data object none of these
            // sections is touched.
            when (data.acctItemType) {
                "0" -> {
                    // 储值卡
                    layoutFwDetailByCard.ivCardIcon.setImageResource(R.mipmap.ic_ba_card1)
                    layoutFwDetailByCard.llytBonusAmount.setVisible(View.VISIBLE)
                    layoutFwDetailByCard.tvBonusAmount.text = BigDecimalUtils.changeTextSize(PaymentUtil.formatDecimal(data.extraPrice), 16)
                }
                "1" -> {
                    // 计次卡
                    layoutFwDetailByCard.ivCardIcon.setImageResource(R.mipmap.ic_ba_card2)
                    layoutFwDetailByCard.llytApplicableItems.setVisible(View.VISIBLE)
                    layoutFwDetailByCard.tvApplicableItems.text = data.hItemName ?: "-"
                    layoutFwDetailByCard.llytNumberOfRecharges.setVisible(View.VISIBLE)
                    layoutFwDetailByCard.tvNumberOfRecharges.text = "${data.times}次"
                }
                "4" -> {
                    // 项目套餐卡
                    layoutFwDetailByCard.ivCardIcon.setImageResource(R.mipmap.ic_ba_card4)
                    val pp = data.pRecordPackageAllDto
                    initPackageView(layoutFwDetailByCard, pp?.precordPackageDto)
                }
                else -> {
                    layoutFwDetailByCard.ivCardIcon.setImageResource(R.mipmap.ic_ba_card3)
                    layoutFwDetailByCard.llytApplicableItems.setVisible(View.VISIBLE)
                    layoutFwDetailByCard.tvApplicableItems.text = data.hItemName ?: "-"
                    layoutFwDetailByCard.llytNumberOfRecharges.setVisible(View.VISIBLE)
                    layoutFwDetailByCard.tvNumberOfRecharges.text = "不限"
                }
            }
        }
        // The observer can run again after every onResume reload, so old staff rows are cleared
        // before they are rebuilt. Without this, rows would pile up on each return to the screen.
        layoutFwDetailByCard.llStaffByCard.removeAllViews()
        data?.pStaffAchievementRechargeDtos?.forEachIndexed { index, item ->
            val mbinding = DataBindingUtil.inflate<LayoutNameStylePerformanceCommissionBinding>(LayoutInflater.from(this), R.layout.layout_name_style_performance_commission, null, false)
            mbinding.tvStaffName.text = item.staffName?.limitWithEllipsis()
            mbinding.tvJobBand.text = item.jobBand?.limitWithEllipsis()
            mbinding.tvJobBand.visibility = if (item.jobBand.isNullOrEmpty()) View.GONE else View.VISIBLE
            mbinding.tvAppoint.setVisible(View.GONE)
            // Achievement and commission figures are masked as "***" unless the operator holds
            // showAchievement or showCommission.
            mbinding.tvStaffAchievement.text = "业绩：${if (permissionOperator.hasPermission("showAchievement")) PaymentUtil.formatDecimal(item.achievement) else "***"}"
            mbinding.tvStaffCommission.text = "提成：${if (permissionOperator.hasPermission("showCommission")) PaymentUtil.formatDecimal(item.commission) else "***"}"

            // The question icons, and the click handlers below, exist only for type "1" or "2"
            // recharge records. Staff rows on other types show plain figures with no breakdown.
            if (data.type == "1" || data.type == "2") {
                mbinding.ivQuestion.setVisible(View.VISIBLE)
                mbinding.ivQuestion.setImageResource(R.mipmap.ic_question)
                mbinding.ivQuestion2.setVisible(View.VISIBLE)
                mbinding.ivQuestion2.setImageResource(R.mipmap.ic_question)
            } else {
                mbinding.ivQuestion.setVisible(View.GONE)
                mbinding.ivQuestion2.setVisible(View.GONE)
            }
            layoutFwDetailByCard.llStaffByCard.addView(mbinding.root)
            // 最后一条数据隐藏分割线
            if (index == data.pStaffAchievementRechargeDtos!!.size - 1) {
                mbinding.line.visibility = View.GONE
            } else {
                mbinding.line.visibility = View.VISIBLE
            }

            if (data.type == "2" || data.type == "1") {
                // The icons forward their taps to the text views, so each figure has one handler.
                // The handlers request the breakdown with "0" for achievement and "1" for
                // commission, and the answer comes back through the achievementRechargeDto
                // observer.
                mbinding.ivQuestion.setOnClickListener {
                    mbinding.tvStaffAchievement.performClick()
                }
                mbinding.ivQuestion2.setOnClickListener {
                    mbinding.tvStaffCommission.performClick()
                }
                mbinding.tvStaffAchievement.setOnClickListener {
                    viewModel.getRechargeAchievementId(item.id, "0")
                }
                mbinding.tvStaffCommission.setOnClickListener {
                    viewModel.getRechargeAchievementId(item.id, "1")
                }
            }
        }
    }

    /**
     * Registers a binder only for PRecordConsumeStatementDto, so this adapter can show consumption
     * lines and no other item type. The item click listener is empty, and any interaction comes
     * from the binder, which gets the view model and the permission checker.
     */
    private fun initList() {
        val list = this.list
        val adapter = BaseBinderAdapter(list)
        val fwDetailItemBinder = FWDetailItemBinder(viewModel, permissionOperator)
        adapter.addItemBinder(
            FWDetailData.PRecordConsumeStatementDto::class.java, fwDetailItemBinder, null
        )
        adapter.setOnItemClickListener { _, _, _ ->

        }
        this.adapter = adapter
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@FlowWaterDetailActivity)
            this.adapter = this@FlowWaterDetailActivity.adapter
        }
    }

    /**
     * Rebuilds the package-card rows as one flat list of HItemDto, where isTitle marks header
     * rows, and then inflates one row view per entry. Old rows are removed first because this
     * method runs again on every reload.
     */
    private fun initPackageView(
        binding: LayoutFwDetailByCardBinding,
        pp: FWDetailData.pRecordPackageAll.precordPackage?
    ) {
        binding.llPackageFw.removeAllViews()
        // Total gifted times across the gift items, where a null count adds 0. For example, gifts
        // of 2 and 1 give a "赠送项目" header showing 3次.
        var giveTotal = 0
        // 累计赠送次数
        pp?.givePRecordPackageHItemDtoList?.forEach {
            giveTotal += it.times?.toInt() ?: 0
        }
        val list = mutableListOf<FWDetailData.pRecordPackageAll.precordPackage.HItemDto>()
        // With applyType 1, each applicable item is listed under a header that sums their counts,
        // so items of 3 and 5 times give a header showing 8次. Any other applyType, or a null
        // package, shows a range header with the package's own times ("0" when absent) and one
        // summary row naming every item.
        if (pp != null && pp.applyType?.toInt() == 1) {
            var recharTotal = 0
            // 累计可充次数
            pp.precordPackageHItemDtoList?.forEach {
                recharTotal += it.times?.toInt() ?: 0
            }
            // 适用项目标题
            list.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    null, recharTotal.toString(), null, "适用项目", "${recharTotal}次", true
                )
            )
            list.addAll(pp.precordPackageHItemDtoList.orEmpty())
        } else {
            // 适用范围标题
            list.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    null, pp?.times ?: "0", null, "适用范围", "${pp?.times ?: "0"}次", true
                )
            )
            // 全部适用项目
            val buffer = StringBuffer()
            pp?.precordPackageHItemDtoList?.forEach {
                // Names are joined with "、", so items A and B end up as "A、B" once the trailing
                // separator is removed below.
                buffer.append(it.hitemName + "、")
            }
            // The check keeps deleteCharAt from being called with lastIndexOf's -1 when there are
            // no items.
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(buffer.lastIndexOf("、"))
            }
            // 适用项目汇总行
            list.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    null, pp?.times ?: "0", null, buffer.toString(), "${pp?.times ?: "0"}次",
                )
            )
        }
        // 赠送项目标题
        if (!pp?.givePRecordPackageHItemDtoList.isNullOrEmpty()) {
            list.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    null, giveTotal.toString(), null, "赠送项目", null, true,
                )
            )
            list.addAll(pp?.givePRecordPackageHItemDtoList!!.toMutableList())
        }
        list.forEach {
            val view = LayoutInflater.from(applicationContext)
                .inflate(R.layout.layout_fw_package_info_item, null, false)
            val tvProjectTitle = view.findViewById<TextView>(R.id.tv_fw_package_name)
            val tvTimes = view.findViewById<TextView>(R.id.tv_fw_package_times)
            // Header rows show their name as is, while item rows get a full-width space in front
            // so they sit indented under their header.
            if (it.isTitle) {
                tvProjectTitle.text = it.hitemName
            } else {
                tvProjectTitle.text = "　" + it.hitemName
            }
            // Every row, header or item, shows its times field followed by "次".
            tvTimes.text = it.times + "次"
            binding.llPackageFw.addView(view)
        }
    }

    /**
     * Same setup as initList, but for PaymentVO entries shown in rvPay. The pay binder gets only
     * the view model.
     */
    private fun initPayList() {
        val payList = this.payList
        val adapter = BaseBinderAdapter(payList)
        val fwDetailItemBinder = FWDetailPayListItemBinder(viewModel)
        adapter.addItemBinder(
            FWDetailData.PaymentVO::class.java, fwDetailItemBinder, null
        )
        adapter.setOnItemClickListener { _, _, _ ->

        }
        payAdapter = adapter
        binding.rvPay.run {
            layoutManager = LinearLayoutManager(this@FlowWaterDetailActivity)
            this.adapter = payAdapter
        }
    }

    private fun initView() {
        // Leaving from the title bar also closes the settlement flow that led here. The chain of
        // activities removed depends on which success screen is still alive.
        binding.commonTitle.setLeftClickListener {
            // 如果当前任务栈存在《结算成功界面》则结束关联界面
            if (BaseApplication.isActivityLive(VipSettlementSuccessActivity::class.java)) {
                BaseApplication.removeActivity(VipSettlementSuccessActivity::class.java)
                BaseApplication.removeActivity(SettlementActivity::class.java)
                BaseApplication.removeActivity(AddProjectDetailActivity::class.java)
                BaseApplication.removeActivity(NewAddProjectActivity2::class.java)
                BaseApplication.removeActivity(VIPCardRechargeActivity::class.java)
                BaseApplication.removeActivity(NewVipDetailActivity::class.java)
                BaseApplication.removeActivity(NewAddVipActivity::class.java)
            }
            if (BaseApplication.isActivityLive(SettlementSuccessActivity::class.java)) {
                BaseApplication.removeActivity(SettlementSuccessActivity::class.java)
                BaseApplication.removeActivity(BillingSettlementActivity::class.java)
                BaseApplication.removeActivity(NewVipDetailActivity::class.java)
            }
            finish()
        }
        binding.layoutBottomBtn2.tvBottomLeft.text = "修改订单"
        binding.layoutBottomBtn2.tvBottomLeft.setOnClickListener {
            // Editing needs the recordEdit permission. A type "0" record with no consumption lines
            // is a withholding record and is refused with a toast instead of opening the modify
            // screen.
            checkPermission("recordEdit") {
                val data = viewModel.fwDetailData.value
                if (data != null) {
                    if (data.pRecordConsumeStatementDtos.isNullOrEmpty() && data.type == "0") {
                        toast("代扣流水暂不支持修改")
                        return@checkPermission
                    }
                    val bundle = Bundle()
                    // The whole loaded detail is passed to FlowWaterModifyActivity as JSON under
                    // "data". Nothing happens if the detail has not loaded yet.
                    bundle.putString("data", viewModel.fwDetailData.value.toJson())
                    startActivity(FlowWaterModifyActivity::class.java, bundle)
                }
            }
        }
        binding.layoutBottomBtn2.tvBottomRight.text = "订单作废"
        binding.layoutBottomBtn2.tvBottomRight.setOnClickListener {
            // Voiding needs the recordDelete permission and goes through an input dialog with an
            // SMS toggle and a hidden content field.
            checkPermission("recordDelete") {
                val dialog = CommonInputDialog.Builder(this)
                    .setTitle("是否确认作废此流水单?作废后订单中的数据将不计入统计")
                    .setSmsVisible(true)
                    .setEtContentVisible(false)
                    .setOkClick { _, content, isSendSms ->
                        val id = recordId?.toLongOrNull()
                        // If SMS was asked for but sharedPreferencesUtil.smsLimit is 0 or below, a
                        // confirmation runs first and then voids with SMS flag 0. Otherwise the
                        // flag is 1 when SMS was chosen and 0 when it was not.
                        if (isSendSms && sharedPreferencesUtil.smsLimit <= 0) {
                            CommonDialog(this).builder().setContent("短信余额不足，消息仅通过微信推送，是否继续？").setOnConfirmClickListener {
                                viewModel.recordDelete(0, id, content, sharedPreferencesUtil.phone, getString(R.string.tips_no_sms, UrlConstant.sp.smsLimit))
                            }.show()
                        } else {
                            viewModel.recordDelete(if (isSendSms) 1 else 0, id, content, sharedPreferencesUtil.phone, getString(R.string.tips_no_sms, UrlConstant.sp.smsLimit))
                        }
                    }.build()
                dialog.show()
            }
        }
        binding.llytModifyRecord.setOnClickListener {
            // Opens the modification-history popup at no more than 70% of the window height. It
            // gets the modifyList instance that the editRecordDetailList observer keeps refilling.
            XPopup.Builder(this@FlowWaterDetailActivity).atView(binding.root).maxHeight((Tool.getWindowHeight(this@FlowWaterDetailActivity) * .7).toInt()).isRequestFocus(false).asCustom(FWModifyListPopupView(this@FlowWaterDetailActivity, modifyList)).show()
        }
        binding.ivSignature.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("data", signatureUrl)
            // Passes the URL stored by the last detail update, which may be null before any data
            // arrives.
            startActivity(CheckSignatureActivity::class.java, bundle)
        }
        // The adapters are created here, during initData. The data itself is loaded only from
        // onResume, after the activity has been created.
        initList()
        initPayList()
    }

    /**
     * While either settlement success screen is alive, the hardware back key is consumed and does
     * nothing. The title-bar back, which clears those screens, is then the only way out.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (BaseApplication.isActivityLive(VipSettlementSuccessActivity::class.java) || BaseApplication.isActivityLive(SettlementSuccessActivity::class.java)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Takes a View so it can act as a click handler. It toggles the payment list and turns the
     * arrow 180 degrees while the list is open.
     */
    fun all(v: View) {
        if (binding.rvPay.visibility == View.VISIBLE) {
            binding.rvPay.setVisibility(View.GONE)
            binding.ivArrowUp.setRotation(0f)
        } else {
            binding.rvPay.setVisibility(View.VISIBLE)
            binding.ivArrowUp.setRotation(180f)

        }
    }

    /**
     * Used for voided records: both buttons are disabled, the modify button's text turns grey and
     * the void button gets the grey background. Passing false puts the normal colour and
     * background back.
     */
    private fun controlTextViews(shouldDisable: Boolean) {
        val tvModify = binding.layoutBottomBtn2.tvBottomLeft
        val tvDelete = binding.layoutBottomBtn2.tvBottomRight

        // 设置可点击状态
        tvModify.isEnabled = !shouldDisable
        tvDelete.isEnabled = !shouldDisable

        // 更新文本颜色
        val textColor = if (shouldDisable) {
            ContextCompat.getColor(this, R.color.color_D3D3D3) // 灰色
        } else {
            ContextCompat.getColor(this, R.color.color_262626) // 原始黑色
        }
        tvModify.setTextColor(textColor)
        if (shouldDisable) {
            tvDelete.setBackgroundResource(R.drawable.shape_btn_shopping_cart_gray_bg) // 灰色背景
        } else {
            tvDelete.setBackgroundResource(R.drawable.shape_btn_shopping_cart_bg) // 原始背景
        }

    }
    /**
     * 跳转至VIP详情页面
     */
    fun checkVipDetail(view: View) {
        try {
            val data = viewModel.fwDetailData.value
            // Returns quietly when there is no acctId. A non-numeric acctId throws inside the try
            // and is caught, so no screen opens.
            val acctId: Long = data?.acctId?.toLong() ?: return

            // 直接操作当前Activity实例
            val intent =  Intent(this, NewVipDetailActivity::class.java).apply {
                putExtra("VIP_DETAIL_ACCT_ID", acctId)
            }

            startActivity(intent)

        } catch (e: Exception) {
            "Failed to start NewVipDetailActivity: ${e.message}"

        }
    }
    /**
     * Exposes the activity to the layout's data binding before the id is read and the views are
     * set up.
     */
    override fun initData() {
        binding.setActivity(this)
        val bundle = intent.extras
        recordId = bundle?.getString("id")
        initView()
    }
    /**
     * Edit history shared with the popup. It is cleared and refilled in place so the popup's
     * reference stays current.
     */
    var modifyList = mutableListOf<ModifyListItemBean>()
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.fwDetailData.observe(this) {
            binding.tvId.text = it?.consumeId ?: "-"
            binding.tvHandworkId.text = it?.handworkId ?: "-"
            binding.tvConsumeDate.text = it?.createTime ?: "-"
            binding.tvOperator.text = it?.creator ?: "-"
            // An empty account name is shown as "散客", and an empty acctId hides the VIP detail
            // button.
            binding.tvVipName.text = if (it?.acctName.isNullOrEmpty()) "散客" else it?.acctName
            if (it?.acctId.isNullOrEmpty()) {
                ViewUtils.hide(binding.btnCheckVipDetail)
            } else {
                ViewUtils.show(binding.btnCheckVipDetail)
            }
            // The detail is dereferenced with !!, so this line needs a non-null detail. A missing
            // male or female count counts as 0. When their sum is 0 the sex label is hidden.
            // Otherwise a zero side is left out, so 2 men and 0 women shows "(男2)".
            val totalPerson = (it!!.femaleCount ?: 0) + (it.maleCount ?: 0)
            if (totalPerson == 0) {
                binding.tvNameSex.visibility = View.GONE
            } else {
                binding.tvNameSex.visibility = View.VISIBLE
                val manSex = if ((it.maleCount ?: 0) != 0) "男" + it.maleCount else ""
                val womenSex = if ((it.femaleCount ?: 0) != 0) "女" + it.femaleCount else ""
                binding.tvNameSex.text = "($manSex$womenSex)"
            }
            binding.tvRemark.text = it.remark ?: ""
            // acctSex "0" picks the male avatar, "1" the female one, and anything else, including
            // null, keeps the default.
            var icon = R.mipmap.ic_default_avatar_new
            if (!it.acctSex.isNullOrEmpty()) {
                if (it.acctSex == "0") {
                    icon = R.mipmap.ic_vip_man
                } else if (it.acctSex == "1") {
                    icon = R.mipmap.ic_vip_woman
                }
            }
            binding.ivIcon.setBackgroundResource(icon)
            binding.ivOtherMember.visibility = if (it.isOther == 1) View.VISIBLE else View.GONE
            adapter?.setList(it.pRecordConsumeStatementDtos)
            // Payment type "5" stays in the list if it has an amount or a time. Every other type
            // needs a non-empty amount. A type-5 entry with no amount but a time is kept, and it
            // adds nothing to the total.
            payList = it.paymentVOList?.filter { vo ->
                if (vo.paymentType == "5") {
                    !(vo.paymentAmount.isNullOrEmpty() && vo.time.isNullOrEmpty())
                } else {
                    !vo.paymentAmount.isNullOrEmpty()
                }
            }?.toMutableList<Any>() ?: mutableListOf()
            // Sums the remaining amounts exactly. For example, "10.50" and "5" give 15.50, and
            // stripping trailing zeros gives 15.5. toPlainString matters here because 100 would
            // otherwise print as 1E+2 after stripping.
            var totalPrice = BigDecimal("0")
            payList.forEach { vo ->
                val paymentAmount = (vo as FWDetailData.PaymentVO).paymentAmount
                totalPrice = if (!paymentAmount.isNullOrEmpty()) {
                    totalPrice.add(BigDecimal(paymentAmount)) // 将paymentAmount转换为BigDecimal并累加
                } else {
                    totalPrice.add(BigDecimal("0")) // 直接返回原值
                }
            }
            // 1. 去除尾随零
            var formattedTotal = totalPrice.stripTrailingZeros()

            // 2. 转换为字符串并避免科学计数法
            var resultString = formattedTotal.toPlainString()

            // 格式化金额
            resultString = PaymentUtil.formatDecimal(resultString)
            binding.tvOrderTotalPrice.text = BigDecimalUtils.formatPriceOrCountString(resultString, 12, 20)
            payAdapter?.setList(payList)
            // Type "0" records show their consumption lines. Every other type hides that list and
            // fills the card block instead.
            if (it.type == "0") {
                binding.rv.setVisible(View.VISIBLE)
                binding.layoutFwDetailByCard.llytMain.setVisible(View.GONE)
            } else {
                binding.rv.setVisible(View.GONE)
                binding.layoutFwDetailByCard.llytMain.setVisible(View.VISIBLE)
                initCardInfo(it)
            }
            // 处理作废订单
            if (it.status == "0") {
                // 作废状态
                binding.ivInvalid.setVisible(View.VISIBLE)
                controlTextViews(true)
            } else {
                // 非作废状态
                binding.ivInvalid.setVisible(View.GONE)
                controlTextViews(false)
            }
            // Stored so the signature tap opens the same image that is loaded here.
            signatureUrl = it.signature
            binding.ivSignature.load(signatureUrl)

        }
        // After a successful void, the server's message is shown and the record reloads with
        // false, so the voided status and stamp appear.
        viewModel.recordDeleteSuccess.observe(this) {
            toast(viewModel.recordDeleteSuccess.value)
            viewModel.recordDetail(recordId, false)
        }
        // The edit hint shows the createTime of the list's first entry, or "暂无修改记录" when there is
        // no history.
        viewModel.editRecordDetailList.observe(this) {
            modifyList.clear()
            modifyList.addAll(it.orEmpty())
            if (modifyList.isEmpty()) {
                binding.tvEditHint.text = "暂无修改记录"
            } else {
                binding.tvEditHint.text = "上次修改时间：" + (modifyList[0].createTime ?: "-")
            }
        }
        // A null DTO does nothing. Amount strings become BigDecimal through toBigDecimalOrNull, so
        // unparsable amounts turn into nulls instead of errors, before CommissionDetailPopupView
        // shows the result at no more than 70% of the window height.
        viewModel.achievementRechargeDto.observe(this) { recvdto: achievementRechargeDto? ->
            recvdto?.let { dto ->
                // 构建扣减明细
                val deductionItems = dto.deductionList?.map { deductionDto ->
                    DeductionItem(
                        deductionId = deductionDto.deductionId?.toLong(),
                        consumeRecordId = deductionDto.consumeRecordId?.toLong(),
                        consumeDate = deductionDto.consumeDate,
                        consumeCreateTime = deductionDto.consumeCreateTime,
                        totalActualAmount = deductionDto.totalActualAmount?.toBigDecimalOrNull(),
                        appliedAmount = deductionDto.appliedAmount?.toBigDecimalOrNull(),
                        deductedAmount = deductionDto.deductedAmount?.toBigDecimalOrNull(),
                        deductedAchievement = deductionDto.deductedAchievement?.toBigDecimalOrNull(),
                        consumeId = deductionDto.consumeId,
                        consumeItems = deductionDto.consumeItems?.map { consumeItemDto ->
                            ConsumeItem(
                                itemAmount = consumeItemDto.itemAmount,
                                itemName = consumeItemDto.itemName
                            )
                        }?.toMutableList()
                    )
                }?.toMutableList()

                // 构建提成详情数据
                val commissionDetail = CommissionDetailData(
                    positionType = dto.positionType,
                    originalCommission = dto.originalCommission?.toBigDecimalOrNull(),
                    originalAchievement = dto.originalAchievement?.toBigDecimalOrNull(),
                    finalCommission = dto.finalCommission?.toBigDecimalOrNull(),
                    finalAchievement = dto.finalAchievement?.toBigDecimalOrNull(),
                    originalRecordId = dto.originalRecordId?.toLongOrNull(),
                    originalConsumeId = dto.originalConsumeId,

                    // 卡片信息
                    staffName = dto.staffName,
                    itemName = dto.itemName,
                    cardType = dto.cardType,

                    deductionList = deductionItems

                )
                XPopup.Builder(this@FlowWaterDetailActivity)
                    .maxHeight((Tool.getWindowHeight(this@FlowWaterDetailActivity) * .7).toInt()).asCustom(CommissionDetailPopupView(this@FlowWaterDetailActivity, commissionDetail)).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus after the base class has torn down.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back changes made in the modify screen. Only the first
        // call passes true to both loads.
        viewModel.recordDetail(recordId, first)
        viewModel.getEditRecordDetail(recordId, first)
        first = false
    }

}
