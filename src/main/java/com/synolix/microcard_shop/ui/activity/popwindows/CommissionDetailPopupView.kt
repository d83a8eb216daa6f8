/*
 * Shows a bottom-sheet popup that breaks one card-opening record's commission or achievement into
 * steps: the original value, the same-day consumption deductions summed from its deduction list,
 * the final value, and a card for each deduction. The popup base class calls addInnerContent,
 * which inflates the data-bound layout named by getImplLayoutId, attaches it to the bottom
 * container and then runs bindData. bindData reads the constructor's data and chooses which amount
 * pair to show by whether positionType equals "1". buildConsumeText and formatTime format the text
 * of each deduction card. The companion object supplies a fixed sample record.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ConsumeItem
import com.synolix.microcard_shop.databinding.PopCommissionDetailBinding
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.core.BottomPopupView

import java.math.BigDecimal

/**
 * The only state besides the binding is the data passed in, which is read during binding and not
 * modified anywhere in this class.
 */
class CommissionDetailPopupView(private val context: Context, private val data: CommissionDetailData) : BottomPopupView(context) {

    /**
     * Assigned in addInnerContent; reading it before that call throws because it is lateinit.
     */
    lateinit var binding: PopCommissionDetailBinding

    /**
     * Also read back through the implLayoutId property in addInnerContent, so the inflated layout
     * and the binding class must match this id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_commission_detail
    }

    override fun addInnerContent() {
        // Inflating through DataBindingUtil with no parent gives typed view references; the root
        // is attached to the container explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        // Forces the root to wrap its content whatever height the layout file declares, so the
        // sheet is only as tall as the rows it holds.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The title's left button closes the popup.
        binding.commonTitle.setLeftClickListener { dismiss() }
        bindData()
    }

    /**
     * The title compares positionType with "0", but every other branch compares it with "1". A
     * null or any other value therefore takes the else branches, and a value that is neither "0"
     * nor "1" also gets the second title.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // 标题
        binding.commonTitle.setTitle(if (data.positionType == "0") "业绩计算明细" else "提成计算明细")

        // 头部区域
        binding.tvOrderNo.text = data.originalConsumeId ?: ""
        // Null header fields show as blank text rather than the literal "null".
        binding.tvEmployeeName.text = data.staffName ?: ""
        binding.tvProjectName.text = data.cardType ?: ""

        // 抵扣数量（用于提示）
        val deductionSize = data.deductionList?.size ?: 0

        // The tip row appears only when at least one deduction exists, and the count is embedded
        // in its text.
        if (deductionSize > 0) {
            binding.llTipMessage.visibility = View.VISIBLE
            binding.tvTipMessage.text = "该办卡已发生当天消费抵扣，实际提成按抵扣后金额计算 (共${deductionSize}笔)"
        } else {
            binding.llTipMessage.visibility = View.GONE
        }

        // 第一步：原始提成/业绩
        if (data.positionType == "1") {
            // For position type "1" the large figure uses originalCommission and the description
            // uses originalAchievement. The else branch swaps the two.
            binding.tvOriginalCommission.text = "+" + BigDecimalUtils.toBigDecimal(data.originalCommission)
            binding.tvOriginalCommissionDesc.text = "${data.itemName ?: ""}·原始业绩${data.cardType ?: ""} ${BigDecimalUtils.toBigDecimal(data.originalAchievement)}"
        } else {
            binding.tvOriginalCommission.text = "+" + BigDecimalUtils.toBigDecimal(data.originalAchievement)
            binding.tvOriginalCommissionDesc.text = "${data.itemName ?: ""}·原始提成${data.cardType ?: ""} ${BigDecimalUtils.toBigDecimal(data.originalCommission)}"
        }

        // 第二步：当天消费提成/业绩冲减（从deductionList聚合）
        if (data.positionType == "1") {
            // Null amounts count as 0.0, and a null list gives 0.0. The sum is taken in Double.
            // With the sample data this gives 10.00 + 50.00 + 50.00 = 110.0.
            val dailyCommissionDeduction = data.deductionList?.sumOf { it.deductedAmount?.toDouble() ?: 0.0 } ?: 0.0
            binding.tvDailyDeduction.text = "-" + BigDecimalUtils.toBigDecimal(dailyCommissionDeduction)
        } else {
            // With the sample data the achievement total is 1.90 + 9.50 + 9.50, about 20.9 as a
            // Double, before it is converted back.
            val dailyAchievementDeduction = data.deductionList?.sumOf { it.deductedAchievement?.toDouble() ?: 0.0 } ?: 0.0
            binding.tvDailyDeduction.text = "-" + BigDecimalUtils.toBigDecimal(dailyAchievementDeduction)
        }
        // Shown in both branches; the count comes from the list size, not from the summed amount.
        binding.tvDailyDeductionDesc.text = "共${deductionSize}笔关联消费"

        // 第三步：折扣后得
        if (data.positionType == "1") {
            // The large figure and its description follow the same commission/achievement swap as
            // the first step.
            binding.tvActualCommission.text = BigDecimalUtils.toBigDecimal(data.finalCommission).toString()
            binding.tvActualCommissionDesc.text = "折扣后得·最终业绩${BigDecimalUtils.toBigDecimal(data.finalAchievement)}"
        } else {
            binding.tvActualCommission.text = BigDecimalUtils.toBigDecimal(data.finalAchievement).toString()
            binding.tvActualCommissionDesc.text = "折扣后得·最终提成${BigDecimalUtils.toBigDecimal(data.finalCommission)}"
        }

        // 最终实际提成
        val tvFinalCommission = binding.tvFinalCommission
        if (data.positionType == "1") {
            // Repeats the step-three figure with a currency prefix.
            tvFinalCommission.text = "¥${BigDecimalUtils.toBigDecimal(data.finalCommission)}"
        } else {
            tvFinalCommission.text = "¥${BigDecimalUtils.toBigDecimal(data.finalAchievement)}"
        }

        // 动态生成当天关联消费列表（每笔消费一个独立卡片）
        binding.tvRelatedCount.text = "(${deductionSize}笔)"
        // A null list is treated as empty, so the placeholder card below is shown.
        val deductionItems = data.deductionList ?: mutableListOf()
        // Clears earlier cards so a repeated bind does not stack duplicates.
        binding.llRelatedContainer.removeAllViews()

        if (deductionItems.isEmpty()) {
            // The placeholder reuses the item layout and hides every field except the name.
            val emptyView = LayoutInflater.from(context).inflate(R.layout.item_related_consumption, binding.llRelatedContainer, false)
            emptyView.findViewById<TextView>(R.id.tv_consumption_name).text = "暂无关联消费"
            emptyView.findViewById<TextView>(R.id.tv_consumption_amount).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.tv_consumption_desc).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.tv_performance_tag).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.tv_consume_time).visibility = View.GONE
            binding.llRelatedContainer.addView(emptyView)
        } else {
            // One card per deduction, in list order, each inflated against the container for its
            // layout params and then added at the end of the loop.
            for (deduction in deductionItems) {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_related_consumption, binding.llRelatedContainer, false)
                if (data.positionType == "1") {
                    itemView.findViewById<TextView>(R.id.tv_consumption_name).text = "当天消费提成冲减"
                    itemView.findViewById<TextView>(R.id.tv_consumption_amount).text = "-" + BigDecimalUtils.toBigDecimal(deduction.deductedAmount)
                } else {
                    itemView.findViewById<TextView>(R.id.tv_consumption_name).text = "当天消费业绩冲减"
                    itemView.findViewById<TextView>(R.id.tv_consumption_amount).text = "-" + BigDecimalUtils.toBigDecimal(deduction.deductedAchievement)
                }

                // The description combines the consumption id and its items, built below.
                itemView.findViewById<TextView>(R.id.tv_consumption_desc).text = this.buildConsumeText(deduction)
                // 根据职位类型显示业绩或提成标签
                if (data.positionType == "1") {
                    // The tag shows the opposite amount from the card's main figure: achievement
                    // for type "1", commission otherwise.
                    itemView.findViewById<TextView>(R.id.tv_performance_tag).text = "扣减业绩 ${BigDecimalUtils.toBigDecimal(deduction.deductedAchievement)}"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_performance_tag).text = "扣减提成 ${BigDecimalUtils.toBigDecimal(deduction.deductedAmount)}"
                }
                // Shows only the hour and minute of the consumption time.
                itemView.findViewById<TextView>(R.id.tv_consume_time).text = formatTime(deduction.consumeCreateTime)

                binding.llRelatedContainer.addView(itemView)
            }
        }
    }

    /**
     * Builds "消费单", then the id coloured, then "·" and the items. Because the three-character
     * prefix is always appended first, the separator is always added when items exist.
     */
    private fun buildConsumeText(deduction: DeductionItem): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append("消费单")

