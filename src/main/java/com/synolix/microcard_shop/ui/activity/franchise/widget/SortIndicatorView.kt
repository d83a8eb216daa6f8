/*
 * A tappable label with up and down arrows that cycles through ascending, descending and,
 * optionally, no sort. The layout is inflated and styled from XML attributes in init. Every state
 * change then goes through currentSortState and updateSortUI, which tints the arrow that matches
 * the state and greys the other. A tap on sortLayout calls toggleSortState, which is the only path
 * that notifies onSortChanged; setSortState and the allowNoneState setter change the arrows
 * without calling it.
 */
package com.synolix.microcard_shop.ui.activity.franchise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.synolix.microcard_shop.R

/**
 * ClassNote: 排序指示器组件 - 带上下箭头的标签
 *
 */
class SortIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvSortText: TextView
    private val ivSortUp: ImageView
    private val ivSortDown: ImageView
    private val sortLayout: LinearLayout

    /**
     * Starts as NONE, so both arrows stay grey until a state is set or the label is tapped.
     */
    private var currentSortState: SortState = SortState.NONE

    // 是否允许取消排序（从DESC到NONE）
    var allowNoneState: Boolean = true
        set(value) {
            field = value
            // 如果当前是NONE状态但不允许NONE状态，则切换到ASC
            if (!value && currentSortState == SortState.NONE) {
                // Turning the flag off while in NONE moves to ASC through setSortState, so the
                // arrows update but onSortChanged is not called.
                setSortState(SortState.ASC)
            }
        }

    // 排序状态改变监听器
    var onSortChanged: ((SortState) -> Unit)? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_sort_indicator, this, true)

        // 初始化视图
        tvSortText = findViewById(R.id.tvSortText)
        ivSortUp = findViewById(R.id.ivSortUp)
        ivSortDown = findViewById(R.id.ivSortDown)
        sortLayout = findViewById(R.id.sortLayout)

        // 解析自定义属性
        attrs?.let {
            // The values below are read by styleable index rather than by name, so the indices
            // must match the order of the declared SortIndicatorView attributes.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SortIndicatorView, defStyleAttr, 0)

            // 设置文本内容
            tvSortText.text = typedArray.getString(3)

            // 设置文本颜色（仅在传入颜色时生效）
            val textColor = typedArray.getColor(1, -1)
            // -1 marks an absent color, so a color whose int value equals -1 also leaves the
            // layout's default in place.
            if (textColor != -1) {
                tvSortText.setTextColor(textColor)
            }

            // 设置文本大小
            val textSize = typedArray.getDimension(2, -1f)
            if (textSize != -1f) {
                // getDimension gives pixels but textSize takes sp, so the value is divided by
                // scaledDensity; for example, 28px at a scaledDensity of 2 becomes 14sp.
                tvSortText.textSize = textSize / resources.displayMetrics.scaledDensity
            }

            // 设置是否允许NONE状态
            allowNoneState = typedArray.getBoolean(0, true)

            typedArray.recycle()
        }

        // 初始化箭头颜色
        updateSortUI()

        // 设置点击监听
        sortLayout.setOnClickListener {
            toggleSortState()
        }
    }

    /**
     * 更新排序UI显示 - 根据当前状态设置对应三角形颜色
     */
    private fun updateSortUI() {
        // 当前状态对应的三角形为 #F26B24，其余为 #BFBFBF
        ivSortUp.setColorFilter(ContextCompat.getColor(context,
            if (currentSortState == SortState.ASC) R.color.color_F26B24 else R.color.color_BFBFBF))
        ivSortDown.setColorFilter(ContextCompat.getColor(context,
            if (currentSortState == SortState.DESC) R.color.color_F26B24 else R.color.color_BFBFBF))
    }

    /**
     * 设置排序状态
     */
    fun setSortState(state: SortState) {
        // 如果不允许NONE状态，但试图设置为NONE，则切换到ASC
        val finalState = if (state == SortState.NONE && !allowNoneState) SortState.ASC else state

        currentSortState = finalState
        updateSortUI()
    }

    /**
     * 切换排序状态
     */
    fun toggleSortState() {
        // The cycle is ASC, then DESC, then NONE, then ASC again, or just ASC and DESC alternating
        // when allowNoneState is false; with NONE disallowed, a tap in DESC goes back to ASC.
        currentSortState = when (currentSortState) {
            SortState.ASC -> SortState.DESC
            SortState.DESC -> if (allowNoneState) SortState.NONE else SortState.ASC
            SortState.NONE -> SortState.ASC  // 从NONE点击后切换到ASC
        }

        updateSortUI()
        onSortChanged?.invoke(currentSortState)
    }

    /**
     * 设置文本
     */
    fun setSortText(text: String) {
        tvSortText.text = text
    }

    /**
     * 获取文本
     */
    fun getSortText(): String = tvSortText.text.toString()

    /**
     * 设置文本颜色
     */
    fun setTextColor(color: Int) {
        tvSortText.setTextColor(color)
    }

    /**
     * 设置文本大小
     */
    fun setTextSize(size: Float) {
        // Unlike the XML attribute, this size is taken as sp directly, with no pixel conversion.
        tvSortText.textSize = size
    }
}
