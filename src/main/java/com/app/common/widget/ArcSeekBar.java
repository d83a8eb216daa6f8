/*
 * Draws a ring-shaped progress view. A full grey circle is drawn first and an arc on top of it,
 * with both fitted inside the view's padding. setProgress clamps the value and invalidates the
 * view, so the next onDraw redraws the arc at its new sweep.
 */
package com.app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A circular progress indicator: a grey ring with a coloured arc from the top, clockwise, for a
 * progress of 0 to 100.
 */
public class ArcSeekBar extends View {

    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 4 dp in pixels, so a density of 2 gives 8 px, and both paints use it.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Only the progress arc gets round caps; the track keeps the default butt cap.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#F26B24"));
    }

    /** Progress from 0 to 100; values outside are clamped. */
    public void setProgress(int progress) {
        // Clamping keeps the sweep between 0 and 360 degrees, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting the oval by half the stroke keeps
        // the whole stroke inside the padded bounds.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; a progress of 25 gives
        // 360f * 25 / 100 = 90 degrees, a quarter ring, and the float keeps the division from
        // truncating.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
