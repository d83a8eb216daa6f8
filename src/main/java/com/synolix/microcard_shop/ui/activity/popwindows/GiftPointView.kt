/*
 * A bottom popup where the user enters a payment amount and sees how many points it costs. After
 * the layout is inflated, the fields are filled from `data` and the listeners are attached. Each
 * edit stores the amount in the shared `GiftPointData` and recomputes `needPayPoint` through
 * `calculateNeedPayPoint`. The amount is capped at the smaller of `lastAmount` and
 * `availableAmount`. The done button hands the changed `data` and this popup to `block`, then
 * closes the popup.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopPointSettlementBinding
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 赠送积分弹框
 */
class GiftPointView(
    private val context: Context,
    private val data: GiftPointData,
    val block: ((GiftPointData, BottomPopupView) -> Unit)? = null,
) :
    BottomPopupView(context) {
    /**
     * Set only in addInnerContent, so bindData and initListener must run after inflation or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopPointSettlementBinding

    override fun addInnerContent() {
        // implLayoutId comes from getImplLayoutId; inflating with no parent and attachToRoot false
        // leaves adding the root to bottomPopupContainer as a separate step.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId, null, false
        )
        bottomPopupContainer.addView(binding.root)

        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }

        // bindData runs before the TextWatcher exists, so the initial setText neither caps the
        // amount nor recomputes points; the stored needPayPoint is shown as given.
        bindData()
        initListener()
    }

    private fun bindData() {
        binding.tvPoint.text = data.currentPoints
        binding.tvPointRatio.text = data.pointRatio
        val paymentAmount = data.paymentAmount
        if (paymentAmount.isNullOrEmpty()) {
            binding.etPointAmount.setText("")
        } else {
            binding.etPointAmount.setText(paymentAmount)
        }
        binding.tvNeedPayPoint.text = data.needPayPoint ?: ""
        binding.tvIntegralToCash.text = data.availableAmount

    }
    /**
     * 根据支付金额和积分-现金open（“totalPoint:amountYuan”）计算需赠送积分，向上取整
     * @param paymentAmount 支付金额（元）
     * @param pointRatio 积分-现金open（“totalPoint:amountYuan”）
     */
    private fun calculateNeedPayPoint(paymentAmount: String?, pointRatio: String?): String? {
        // Returns null when the amount is not a number, or when the ratio is blank or its leading
        // number is not a number. The points part is divided by the yuan part after ":" (taken as 1
        // when missing or zero). Example: amount 12.34 with ratio "10:1" gives 123.4, and CEILING
        // rounds that up to 124.
        val money = paymentAmount?.toBigDecimalOrNull() ?: return null
        if (pointRatio.isNullOrBlank()) return null
        val ratioValue = if (pointRatio.contains(":")) {
            pointRatio.substringBefore(":").toBigDecimalOrNull() ?: return null
        } else {
            // Without ":" the whole string is the points factor, so "10" behaves like "10:1".
            pointRatio.toBigDecimalOrNull() ?: return null
        }
        val ratioYuan = if (pointRatio.contains(":")) {
            pointRatio.substringAfter(":").toBigDecimalOrNull()?.takeIf { it.signum() != 0 } ?: BigDecimal.ONE
        } else {
            BigDecimal.ONE
        }
        val result = money.multiply(ratioValue)
        return result.divide(ratioYuan, 0, RoundingMode.CEILING).toPlainString()
    }
    private fun initListener() {
        // Set around the programmatic setText below, so the watcher call it triggers returns at
        // once instead of handling the text twice.
        var isEditing = false
        //计算截断金额，这个为最大值，大于这个值则截断，lastAmount / availableAmount 以较低值为准
        val lastAmount = data.lastAmount?.toBigDecimalOrNull()
        val availableAmount = data.availableAmount?.toBigDecimalOrNull()
        // Computed once when listeners are set up, so later changes to lastAmount or
        // availableAmount are not seen. Example: lastAmount 50 and availableAmount 30 give 30.
        // When both are missing or not numbers it is null, and there is then no cap and no default
        // amount.
        val finalAmount: BigDecimal? = when {
            lastAmount != null && availableAmount != null -> {
                if (lastAmount <= availableAmount) lastAmount else availableAmount
            }

            lastAmount != null -> lastAmount
            availableAmount != null -> availableAmount
            else -> null
        }

        // Enables the amount field and moves the cursor to the end of the existing text.
        binding.ivPerformanceEdit.setOnClickListener {
            binding.etPointAmount.isEnabled = true
            binding.etPointAmount.requestFocus()
            binding.etPointAmount.setSelection(binding.etPointAmount.text.length)
        }

        binding.etPointAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                val str = s?.toString()
                // Text that is not a number, such as "" or ".", gives null and skips the cap; the
                // raw text is still stored and needPayPoint becomes null, shown as empty.
                val input = str?.toBigDecimalOrNull()
                val max = finalAmount
                // The cap here is finalAmount, the smaller of lastAmount and availableAmount. Over the
                // cap, the field is reset to the cap, and points are computed from the cap.
                if (input != null && max != null && input > max) {
                    toast("支付金额不能超过可抵金额")
                    isEditing = true
                    val threshold = max.toPlainString()
                    binding.etPointAmount.setText(threshold)
                    binding.etPointAmount.setSelection(threshold.length)
                    isEditing = false
                    // Example: cap 30, user types 35, ratio "10:1"; the field shows "30",
                    // paymentAmount is "30" and needPayPoint is "300".
                    data.paymentAmount = threshold
                    data.needPayPoint = calculateNeedPayPoint(threshold, data.pointRatio)
                    binding.tvNeedPayPoint.text = data.needPayPoint ?: ""
                } else {
                    data.paymentAmount = str
                    data.needPayPoint = calculateNeedPayPoint(str, data.pointRatio)
                    binding.tvNeedPayPoint.text = data.needPayPoint ?: ""
                }
            }
        })

        binding.etPointAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && TextUtils.isEmpty(binding.etPointAmount.text) && finalAmount != null) {
                val defaultAmount = finalAmount.toPlainString()
                data.paymentAmount = defaultAmount
                binding.etPointAmount.setText(defaultAmount)
                data.needPayPoint = calculateNeedPayPoint(defaultAmount, data.pointRatio)
                binding.tvNeedPayPoint.text = data.needPayPoint ?: ""
            }
        }
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // block gets the same data object that was changed in place while editing; dismiss
            // runs even when block is null.
            block?.invoke(data, this)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_point_settlement
    }


}
