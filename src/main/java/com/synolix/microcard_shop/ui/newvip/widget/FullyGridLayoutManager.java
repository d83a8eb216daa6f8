/*
 * Grid layout manager that sizes its RecyclerView to the content instead of the offered space.
 * onMeasure measures every item through measureScrapChild, which writes into the shared
 * mMeasuredDimension array, and reads that array right after each call. Along the scroll axis it
 * sums one item per row or column, and it takes the cross size from the first item. An EXACTLY
 * spec on either axis still overrides the summed size.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch array reused for every item: index 0 holds width plus horizontal margins and index 1
     * holds height plus vertical margins. An item whose measuring throws leaves the previous
     * item's values in place.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Takes the view for the position from the recycler, measures it against the given specs less
     * this manager's padding, writes its size with margins and returns the view to the recycler.
     * Positions at or past getItemCount are skipped, and any exception is printed and swallowed.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = null;
                    if (null != (RecyclerView.LayoutParams) view.getLayoutParams()) {
                        p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    }

                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop()
                            + getPaddingBottom(), p.height);

                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int itemCount = getItemCount();
        int cCount = getSpanCount();
        int width = 0;
        int height = 0;
        // Only the first item of each row (vertical) or column (horizontal) adds to the total, so
        // each row counts as the size of its first item. With 5 items, 2 spans and vertical
        // orientation, items 0, 2 and 4 are added, so three 100px items give 300.
        for (int i = 0; i < itemCount; i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                if (i % cCount == 0) {
                    width += mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                if (i % cCount == 0) {
                    height += mMeasuredDimension[1];
                }
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // For EXACTLY specs the parent's size wins; other modes keep the content total.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}
