// Stand-in for MPAndroidChart (the library is not served here): a view that draws its data (or the no-data text), its legend and description,
// and the marker at the entry last tapped; animateY() grows the values in.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    protected Highlight highlighted;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what the drawing needs from the data. */
    public void notifyDataSetChanged() {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView markerView) {
        marker = markerView;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (legend.isEnabled() && legend.getForm() != Legend.LegendForm.NONE) {
            float x = 4 * density;
            float y = getHeight() - 4 * density;
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - 8 * density, x + 8 * density, y, paint);
                canvas.drawText(set.getLabel(), x + 12 * density, y, textPaint);
                x += 20 * density + textPaint.measureText(set.getLabel());
            }
        }
        // Description text starts empty in this stub, so nothing is drawn until setText is called,
        // while the library's Description defaults to the text Description Label.
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, textPaint);
        }
        if (marker != null && highlighted != null) {
            Entry entry = entryFor(highlighted);
            float[] pos = pixelFor(highlighted);
            if (entry != null && pos != null) {
                marker.refreshContent(entry, highlighted);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Every ACTION_UP sets the highlight, and tapping the same entry again keeps it, while
            // the library's tap handling clears the highlight when the same entry is tapped twice.
            highlighted = highlightAt(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    protected Entry entryFor(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSets().size()) return null;
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    protected abstract void drawChart(Canvas canvas);

    /** The entry at (or nearest to) a touch point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Where on the view an entry sits, for the marker. */
    protected abstract float[] pixelFor(Highlight h);
}
