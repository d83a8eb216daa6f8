/*
 * Handles repayment of an outstanding debit note, passed in as a Parcelable extra. The screen
 * lists repayment methods in a RecyclerView plus an optional member-card entry, and one shared
 * PaymentInputDialog edits the amount for each. Every confirmed amount calls
 * updateRemainingAmount, which sums all entries with BigDecimal, subtracts the total from the
 * note's unpaidAmount and stores the results in remainingPaymentAmount and currentRepaymentAmount.
 * The Done button validates those values, copies each method's amount into a repaymentDto and
 * calls viewModel.putArrearsRepay. View-model LiveData drive the rest: debitNoteItemData fills the
 * header, vipDetailData opens the card picker, and postRepaymentListState reports the result and
 * can reset the form for another repayment.
 */
package com.synolix.microcard_shop.ui.activity.debitnote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.isNotNullNotEmpty
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.repaymentDto
import com.synolix.microcard_shop.binders.SettlementItemBinder
import com.synolix.microcard_shop.databinding.ActivityRepaymentBinding
import com.synolix.microcard_shop.model.DebitNoteViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.ui.newvip.widget.PaymentInputDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.RePaymentSelectVipCardPopupView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 欠单 —— 还款
 */
class RepaymentActivity : NewBaseActivity<ActivityRepaymentBinding, DebitNoteViewModel>() {

    /**
     * 当前还款金额
     */
    var currentRepaymentAmount: String? = null

    /**
     * 剩余还款金额
     */
    var remainingPaymentAmount: String? = null

    // 已选择的会员卡信息
    var selectItem: SettlementVipDetailData.AcctItemDto? = null

    /**
     * Built in initRv from rePaymentList; the Done handler reads its data as a list of
     * PaymentTypeBean to build the request.
     */
    var adapter: BaseBinderAdapter? = null

    /**
     * Created in initDialog and reused for every method: callers set the bean and its current
     * amount before show, and the confirm handler tells the card entry from list rows by
     * paymentType "5".
     */
    private var paymentInputDialog: PaymentInputDialog? = null

    // 还款列表
    var rePaymentList: MutableList<Any> = mutableListOf()

    /**
     * Holds the member-card amount outside rePaymentList; an empty paymentAmount means no card
     * payment, and it is reset whenever a card is picked, cleared or the form restarts.
     */
    var cardAmonut = PaymentTypeBean(
        "5",
        "会员卡",
        R.mipmap.ic_ba_card1,
        ""
    )


