/*
 * A Drawable that tiles one text string across its bounds in faint rows rotated by 30 degrees, for
 * use as a watermark background.
 */
package com.app.common.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WaterMarkBackGround extends Drawable {
    private final String mText;
    private final TextPaint mPaint;

    public WaterMarkBackGround(String text) {
        mText = text;
        mPaint = new TextPaint();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getBounds().right;
        int height = getBounds().bottom;
        canvas.drawColor(Color.parseColor("#00000000"));
        mPaint.setColor(0xf2999966);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(50);
        // setAlpha after setColor replaces the color's alpha, so the text is drawn at alpha 25 out
        // of 255.
        mPaint.setAlpha(25);
        // 表示将后续绘图操作绕原点旋转30度
        canvas.save();
        canvas.rotate(-30);
        // 水印的字体宽度
        float textWidth = mPaint.measureText(mText);
        // 竖行间距
        int line = height / 5;
        // Rows are one fifth of the height apart. For a height of 1000, line is 200 and rows sit
        // at y = 200, 400, 600, 800 and 1000.
        int y = line;
        int count = 0;
        while (y <= height) {
            // 奇数行错开一个水印宽度
            int asideCount = 2;
            // Each row starts at -width so the text still covers the left side after rotation.
            // Every second row is shifted by one text width, and copies in a row are two widths
            // apart.
            float x = -width + (count++ % asideCount) * textWidth;
            // 横行间距
            float space = asideCount * textWidth;
            while (x < width) {
                canvas.drawText(mText, x, y, mPaint);
                x += space;
            }
            y += line;
        }
        canvas.restore();
    }

    /**
     * Alpha and color filter requests are ignored; the paint keeps the values set in draw.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
