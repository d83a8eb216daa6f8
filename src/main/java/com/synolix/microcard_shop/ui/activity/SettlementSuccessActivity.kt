/*
 * Shows the result of a finished checkout and lets the cashier choose what to do next. initData
 * reads the order, passed as JSON in the "data" extra, and fills a summary with the total and one
 * row per card use and per payment. The layout calls customerDetails and lookFlow through the
 * activity variable set on the binding. The bottom buttons either go to the main screen or start a
 * new BillingSettlementActivity for the same member. The back key is swallowed, so the screen can
 * only be left through these actions.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.common.extension.fromJson
import com.synolix.microcard_shop.MyApplication
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PlaceOrderResponseData
import com.synolix.microcard_shop.databinding.ActivitySettlementSuccessBinding
import com.synolix.microcard_shop.databinding.LayoutSettlementSuccessPayItemBinding
import com.synolix.microcard_shop.model.BillingSettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class SettlementSuccessActivity : NewBaseActivity<ActivitySettlementSuccessBinding, BillingSettlementViewModel>() {
    var data: PlaceOrderResponseData? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement_success
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        data = fromJson(intent.extras?.getString("data"), PlaceOrderResponseData::class.java)
        // INVISIBLE rather than GONE keeps the link's space in the layout while hiding it from
        // orders with no member account.
        binding.tvVipDetail.visibility = if (data?.acctId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // The total is computed from the payment list only, not from the card-usage details.
        binding.tvTotalCost.text = TransformationUtil.calculateTotalPaymentAmount(data?.totalCashierRecordPaymentVOList)

        // Clears old rows first so that running initData again does not duplicate them.
        binding.llSettlementSuccessPay.removeAllViews()
        // Card-usage rows are added before payment rows, which fixes their order in the list.
        data?.totalCashierRecordDetailVOList?.forEach {
            addPaymentItem(it)
        }
        data?.totalCashierRecordPaymentVOList?.forEach {
            if (it.paymentType == "储值卡") {//设置储值卡
                // Only these exact zero spellings are skipped, so a stored-value card payment of
                // "0.000" would still get a row, while "0.00" would not.
                if (it.paymentAmount.isNullOrEmpty() || it.paymentAmount == "0" || it.paymentAmount == "0." || it.paymentAmount == "0.0" || it.paymentAmount == "0.00") {
                    return@forEach
                }
                addPaymentItem(it)
            } else {
                // Other payment types are kept even when the amount is "0"; only a null or empty
                // amount is dropped.
                if (it.paymentAmount.isNullOrEmpty()) {
                    return@forEach
                }
                addPaymentItem(it)
            }
        }

        StatusBarUtils.setPaddingTopAsStatusBarHeight(binding.llytMain)
    }

    /**
     * Count-based card types show the use count with "次"; every other type shows the formatted
     * amount with "元".
     */
    fun addPaymentItem(item: PlaceOrderResponseData.TotalCashierRecordPaymentVO) {
        // Inflated with no parent so the row is attached only by the addView call at the end.
        val settlementSuccessPayItemBinding = DataBindingUtil.inflate<LayoutSettlementSuccessPayItemBinding>(
            layoutInflater,
            R.layout.layout_settlement_success_pay_item,
            null,
            false
        )
        settlementSuccessPayItemBinding.tvName.text = item.paymentType
        when (item.paymentType) {
            "计次卡", "时效卡", "套餐卡" -> {
                settlementSuccessPayItemBinding.tvValue.text = item.times + "次"
            }

            else -> {
                settlementSuccessPayItemBinding.tvValue.text =
                    BigDecimalUtils.formatNotUsedZero(item.paymentAmount) + "元"
            }
        }
        binding.llSettlementSuccessPay.addView(settlementSuccessPayItemBinding.root)
    }

    /**
     * Maps acctItemType "1", "3" and "4" to the three card labels and shows the use count; any
     * other type returns before addView, so no row appears.
     */
    fun addPaymentItem(item: PlaceOrderResponseData.TotalCashierRecordDetailVO) {
        val settlementSuccessPayItemBinding = DataBindingUtil.inflate<LayoutSettlementSuccessPayItemBinding>(
            layoutInflater,
            R.layout.layout_settlement_success_pay_item,
            null,
            false
        )
        when (item.acctItemType) {
            "1" -> {
                settlementSuccessPayItemBinding.tvName.text = "计次卡"
                settlementSuccessPayItemBinding.tvValue.text = item.times + "次"
            }

            "3" -> {
                settlementSuccessPayItemBinding.tvName.text = "时效卡"
                settlementSuccessPayItemBinding.tvValue.text = item.times + "次"
            }

            "4" -> {
                settlementSuccessPayItemBinding.tvName.text = "套餐卡"
                settlementSuccessPayItemBinding.tvValue.text = item.times + "次"
            }

            else -> return
        }
        binding.llSettlementSuccessPay.addView(settlementSuccessPayItemBinding.root)
    }

    /**
     * Called from the layout; a null acctId puts a null extra, and the link is hidden in that case
     * anyway.
     */
    fun customerDetails(view: View) {
        startActivity(
            Intent(this, NewVipDetailActivity::class.java)
                .putExtra("VIP_DETAIL_ACCT_ID", data?.acctId?.toLong())
        )
    }

    override fun initViewObservable() {
        binding.layoutBottomBtn2.tvBottomLeft.setOnClickListener {
            // 收款结束 主页
            startActivity(NewMainProjectActivity::class.java)
        }
        // Closes any open BillingSettlementActivity before starting a fresh one, so only one stays
        // on the stack, then finishes this screen.
        binding.layoutBottomBtn2.tvBottomRight.setOnClickListener {
            // 继续结算
            MyApplication.closeActivity(BillingSettlementActivity::class.java)
            startActivity(Intent(this, BillingSettlementActivity::class.java).apply {
                // The member id is passed only when present, so an anonymous order starts an empty
                // settlement.
                if (!this@SettlementSuccessActivity.data?.acctId.isNullOrEmpty()) {
                    putExtra("VIP_DETAIL_ACCT_ID", this@SettlementSuccessActivity.data?.acctId)
                }
            })
            finish()
        }
    }

    /**
     * Opens the flow record detail, keyed by the order's recordId under "id".
     */
    fun lookFlow(view: View) {
        startActivity(FlowWaterDetailActivity::class.java, Bundle().apply {
            putString("id", data?.recordId)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            // Returning true consumes the back key, so the user cannot go back to the settlement
            // screen.
            keyCode == KeyEvent.KEYCODE_BACK -> {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
