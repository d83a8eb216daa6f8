/*
 * setImagesData removes the old cells, picks the column count from the item count, creates each
 * cell through the adapter and requests layout. onMeasure makes the view a square as wide as the
 * offered width, with each cell an equal share of that width after padding and gaps. onLayout
 * places the cells row by row, centring partial rows and the whole block vertically. The adapter
 * must be set before the data, or no cells are made.
 */
package com.synolix.microcard_shop.widget.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * A square group picture (a member's linked WeChat users): one image fills it, up to four make a
 * 2×2 grid, more a 3×3 grid (at most nine), cells apart by the gap.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private NineGridImageViewAdapter<T> adapter;
    private List<T> imagesData;
    private int gap;
    /**
     * Starts at 1 and is recomputed only when the data is non-empty and an adapter is set.
     */
    private int columns = 1;

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Gap between cells in pixels. */
    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setImagesData(List<T> data) {
        imagesData = data;
        removeAllViews();
        if (data == null || data.isEmpty() || adapter == null) {
            return;
        }
        // Items beyond nine are ignored.
        int count = Math.min(data.size(), MAX_SIZE);
        // 1 item gives 1 column, 2 to 4 give 2, and 5 to 9 give 3. For example, 3 items make 2
        // columns and 2 rows.
        columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.createImageView(getContext());
            addView(imageView, generateDefaultLayoutParams());
            adapter.displayImage(getContext(), imageView, data.get(i));
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private int cellSize(int size) {
        // Example: width 200, no padding, gap 10, 3 columns gives (200-20)/3 = 60. The result is
        // clamped at 0 when padding and gaps exceed the width.
        return Math.max(0, (size - getPaddingLeft() - getPaddingRight() - gap * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The height spec is ignored, so the view is always a square of the width. Top and bottom
        // padding aren't subtracted.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int cell = cellSize(r - l);
        // Ceiling division, so 5 items in 3 columns give 2 rows.
        int rows = (count + columns - 1) / columns;
        // Rows that aren't full sit in the middle, so the group stays centred.
        int top = ((b - t) - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = Math.min(columns, count - row * columns);
            // Centres this row's inRow cells in the padded width. Example: width 200, cell 60, gap
            // 10, 5 items: the second row has 2 cells and an offset of (200-120-10)/2 = 35, so its
            // cells sit at 35 and 105.
            int left = getPaddingLeft() + ((r - l) - getPaddingLeft() - getPaddingRight() - inRow * cell - (inRow - 1) * gap) / 2
                    + (i % columns) * (cell + gap);
            // top ignores the top padding, because the vertical centring uses the full height.
            int y = top + row * (cell + gap);
            getChildAt(i).layout(left, y, left + cell, y + cell);
        }
    }
}
