/*
 * Paints the gradient layers first, then the rank number centred over them.
 */
package com.synolix.microcard_shop.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/**
 * 在背景图层之上居中绘制排名数字的层叠Drawable
 * @param textPaint 排名数字渲染画笔（需预先配置字号/颜色）
 * @param rank 当前排名值（用于居中绘制）
 * @param gradientDrawables 背景渐变图层
 */
class RankDrawable(
    private val textPaint: Paint,
    private val rank: Int,
    gradientDrawables: Array<GradientDrawable>
) : LayerDrawable(gradientDrawables) {

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // This is the text's centre only when textPaint uses Paint.Align.CENTER.
        val cx = bounds.width() / 2f
        // Ascent is negative, so with ascent -30, descent 8 and height 100 the baseline is
        // 50+11=61.
        val baseline = bounds.height() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(rank.toString(), cx, baseline, textPaint)
    }
}
