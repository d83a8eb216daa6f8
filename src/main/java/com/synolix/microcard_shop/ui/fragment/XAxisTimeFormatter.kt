/*
 * Labels chart X-axis values as RealTimeAnalysisFragment.nowMonth, a slash and the value truncated
 * to an int. For example, 12.9 gives nowMonth followed by "/12".
 */
package com.synolix.microcard_shop.ui.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisTimeFormatter : ValueFormatter() {
    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?,
    ): String {
        return RealTimeAnalysisFragment.nowMonth + "/" + value.toInt()
    }
}
