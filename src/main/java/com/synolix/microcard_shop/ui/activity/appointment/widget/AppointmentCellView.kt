/*
 * Renders one appointment slot as a horizontal row inflated from a view-binding layout, and
 * switches between an empty, an occupied and a booked look based on the item's status string. bind
 * is the entry point: it picks the card backgrounds, then hands off to one of three handlers that
 * show or hide the content and status panels. For booked slots, the customer and service names are
 * joined into one line. The service part is shortened and recolored only after layout, once the
 * text view has a measured width.
 */
package com.synolix.microcard_shop.ui.activity.appointment.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.databinding.ItemTableDetailBinding
import com.synolix.microcard_shop.util.AppPermissionUtil
import kotlin.jvm.JvmOverloads

class AppointmentCellView @JvmOverloads constructor(
    context: Context,
    val appPermissionUtil: AppPermissionUtil,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ItemTableDetailBinding

    init {
        orientation = HORIZONTAL
        // Attaching to this view makes the inflated layout its child; binding is set once here and
        // reused by every bind call.
        binding = ItemTableDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun getCardColor(status: Boolean?): Int {
        return if (status == true) Color.parseColor("#F6F8FA") else Color.parseColor("#D4D9DE")
    }

    private fun getStatusColor(status: String?): Int {
        // Any status not listed here falls through to -1.
        return when (status) {
            "已完成" -> Color.parseColor("#00C09F")
            "待到店" -> Color.parseColor("#FF6B00")
            "已到店" -> Color.parseColor("#1B76FF")
            "已取消" -> Color.parseColor("#9BA8B5")
            else -> -1
        }
    }

    fun bind(data: AppointmentItemData) {
        with(binding) {
            // An empty or null status means a free slot tinted by isCanBeSelected, while any
            // non-empty status forces the selectable tint.
            if (data.appointmentStatus.isNullOrEmpty()) {
                handleEmptyState(this)
                // 设置整体背景颜色
                llytCards.setBackgroundColor(getCardColor(data.isCanBeSelected))
                // A true value picks the first card color; false or null picks the second.
                llytCard.setBackgroundColor(getCardColor(data.isCanBeSelected))
            } else {
                // 统一设置背景颜色
                llytCards.setBackgroundColor(getCardColor(true))
                llytCard.setBackgroundColor(getCardColor(true))

                // Only this exact status string shows the status panel; every other non-empty
                // status shows the customer details.
                if (data.appointmentStatus == "已占用") {
                    handleOccupiedState(this)
                } else {
                    handleAppointmentState(this, data)
                }
            }
        }
    }

    private fun handleEmptyState(binding: ItemTableDetailBinding) {
        binding.llytContent.setVisibility(View.GONE)
        binding.llytStatus.setVisibility(View.GONE)
    }

    private fun handleOccupiedState(binding: ItemTableDetailBinding) {
        binding.llytContent.setVisibility(View.GONE)
        binding.llytStatus.setVisibility(View.VISIBLE)
    }

    private fun handleAppointmentState(binding: ItemTableDetailBinding, data: AppointmentItemData) {
        binding.llytContent.setVisibility(View.VISIBLE)
        binding.llytStatus.setVisibility(View.GONE)

        // 设置省略号和颜色
        setEllipsizedColoredText(binding.tvName, data.appointmentCustomerName.toString(), data.appointmentServiceName.toString())
        binding.tvPhone.text = Helpers.encryptPhoneNumber(data.appointmentPhone, appPermissionUtil)
        binding.tvEmployeeName.text = data.employeeName
        binding.llytContent.setBackgroundColor(getStatusColor(data.appointmentStatus))

    }

    /**
     * The span starts at part1.length, so the slash and part2 are recolored and part1 keeps the
     * view's own text color; for example, "Ann" and "Cut" give "Ann/Cut" with indices 3 to 7
     * colored.
     */
    fun setColoredText(textView: TextView, part1: String, part2: String) {
        val combinedText = "$part1/$part2"
        val spannable = SpannableString(combinedText)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            part1.length,
            combinedText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

    fun setEllipsizedColoredText(textView: TextView, part1: String, part2: String) {
        // Posting delays the work until after layout so that width is measured; before layout the
        // width is typically 0, and part1 would then always be dropped.
        textView.post {
            var originalText1 = part1
            var originalText2 = part2

            // 如果 part2 的字符长度超过 4 个，只显示前四个加上省略号
            if (part2.length > 4) {
                // For example, "Haircut" becomes "Hair..." while "Cut" stays unchanged.
                originalText2 = part2.substring(0, 4)+"..."
            }

            // 计算可用宽度
            val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight

            // 计算 part2 的宽度
            val text2Width = textView.paint.measureText(originalText2)

            // 确保 part1 有足够的空间，减去 part2 的宽度和一些边距
            val text1Width = availableWidth - text2Width - 10 // 10 是为了留出一些边距

            // 如果 text1Width 小于等于 0，说明空间不足
            if (text1Width <= 0) {
                // With 200 px available, 60 px for part2 and the 10 px margin, part1 gets 130 px;
                // when nothing is left, only the slash and part2 are shown.
                setColoredText(textView, "", originalText2)
                return@post
            }

            // 获取省略后的 part1
            val ellipsizedText1 = TextUtils.ellipsize(originalText1, textView.paint, text1Width.toFloat(), TextUtils.TruncateAt.END).toString()

            // TextUtils.ellipsize cuts part1 to fit text1Width and ends it with an ellipsis,
            // leaving it unchanged if it already fits.
            setColoredText(textView, ellipsizedText1, originalText2)
        }
    }



}
