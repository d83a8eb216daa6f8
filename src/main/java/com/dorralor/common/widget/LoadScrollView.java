/*
 * A ScrollView that calls its OnLoadMoreListener whenever a scroll change leaves its first child's
 * bottom exactly at the bottom of the visible area. It stops calling once setLoadComplete(true)
 * has been called.
 */
package com.dorralor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class LoadScrollView extends ScrollView {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean hasLoadAll;

    public LoadScrollView(Context context) {
        super(context);
    }

    public LoadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadComplete(boolean hasLoadAll) {
        this.hasLoadAll = hasLoadAll;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first child is checked, since a ScrollView hosts a single direct child.
        View view = getChildAt(0);
        if (view == null) {
            return;
        }
        // Example: child bottom 2000, height 800 and scrollY 1200 give a gap of 0 and load; at
        // scrollY 1199 the gap is 1 and nothing happens. Only an exact arrival at the bottom
        // fires, and each scroll change that lands there fires again.
        if (view.getBottom() - (getHeight() + getScrollY()) == 0) {
            if (onLoadMoreListener != null && !hasLoadAll) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
