/*
 * A horizontal row of three 32 dp square text cells: minus, count and plus. Taps go through
 * change, which stores the value via setCurrentValue and then calls the listener. Calling
 * setCurrentValue alone just clamps and redraws. current is the single state that both buttons
 * read.
 */
package com.synolix.microcard_shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A count with − and + buttons (never below 0). Taps report the new count to the listener;
 * [setCurrentValue] sets it without reporting.
 */
class SmartNumberStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val minus = TextView(context)
    private val value = TextView(context)
    private val plus = TextView(context)
    private var current = 0
    /**
     * Holds one listener; setting another replaces it.
     */
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (32 * resources.displayMetrics.density).toInt()
        minus.text = "−"
        plus.text = "+"
        listOf(minus, value, plus).forEach {
            it.gravity = Gravity.CENTER
            it.textSize = 16f
            addView(it, LayoutParams(size, size))
        }
        value.text = "0"
        // This guard and the disabled minus at 0 keep taps from going below zero.
        minus.setOnClickListener { if (current > 0) change(current - 1) }
        // No upper bound here.
        plus.setOnClickListener { change(current + 1) }
    }

    private fun change(newValue: Int) {
        setCurrentValue(newValue)
        // The listener gets the value asked for. For taps this equals the stored value, since both
        // buttons only ever ask for non-negative values.
        listener?.invoke(newValue)
    }

    fun setCurrentValue(newValue: Int) {
        // Negative input becomes 0, so setCurrentValue(-3) shows "0" and disables minus.
        current = maxOf(0, newValue)
        value.text = current.toString()
        minus.isEnabled = current > 0
    }

    fun setValueChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
