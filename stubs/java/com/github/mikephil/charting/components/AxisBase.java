// Stand-in for MPAndroidChart (the library is not served here): an axis: its range (fixed or taken from the data), labels and grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public void resetAxisMinimum() {
        customMinimum = false;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // This fallback gives whole numbers or one decimal place, while the library's
                    // default axis formatter picks its decimals from the label interval.
                    return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
                }
            };
        }
        return valueFormatter;
    }

    /** Sets the range from the data unless a bound was fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
    }

    /** The values at which labels are drawn: labelCount of them, kept to the granularity unless forced. */
    public float[] labelValues() {
        float range = axisMaximum - axisMinimum;
        int count = labelCount;
        // Labels split the range evenly, so 0..10 with six labels gives 0, 2, 4, 6, 8 and 10,
        // while the library rounds its step to a neat number unless labels are forced.
        float step = range / (count - 1);
        if (!forceLabels && granularity > 0 && step < granularity) {
            step = granularity;
            count = (int) (range / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = axisMinimum + i * step;
        return values;
    }
}
