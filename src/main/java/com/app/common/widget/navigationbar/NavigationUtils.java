/*
 * Static helpers that replace a view's background with a ShapeDrawable built in code. The shape is
 * either a filled full-sweep arc or a rounded rectangle whose radius is given in dp. Each call
 * builds a new drawable, so no state is shared between calls.
 */
package com.app.common.widget.navigationbar;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import com.app.common.utils.ConvertUtils;

public class NavigationUtils {

    /**
     * 设置圆背景
     *
     * @param view
     * @param bgColor
     */
    public static void setOvalBg(View view, int bgColor) {
        /**
         * 实例化ArcShape
         * startAngle 偏移的角度
         * sweepAngle 总体角度
         */
        ArcShape shape = new ArcShape(0, 360);

        //实例化ShapeDrawable
        ShapeDrawable bgDrawable = new ShapeDrawable(shape);
        bgDrawable.getPaint().setColor(bgColor); //设置颜色
        bgDrawable.getPaint().setAntiAlias(true); //设置抗锯齿
        bgDrawable.getPaint().setStyle(Paint.Style.FILL);
        // The shape is stretched to the view's bounds, so a square view gets a circle and a
        // non-square view gets an ellipse.
        view.setBackground(bgDrawable); //设置背景
    }

    /**
     * 设置圆角矩形
     *
     * @param view
     * @param radius
     * @param bgColor
     */
    public static void setRoundRectBg(View view, int radius, int bgColor) {
        // radius passes through ConvertUtils.dp2px before use, so callers give it in dp units.
        int radiuspx = ConvertUtils.dp2px(radius);
        // RoundRectShape reads eight values as x/y radius pairs for the four corners, so repeating
        // one value rounds every corner equally.
        float[] outerRadii = {radiuspx, radiuspx, radiuspx, radiuspx,
                radiuspx, radiuspx, radiuspx,
                radiuspx};
        // Null inset and inner radii give a solid shape with no hole.
        RoundRectShape rectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(rectShape);
        bgDrawable.getPaint().setColor(bgColor);
        view.setBackground(bgDrawable);
    }
}
