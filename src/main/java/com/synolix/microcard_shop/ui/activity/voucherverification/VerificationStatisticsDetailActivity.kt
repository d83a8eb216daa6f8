/*
 * Shows one voucher verification record that the list screen passes in through the intent.
 * initData reads the "from" platform label and the parcelable "data", then updateUI fills each
 * text view from that record. Any null field is shown as "-". The platform label chooses the icon
 * and the displayed name. The amount goes through BigDecimalUtils formatting, and the discount
 * hint appears only when the record carries a discount amount.
 */
package com.synolix.microcard_shop.ui.activity.voucherverification

import android.os.Bundle
import androidx.core.view.isVisible
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.databinding.ActivityVerificationStatisticsDetailBinding
import com.synolix.microcard_shop.model.VoucherVerificationViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.BigDecimalUtils

class VerificationStatisticsDetailActivity :
    NewBaseActivity<ActivityVerificationStatisticsDetailBinding, VoucherVerificationViewModel>() {

    /**
     * Holds the record shown on screen; after initData it is never null because a missing extra is
     * replaced by an empty record.
     */
    var voucherVerificationData: VoucherVerificationData? = null

    /**
     * Platform label from the "from" extra; it is null when the extra is missing, and updateUI
     * turns that into "" so the default icon and an empty name are shown.
     */
    private var type: String? = ""

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verification_statistics_detail
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain);
        type = intent.getStringExtra("from")
        // The fallback to a new empty record means every field is null in that case, so every view
        // shows "-" rather than being left blank.
        voucherVerificationData =
            intent.getParcelableExtra("data") ?: VoucherVerificationData()
        updateUI(voucherVerificationData)
    }

    private fun updateUI(data: VoucherVerificationData?) {
        setPlatformType(binding, type.orEmpty())
        binding.tvWriteOffCouponNo.text = data?.verificationCode.orDefault("-")
        setAmountFields(binding, data)
        binding.tvGroupPrice.text = data?.standardPrice.orDefault("-")
        binding.tvActualPrice.text = data?.actualPayment.orDefault("-")
        // An empty rate is treated like null: "" gives "-", while "5" gives "5%".
        binding.tvCommissionRate.text = data?.commissionRate?.takeIf { it.isNotEmpty() }?.let {
            "$it%"
        } ?: "-"
        binding.tvCommissionAmount.text = data?.merchantSettlement.orDefault("-")
        binding.tvCommission.text = data?.commission.orDefault("-")
        binding.tvId.text = data?.flowSn.orDefault("-")
    }

    /**
     * Any label other than the two matched strings, including "", gets the default icon, and the
     * label text is shown unchanged.
     */
    private fun setPlatformType(binding: ActivityVerificationStatisticsDetailBinding, type: String) {
        binding.ivType.load(
            when (type) {
                "抖音" -> R.mipmap.ic_payment_type_13
                "美团" -> R.mipmap.ic_payment_type_7
                else -> R.mipmap.ic_payment_type_default
            },
        )
        binding.tvPlatformName.text = type
    }

    private fun setAmountFields(
        binding: ActivityVerificationStatisticsDetailBinding,
        data: VoucherVerificationData?,
    ) {
        // actualPayment first has its unused zeros stripped by formatNotUsedZero, then goes to
        // formatPriceOrCountString with 12 and 20; a null payment or null record shows "-".
        binding.tvAmount.text = data?.actualPayment?.let { amount ->
            BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.formatNotUsedZero(amount), 12, 20)
        } ?: "-"

        // When data is null the hint is hidden; when a discount is present the hint shows the
        // fixed prefix followed by the amount and is made visible.
        data?.let {
            it.discountAmount?.let { amount ->
                binding.tvHint.text = "特惠 | 共减$amount"
                binding.tvHint.isVisible = true
            }
        } ?: run {
            binding.tvHint.isVisible = false
        }
    }

    /**
     * Replaces only null; an empty string stays empty, unlike the commission rate check in
     * updateUI.
     */
    private fun String?.orDefault(default: String): String = this ?: default
}