    override fun initData() {
        super.initData()
        // Exposes the activity to the layout's data binding.
        binding.activity = this
        // 设置顶部填充
        setViewPaddingTop(binding.llytMain)

        // 获取传入的张单数据
        // 初始化数据
        viewModel.debitNoteItemData.postValue(intent.extras?.getParcelable("data"))

        // initRv and initDialog both run before initListener, because the click handlers it
        // installs open paymentInputDialog and the dialog's confirm handler refreshes the adapter.
        initRv()
        initDialog()
        initListener()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // 选择会员卡
        binding.llytSelectVipCard.setOnClickListener {
            // Only starts the account lookup; the picker itself is opened by the vipDetailData
            // observer once the data arrives.
            viewModel.getAcct()
        }

        // 编辑会员卡支付金额
        binding.cvVipCardInfo.setOnClickListener {
            // Prefills the dialog with the card's current amount so editing starts from the stored
            // value.
            paymentInputDialog?.setData(cardAmonut)
            paymentInputDialog!!.setAmountValue(cardAmonut.paymentAmount)
            paymentInputDialog!!.show()
        }

        // 提交还款列表
        binding.tvDone.setOnClickListener {

            // Stays 0.0 when parsing fails, so an unparsable remaining amount passes the check
            // below.
            var remainingPaymentAmountDouble = 0.0
            try {
                remainingPaymentAmountDouble = remainingPaymentAmount!!.toDouble()
            } catch (e: NumberFormatException) {
            }

            // A negative remainder means the entries exceed the debt, e.g. unpaid 100 with 120
            // entered gives -20 and blocks submission.
            if (remainingPaymentAmountDouble < 0) {
                showHintDialog(
                    "还款失败",
                    "还款金额大于欠款金额，请修改还款金额",
                    arrayOf(),
                    "返回列表",
                    null,
                    rightVisible = false
                )
                return@setOnClickListener
            }
            // Only emptiness is checked, so an entry of "0" still counts as a chosen method.
            var hasHint = false
            // 判断是否已选择至少一种的付款方式
            for (paymentTypeBean in rePaymentList) {
                if (paymentTypeBean is PaymentTypeBean) {
                    if (paymentTypeBean.paymentAmount.isNotEmpty()) {
                        hasHint = true
                    }
                }
            }
            if (cardAmonut.paymentAmount.isNotEmpty()) {
                hasHint = true
            }

            if (!hasHint) {
                showHintDialog(
                    "还款失败",
                    "请至少选择一种还款方式进行还款",
                    arrayOf(),
                    "我知道了",
                    null,
                    rightVisible = false
                )
                return@setOnClickListener
            }


            // 判断会员卡支付金额是否超过会员卡的可用余额
            if (selectItem != null) {
                // An empty or unparsable card amount stays 0.0 and therefore never exceeds the
                // balance.
                var pamentAmountDouble = 0.0
                try {
                    pamentAmountDouble = (cardAmonut.paymentAmount).toDouble()
                } catch (e: NumberFormatException) {
                }
                var leftActualAmount = 0.0
                try {
                    // A null balance becomes 0.0, so any positive card amount is rejected.
                    leftActualAmount = (selectItem!!.leftActualAmount)?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                }

                // E.g. balance "80" and card amount "100": 100 > 80 stops submission, and the left
                // button clears the card amount and recomputes the totals.
                if (pamentAmountDouble > leftActualAmount) {
                    showHintDialog(
                        "还款失败",
                        "输入的金额大于会员卡的可用余额(${selectItem!!.leftActualAmount}元),请重新输入",
                        arrayOf("${selectItem!!.leftActualAmount}"),
                        "返回列表",
                        null,
                        rightVisible = false,
                        onLeft = {
                            cardAmonut.paymentAmount = ""
                            binding.tvPayAmount.text = ""
                            // 更新剩余还款金额的计算
                            updateRemainingAmount()
                        }
                    )
                    return@setOnClickListener
                }
            }

            // The cast relies on the adapter holding only PaymentTypeBean rows, the only type
            // initRv registers a binder for.
            val list = adapter?.data as List<PaymentTypeBean>

            val postData = repaymentDto()

            postData.arrearsId = viewModel.debitNoteItemData.value?.arrearsId


            // Card fields are sent only with an amount; a selected card with no amount is sent as
            // blank amount and blank account item.
            if (cardAmonut.paymentAmount.isNotNullNotEmpty()) {
                postData.vouchersAmount = cardAmonut.paymentAmount
                postData.acctItemId = selectItem?.acctItemId
            } else {
                postData.vouchersAmount = ""
                postData.acctItemId = ""
            }
            // 将（特殊的类型）组装为需要的数据结构
            for (paymentTypeBean in list) {
                // Maps each paymentType code onto its dto field; codes not listed here are
                // skipped, empty amounts are sent as "", and if two rows shared a code the later
                // one would win.
                when (paymentTypeBean.paymentType) {
                    "1" -> {
                        postData.cashAmount = paymentTypeBean.paymentAmount
                    }

                    "2" -> {
                        postData.alipayAmount = paymentTypeBean.paymentAmount
                    }

                    "3" -> {
                        postData.wechatAmount = paymentTypeBean.paymentAmount
                    }

                    "4" -> {
                        postData.unionpayAmount = paymentTypeBean.paymentAmount
                    }

                    "6" -> {
                        postData.meiTuanAmount = paymentTypeBean.paymentAmount
                    }

                    "7" -> {
                        postData.kouBeiAmount = paymentTypeBean.paymentAmount
                    }


                    "8" -> {
                        postData.otherAmount = paymentTypeBean.paymentAmount
                    }

                    "9" -> {
                        postData.douYinAmount = paymentTypeBean.paymentAmount
                    }

                    "10" -> {
                        postData.dianPingAmount = paymentTypeBean.paymentAmount
                    }

                    "11" -> {
                        postData.kuaiShouAmount = paymentTypeBean.paymentAmount
                    }

                    "12" -> {
                        postData.freeAmount = paymentTypeBean.paymentAmount
                    }
                }
            }

            // The outcome is handled by the postRepaymentListState observer in initViewObservable.
            viewModel.putArrearsRepay(postData)
        }
    }

