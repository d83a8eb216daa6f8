// Stand-in for XPopup's BasePopupView (the XPopup library is not served here): a layer over the activity's decor view.
// show() builds the content once (initPopupContent -> addInnerContent, then onCreate) and calls onShow();
// dismiss() takes the layer away, calls onDismiss() and then the dismissWith action; as in XPopup, the popup stays
// "dismissing" until the main looper's next turn, and an action given by dismissWith meanwhile runs then, after the dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private Runnable dismissAction;
    private boolean dismissing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, layoutParamsIn(decor));
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        onShow();
        return this;
    }

    /** Where the layer sits in the decor view: the whole window. */
    protected FrameLayout.LayoutParams layoutParamsIn(ViewGroup decor) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        Runnable action = dismissAction;
        dismissAction = null;
        if (action != null) action.run();
        dismissing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            dismissing = false;
            Runnable late = dismissAction;
            dismissAction = null;
            if (late != null) late.run();
        });
    }

    public void dismissWith(Runnable action) {
        dismissAction = action;
        if (!dismissing) dismiss();
    }

    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; the containers of the subclasses put getImplLayoutId() in. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** The container that holds the popup's own layout. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                ? ((ViewGroup) content).getChildAt(0) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the dimmed area outside the content closes the popup.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupInfo.isDismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A container that keeps its height / width within the popup's maximum (0 = no cap). */
    protected class CappedFrameLayout extends FrameLayout {
        private final float defaultWidthFraction;

        public CappedFrameLayout(Context context, float defaultWidthFraction) {
            super(context);
            this.defaultWidthFraction = defaultWidthFraction;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = getMaxWidth();
            if (maxW <= 0 && defaultWidthFraction > 0) {
                maxW = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthFraction);
            }
            if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec));
            }
            int maxH = getMaxHeight();
            if (maxH > 0) {
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int size = MeasureSpec.getSize(heightMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        mode == MeasureSpec.UNSPECIFIED ? maxH : Math.min(size, maxH),
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
