/*
 * A PopupWindow configured through its nested builder. Setters on the builder collect the view,
 * size, focus, outside-touch, animation and dim settings, and create hands the builder to the
 * private constructor, which copies them. When dimming is on, showAtLocation and the four-argument
 * showAsDropDown show the popup and then lower the host activity window's alpha. The dismiss
 * listener set in the constructor puts that alpha back to 1 whenever the popup closes.
 */
package com.app.common.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by {@link PopupWindowBuilder}. With the background dark enabled, the
 * activity's window is dimmed to the given alpha while the popup shows.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;

    private CommonPopupWindow(PopupWindowBuilder builder) {
        super(builder.view, builder.width, builder.height, builder.focusable);
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        this.bgDarkAlpha = builder.bgDarkAlpha;
        // A style of 0 means none was chosen, so PopupWindow keeps its own default animation.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        setOutsideTouchable(builder.outsideTouchable);
        // This runs on every dismissal, so the dimmed activity window is restored to fully opaque
        // whenever the popup goes away.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * This delegates to dismiss, so the listener above restores the window alpha here too.
     */
    public void dissmiss() {
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        darken();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        darken();
    }

    private void darken() {
        // When dimming is off the activity window's alpha is left untouched.
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        Context c = context;
        // Unwraps ContextWrappers, such as a theme wrapper, until it reaches an Activity, because
        // only an activity has the window that gets dimmed.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // A context that leads to no Activity, such as the application context, makes dimming do
        // nothing instead of failing.
        if (!(c instanceof Activity)) {
            return;
        }
        Window window = ((Activity) c).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha applies to the whole activity window, so 0.5 shows it at half opacity behind the
        // popup.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean focusable;
        private boolean outsideTouchable;
        private boolean backgroundDark;
        /**
         * The default is 1, fully opaque, so enabling the dark without setting an alpha has no
         * visible effect.
         */
        private float bgDarkAlpha = 1f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float bgDarkAlpha) {
            this.bgDarkAlpha = bgDarkAlpha;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
