package com.app.common.extension

import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

fun View.setVisible(visibility: Int) {
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

/**
 * The view's visibility (View.VISIBLE / INVISIBLE / GONE).
 */
var View.visible: Int
    get() = visibility
    @JvmName("setVisibleValue")
    set(value) = setVisible(value)

/**
 * This many dp in pixels, rounded.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmOverloads
fun <T : View> T.singleClick(interval: Long = 400, onClick: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Drops clicks within interval ms of the last accepted one: with 400, a click 300 ms later
        // is ignored. Checkable views are never throttled.
        if (currentTimeMillis - this.getLastClickTime() > interval || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            onClick(this)
        }
    }
}

@JvmOverloads
fun <T : View> singleClick(view: T, interval: Long = 400, listener: View.OnClickListener?) {
    view.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentTimeMillis)
            listener?.onClick(view)
        }
    }
}

private val lastClickTimes = WeakHashMap<View, Long>()

private fun <T : View> T.getLastClickTime(): Long {
    // The last accepted click time is kept in a weak map keyed by the view. No entry reads as 0, so the
    // first click always passes.
    val t = lastClickTimes[this]
    return if (t is Long) t else 0
}

private fun <T : View> T.setLastClickTime(
    lastClickTime: Long
) {
    lastClickTimes[this] = lastClickTime
}
