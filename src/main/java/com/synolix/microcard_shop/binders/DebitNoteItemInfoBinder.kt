/*
 * Fills one debit-note row of a list with its data. convert runs three helpers that write to
 * separate views, so their order does not change the result. The status code "0" to "3" picks the
 * status badge, the paid and unpaid amount texts, whether the divider shows, and which of the
 * repayment, auditing and history buttons appear. Other fields are written as labelled text with
 * "-" in place of nulls, and the member's phone number goes through Helpers together with the
 * injected permission util.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.load
import com.app.common.utils.DateUtils
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.DebitNoteItemBean
import com.synolix.microcard_shop.databinding.LayoutDebitNoteItemBinding
import com.synolix.microcard_shop.util.AppPermissionUtil

/**
 * Only appPermissionUtil is kept as a property, and it is used only when the phone text is built.
 */
class DebitNoteItemInfoBinder(vm: BaseViewModel<*>, val appPermissionUtil: AppPermissionUtil) :
    QuickBindingItemBinder<DebitNoteItemBean, LayoutDebitNoteItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutDebitNoteItemBinding>,
        data: DebitNoteItemBean
    ) {
        holder.binding.run {
            setConsumeTypeIcon(this, data.consumeType)
            handleStatusUI(this, data)
            setCommonInfo(this, data)
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutDebitNoteItemBinding.inflate(layoutInflater, parent, false)

    private data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

    // 1. 统一处理不同状态下的业务逻辑
    private fun handleStatusUI(binding: LayoutDebitNoteItemBinding, bean: DebitNoteItemBean) {
        // A null status or an unknown code returns before any status view is set, so those views
        // keep what the previously bound item left in them.
        val status = bean.status ?: return // 如果没有状态，直接返回

        // Statuses "0" to "2" add the 元 suffix, e.g. paidAmount "30" gives "30元" and a null gives
        // "-元". Status "3" hides the divider and shows a bare "-" for both amounts.
        val (bgRes, isShowDiv, paidAmount, unpaidAmount) = when (status) {
            "0" -> Quadruple(
                R.mipmap.ic_repayment_status_type_0, true,
                "${bean.paidAmount ?: "-"}元",
                "${bean.unpaidAmount ?: "-"}元"
            )
            "1" -> Quadruple(
                R.mipmap.ic_repayment_status_type_1, true,
                "${bean.paidAmount ?: "-"}元",
                "${bean.unpaidAmount ?: "-"}元"
            )
            "2" -> Quadruple(
                R.mipmap.ic_repayment_status_type_2, true,
                "${bean.paidAmount ?: "-"}元",
                "${bean.unpaidAmount ?: "-"}元"
            )
            "3" -> Quadruple(
                R.mipmap.ic_repayment_status_type_3, false,
                "-", "-"
            )
            else -> return // 异常状态直接返回
        }

        // 批量设置UI
        binding.ivRepaymentStatusType.setBackgroundResource(bgRes)
        binding.tvRepairedAmount.text = paidAmount
        binding.tvUnpaidAmount.text = unpaidAmount
        // isVisible = false sets the view to GONE, so the divider takes up no space.
        binding.div.isVisible = isShowDiv

        // 统一处理按钮显隐逻辑
        setButtonVisibility(binding, status, bean.unpaidAmount, bean.arrearsAmount)
    }

    // 2. 提取按钮显隐逻辑
    private fun setButtonVisibility(
        binding: LayoutDebitNoteItemBinding,
        status: String,
        unpaidAmount: String?,
        arrearsAmount: String?
    ) {
        // In status "0", history stays hidden while the unpaid amount equals the arrears, e.g.
        // "100" and "100" hide it and "40" against "100" shows it. Two nulls also count as equal.
        when (status) {
            "0" -> {
                binding.tvRepayment.isVisible = true
                binding.tvAuditing.isGone = true
                binding.tvPaymentHistory.isVisible = !unpaidAmount.equals(arrearsAmount)
            }
            "1" -> {
                binding.tvPaymentHistory.isVisible = true
                binding.tvAuditing.isVisible = true
                binding.tvRepayment.isGone = true
            }
            "2" -> {
                binding.tvPaymentHistory.isVisible = true
                binding.tvAuditing.isGone = true
                binding.tvRepayment.isGone = true
            }
            "3" -> {
                binding.tvPaymentHistory.isGone = true
                binding.tvAuditing.isGone = true
                binding.tvRepayment.isGone = true
            }
        }
    }

    // 3. 提取通用文本设置逻辑
    private fun setCommonInfo(binding: LayoutDebitNoteItemBinding, bean: DebitNoteItemBean) {
        // If createTime is null, the time view gets no text at all instead of the "-" placeholder
        // the other fields use.
        binding.tvConsumeId.text = "流水单号：${bean.consumeId ?: "-"}"
        binding.tvConsumeTime.text = bean.createTime
        binding.tvFlowAmount.text = "${bean.consumePrice ?: "-"}元"
        binding.tvVipName.text = "会员姓名：${bean.acctName ?: "-"}"
        // If Helpers returns null, the text falls back to "-".
        binding.tvVipPhone.text = "手机号：${Helpers.encryptPhoneNumber(bean.phoneNumber, appPermissionUtil) ?: "-"}"
        binding.tvOperator.text = "操作人：${bean.creater ?: "-"}"
        binding.tvLatestRepaymentDate.text = "最近还款：${DateUtils.format1(bean.repaymentTime) ?: "-"}"
    }

    // 4. 提取图标设置逻辑
    private fun setConsumeTypeIcon(binding: LayoutDebitNoteItemBinding, consumeType: String?) {
        val iconRes = when (consumeType) {
            "1" -> R.mipmap.ic_consume_type_1
            "2" -> R.mipmap.ic_consume_type_2
            "3" -> R.mipmap.ic_consume_type_3
            else -> null
        }
        // An unknown consumeType leaves ivIcon as it was and loads nothing.
        iconRes?.let { binding.ivIcon.load(it) }
    }
}
