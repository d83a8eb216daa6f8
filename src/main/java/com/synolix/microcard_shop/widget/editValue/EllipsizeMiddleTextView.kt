/*
 * Draws its text on one line, shortened in the middle with "..." when it is wider than the space
 * between the paddings; otherwise TextView draws it normally. prepareEllipsizedText runs after
 * every measure, size change and text change. It stores the shortened string and sets
 * isEllipsized, and onDraw reads both to pick its drawing path.
 */
package com.synolix.microcard_shop.widget.editValue

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsizeMiddleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var originalText: CharSequence = ""
    private var isEllipsized: Boolean = false
    private var ellipsizedText: CharSequence = ""

    override fun onDraw(canvas: Canvas) {
        if (!isEllipsized) {
            super.onDraw(canvas)
            return
        }

        val x = paddingLeft.toFloat()
        val y = paddingTop + layout.getLineBaseline(0)
        val paint = paint

        // The shared paint is changed only for this draw and then restored, so TextView's own
        // later drawing and measuring see the original values.
        val originalColor = paint.color
        val originalTextSize = paint.textSize

        paint.color = currentTextColor
        paint.textSize = textSize

        canvas.drawText(ellipsizedText.toString(), x, y.toFloat(), paint)

        paint.color = originalColor
        paint.textSize = originalTextSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        prepareEllipsizedText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        prepareEllipsizedText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null) {
            originalText = text
        }
        prepareEllipsizedText()
    }

    private fun prepareEllipsizedText() {
        // Empty text clears the shortened state; otherwise, before layout, the previous state is kept.
        if (text.isEmpty()) isEllipsized = false
        // Before the first layout the width is 0, so nothing is computed until onSizeChanged
        // supplies a width.
        if (width <= 0 || text.isEmpty()) return

        val availableWidth = width - paddingLeft - paddingRight
        if (availableWidth <= 0) return

        val paint = paint
        val fullText = text.toString()

        val textWidth = paint.measureText(fullText)
        if (textWidth <= availableWidth) {
            ellipsizedText = fullText
            isEllipsized = false
            return
        }

        val ellipsis = "..."
        val ellipsisWidth = paint.measureText(ellipsis)

        // 二分查找在可用宽度内能保留的最大字符数
        var left = 0
        var right = fullText.length
        var mid = fullText.length / 2

        // Each mid keeps mid leading chars plus (length - mid) / 2 trailing chars. A fit moves
        // left past mid, so left ends at the first count that does not fit, or at length. Example:
        // 20 chars of 10px, a 30px ellipsis and 150px available. Mid 10 gives 100+30+50=180 (too
        // wide), 5 gives 50+30+70=150 (fits), 8 gives 170, and 7 and 6 give 160, so left ends at
        // 6.
        while (left < right) {
            val startText = fullText.substring(0, mid)
            val startWidth = paint.measureText(startText)
            val endText = fullText.substring(fullText.length - (fullText.length - mid) / 2)
            val endWidth = paint.measureText(endText)

            if (startWidth + ellipsisWidth + endWidth <= availableWidth) {
                left = mid + 1
            } else {
                right = mid
            }
            mid = (left + right) / 2
        }

        val maxStartCount = left
        // Steps back one character if the leading chars alone exceed the width; in the example 6
        // chars take 60px, so 6 is kept.
        val startCount = if (paint.measureText(fullText.substring(0, maxStartCount)) <= availableWidth) {
            maxStartCount
        } else {
            maxStartCount - 1
        }

        if (startCount >= fullText.length - 1) {
            ellipsizedText = fullText
            isEllipsized = false
            return
        }

        // The kept count is split again, floor half in front and the rest at the end: 6 becomes 3
        // leading and 3 trailing chars, 90px in the example.
        var startEnd = startCount / 2
        var endStart = fullText.length - ((startCount - startEnd))

        // A count of 0 or 1 leaves no leading characters, so the full text is drawn normally.
        if (startEnd == 0 || endStart >= fullText.length) {
            ellipsizedText = fullText
            isEllipsized = false
            return
        }

        var startText = fullText.substring(0, startEnd)
        var endText = fullText.substring(endStart)

        val result = "$startText$ellipsis$endText"
        ellipsizedText = result
        isEllipsized = result != fullText
    }
}
