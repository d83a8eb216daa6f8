/*
 * Builds a dialog entirely in code: a white vertical panel with a title, a single-line EditText
 * and two equal-width buttons. The Builder creates the dialog up front and collects the title, the
 * number-only flag and the listener through chained setters. build() then reads those values once,
 * assembles the views, wires the clicks and sets the content at three quarters of the screen
 * width. Setters therefore only count if called before build(). Each build() call makes a new view
 * tree for the same dialog.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

/**
 * A one-line input with a title and cancel / OK buttons. OK hands the text to the listener and
 * closes the dialog.
 */
public class InputDialog extends Dialog {

    /**
     * Private, so instances come only from the Builder.
     */
    private InputDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnInputOkListener {
        /**
         * v is the OK button. inputStr is the raw text, untrimmed and possibly empty.
         */
        void onInputOk(View v, String inputStr);
    }

    public static class Builder {
        private final Context mContext;
        private final Dialog mDialog;
        private String mTitle;
        private boolean mNumberOnly;
        private OnInputOkListener mOkListener;

        public Builder(Context context) {
            mContext = context;
            // Created before any setter runs. build() returns this same instance.
            mDialog = new InputDialog(context, R.style.SMSDialog);
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /** Digits only, with the number keyboard. */
        public Builder setNumberOnly(boolean numberOnly) {
            mNumberOnly = numberOnly;
            return this;
        }

        public Builder setOkClick(OnInputOkListener listener) {
            mOkListener = listener;
            return this;
        }

        public Dialog build() {
            float density = mContext.getResources().getDisplayMetrics().density;
            // 16 dp in pixels. At density 2.5 this is 40, and the bottom padding gets half of it,
            // 20.
            int pad = (int) (16 * density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            root.setPadding(pad, pad, pad, pad / 2);

            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(16);
            title.setTextColor(0xFF262626);
            title.setGravity(Gravity.CENTER);
            root.addView(title);

            EditText input = new EditText(mContext);
            input.setSingleLine(true);
            if (mNumberOnly) {
                // Number class without decimal or sign flags, so only digits.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = button("取消", 0xFF8C8C8C, pad);
            TextView ok = button("确定", 0xFFFF8A00, pad);
            // Width 0 with weight 1 on each button splits the row equally between the two.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);

            cancel.setOnClickListener(v -> mDialog.dismiss());
            // The listener runs first, then the dialog closes whatever was entered, so a listener
            // can't keep it open.
            ok.setOnClickListener(v -> {
                if (mOkListener != null) {
                    mOkListener.onInputOk(v, input.getText().toString());
                }
                mDialog.dismiss();
            });
            // 75% of the screen width in pixels, so a 1080 px screen gives 810.
            mDialog.setContentView(root, new ViewGroup.LayoutParams(
                    (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT));
            return mDialog;
        }

        private TextView button(String text, int color, int pad) {
            TextView button = new TextView(mContext);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(15);
            button.setGravity(Gravity.CENTER);
            // Vertical padding only, half the panel's. The width comes from the layout weight.
            button.setPadding(0, pad / 2, 0, pad / 2);
            return button;
        }
    }
}
