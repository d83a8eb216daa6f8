// Stand-in for MPAndroidChart (the library is not served here): slices sized by their share of the total, a hole with the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f;
    private CharSequence centerText = "";
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawEntryLabels(boolean enabled) {
        // This stub stores the flag but never draws entry labels, while the library draws each
        // PieEntry's label on its slice when the flag is on, as it is by default.
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : mData.getDataSets().get(0).getEntries()) total += Math.abs(e.getValue());
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total();
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = radius * (1f + holeRadius / 100f) / 2f;
                canvas.drawText(text, cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, textPaint);
            }
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        String[] lines = centerText.toString().split("\r?\n");
        float lineHeight = textPaint.getTextSize() * 1.3f;
        float y = cy - (lines.length - 1) * lineHeight / 2f + textPaint.getTextSize() / 3f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, textPaint);
            y += lineHeight;
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Only the angle is used, so a tap outside the pie still picks a slice, while the library
        // clears the highlight for taps beyond the pie's radius.
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float fromTop = (angle - 270f + 720f) % 360f;
        float total = total();
        float start = 0f;
        PieDataSet set = mData.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f;
            if (fromTop >= start && fromTop < start + sweep) return new Highlight(i, e.getValue(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        PieDataSet set = mData.getDataSets().get(0);
        int index = (int) h.getX();
        return index < set.getEntryCount() ? set.getEntries().get(index) : null;
    }

    @Override
    protected float[] pixelFor(Highlight h) {
        // This stub always puts the marker at the view's centre, while the library places it on
        // the highlighted slice.
        return new float[]{getWidth() / 2f, getHeight() / 2f};
    }
}