    /**
     * 初始化列表布局
     */
    private fun initRv() {
        // Copied into a mutable list; updateRemainingAmount and the post-repayment reset both
        // iterate this list.
        rePaymentList =
            PaymentUtil.getRePaymentTypeListData().toMutableList()

        adapter = BaseBinderAdapter(rePaymentList).apply {
            addItemBinder(PaymentTypeBean::class.java, SettlementItemBinder(viewModel))
            // Opens the shared dialog for the tapped row, prefilled with that row's amount.
            setOnItemClickListener { adapter, _, position ->
                val paymentTypeBean = adapter.data[position] as PaymentTypeBean
                paymentInputDialog?.setData(paymentTypeBean)
                paymentInputDialog!!.setAmountValue(paymentTypeBean.paymentAmount)
                paymentInputDialog!!.show()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    private fun initDialog() {
        paymentInputDialog = PaymentInputDialog(this).apply {
            setOnConfirmListener {
                // Card amounts are copied into cardAmonut because the card is not a list row; for
                // other types this handler only recomputes and redraws, so the row bean must
                // already hold the new amount when it runs.
                if (it?.paymentType == "5") {
                    // 会员卡的其他处理逻辑
                    cardAmonut.paymentAmount = it.paymentAmount ?: ""
                    // 更新剩余还款金额的计算
                    updateRemainingAmount()
                } else {
                    // 更新剩余还款金额的计算
                    updateRemainingAmount()
                    adapter?.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * 更新还款金额信息
     *
     */
    @SuppressLint("SetTextI18n")
    fun updateRemainingAmount() {
        // E.g. unpaid "100", rows "30" and "", card "20.50": sum 50.50, remaining 49.50 stored as
        // "49.5", current stored as "50.50".
        var paymentAmount = BigDecimal("0")
        // 将左边列表的金额都转为数字相加，金额为空时按 0 计算
        for (element in rePaymentList) {
            // Every element must be a PaymentTypeBean or this cast throws.
            val paymentTypeBean = element as PaymentTypeBean
            val paymentStr = if (paymentTypeBean.paymentAmount.isNotEmpty()) {
                paymentTypeBean.paymentAmount
            } else {
                "0"
            }
            // A non-numeric amount string makes BigDecimal throw here.
            val paymentNumber = BigDecimal(paymentStr)
            paymentAmount = paymentAmount.add(paymentNumber)
        }
        // 将右边的 会员卡支付金额也转为 数字并相加
        if (cardAmonut.paymentAmount.isNotEmpty()) {
            val vouchersAmount = BigDecimal(cardAmonut.paymentAmount)
            paymentAmount = paymentAmount.add(vouchersAmount)
        }

        val unpaidAmount = viewModel.debitNoteItemData.value?.unpaidAmount
        // Stays null when the note has no unpaidAmount; stripTrailingZeros drops scale so a zero
        // remainder reads "0".
        remainingPaymentAmount = unpaidAmount?.let {
            (BigDecimal(it).subtract(paymentAmount)).stripTrailingZeros().toPlainString()
        }

        // toString keeps the summed scale; both values are shown rounded to two decimals below.
        currentRepaymentAmount = paymentAmount.toString()

        binding.tvRemainingPaymentAmount.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.format(
                    remainingPaymentAmount,
                    2
                ), 12, 20
            )

        binding.tvCurrentRepaymentAmount.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.format(
                    currentRepaymentAmount,
                    2
                ), 12, 20
            )

        // Mirrors the card amount on the card row, including clearing it.
        binding.tvPayAmount.text = cardAmonut.paymentAmount
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        // 订阅数据
        viewModel.debitNoteItemData.observe(this) {
            // The note must be non-null here; its acctId is copied onto the view model.
            viewModel.acctId = it!!.acctId
            binding.tvBasicInformation.text =
                (it.acctName ?: "-") + " " + (
                    Helpers.encryptPhoneNumber(
                        it.phoneNumber,
                        getPermissionOperator()
                    ) ?: "-")

            // Resets the remainder to the full unpaid amount whenever a note value arrives, shown
            // without two-decimal rounding.
            remainingPaymentAmount = it.unpaidAmount

            binding.tvRemainingPaymentAmount.text = BigDecimalUtils.formatPriceOrCountString(
                remainingPaymentAmount!!, 12, 20
            )
        }


        // Marks the currently selected card as checked by itemId before the picker opens, so the
        // picker shows the current choice.
        viewModel.vipDetailData.observe(this) {
            if (it != null) {
                it.acctItemDtos?.forEach { acctItem ->
                    acctItem.isChecked = acctItem.itemId == selectItem?.itemId
                }
            }
            showVipCardDialog()
        }
        viewModel.postRepaymentListState.observe(this) {

            // Uses the remainder computed before submission; null or unparsable falls back to zero
            // and so shows the paid-off dialog.
            var repayAmountDouble = try {
                BigDecimal(remainingPaymentAmount)
            } catch (e: Exception) {
                BigDecimal.ZERO
            }

            // compareTo ignores scale, so "0.00" and "0" both count as paid off.
            val isFull =
                repayAmountDouble.compareTo(BigDecimal.ZERO) == 0

            // 判断是否已全部还清
            if (isFull) {
                showHintDialog(
                    "还款成功", "此账单已全部还清", arrayOf(), "返回列表", null,
                    rightVisible = false, onLeft = {
                        finish()
                    }
                )
            } else {
                // Continue mutates the current note in place without posting, clears every amount
                // and the card, then updateRemainingAmount recomputes with nothing paid, so the
                // remainder shown equals the new unpaid amount.
                showHintDialog(
                    "还款成功", "剩余欠款金额为${remainingPaymentAmount}元", arrayOf("$remainingPaymentAmount"),
                    "我知道了", "继续还款", onLeft = {
                        finish()
                    }, onRight = {
                        viewModel.debitNoteItemData.value?.unpaidAmount = remainingPaymentAmount

                        rePaymentList.forEach {
                            if (it is PaymentTypeBean) {
                                it.paymentAmount = ""
                            }
                        }

                        selectItem = null
                        cardAmonut.paymentAmount = ""

                        // 刷新界面
                        binding.run {
                            cvVipCardInfo.visibility = View.GONE
                            tvPayTypeName.text = ""
                            tvPayAmount.text = ""
                            tvVipCardHint.text = "选择会员卡"
                        }
                        adapter?.notifyDataSetChanged()
                        updateRemainingAmount()
                    }
                )
            }

        }
    }

    /**
     * 显示会员卡选择相关信息的 Dialog
     *
     */
    fun showVipCardDialog() {
        // 在此处初始化一个 XPopup
        val xPopup = XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * .7).toInt())
            .isRequestFocus(false)

        // Items are copied so checked-state changes made in the picker do not alter the view
        // model's list.
        val list = viewModel.vipDetailData.value?.acctItemDtos?.map {
            it.copy()
        }?.toMutableList()
        // 使用 XPopup 弹出自定义的 PopupView
        val popupView = xPopup.asCustom(
            RePaymentSelectVipCardPopupView(this, list) { acctItem, _ ->

                selectItem = acctItem

                // A null selection clears the card; any selection also clears the amount, so an
                // old amount is never checked against another card's balance.
                if (acctItem == null) {
                    binding.run {
                        cvVipCardInfo.visibility = View.GONE
                        tvPayTypeName.text = ""
                        cardAmonut.paymentAmount = ""
                        tvPayAmount.text = ""
                        tvVipCardHint.text = "选择会员卡"
                    }
                } else {
                    binding.run {
                        cvVipCardInfo.visibility = View.VISIBLE
                        tvPayTypeName.text = acctItem.itemName
                        cardAmonut.paymentAmount = ""
                        tvPayAmount.text = ""
                        tvVipCardHint.text = "已选择"
                    }
                }
                // Recomputes totals after the card amount reset.
                updateRemainingAmount()
            }
        )

        popupView.show()
    }

    /**
     * 显示提示 Dialog
     *
     * @param ss
     *      提示文本中需要突出显示的文本
     *
     * @param onLeft
     *      左侧按钮的点击回调
     *
     * @param onRight
     *      右侧按钮的点击回调
     */
    private fun showHintDialog(
        title: String,
        message: String,
        ss: Array<String>,
        leftText: String = "",
        rightText: String? = null,
        rightVisible: Boolean = true,
        alignment: Int = View.TEXT_ALIGNMENT_CENTER,
        color: Int = com.synolix.microcard_shop.R.color.color_262626,
        onLeft: (() -> Unit)? = null,
        onRight: (() -> Unit)? = null
    ) {
        // Builds a fresh dialog on every call; the left and right callbacks are optional.
        HintDialog(this).apply {
            setTitle(title)
            setHintTextAlignment(alignment)
            setHintColor(color)
            // Highlighted substrings are spread into the vararg setHint overload only when given.
            if (ss.isNotEmpty()) {
                setHint(message, *ss)
            } else {
                setHint(message)
            }
            // An empty left text or null right text keeps the dialog's own button labels.
            if (leftText.isNotEmpty()) {
                setLeftButtonText(leftText)
            }
            rightText?.let { setRightButtonText(it) }
            setRightButtonVisible(rightVisible)
            setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                    onLeft?.invoke()
                }

                override fun onRightButtonClick() {
                    onRight?.invoke()
                }
            })
        }.show()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_repayment
    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * Returns "" for null and the string unchanged otherwise.
     */
    fun orEmpty(string: String?): String {
        return string ?: ""
    }

}
