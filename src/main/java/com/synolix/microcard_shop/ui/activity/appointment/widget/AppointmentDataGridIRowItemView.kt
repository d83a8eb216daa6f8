package com.synolix.microcard_shop.ui.activity.appointment.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.synolix.microcard_shop.databinding.WidgetDataGridRowItemViewBinding

/**
 * One row of AppointmentDataGridView (the header row too): frozen columns on the left, then the
 * other columns in a horizontal scroller that the grid keeps in step with every other row.
 */
class AppointmentDataGridIRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = WidgetDataGridRowItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Cell views by column index. */
    private val cells = mutableListOf<View>()

    val scrollView: AppointmentHorizontalScrollView
        get() = binding.horScrollView

    /**
     * Creates one cell per column: a text cell for header rows and text columns, otherwise the
     * column's own view. Vertical dividers go between cells when the divider params ask for them.
     */
    fun build(
        columns: List<AppointmentDataGridView.RPWDataGridColumn>,
        isHeader: Boolean,
        verDivider: AppointmentDataGridView.DividerParams,
        textStyle: TextView
    ) {
        binding.llFreezeColumn.removeAllViews()
        binding.llScrollColumn.removeAllViews()
        cells.clear()
        val showDivider = if (isHeader) verDivider.showHeaderDivider else verDivider.show
        binding.viewVerHeaderDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
        columns.forEach { column ->
            val cell = if (isHeader || column.type == AppointmentDataGridView.TYPE_TEXT || column.creator == null) {
                TextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.textSize)
                    setTextColor(textStyle.textColors)
                    val padding = (4 * resources.displayMetrics.density).toInt()
                    setPadding(padding, padding, padding, padding)
                    if (isHeader) text = column.name
                }
            } else {
                column.creator.invoke(context)
            }
            val container = if (column.isFreeze) binding.llFreezeColumn else binding.llScrollColumn
            if (showDivider && container.childCount > 0) {
                container.addView(dividerView(), LayoutParams(AppointmentDataGridView.dividerSize(context), ViewGroup.LayoutParams.MATCH_PARENT))
            }
            container.addView(cell, LayoutParams(column.width, ViewGroup.LayoutParams.MATCH_PARENT))
            cells.add(cell)
        }
    }

    private fun dividerView() = View(context).apply { setBackgroundColor(AppointmentDataGridView.DIVIDER_COLOR) }

    fun cell(column: Int): View = cells[column]

    val cellCount: Int
        get() = cells.size
}
