/*
 * A RecyclerView that asks its OnLoadMoreListener for more items when scrolling stops near the end
 * of the list. The scroll listener installed by init records the last visible position on every
 * scroll. When the scroll state turns idle and that position is within two of the item count, it
 * calls onLoadMore, unless setLoadComplete(true) has marked everything loaded. setLoadComplete
 * also updates the adapter's footer text.
 */
package com.dorralor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorralor.common.base.BaseAdapter;

public class LoadRecyclerView extends RecyclerView {
    private OnLoadMoreListener mListener;
    /**
     * Last visible adapter position from the latest scroll. It starts at 0 and is left unchanged
     * by layout managers not matched below.
     */
    private int lastVisibleItem;
    /**
     * While true, no load-more calls are made.
     */
    private boolean hasLoadAll;

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public void setLoadComplete(boolean hasLoadAll) {
        this.hasLoadAll = hasLoadAll;
        // The adapter must be a BaseAdapter or the cast throws; with no adapter or no footer, only
        // the flag changes.
        BaseAdapter adapter = (BaseAdapter) getAdapter();
        if (adapter != null && adapter.getFooterView() != null) {
            // The footer reads empty once everything is loaded and shows the loading text
            // otherwise.
            adapter.getFooterView().setText(hasLoadAll ? "" : "正在加载中...");
        }
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A layout manager must be set before scrolling. Example: with 20 items, a last
                // visible position of 18 gives 20 >= 20 and loads; 17 gives 19 and does not. Every
                // idle state near the end calls again, so the listener has to ignore calls while a
                // load is running.
                if (!hasLoadAll && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 2 >= getLayoutManager().getItemCount()) {
                    if (mListener != null) {
                        mListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
                    // Updated on every scroll so that the idle check uses the latest position.
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                } else if (getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) getLayoutManager();
                    // Passing null makes the manager allocate the array, with one entry per span.
                    int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                    // Takes the largest last visible position across all spans.
                    lastVisibleItem = lastPositions[0];
                    for (int position : lastPositions) {
                        lastVisibleItem = Math.max(lastVisibleItem, position);
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
