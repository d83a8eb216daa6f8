/*
 * Draws a grey full-circle track, then an orange arc over it whose sweep is the stored fraction,
 * then the rounded percentage centred in the view. setProgress clamps the value and invalidates.
 * onDraw works out the square ring bounds from the current size on every draw, so a resize needs
 * no extra call. The three paints are set up once in the constructor, with sizes scaled by screen
 * density.
 */
package com.synolix.microcard_shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by the progress (0 to 1), with the percentage in the middle.
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Fraction kept within 0..1 by setProgress. It starts at 0, so a fresh view shows an empty
     * ring and "0%".
     */
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp, so at density 3 the 8 dp stroke is 24 px.
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF8A00"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#262626"));
    }

    /** Values outside 0..1 are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The ring is inset by half the stroke because a stroke is centred on its path. Example: a
        // 200×100 view with a 24 px stroke gives size 100, left 50+12=62 and top 0+12=12, so the
        // oval runs from 62,12 to 138,88.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Canvas angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock. A progress of
        // 0.25 sweeps 90 degrees, to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
        // Ascent is negative, so this moves the baseline down by half the glyph height and centres
        // the text vertically on the midline.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Math.round of a float gives an int, so 0.456 shows as "46%".
        canvas.drawText(Math.round(progress * 100) + "%", getWidth() / 2f, baseline, textPaint);
    }
}
