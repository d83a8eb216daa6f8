// Stand-in for MPAndroidChart (the library is not served here): a chart with an x axis and left / right y axes, grid lines and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The charts here take no pinch or drag gestures, so there is no scaling to turn off. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Half the room an entry takes along x (bars are wider than points). */
    protected float xSpace() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (!hasData()) return;
        float xSpace = xSpace();
        xAxis.calculate(mData.getXMin() - xSpace, mData.getXMax() + xSpace);
        // Here the y range always reaches down to zero and only the top gets a tenth of extra
        // room, while the library's YAxis pads both ends by default and does not force zero into
        // the range.
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = mData.getYMax();
        yMax += (yMax - yMin) * 0.1f;
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    protected float px(float x) {
        float min = xAxis.getAxisMinimum();
        return content.left + (x - min) / (xAxis.getAxisMaximum() - min) * content.width();
    }

    protected float py(float y) {
        float min = axisLeft.getAxisMinimum();
        return content.bottom - (y * phaseY - min) / (axisLeft.getAxisMaximum() - min) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // This stub recomputes the axis ranges on every draw, so changed data shows after
        // invalidate() alone, while the library needs notifyDataSetChanged() after the data
        // changes.
        notifyDataSetChanged();
        float pad = 8 * density;
        float left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 36 * density : pad;
        float right = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? 36 * density : pad;
        boolean xBelow = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                && (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED);
        content.set(left, pad + 12 * density, getWidth() - right, getHeight() - (xBelow ? 16 * density : pad) - 12 * density);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : axisLeft.labelValues()) {
            float y = py(v / phaseY);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), content.left - 4 * density, y + 4 * density, textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isEnabled()) {
            boolean inside = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
            float labelY = xBelow ? content.bottom + 12 * density : inside ? content.bottom - 4 * density : content.top - 4 * density;
            for (float v : xAxis.labelValues()) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
                if (xAxis.isDrawLabelsEnabled()) canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, labelY, textPaint);
            }
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (drawBorders) canvas.drawRect(content, paint);
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            for (Entry e : mData.getDataSets().get(i).getEntries()) {
                float d = Math.abs(px(e.getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pixelFor(Highlight h) {
        return new float[]{px(h.getX()), py(h.getY())};
    }
}
