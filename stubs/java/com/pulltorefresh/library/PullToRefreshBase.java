// Stand-in for Android-PullToRefresh's PullToRefreshBase (the library is not served here): a wrapped view with an
// indicator at its end. In mode PULL_FROM_END, pulling the view up past its end shows the release text, and on
// release the refreshing text and onPullUpToRefresh(); onRefreshComplete() ends it.
package com.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only two modes exist in this stub, and the field below starts at PULL_FROM_END; the library
     * also has PULL_FROM_START, BOTH and MANUAL_REFRESH_ONLY and defaults to PULL_FROM_START.
     */
    public enum Mode { DISABLED, PULL_FROM_END }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    /**
     * The header is laid out but never shown, and onPullDownToRefresh is never called in this
     * stub, so pulling down does nothing, unlike the library.
     */
    private final Indicator header;
    private final Indicator footer;
    private Mode mode = Mode.PULL_FROM_END;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (50 * getResources().getDisplayMetrics().density);
        header = new Indicator(context);
        footer = new Indicator(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) header.pull = label;
                if (includeEnd) footer.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) header.refreshing = label;
                if (includeEnd) footer.refreshing = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) header.release = label;
                if (includeEnd) footer.release = label;
            }
        };
    }

    public void onRefreshComplete() {
        refreshing = false;
        footer.setVisibility(GONE);
    }

    private boolean canPullUp() {
        return mode == Mode.PULL_FROM_END && !refreshing && !refreshableView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && !scrollingWhileRefreshing) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop && canPullUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return true;
        float pulled = downY - ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canPullUp() && pulled > 0) footer.show(pulled >= triggerDistance ? footer.release : footer.pull);
                return true;
            case MotionEvent.ACTION_UP:
                if (canPullUp() && pulled >= triggerDistance) {
                    refreshing = true;
                    footer.show(footer.refreshing);
                    if (listener != null) listener.onPullUpToRefresh(this);
                } else {
                    footer.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                footer.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static class Indicator extends TextView {
        /**
         * The labels start empty in this stub, whereas the library's indicators come with default
         * texts of their own.
         */
        CharSequence pull = "";
        CharSequence refreshing = "";
        CharSequence release = "";

        Indicator(Context context) {
            super(context);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        void show(CharSequence text) {
            setText(text);
            setVisibility(VISIBLE);
        }
    }
}
