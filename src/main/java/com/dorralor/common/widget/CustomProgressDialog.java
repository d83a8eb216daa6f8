/*
 * Builds a loading dialog entirely in code: Builder collects a theme, a message and an
 * outside-touch flag, and build creates the dialog, lays out a spinner over an optional message on
 * a rounded dark panel and sets that as the content.
 */
package com.dorralor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading dialog: a spinning progress bar over a message, on a dark rounded panel. Build it
 * through {@link Builder}.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.build.
     */
    private CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        /**
         * Left at 0 unless setTheme is called; Dialog then falls back to the context's default
         * dialog theme.
         */
        private int theme;
        private String message;
        private boolean cancelTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder cancelTouchOutside(boolean cancelTouchOutside) {
            this.cancelTouchOutside = cancelTouchOutside;
            return this;
        }

        public CustomProgressDialog build() {
            CustomProgressDialog dialog = new CustomProgressDialog(context, theme);
            // Window features must be requested before setContentView, which comes last in this
            // method.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are dp multiplied by density and truncated: at density 3, 20 dp is 60 px.
            int padding = (int) (20 * density);

            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(padding, padding, padding, padding);
            panel.setMinimumWidth((int) (120 * density));
            GradientDrawable background = new GradientDrawable();
            // ARGB colour: black at alpha 0xCC, about 80% opaque, so the screen behind shows
            // faintly.
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(8 * density);
            panel.setBackground(background);

            panel.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, (int) (10 * density), 0, 0);
            text.setText(message);
            // A null or empty message hides the text with GONE, so the panel holds only the
            // spinner and the text's top padding takes no space.
            text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            panel.addView(text);

            dialog.setContentView(panel);
            dialog.setCanceledOnTouchOutside(cancelTouchOutside);
            return dialog;
        }
    }
}
