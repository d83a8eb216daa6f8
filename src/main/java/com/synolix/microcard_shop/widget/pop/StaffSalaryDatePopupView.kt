/*
 * A bottom popup for choosing a year and month. The date picker's day column is hidden. The right
 * title button turns the picked month into its last day, formats it with DateUtils.formatyyyyMM,
 * and hands that string plus this popup to block before dismissing. The left title button
 * dismisses without calling block. Content is inflated unattached in addInnerContent and then
 * added to bottomPopupContainer.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.utils.DateUtils
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopStaffSalaryDateBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar

class StaffSalaryDatePopupView(
    private val context: Context,
    val date: String? = null,
    val block: ((String, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context), View.OnClickListener {
    lateinit var binding: PopStaffSalaryDateBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)

        binding.llRoot.apply {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }

        binding.commonTitle.setRightClickListener {
            val year = binding.datePiker.year
            val month = binding.datePiker.month
            // DatePicker and Calendar both count months from zero, so month passes through
            // unchanged. For February, month is 1 and the call below sets month 2, day 0, which
            // the lenient Calendar rolls back to the last day of February.
            val cal = Calendar.getInstance()
            // day 0 of the following month is the last day of the picked month
            cal.set(year, month + 1, 0, 0, 0, 0)
            block?.invoke(DateUtils.formatyyyyMM(cal.time), this)
            dismiss()
        }

        //隐藏日期
        val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
        // getIdentifier returns 0 when the platform has no such id, and in that case the day
        // column simply stays visible.
        if (daySpinnerId != 0) {
            val daySpinner: View = binding.datePiker.findViewById(daySpinnerId)
            daySpinner.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_staff_salary_date
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }
}
