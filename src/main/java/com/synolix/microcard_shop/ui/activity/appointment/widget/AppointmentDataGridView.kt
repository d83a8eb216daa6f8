package com.synolix.microcard_shop.ui.activity.appointment.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.databinding.WidgetDataGridViewBinding

/**
 * 预约表格：表头一行列名，下面每条数据一行。Columns are given to build(); each row's cells are filled
 * by the RowBuildListener (text columns get a TextView, the other columns the view their column
 * creates) and clicks go to the RowClickListener with the row and column index. Frozen columns
 * stay put while the others scroll sideways together in every row.
 */
class AppointmentDataGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * @param isFreeze the column stays on the left while the others scroll sideways
     * @param type TYPE_TEXT (0, a TextView cell) or 1 (the view made by creator)
     */
    class RPWDataGridColumn(
        val width: Int,
        val name: String,
        val isFreeze: Boolean,
        val type: Int,
        val creator: ((Context) -> View)? = null
    )

    class DividerParams {
        /** Dividers between the data rows (horizontal) or cells (vertical). */
        var show = false
        /** The same for the header row. */
        var showHeaderDivider = false
    }

    interface RowBuildListener<T> {
        fun onBindTextCell(textView: TextView, data: T, position: Int)
        fun onBindCustomCell(view: View, data: T, position: Int)
    }

    interface RowClickListener<T> {
        fun onRowClick(data: T, rowPos: Int, columnPos: Int)
        fun onRowLongClick(t: T, rowPos: Int, o: Any?): Boolean
    }

    private val binding = WidgetDataGridViewBinding.inflate(LayoutInflater.from(context), this, true)

    val verDividerParams = DividerParams()
    val horDividerParams = DividerParams()

    private var columns: List<RPWDataGridColumn> = emptyList()
    private var dataSource: List<Any?> = emptyList()
    private var rowBuildListener: RowBuildListener<Any?>? = null
    private var rowClickListener: RowClickListener<Any?>? = null
    private var rowDivider: RecyclerView.ItemDecoration? = null

    /** Sideways offset shared by every row. */
    private var horOffset = 0
    private var syncing = false

    init {
        binding.tvDemo.visibility = View.GONE
        binding.v0.visibility = View.GONE
        binding.tbBody.layoutManager = LinearLayoutManager(context)
        binding.tbBody.isNestedScrollingEnabled = false
        follow(binding.tbHeader)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setRowBuildListener(listener: RowBuildListener<T>) {
        rowBuildListener = listener as RowBuildListener<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setRowClickListener(listener: RowClickListener<T>) {
        rowClickListener = listener as RowClickListener<Any?>
    }

    /**
     * Sets the columns: the header row is rebuilt and every data row is created again.
     */
    fun build(vararg columns: RPWDataGridColumn) {
        this.columns = columns.toList()
        binding.tbHeader.build(this.columns, true, verDividerParams, binding.tvDemo)
        binding.viewHorHeaderDivider.visibility = if (horDividerParams.showHeaderDivider) View.VISIBLE else View.GONE
        rowDivider?.let { binding.tbBody.removeItemDecoration(it) }
        rowDivider = null
        if (horDividerParams.show) {
            rowDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable().apply {
                    setColor(DIVIDER_COLOR)
                    setSize(0, dividerSize(context))
                })
            }.also { binding.tbBody.addItemDecoration(it) }
        }
        binding.tbBody.adapter = RowAdapter()
    }

    /**
     * Shows the rows; with a scroll position, that row is brought to the top.
     */
    fun <T> setDataSource(list: List<T>, scrollPosition: Int = -1) {
        dataSource = list
        binding.tbBody.adapter?.notifyDataSetChanged()
        if (scrollPosition in list.indices) {
            (binding.tbBody.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
        }
    }

    /**
     * A row scrolled sideways by the user moves the header and every other row with it.
     */
    private fun follow(row: AppointmentDataGridIRowItemView) {
        row.scrollView.setOnCustomScrollChangeListener { source, l, _, _, _ ->
            if (syncing) return@setOnCustomScrollChangeListener
            syncing = true
            horOffset = l
            rows().forEach { if (it.scrollView !== source) it.scrollView.scrollTo(l, 0) }
            syncing = false
        }
    }

    private fun rows(): List<AppointmentDataGridIRowItemView> {
        val rows = mutableListOf(binding.tbHeader)
        for (i in 0 until binding.tbBody.childCount) {
            (binding.tbBody.getChildAt(i) as? AppointmentDataGridIRowItemView)?.let { rows.add(it) }
        }
        return rows
    }

    private class RowHolder(val row: AppointmentDataGridIRowItemView) : RecyclerView.ViewHolder(row)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {

        override fun getItemCount(): Int = dataSource.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val row = AppointmentDataGridIRowItemView(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.build(columns, false, verDividerParams, binding.tvDemo)
            follow(row)
            return RowHolder(row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val data = dataSource[position]
            val row = holder.row
            for (column in 0 until row.cellCount) {
                val cell = row.cell(column)
                if (cell is TextView && (columns[column].type == TYPE_TEXT || columns[column].creator == null)) {
                    rowBuildListener?.onBindTextCell(cell, data, column)
                } else {
                    rowBuildListener?.onBindCustomCell(cell, data, column)
                }
                cell.setOnClickListener {
                    val rowPos = holder.bindingAdapterPosition
                    if (rowPos != RecyclerView.NO_POSITION) rowClickListener?.onRowClick(dataSource[rowPos], rowPos, column)
                }
                cell.setOnLongClickListener { view ->
                    val rowPos = holder.bindingAdapterPosition
                    rowPos != RecyclerView.NO_POSITION &&
                        rowClickListener?.onRowLongClick(dataSource[rowPos], rowPos, view) == true
                }
            }
            // A recycled row may have been scrolled elsewhere; it takes the shared offset once laid
            // out.
            row.scrollView.post { row.scrollView.scrollTo(horOffset, 0) }
        }
    }

    companion object {
        const val TYPE_TEXT = 0
        val DIVIDER_COLOR = Color.parseColor("#E5E5E5")

        fun dividerSize(context: Context): Int =
            Math.max(1, context.resources.displayMetrics.density.toInt())
    }
}
