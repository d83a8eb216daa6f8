/*
 * A bottom sheet for choosing a report's date scope: one day, a whole month, or a custom start–end
 * range, all picked on one shared DatePicker. addInnerContent wires the title buttons, the two
 * range labels and the radio group, then restores any earlier choice from dateType and date.
 * checkedId mirrors the radio group, and check() reshapes the picker for that mode. In custom
 * mode, picker changes flow through updateCustomize into startTime or endTime, as isStartTime
 * selects. Confirming reports the result through block with a key of "D", "YM" or "customize".
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopBusinessAnalysisDateBinding
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * dateType and date take the same key and value strings that block emits, so a caller can pass the
 * last result back in to reopen on it; block also receives the popup itself.
 */
class BusinessAnalysisDatePopupView(
    private val context: Context,
    val dateType: String? = null,
    val date: String? = null,
    val block: ((String, String, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context), View.OnClickListener {

    lateinit var binding: PopBusinessAnalysisDateBinding

    // 当前选中的类型：R.id.rb_day 按天、R.id.rb_month 按月、R.id.rb_customize 自定义
    var checkedId = R.id.rb_day
    /**
     * Filled only in custom mode, as text from DateUtils.formatDate; confirm parses it back with
     * dateFormat, so text that does not match yyyy-MM-dd ends in the format toast.
     */
    var startTime: String? = null
    var endTime: String? = null
    /**
     * Decides whether updateCustomize writes the start or the end of the range; tapping the begin
     * or end label sets it.
     */
    private var isStartTime = true
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)

        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Today is the latest selectable date, so no mode can pick a future day.
        binding.datePiker.maxDate = Calendar.getInstance().timeInMillis
        // Keeps the picker's inner fields from taking focus, so the spinners are scrolled rather
        // than typed into.
        binding.datePiker.descendantFocusability =
            DatePicker.FOCUS_BLOCK_DESCENDANTS
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        // Each branch that rejects input returns before the dismiss() at the end, leaving the
        // popup open; every other path closes it, including custom mode with a missing start or
        // end.
        binding.commonTitle.setRightClickListener {
            when (checkedId) {
                R.id.rb_day -> {
                    val c = Calendar.getInstance()
                    c[Calendar.YEAR] = binding.datePiker.year
                    c[Calendar.MONTH] = binding.datePiker.month
                    c[Calendar.DAY_OF_MONTH] = binding.datePiker.dayOfMonth
                    c[Calendar.HOUR_OF_DAY] = 0
                    c[Calendar.MINUTE] = 0
                    c[Calendar.SECOND] = 0
                    block?.let {
                        it(
                            "D",
                            DateUtils.formatDate(c.time),
                            this@BusinessAnalysisDatePopupView
                        )
                    }
                }
                R.id.rb_month -> {
                    val cmonth = Calendar.getInstance()
                    cmonth[Calendar.YEAR] = binding.datePiker.year
                    // The month is pushed one ahead and the day set to 0, which a lenient Calendar
                    // rolls back to the last day of the picked month: picking June (month 5) gives
                    // July day 0, which becomes June 30. DateUtils.formatyyyyMM then formats that
                    // date.
                    cmonth[Calendar.MONTH] = binding.datePiker.month + 1
                    cmonth[Calendar.DAY_OF_MONTH] = 0
                    cmonth[Calendar.HOUR_OF_DAY] = 0
                    cmonth[Calendar.MINUTE] = 0
                    cmonth[Calendar.SECOND] = 0
                    block?.let {
                        it(
                            "YM",
                            DateUtils.formatyyyyMM(cmonth.time),
                            this@BusinessAnalysisDatePopupView
                        )
                    }
                }
                R.id.rb_customize -> {
                    // With either end unset, nothing is sent, but the popup still closes.
                    if (startTime != null && endTime != null) {
                        val startCalendar = Calendar.getInstance()
                        val endCalendar = Calendar.getInstance()
                        try {
                            startCalendar.time = dateFormat.parse(startTime!!)
                            endCalendar.time = dateFormat.parse(endTime!!)

                        } catch (e: Exception) {
                            toast("日期格式错误")
                            return@setRightClickListener
                        }

                        // Equal dates count as valid, giving a zero-length span.
                        if (!endCalendar.before(startCalendar)) {
                            val ns = endCalendar.timeInMillis - startCalendar.timeInMillis

                            // The limit is 182 days in milliseconds, and the trailing 1000L makes
                            // the product a Long: 15,724,800,000. A span of exactly 182 days is
                            // rejected; 181 days passes.
                            if (ns >= 182 * 24 * 60 * 60 * 1000L) {
                                toast("时间跨度不能超过半年")
                                return@setRightClickListener
                            } else {
                                // The value is start, " 至 ", end; the "customize" restore branch
                                // below splits on 至 to recover the start.
                                block?.let {
                                    it(
                                        "customize",
                                        "$startTime 至 $endTime",
                                        this@BusinessAnalysisDatePopupView
                                    )
                                }
                            }
                        } else {
                            toast("结束时间不能早于开始时间")
                            return@setRightClickListener
                        }
                    }
                }
            }
            dismiss()
        }
        // Tapping a label chooses which end later picker changes go to and also copies the
        // picker's current date into that end at once.
        binding.tvBeginTime.setOnClickListener {
            isStartTime = true
            val c = Calendar.getInstance()
            c[Calendar.YEAR] = binding.datePiker.year
            c[Calendar.MONTH] = binding.datePiker.month
            c[Calendar.DAY_OF_MONTH] = binding.datePiker.dayOfMonth
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            updateCustomize(c)
        }
        binding.tvEndTime.setOnClickListener {
            isStartTime = false
            val c = Calendar.getInstance()
            c[Calendar.YEAR] = binding.datePiker.year
            c[Calendar.MONTH] = binding.datePiker.month
            c[Calendar.DAY_OF_MONTH] = binding.datePiker.dayOfMonth
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            updateCustomize(c)
        }

        // rg.check here runs before setOnCheckedChangeListener is attached below, so the listener
        // does not fire, and check(checkedId) is called directly to apply the mode's layout.
        if (!dateType.isNullOrEmpty()) {
            when (dateType) {
                "D" -> {
                    // DateUtils.formatCalendar2 and formatCalendar3 turn the stored day or month
                    // string back into a Calendar, which is used only to position the picker.
                    val calendar = DateUtils.formatCalendar2(date)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH]
                    val day = calendar[Calendar.DATE]
                    binding.datePiker.init(year, month, day, null)
                    binding.rg.check(R.id.rb_day)
                    checkedId = R.id.rb_day
                }
                "YM" -> {
                    val calendar = DateUtils.formatCalendar3(date)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH]
                    val day = calendar[Calendar.DATE]
                    binding.datePiker.init(year, month, day, null)
                    binding.rg.check(R.id.rb_month)
                    checkedId = R.id.rb_month
                }
                "customize" -> {
                    // Only the start half of a stored range is restored; endTime stays null until
                    // the user picks it again.
                    val strings = date?.split("至")
                    val calendar = DateUtils.formatCalendar2(strings?.get(0) ?: "")
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH]
                    val day = calendar[Calendar.DATE]
                    binding.datePiker.init(year, month, day, null)
                    isStartTime = true
                    startTime = strings?.get(0)
                    binding.rg.check(R.id.rb_customize)
                    checkedId = R.id.rb_customize
                }
            }

            check(checkedId)
        }

        // Keeps checkedId in step with the radio group and reapplies the picker layout on each
        // switch.
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            this@BusinessAnalysisDatePopupView.checkedId = checkedId
            this@BusinessAnalysisDatePopupView.check(checkedId)
        }
    }

    /**
     * Stores the formatted date in whichever end isStartTime selects and shows it in the matching
     * label.
     */
    private fun updateCustomize(c: Calendar) {
        if (isStartTime) {
            startTime = DateUtils.formatDate(c.time)
            binding.tvBeginTime.text = startTime
        } else {
            endTime = DateUtils.formatDate(c.time)
            binding.tvEndTime.text = endTime
        }
    }

    @SuppressLint("InternalInsetResource")
    private fun check(checkedId: Int) {
        when (checkedId) {
            R.id.rb_day -> {
                binding.clCustomize.visibility = View.GONE
                val daySpinnerId: Int = Resources.getSystem()
                    .getIdentifier("day", "id", "android")
                if (daySpinnerId != 0) {
                    val daySpinner: View = binding.datePiker.findViewById(daySpinnerId)
                    if (daySpinner != null) {
                        daySpinner.visibility = View.VISIBLE
                    }
                }
            }
            R.id.rb_month -> {
                binding.clCustomize.visibility = View.GONE
                val daySpinnerId: Int = Resources.getSystem()
                    .getIdentifier("day", "id", "android")
                if (daySpinnerId != 0) {
                    val daySpinner: View = binding.datePiker.findViewById(daySpinnerId)
                    if (daySpinner != null) {
                        daySpinner.visibility = View.GONE
                    }
                }
            }
            R.id.rb_customize -> {
                binding.clCustomize.visibility = View.VISIBLE
                val daySpinnerId: Int = Resources.getSystem().getIdentifier(
                        "day", "id", "android"
                    )
                if (daySpinnerId != 0) {
                    val daySpinner: View = binding.datePiker.findViewById(daySpinnerId)
                    if (daySpinner != null) {
                        daySpinner.visibility = View.VISIBLE
                    }
                }

                // In custom mode, every scroll of the picker updates the active end of the range
                // through updateCustomize.
                binding.datePiker.setOnDateChangedListener { _,
                                                             year,
                                                             monthOfYear,
                                                             dayOfMonth ->
                    val c = Calendar.getInstance()
                    c[Calendar.YEAR] = year
                    c[Calendar.MONTH] = monthOfYear
                    c[Calendar.DAY_OF_MONTH] = dayOfMonth
                    c[Calendar.HOUR_OF_DAY] = 0
                    c[Calendar.MINUTE] = 0
                    c[Calendar.SECOND] = 0
                    updateCustomize(c)
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_business_analysis_date

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Clicks are handled by the lambdas set in addInnerContent; this interface method does
     * nothing.
     */
    override fun onClick(v: View?) {

    }

    fun isStartTime(): Boolean {
        return isStartTime
    }

    fun setStartTime(startTime: Boolean) {
        isStartTime = startTime
    }
}
