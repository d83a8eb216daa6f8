/*
 * Gathers small view helpers: visibility extensions, RecyclerView setup with a
 * LinearLayoutManager, screen width, and a coloured dot drawn to the left of a TextView's text.
 * The dot path runs from setCircleDrawableLeft to createCircleDrawable, and both size through
 * dpToPx using the view's own display density.
 */
package com.synolix.microcard_shop.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter

object ViewUtils {
  fun View.show() {
    visibility = View.VISIBLE
  }

  fun View.hide() {
    visibility = View.GONE
  }

  fun View.invisible() {
    visibility = View.INVISIBLE
  }

  // The same, called as ViewUtils.show(view) / ViewUtils.hide(view).
  @JvmName("showView") fun show(view: View) = view.show()
  /**
   * Both wrappers get a JvmName because an extension such as View.hide() compiles to a static
   * method taking one View, the same JVM signature as a plain hide(view).
   */
  @JvmName("hideView") fun hide(view: View) = view.hide()

  fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
  }

  fun RecyclerView.bindLinearAdapter(
    activity: Activity,
    adapter: BaseBinderAdapter,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
  ) {
    layoutManager = LinearLayoutManager(activity, orientation, reverseLayout)
    this.adapter = adapter
  }

  fun RecyclerView.bindLinearAdapter(
    fragment: Fragment,
    adapter: BaseBinderAdapter,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
  ) {
    // A fragment with no context leaves the RecyclerView untouched, with no layout manager or
    // adapter set.
    fragment.context?.let {
      layoutManager = LinearLayoutManager(it, orientation, reverseLayout)
      this.adapter = adapter
    }
  }

  fun RecyclerView.bindLinearAdapter(
    context: Context,
    adapter: BaseBinderAdapter,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
  ) {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    this.adapter = adapter
  }

  // 辅助方法：根据dp值创建圆形Drawable
  private fun createCircleDrawable(context: Context, @ColorInt color: Int, size: Int): Drawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.OVAL
    drawable.setColor(color)
    drawable.setSize(dpToPx(context, size), dpToPx(context, size))
    return drawable
  }

  // 辅助方法：将dp值转换为像素值
  private fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Truncates toward zero: 5 dp at density 2.75 is 13.75, giving 13 px.
    return (dp * density).toInt()
  }

  // 在TextView上添加圆形Drawable
  fun setCircleDrawableLeft(textView: TextView, @ColorInt color: Int, insetDp: Int = 5) {
    // compoundDrawables is ordered left, top, right, bottom, so passing indexes 1 to 3 keeps the
    // view's existing top, right and bottom drawables and replaces only the left one. The right
    // inset widens the drawable's intrinsic bounds, which sets the gap before the text.
    val context = textView.context
    // The dot is always 12 dp wide and tall; only its colour and the gap vary.
    val drawable = createCircleDrawable(context, color, 12)

    // 创建偏移Drawable
    val insetDrawable = InsetDrawable(drawable, 0, 0, dpToPx(context, insetDp), 0) // 添加右侧偏移

    // 设置到TextView的左侧
    textView.setCompoundDrawablesWithIntrinsicBounds(
      insetDrawable,
      textView.compoundDrawables[1],
      textView.compoundDrawables[2],
      textView.compoundDrawables[3]
    )
  }
}
