/*
 * Draws an image view with its top two corners rounded and its bottom corners square, by clipping
 * the canvas to a path before the normal image drawing.
 */
package com.app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.common.utils.ConvertUtils;

public class RoundImageView extends AppCompatImageView {
    private float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 12 dp radius is converted to pixels, for example 36 px if the conversion scales by
        // 3. Width and height come from onLayout, so before the first layout both are 0 and the
        // image is drawn unclipped, as it is for any view too small to fit one radius.
        float roundRadius = 12;
        int radiusPx = ConvertUtils.dp2px(roundRadius);
        if (width < radiusPx || height <= radiusPx) {
            super.onDraw(canvas);
        } else {
            Path path = new Path();
            //顶部两个圆角
            path.moveTo(radiusPx, 0);
            path.lineTo(width - radiusPx, 0);
            path.quadTo(width, 0, width, radiusPx);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, radiusPx);
            path.quadTo(0, 0, radiusPx, 0);
            canvas.clipPath(path);
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