        val consumeId = deduction.consumeId
        if (!consumeId.isNullOrEmpty()) {
            val orderNumText = consumeId.toString()
            sb.append(orderNumText)
            val highlightColor = ContextCompat.getColor(context, R.color.color_F26B24)
            // The span starts at 3, the length of the prefix. For a 10-character id it covers
            // characters 3 to 13.
            sb.setSpan(ForegroundColorSpan(highlightColor), 3, 3 + orderNumText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val consumeItems = deduction.consumeItems
        if (!consumeItems.isNullOrEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append("·")
            }
            // Items are joined with "、", each written as its name followed by the converted amount
            // in parentheses. A null name shows as empty.
            for ((index, item) in consumeItems.withIndex()) {
                if (index > 0) {
                    sb.append("、")
                }
                sb.append("${item.itemName ?: ""}(${BigDecimalUtils.toBigDecimal(item.itemAmount)})")
            }
        }

        return sb
    }

    /**
     * Null or empty input gives an empty string.
     */
    private fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        // 格式：2026-08-18 11:04:50 -> 11:04
        return if (time.length >= 16) {
            // In a "yyyy-MM-dd HH:mm:ss" string, characters 11–15 are "HH:mm". Strings shorter
            // than 16 characters are returned unchanged.
            time.substring(11, 16)
        } else {
            time
        }
    }

    /**
     * Provides a fixed sample record whose figures follow the layout's arithmetic.
     */
    companion object {
        /**
         * 创建模拟数据
         */
        fun createMockData(): CommissionDetailData {
            // In the sample, the final values equal the originals minus the summed deductions:
            // 500.00 − 110.00 = 390.00 and 95.00 − 20.90 = 74.10. The three deductions produce
            // three cards.
            return CommissionDetailData(
                originalCommission = BigDecimal("500.00"),
                originalAchievement = BigDecimal("95.00"),
                finalCommission = BigDecimal("390.00"),
                finalAchievement = BigDecimal("74.10"),
                originalRecordId = 21212L,
                originalConsumeId = "20260818-2",
                staffName = "As",
                itemName = "哈哈卡",
                cardType = "开卡",
                deductionList = mutableListOf(
                    DeductionItem(
                        deductionId = 131L,
                        consumeRecordId = 21227L,
                        consumeDate = "2026-08-18",
                        consumeCreateTime = "2026-08-18 11:04:50",
                        totalActualAmount = BigDecimal("66.00"),
                        deductedAmount = BigDecimal("10.00"),
                        deductedAchievement = BigDecimal("1.90"),
                        appliedAmount = BigDecimal("10.00"),
                        consumeId = "20260818-5",
                        consumeItems = mutableListOf(
                            ConsumeItem("测试", "10.00"),
                            ConsumeItem("新洗头", "7.00"),
                            ConsumeItem("一位小数点", "8.00"),
                            ConsumeItem("在这段", "9.00"),
                            ConsumeItem("洗衣服", "32.00")
                        )
                    ),
                    DeductionItem(
                        deductionId = 130L,
                        consumeRecordId = 21224L,
                        consumeDate = "2026-08-18",
                        consumeCreateTime = "2026-08-18 10:50:39",
                        totalActualAmount = BigDecimal("120.00"),
                        deductedAmount = BigDecimal("50.00"),
                        deductedAchievement = BigDecimal("9.50"),
                        appliedAmount = BigDecimal("50.00"),
                        consumeId = "20260818-4",
                        consumeItems = mutableListOf(
                            ConsumeItem("50.00", "工位烫发"),
                            ConsumeItem("国产", "70.00")
                        )
                    ),
                    DeductionItem(
                        deductionId = 122L,
                        consumeRecordId = 21213L,
                        consumeDate = "2026-08-18",
                        consumeCreateTime = "2026-08-18 10:06:39",
                        totalActualAmount = BigDecimal("50.00"),
                        deductedAmount = BigDecimal("50.00"),
                        deductedAchievement = BigDecimal("9.50"),
                        appliedAmount = BigDecimal("50.00"),
                        consumeId = "20260818-3",
                        consumeItems = mutableListOf(
                            ConsumeItem("工位烫发", "50.00")
                        )
                    )
                )
            )
        }
    }
}
