/*
 * Runs the checkout screen. It reads a billing record from the intent's "data" JSON, builds a list
 * of payment-type rows, and pre-fills the verification row (type "13") and the member-card row
 * (type "5") from the products. It then keeps the remaining amount in step with the row amounts
 * whenever a row changes. initViewObservable relies on settlementData and price, which initData
 * sets from the JSON. On confirm, a consume-password check may run first and payment then
 * continues through passwordVerifyLiveData; otherwise performPaymentAction runs at once and
 * submits only when nothing is left to pay.
 */
package com.synolix.microcard_shop.ui.activity

import android.annotation.SuppressLint
import com.synolix.microcard_shop.Helpers.toSignatureList
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BillingSettlementData
import com.synolix.microcard_shop.beans.SignatureListData
import com.synolix.microcard_shop.binders.SettlementItemBinder
import com.synolix.microcard_shop.databinding.ActivitySettlement2Binding
import com.synolix.microcard_shop.model.SettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.popwindows.GiftPointData
import com.synolix.microcard_shop.ui.activity.popwindows.GiftPointView
import com.synolix.microcard_shop.ui.activity.signature.SignatureActivity
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.ui.newvip.widget.PaymentInputDialog
import com.synolix.microcard_shop.ui.project.editvip.MemberVerifyDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.dorralor.common.utils.ToastUtils
import com.synolix.microcard_shop.util.Tool
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.utils.Log
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class SettlementActivity : NewBaseActivity<ActivitySettlement2Binding, SettlementViewModel>() {
    var SignaturePic: String? = null
    var adapter: BaseBinderAdapter? = null
    /**
     * Set to true in initViewObservable as soon as any product has a selected card item with an
     * acctItemId. Together with needPwdCheck it decides whether the password dialog is shown.
     */
    var hasUsedVipCard: Boolean = false
    /**
     * Time of the last accepted confirm tap. A new tap is handled only if at least CLICK_INTERVAL
     * milliseconds have passed since then.
     */
    private var lastClickTime: Long = 0

    private var paymentInputDialog: PaymentInputDialog? = null
    /**
     * The shoppingTotalPrice string from the billing record. If it is null, updateRemainingAmount
     * leaves remainingPaymentAmount null.
     */
    var price: String? = null
    /**
     * A plain decimal string equal to price minus all row amounts. It goes negative when the rows
     * add up to more than the price: price "100" with rows "60" and "50" gives "-10".
     */
    var remainingPaymentAmount: String? = null
    var settlementData: BillingSettlementData? = null

    /**
     * Adds up productMoney over the products that have at least one verification record id. Money
     * that will not parse counts as zero. Null data or a null product list gives ZERO. Example:
     * verified products "20" and "abc" plus an unverified "50" give 20.
     */
    private fun calculateTotalVerificationAmount(data: BillingSettlementData?): BigDecimal {
        val productList = data?.productEntitys ?: return BigDecimal.ZERO
        // 先过滤有核销记录的商品
        val verifiedProducts = productList.filter {
            !it.verificationRecordIds.isNullOrEmpty()
        }
        // 再按商品累加金额
        return verifiedProducts.fold(BigDecimal.valueOf(0)) { sum, product ->
            val productAmount =
                product.productMoney?.toBigDecimalOrNull() ?: BigDecimal.ZERO

            sum.add(productAmount)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun determineMultipleCard(): Boolean {
        val s = settlementData?.vipDetailData?.acctId
        if (s.isNotNullNotEmpty()) {
            val settlementData = settlementData
            val productEntitys = settlementData?.productEntitys

            val acctItemIdMoneyMap = mutableMapOf<String, String>()
            val acctItemIdCountMap = mutableMapOf<String, Int>()

            productEntitys?.forEach {
                val vipCard = it.item.vipCard
                val selectAcctItemDto = vipCard?.selectAcctItemDto
                // forEach is inline, so this return leaves determineMultipleCard itself and not
                // just the lambda.
                if (selectAcctItemDto?.itemName == "不使用会员卡") {
                    return false
                }
                selectAcctItemDto?.itemId?.let { id ->
                    // 统计ID出现次数
                    acctItemIdCountMap[id] = acctItemIdCountMap.getOrDefault(id, 0) + 1
                    // 仅当类型为0时计算金额
                    if (selectAcctItemDto.itemType == "0") {
                        val price = (it.item.actualPrice ?: "0")
                        acctItemIdMoneyMap[id] = acctItemIdMoneyMap[id]?.let { sum ->
                            BigDecimalUtils.add(sum, price)
                        } ?: price
                    }
                }

            }
            // 检查是否只有一个ID
            return if (acctItemIdMoneyMap.size == 1) {
                // 并且其规格数为1
                val count = acctItemIdCountMap[acctItemIdMoneyMap.keys.first()] ?: 0
                count == 1
            } else
                false
        } else
            return false
    }

    /**
     * Treats a blank entered amount as "0". For a member-card row (type "5"), it caps the entered
     * amount at the card balance. It then redraws all rows and recomputes the remaining amount.
     * Example: input "120" against a balance of "80" shows a toast and sets the row to "80".
     */
    private fun handlePaymentAmountConfirmation(bean: PaymentTypeBean?) {
        // 输入金额
        val inputAmountStr = bean?.paymentAmount?.takeIf { it.isNotBlank() } ?: "0"

        // 查找所选会员卡项目类型为 0 的商品
        val usedCardItem = settlementData?.productEntitys
            ?.find {
                // Only the first product whose selected card item is type "0" supplies the balance
                // used for the cap.
                it.item?.vipCard?.selectAcctItemDto?.itemType == "0"
            }?.item?.vipCard?.selectAcctItemDto

        val cardBalanceStr =
            usedCardItem?.rechargeAmount?.takeIf { it.isNotBlank() } ?: "0"

        // Non-numeric input makes BigDecimal throw NumberFormatException. In that case the toast
        // is shown and neither the adapter nor the remaining amount is refreshed.
        try {
            val inputAmount = BigDecimal(inputAmountStr)
            val cardBalance = BigDecimal(cardBalanceStr)

            // 校验输入是否超过会员卡余额
            if (bean?.paymentType == "5" && inputAmount > cardBalance) {
                toast("支付金额不应大于卡内余额")
                bean.paymentAmount = cardBalanceStr
            }
            adapter?.notifyDataSetChanged()
            updateRemainingAmount()

        } catch (e: NumberFormatException) {
            toast("金额格式错误，请重新输入")
        }
    }

    private fun initDialog() {
        paymentInputDialog = PaymentInputDialog(this)
        // Every amount confirmed in the shared input dialog flows into
        // handlePaymentAmountConfirmation.
        paymentInputDialog!!.setOnConfirmListener { bean ->
            handlePaymentAmountConfirmation(bean)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick up the signature picture URL.
         */
        private const val REQUEST_CODE_TO_SIGNATURE =
            1001
    }

    /**
     * Acts on the sign of the remaining amount. Only exactly zero submits the record through
     * cashierPRecord, passing the SMS tip text. The null, positive and negative branches show a
     * toast and reset isApiInProgress, so the next confirm tap is accepted. Example: "5" asks for
     * another payment method and "-3" reports overpayment.
     */
    private fun performPaymentAction(
        remainingStr: String?,
        settlementData: BillingSettlementData?,
        priceStr: String?,
        list: List<PaymentTypeBean>,
        viewModel: SettlementViewModel
    ) {
        val remaining = remainingStr?.let {
            BigDecimal(it)
        }
        when {
            remaining == null -> {
                ToastUtils.show(
                    "当前未收金额还需NULL元，请选择支付方式，例如“微信”、“支付宝”等",
                    this
                )
                viewModel.isApiInProgress = false
            }

            // compareTo ignores scale, so "0" and "0.00" both count as settled. equals would treat
            // them as different.
            remaining.compareTo(BigDecimal.ZERO) == 0 -> {
                viewModel.cashierPRecord(
                    "", settlementData, priceStr,
                    list,
                    getString(
                        R.string.tips_no_sms,
                        sharedPreferencesUtil.smsLimit
                    )
                )
            }

            remaining > BigDecimal.ZERO -> {
                // If no row has any amount entered, a general prompt is shown. Otherwise the toast
                // names the exact amount still owed.
                val tip =
                    if (areAllPaymentAmountsEmpty(list)) {
                        "请选择本单流水金额的支付方式，例如“微信”、“支付宝”等"
                    } else
                        "当前未收金额还需${remaining}元，请选择支付方式，例如“微信”、“支付宝”等"
                ToastUtils.show(tip, this)
                viewModel.isApiInProgress = false
            }

            else -> {
                val tip = "当前输入金额大于需支付金额，请核对！"
                ToastUtils.show(tip, this)
                viewModel.isApiInProgress = false
            }
        }
    }

    /**
     * Backing list for the adapter, typed as Any for BaseBinderAdapter. The code here casts every
     * entry to PaymentTypeBean.
     */
    var list: MutableList<Any>? =
        ArrayList()

    @SuppressLint("SetTextI18n")
    fun updateRemainingAmount() {
        val sum = list?.fold(BigDecimal("0")) { acc, item ->
            val paymentTypeBean = item as PaymentTypeBean
            val amount = paymentTypeBean.paymentAmount.ifEmpty { "0" }
            acc.add(BigDecimal(amount))
        } ?: BigDecimal("0")
        remainingPaymentAmount = price?.let {
            // stripTrailingZeros can turn 100 into 1E+2, and toPlainString turns it back into
            // "100".
            BigDecimal(it).subtract(sum).stripTrailingZeros().toPlainString()
        }
        binding.tvRemainingPaymentAmount.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.format(
                    remainingPaymentAmount,
                    2
                ), 12, 20
            )
    }

    /**
     * Returns true for a null list, an empty list, or rows whose amounts are all null or empty. A
     * row holding "0" counts as filled.
     */
    fun areAllPaymentAmountsEmpty(list: List<PaymentTypeBean>?): Boolean {
        return list == null || list.isEmpty() || list.all { paymentTypeBean ->
            paymentTypeBean?.paymentAmount.isNullOrEmpty()
        }
    }

    /**
     * A malformed or missing JSON payload is caught and leaves settlementData null, which in turn
     * leaves price null.
     */
    override fun initData() {
        binding.setActivity(this)
        val json = intent.extras?.getString("data")
        settlementData = try {
            Gson().fromJson(json, BillingSettlementData::class.java)
        } catch (e: Exception) {
            null
        }
        price = settlementData?.shoppingTotalPrice
        binding.llytCustomerSignature.setOnClickListener {
            // With no billing record, an empty signature list is sent.
            var data =
                settlementData?.let { it1 ->
                    it1.toSignatureList()
                } ?: emptyList()
            val listType = object : TypeToken<List<SignatureListData>>() {}.type
            val jsonStr = gson.toJson(data, listType)
            startActivityForResult(android.content.Intent(this, SignatureActivity::class.java).apply {
                putExtra("data", jsonStr)
                // Passes the current signatureUrl so the signature screen receives any picture
                // already captured.
                putExtra("picUrl", viewModel.signatureUrl)
            }, REQUEST_CODE_TO_SIGNATURE)
        }

    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViewObservable() {
        val settlementAmount =
            price?.let { BigDecimal(it).stripTrailingZeros().toPlainString() }

        val totalAmount = PaymentUtil.formatDecimal(settlementAmount ?: "")

        // paymentType为13时预填核销金额
        val verifiedAmount = calculateTotalVerificationAmount(settlementData)
        val paymentTypes = PaymentUtil.getPaymentTypeListData2()
        list = paymentTypes.toMutableList<Any>()
        // Only the type "13" row is pre-filled, and only when the verified total is positive.
        list?.filterIsInstance<PaymentTypeBean>()?.firstOrNull { it.paymentType == "13" }?.let { item ->
            if (verifiedAmount > BigDecimal.ZERO) {
                item.paymentAmount = verifiedAmount.toString()
            }
        }
        // Example: a total of "200" with "50" already verified leaves "150". With nothing
        // verified, the remaining amount equals the total.
        remainingPaymentAmount = if (verifiedAmount > BigDecimal.ZERO) {
            BigDecimal(totalAmount).subtract(verifiedAmount)
                .stripTrailingZeros().toPlainString() // 且验证金额存在时
        } else {
            totalAmount // 默认等于合计金额
        }
        binding.tvPaidAmount.text =
            BigDecimalUtils.formatPriceOrCountString(
                totalAmount,
                12,
                20
            )
        binding.tvRemainingPaymentAmount.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.format(remainingPaymentAmount!!, 2),
                12,
                20
            )
        binding.layoutBottomBtn.tvDone.apply {
            text = "确认结算"
            // 防止疯狂点击
            setOnClickListener {
                var currentTimeMillis = System.currentTimeMillis()
                // Taps closer together than 500 ms are ignored.
                if (currentTimeMillis - lastClickTime >= CLICK_INTERVAL) {
                    if (!viewModel.isApiInProgress!!) {
                        lastClickTime = currentTimeMillis
                        // Raised before any dialog or request, so further taps are ignored until
                        // some path lowers the flag again.
                        viewModel.isApiInProgress = true
                        // The password is asked only when the account requires it and a card item
                        // was actually used by some product.
                        if (settlementData?.vipDetailData?.needPwdCheck == true && hasUsedVipCard) {
                            // 如果需要密码校验，弹出密码输入框
                            var passwordConfirmed = false
                            MemberVerifyDialog(context).apply {
                                setOnConfirmListener { password ->
                                    passwordConfirmed = true
                                    viewModel.isApiInProgress = true
                                    viewModel.verifyConsumePwd(
                                        settlementData?.vipDetailData?.acctId ?: "",
                                        password!!
                                    )
                                }
                                setCancelable(false)
                                // Dismissing the dialog without confirming releases the in-flight flag.
                                // Payment then continues only through passwordVerifyLiveData.
                                setOnDismissListener {
                                    if (!passwordConfirmed) {
                                        viewModel.isApiInProgress = false
                                    }
                                }
                                show()
                            }
                        } else {
                            // 如果不需要密码校验，直接进行支付操作
                            performPaymentAction(
                                remainingPaymentAmount,
                                settlementData,
                                price,
                                list as List<PaymentTypeBean>,
                                viewModel
                            )
                        }
                    }
                }
            }
        }
        // 会员卡 情况
        val hasVipInfo = settlementData?.vipDetailData?.acctId
        // Without a member account, the card, type "6" and gift-point rows are removed before the
        // adapter is built. Adapter positions therefore never shift later.
        if (hasVipInfo.isNullOrEmpty()) {
            // 会员卡项目为空时的处理逻辑
            // 移除类型为5、6、12的支付方式
            if (list != null) {
                list!!.removeAll { element ->
                    element is PaymentTypeBean && (element.paymentType == "5" ||
                            element.paymentType == "6" ||
                            element.paymentType == "12")
                }
            }
        } else {
            // 进入这里acctId一定不为空
            viewModel.getStoreSet()
            // 会员卡金额  清算
            val paymentMap = mutableMapOf<String, BigDecimal>()
            var vipCardAmount = "0"
            settlementData?.productEntitys?.forEach { entity ->
                val acctId = entity.item.vipCard?.selectAcctItemDto?.acctItemId
                if (!acctId.isNullOrEmpty()) {
                    hasUsedVipCard = true
                    // 1、会员卡项目本次购物总金额小于项目当前余额 2、会员卡项目本次购物总金额大于项目当前余额
                    val actualPrice = entity.item.actualPrice
                    val actualPrice2 = if (actualPrice.isNullOrEmpty()) "0" else actualPrice
                    val productAmount = BigDecimal(actualPrice2)
                    // Seeded once per acctItemId, so later products see the reduced balance. Items
                    // that are not type "0" start at zero and pay nothing from the card here.
                    val balance = paymentMap.getOrPut(acctId) {
                        (entity.item?.vipCard?.selectAcctItemDto?.takeIf { it.itemType == "0" })
                            ?.rechargeAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    }
                    val currentAmount: String
                    // When a product costs more than what is left, the card covers only the
                    // balance and the item's balance drops to zero.
                    if (productAmount > balance) {
                        currentAmount = balance.toString()
                        println("未支付金额: ${(productAmount - balance)}")
                        paymentMap[acctId] = BigDecimal.ZERO
                    } else {
                        currentAmount = entity.item.actualPrice.toString()
                        paymentMap[acctId] = balance - productAmount
                    }
                    vipCardAmount =
                        BigDecimalUtils.add(vipCardAmount, currentAmount, 2)
                }

            }
            // The card row receives the total the card covers across all products.
            list?.filterIsInstance<PaymentTypeBean>()?.firstOrNull { it.paymentType == "5" }?.paymentAmount =
                BigDecimalUtils.formatNotUsedZero(
                    vipCardAmount
                )
            // Recomputes the remaining amount from price and every row, replacing the value set
            // before the card row was filled.
            updateRemainingAmount()


        }

        // The adapter shares the same list, so row edits show once the adapter is notified.
        adapter = BaseBinderAdapter(list).apply {

            addItemBinder(
                PaymentTypeBean::class.java, SettlementItemBinder(
                    viewModel
                ), null
            )
            setOnItemClickListener { baseQuickAdapter, view, position ->
                val it = baseQuickAdapter.data[position] as PaymentTypeBean
                // Gift-points row: a popup receives the remaining amount, the member's points and
                // the two conversion values. Its callback writes the chosen amount into the row
                // and refreshes the row and the remaining amount.
                if (it.paymentType == "12") {
                    val gif = GiftPointData(
                        remainingPaymentAmount,
                        settlementData?.vipDetailData?.integral,
                        viewModel.integralToCash,
                        settlementData?.vipDetailData?.integralToCash, ""
                    )
                    XPopup.Builder(this@SettlementActivity)
                        .atView(binding.root)
                        .maxHeight((Tool.getWindowHeight(this@SettlementActivity) * .5).toInt())
                        .isRequestFocus(false)
                        .asCustom(
                            GiftPointView(
                                this@SettlementActivity,
                                gif,
                                block = { data, _ ->
                                    it.paymentAmount = data.paymentAmount
                                    baseQuickAdapter.notifyItemChanged(position)
                                    updateRemainingAmount()
                                })
                        )
                        .show()

                } else if (it.paymentType == "5" && !determineMultipleCard()) {
                    HintDialog(context)
                        .setTitle("提示")
                        .setHint(
                            "本页面“无需”点击“会员卡”\n点击底部“确认结算”即可",
                            *arrayOf("确认结算")
                        )
                        .setLeftButtonText("确定")
                        .setRightButtonVisible(false)
                        .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                            override fun onLeftButtonClick() {
                            }

                            override fun onRightButtonClick() {
                            }
                        })
                        .show()

                } else {
                    // Taps are tracked per adapter position. The first tap on a row fills it with
                    // the whole positive remaining amount, for example "35", which brings the
                    // remaining amount to "0". Later taps, or a remaining amount of zero or less,
                    // open the input dialog with an empty value.
                    val isFirstClick = clickStatusMap[position] ?: true
                    if (isFirstClick && remainingPaymentAmount != null) {
                        val remainingAmount = BigDecimal(remainingPaymentAmount!!)
                        if (remainingAmount.compareTo(BigDecimal.ZERO) > 0) {
                            it.paymentAmount = remainingPaymentAmount!!
                            handlePaymentAmountConfirmation(it)
                            clickStatusMap[position] = false
                            baseQuickAdapter.notifyItemChanged(position)
                        } else {
                            paymentInputDialog?.setData(it)
                            paymentInputDialog!!.setAmountValue("")
                            paymentInputDialog!!.show()
                        }
                    } else {
                        paymentInputDialog?.setData(it)
                        paymentInputDialog!!.setAmountValue("")
                        paymentInputDialog!!.show()
                    }
                }

            }
        }
        binding.rv.run {
            layoutManager =
                LinearLayoutManager(this@SettlementActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@SettlementActivity.adapter

        }
        initDialog()
        // Finishes the password path: true continues to performPaymentAction, and any other value
        // lowers the in-flight flag so confirm can be tapped again.
        viewModel.passwordVerifyLiveData.observe(this) {
            if (it == true) {
                performPaymentAction(
                    remainingPaymentAmount,
                    settlementData,
                    price,
                    list as List<PaymentTypeBean>,
                    viewModel
                )
            } else {
                viewModel.isApiInProgress = false
            }
        }
    }

    private val CLICK_INTERVAL = 500L // 500毫秒的连点间隔
    /**
     * Per-position flag; an absent entry means the row has not been tapped yet.
     */
    private val clickStatusMap = mutableMapOf<Int, Boolean>()
    val gson = Gson()
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement2
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means this screen cannot be left with it. Every other key
            // goes to the default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the signature request replaces signatureUrl. A cancelled
        // signature keeps the previous picture.
        if (requestCode == REQUEST_CODE_TO_SIGNATURE && resultCode == android.app.Activity.RESULT_OK) {
            val picUrl = data?.getStringExtra("picUrl")
            viewModel.signatureUrl = picUrl
            Log.d("签名图片", viewModel.signatureUrl)
        }
    }
}
