/*
 * A horizontal LinearLayout that, when given an exact width, shrinks its single ellipsizing
 * TextView so that all children fit. The text then ellipsizes instead of pushing its siblings out.
 * onMeasure measures each visible child once and sums the widths plus horizontal margins. If that
 * sum exceeds the width inside the padding, it caps the TextView's max width by the overflow, and
 * then the normal LinearLayout measure runs.
 */
package com.dorralor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EllipsizeLinearLayout extends LinearLayout {

    public EllipsizeLinearLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Acts only for horizontal orientation with an exact width; in every other case
        // measurement is left to LinearLayout.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            // set when more than one ellipsizing TextView or a weighted child is found
            boolean skipEllipsize = false;
            TextView ellipsizeTextView = null;
            int availableWidth = 0;
            // The loop stops early once skipping is decided, and the partial width sum is then
            // ignored.
            for (int i = 0; i < childCount && !skipEllipsize; i++) {
                View child = getChildAt(i);
                // Gone children take no space and are left out of the sum.
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    if (textView.getEllipsize() != null) {
                        if (ellipsizeTextView == null) {
                            ellipsizeTextView = textView;
                            // Clears the cap from the previous pass so that this measurement sees
                            // the text's full width.
                            ellipsizeTextView.setMaxWidth(Integer.MAX_VALUE);
                        } else {
                            skipEllipsize = true;
                        }
                    }
                }
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // A weighted child takes leftover space, so the overflow can't be worked out from
                // these widths.
                skipEllipsize |= params.weight > 0;
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Measured width plus horizontal margins, summed for comparison below with the
                // width inside the padding.
                availableWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            // With no ellipsizing TextView, or nothing measured, there is nothing to shrink.
            skipEllipsize |= ellipsizeTextView == null || availableWidth == 0;

            int parentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            if (!skipEllipsize && availableWidth > parentWidth) {
                int ellipsizeWidth = ellipsizeTextView.getMeasuredWidth();
                // Example: inner width 300, children totalling 360, ellipsizing text measured at
                // 200; the overflow of 60 gives a max width of 140. If the overflow exceeds the
                // text's own width, the cap is 0.
                ellipsizeWidth -= availableWidth - parentWidth;
                ellipsizeTextView.setMaxWidth(ellipsizeWidth >= 0 ? ellipsizeWidth : 0);
            }
        }
        // The real measure pass runs in every case, with any new cap already applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
