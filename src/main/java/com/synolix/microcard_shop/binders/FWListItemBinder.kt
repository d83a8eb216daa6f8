/*
 * Renders one FWList.Item0 record as a list row. convert first fills the header: customer name,
 * voided label, avatar, headcount, total paid, time and other-member marker. It then empties and
 * rebuilds two LinearLayout containers, one with a staff row per consume statement and one with a
 * row per payment. Staff rows come from setupMultiServiceItem, or from a single
 * setupSingleServiceItem placeholder when there are no statements, and payment rows come from
 * setupPaymentItem. The constructor flag hasPermission decides whether staff commissions are shown
 * or masked.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.setVisible
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWList
import com.synolix.microcard_shop.databinding.LayoutFlowWaterListItemBinding
import com.synolix.microcard_shop.databinding.LayoutFwListItemPaymentBinding
import com.synolix.microcard_shop.databinding.LayoutFwListItemStaffBinding
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import java.math.BigDecimal

/**
 * hasPermission is fixed for the binder's lifetime; when false, every commission in every staff
 * row is shown as "**".
 */
class FWListItemBinder constructor(
    val hasPermission: Boolean
) : QuickBindingItemBinder<FWList.Item0, LayoutFlowWaterListItemBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFlowWaterListItemBinding {
        return LayoutFlowWaterListItemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Sums every non-empty paymentAmount, including type "5" entries that the payment list later
     * drops. A null list gives 0, and a non-numeric amount throws NumberFormatException. For
     * example, "10.50" + "2" gives 12.50, which is stripped to "12.5" before formatting.
     */
    private fun calculateTotalPrice(data: FWList.Item0): String {
        val totalPrice =
            data.paymentVOList?.filter { !it.paymentAmount.isNullOrEmpty() }
                ?.fold(BigDecimal("0")) { acc, paymentVO ->
                    acc.add(BigDecimal(paymentVO.paymentAmount ?: "0"))
                } ?: BigDecimal("0")

        return PaymentUtil.formatDecimal(totalPrice.stripTrailingZeros().toPlainString())
    }

    private fun handlePaymentListInfo(
        viewBind: LayoutFlowWaterListItemBinding,
        data: FWList.Item0
    ) {
        // 处理支付方式信息
        val paymentList = data.paymentVOList
        if (!paymentList.isNullOrEmpty()) {
            // Drops only entries whose paymentType is "5" and whose acctItemType is null or empty;
            // every other entry, including type "5" with an account item, gets its own row.
            val filteredPaymentVOList = paymentList.filter { paymentVO ->
                !(paymentVO.paymentType == "5" && paymentVO.acctItemType.isNullOrEmpty())
            }

            for (paymentVO in filteredPaymentVOList) {
                // Inflated with no parent, so the layout_ attributes on the row's root are ignored
                // and llytPaymentList gives it default layout params when the view is added.
                val paymentTypeView = DataBindingUtil.inflate<LayoutFwListItemPaymentBinding>(
                    LayoutInflater.from(viewBind.root.context),
                    R.layout.layout_fw_list_item_payment,
                    null,
                    false,
                )
                setupPaymentItem(paymentTypeView, data, paymentVO)
                viewBind.llytPaymentList.addView(paymentTypeView.root)
            }
        }

        // 强制重新布局
        viewBind.llytPaymentList.requestLayout()
        viewBind.llytPaymentList.invalidate()
    }

    private fun handleServiceStaffInfo(
        viewBind: LayoutFlowWaterListItemBinding,
        data: FWList.Item0
    ) {
        // 处理服务员工信息
        val recordConsumeStatements = data.pRecordConsumeStatementDtos
        // With no consume statements, one placeholder row is still added. The whole staff area is
        // hidden for type "0", so only type "1" and other types show the renewal or card-opening
        // line.
        if (recordConsumeStatements.isNullOrEmpty()) {
            val serviceReceiptView = DataBindingUtil.inflate<LayoutFwListItemStaffBinding>(
                LayoutInflater.from(viewBind.root.context),
                R.layout.layout_fw_list_item_staff,
                null,
                false,
            )
            setupSingleServiceItem(serviceReceiptView, data)
            viewBind.llStaff.addView(serviceReceiptView.root)
            viewBind.llStaff.visibility = if (data.type == "0") {
                //如果type等于0,交易记录项则不显示服务员工信息界面
                View.GONE
            } else {
                //如果type等于1，或其他可能性均显示
                View.VISIBLE
            }
        } else {
            // One row per statement; the index lets setupMultiServiceItem hide the divider under
            // the last row.
            recordConsumeStatements.forEachIndexed { index, serviceReceipt ->
                val serviceReceiptView = DataBindingUtil.inflate<LayoutFwListItemStaffBinding>(
                    LayoutInflater.from(viewBind.root.context),
                    R.layout.layout_fw_list_item_staff,
                    null,
                    false,
                )
                setupMultiServiceItem(serviceReceiptView, data, serviceReceipt, index)
                viewBind.llStaff.addView(serviceReceiptView.root)
            }
            viewBind.llStaff.visibility = View.VISIBLE
        }

        // 强制重新布局
        viewBind.llStaff.requestLayout()
        viewBind.llStaff.invalidate()
    }

    /**
     * Fills one staff row for a consume statement: a title chosen by the record type, the employee
     * summary, and a divider shown on every row except the last.
     */
    private fun setupMultiServiceItem(
        viewBind: LayoutFwListItemStaffBinding,
        data: FWList.Item0?,
        serviceReceipt: FWList.Item0.PRecordConsumeStatementDto,
        index: Int
    ) {
        // 根据服务类型设置不同的显示内容
        when (data?.type) {
            "0" -> {
                // Type "0" shows the statement's own item name and its standardPrice. For "1" and
                // other types the price is made INVISIBLE rather than GONE, so the title keeps its
                // place.
                viewBind.tvServiceType.text = serviceReceipt.itemName
                viewBind.tvServicePrice.text = BigDecimalUtils.formatPriceOrCountString(
                    PaymentUtil.formatDecimal(serviceReceipt.standardPrice), 12, 16)
                viewBind.tvServicePrice.setVisible(View.VISIBLE)
            }

            "1" -> {
                viewBind.tvServiceType.text = "${data?.acctItemName ?: ""}续费"
                viewBind.tvServicePrice.setVisible(View.INVISIBLE)
            }

            else -> {
                viewBind.tvServiceType.text = "${data?.acctItemName ?: ""}开卡"
                viewBind.tvServicePrice.setVisible(View.INVISIBLE)
            }
        }

        // 设置员工信息和提成信息
        val employeeList = serviceReceipt.pStaffAchievementConsumeDtos
        if (employeeList.isNullOrEmpty()) {
            viewBind.llServiceEmployee.visibility = View.GONE
            viewBind.tvServiceEmployee.visibility = View.GONE
            viewBind.tvServiceEmployee.text = "-"
        } else {
            viewBind.llServiceEmployee.visibility = View.VISIBLE
            viewBind.tvServiceEmployee.visibility = View.VISIBLE
            var employeeText = ""

            // Builds "staffName | jobBand (commission)" for each employee, joined with "、" and
            // with no separator after the last. Example: A with jobBand "X" and commission "5",
            // then B with no jobBand and no permission, gives "A | X (5)、B |  (**)".
            employeeList.forEachIndexed { i, recordBeauticianAppDto ->
                val showText = if (recordBeauticianAppDto.jobBand.isNullOrEmpty()) {
                    ""
                } else {
                    recordBeauticianAppDto.jobBand
                }

                // A null commission is masked as "**" even when permission is granted.
                val showText2 = if (hasPermission) {
                    recordBeauticianAppDto.commission ?: "**"
                } else {
                    "**"
                }
                val text =
                    "${recordBeauticianAppDto.staffName} | $showText ($showText2)"
                employeeText =
                    "$employeeText$text${
                        if (i == serviceReceipt.pStaffAchievementConsumeDtos!!.size - 1) {
                            ""
                        } else {
                            "、"
                        }
                    }"
            }
            viewBind.tvServiceEmployee.text = employeeText
        }

        // Relies on pRecordConsumeStatementDtos being non-null, which holds when this is called
        // from the non-empty branch of handleServiceStaffInfo.
        viewBind.line.visibility = if (index == data?.pRecordConsumeStatementDtos!!.size - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setupPaymentItem(
        viewBind: LayoutFwListItemPaymentBinding,
        data: FWList.Item0,
        paymentVO: FWList.Item0.PaymentVO
    ) {

        // Falls back to the default payment icon when PaymentUtil.matchIcon returns null.
        viewBind.ivPaymentType.setBackgroundResource(
            PaymentUtil.matchIcon(paymentVO.paymentType, paymentVO.acctItemType)
                ?: R.mipmap.ic_payment_type_default
        )

        // 设置支付方式
        if (!(!data.pRecordConsumeStatementDtos.isNullOrEmpty() || data.type != "0" || paymentVO.paymentType != "5")) {
            // Reached only when the record has no consume statements, its type is "0" and
            // paymentType is "5"; the name then gets the "-代扣" suffix. In both branches a null or
            // empty paymentTypeName shows the literal text "null".
            viewBind.tvPaymentType.text = "${
                if (paymentVO.paymentTypeName.isNullOrEmpty()) "null" else paymentVO.paymentTypeName
            }-代扣"
        } else {
            viewBind.tvPaymentType.text =
                if (paymentVO.paymentTypeName.isNullOrEmpty()) "null" else paymentVO.paymentTypeName
        }


        // The amount is built by PaymentUtil.formatAmount from the whole record plus this
        // payment's type, item type, amount and time, then passed through formatPriceOrCountString
        // like the other prices.
        viewBind.tvPaymentAmount.text = BigDecimalUtils.formatPriceOrCountString(
            PaymentUtil.formatAmount(data, paymentVO.paymentType,
                paymentVO.acctItemType, paymentVO.paymentAmount, paymentVO.time),
            12,
            18)
    }

    /**
     * Fills the placeholder row used when a record has no statements. Type "0" keeps the layout's
     * default texts, and type "1" and other types show the account item name with 续费 or 开卡. The
     * employee line and the divider are always hidden.
     */
    private fun setupSingleServiceItem(
        singleServiceView: LayoutFwListItemStaffBinding,
        data: FWList.Item0?
    ) {
        // 根据服务类型设置不同的显示内容
        when (data?.type) {
            "0" -> {
                // 交易记录项保持默认显示
            }

            else -> {
                when (data?.type) {
                    "1" -> {
                        singleServiceView.tvServiceType.text = "${data?.acctItemName ?: ""}续费"
                        singleServiceView.tvServicePrice.setVisible(View.INVISIBLE)
                    }

                    else -> {
                        singleServiceView.tvServiceType.text = "${data?.acctItemName ?: ""}开卡"
                        singleServiceView.tvServicePrice.setVisible(View.INVISIBLE)
                    }
                }
            }
        }

        singleServiceView.llServiceEmployee.visibility = View.GONE

        singleServiceView.line.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFlowWaterListItemBinding>,
        data: FWList.Item0,
    ) {
        // 设置用户信息
        holder.binding.tvName.text = if (data.acctName.isNullOrEmpty()) {
            "散客"
        } else {
            (data.acctName ?: "")
        }

        // Only status "0" shows the voided label; any other status leaves the text blank.
        holder.binding.tvType.text = if (data.status == "0") {
            "已作废"
        } else {
            ""
        }
        //设置用户性别图标
        holder.binding.ivIcon.setBackgroundResource(
            if (data.acctSex.isNullOrEmpty()) {
                // 散客无性别信息
                R.mipmap.ic_default_avatar_new
            } else
                if (data.acctSex == "0") {
                    // acctSex "0" maps to the male icon and "1" to the female icon; any other
                    // non-empty value falls back to the default avatar, as an empty one does.
                    R.mipmap.ic_vip_man
                } else
                    if (data.acctSex == "1") {
                        R.mipmap.ic_vip_woman
                    } else {
                        R.mipmap.ic_default_avatar_new
                    }
        )


        // Both counts must be non-null here, or the !! throws. A zero count is left out of the
        // text: maleCount 2 and femaleCount 0 show "(男2)", 1 and 1 show "(男1女1)", and 0 and 0 hide
        // the view.
        if (data.femaleCount!! + data.maleCount!! == 0) {
            holder.binding.tvNameSex.visibility = View.GONE
        } else {
            holder.binding.tvNameSex.visibility = View.VISIBLE
            holder.binding.tvNameSex.text = "(${
                if (data.maleCount == null || data.maleCount != 0) {
                    "男${data.maleCount}"
                } else {
                    ""
                }
            }${
                if (data.femaleCount == null || data.femaleCount != 0) {
                    "女${data.femaleCount}"
                } else {
                    ""
                }
            })"
        }


        val totalPriceStr = calculateTotalPrice(data)

        holder.binding.tvServiceAllPrice.text =
            BigDecimalUtils.formatPriceOrCountString(totalPriceStr, 12, 20)
        holder.binding.tvServiceTime.text = data.createTime

        // Only an isOther of exactly 1 shows the other-member marker.
        if (data.isOther == 1) {
        holder.binding.ivOtherMember.visibility = View.VISIBLE
    } else {
        holder.binding.ivOtherMember.visibility = View.GONE}

        // 清空动态添加的视图
        holder.binding.llStaff.removeAllViews()
        // Holders are reused, so rows added for a previous record must be removed before
        // rebuilding, or they would remain alongside the new ones.
        holder.binding.llytPaymentList.removeAllViews()

        // 显示服务员工区域，并处理相关信息
        holder.binding.llStaff.visibility = View.VISIBLE

        // The two containers are filled independently. handleServiceStaffInfo sets llStaff
        // visibility again in both of its branches, overriding the VISIBLE set just above.
        handleServiceStaffInfo(holder.binding, data)

        handlePaymentListInfo(holder.binding, data)
    }
}
