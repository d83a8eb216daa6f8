/*
 * Shows a bottom date picker whose wheels follow displayTypes and returns the chosen date as a
 * string. addInnerContent() inflates the layout, sets the picker's lower and upper bounds, wires
 * the two buttons and sets the starting value. getDateFormatPattern() gives the one pattern used
 * both to parse selectDate and to format the result, so the input and output strings share a
 * shape. Confirm passes the string and the popup to block and then dismisses. onDismiss() forwards
 * each dismissal to onDismissListener.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.LayoutTimePickerBinding
import com.lxj.xpopup.core.BottomPopupView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 自定义日期选择弹窗
 * @param selectDate 默认选中的日期，格式为 "yyyy-MM-dd"、"yyyy-MM"、"yyyy"，只显示月日时可为 "MM-dd"
 * @param maxDateString 最大日期，格式为 "yyyy-MM-dd"，为空时取当前时间
 * @param minDateString 最小日期，格式为 "yyyy-MM-dd"，为空时取 1971-01-01
 * @param displayTypes 显示类型：[0]—[年]，[1]—[月]，[2]—[日]
 */
class CustomDatePickerPopupView(
    private val context: Context,
    val selectDate: String?,
    val maxDateString: String? = null,
    val minDateString: String? = null,
    val displayTypes: IntArray = intArrayOf(0, 1, 2),
    val block: ((String, BottomPopupView) -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null
) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent(); the dismiss path never reads it, so nothing here needs addInnerContent() to have run
     * first.
     */
    lateinit var binding: LayoutTimePickerBinding

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The listener runs after the base class has finished its own dismiss handling.
        onDismissListener?.invoke()
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun addInnerContent() {
        // The layout is inflated without a parent, so the next line must add it to
        // bottomPopupContainer itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.datePicker.setLayout(R.layout.layout_date_picker_segmentation)
        binding.datePicker.setDisplayType(displayTypes)
        binding.datePicker.setWrapSelectorWheel(false)
        // Lower bound: a null, empty or unparsable minDateString falls back to
        // getDefaultMinDate(). Parsed text gives local midnight at the start of that day.
        binding.datePicker.setMinMillisecond(
            if (minDateString.isNullOrEmpty()) {
                getDefaultMinDate()
            } else {
                try {
                    val dataFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    dataFormat.timeZone = TimeZone.getDefault()
                    dataFormat.parse(minDateString)?.time ?: getDefaultMinDate()
                } catch (e: ParseException) {
                    getDefaultMinDate()
                }
            }
        )
        // Upper bound: a null, empty or unparsable maxDateString falls back to the current moment.
        binding.datePicker.setMaxMillisecond(
            if (maxDateString.isNullOrEmpty()) {
                System.currentTimeMillis()
            } else {
                try {
                    val dataFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    dataFormat.timeZone = TimeZone.getDefault()
                    dataFormat.parse(maxDateString)?.time ?: System.currentTimeMillis()
                } catch (e: ParseException) {
                    System.currentTimeMillis()
                }
            }
        )
        binding.tvConfirm.setOnClickListener {
            // The picker's current value, in epoch milliseconds.
            val millisecond = binding.datePicker.millisecond
            var date = SimpleDateFormat(getDateFormatPattern(), Locale.getDefault())
                .format(Date(millisecond))
            // For exactly [1, 2] the pattern stays "yyyy-MM-dd", so substring(5) drops the four
            // year digits and the dash, leaving "MM-dd". contentEquals checks order, so [2, 1]
            // keeps the full string.
            if (displayTypes.contentEquals(intArrayOf(1, 2))) {
                date = date.substring(5)
            }
            // block also receives the popup, but dismiss() follows whatever block does.
            block?.invoke(date, this)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // A null or empty selectDate, or one that fails to parse, starts the picker at the current
        // time.
        if (!selectDate.isNullOrEmpty()) {
            try {
                val dataFormat =
                    SimpleDateFormat(getDateFormatPattern(), Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
                // With [1, 2] and a five-character "MM-dd" value, the current year and a dash are
                // prefixed so the text matches "yyyy-MM-dd". Any other value is parsed as given.
                binding.datePicker.setDefaultMillisecond(
                    dataFormat.parse(
                        if (displayTypes.contentEquals(intArrayOf(1, 2)) && selectDate?.length == 5) {
                            "${Calendar.getInstance().get(Calendar.YEAR)}-$selectDate"
                        } else {
                            selectDate
                        }
                    )?.time ?: System.currentTimeMillis()
                )
            } catch (e: ParseException) {
                binding.datePicker.setDefaultMillisecond(System.currentTimeMillis())
            }
        } else {
            binding.datePicker.setDefaultMillisecond(System.currentTimeMillis())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_time_picker
    }

    /**
     * 根据[displayTypes]获取日期格式
     */
    private fun getDateFormatPattern(): String {
        // Year, month and day give "yyyy-MM-dd". Year and month give "yyyy-MM". Year without
        // month, such as [0, 2], gives "yyyy". Any set without a year, such as [1, 2], keeps the
        // starting "yyyy-MM-dd".
        val showYear = displayTypes.contains(0)
        val showMonth = displayTypes.contains(1)
        val showDay = displayTypes.contains(2)
        var pattern = "yyyy-MM-dd"
        when {
            showYear && showMonth && showDay -> pattern = "yyyy-MM-dd"
            showYear && showMonth -> pattern = "yyyy-MM"
            showYear -> pattern = "yyyy"
            else -> {}
        }
        return pattern
    }

    private fun getDefaultMinDate(): Long {
        val calendar = Calendar.getInstance()
        // Month index 0 is January. Only the date fields are set, so hour, minute, second and
        // millisecond keep the values of now.
        calendar.set(1971, 0, 1)
        return calendar.timeInMillis
    }
}
