/*
 * A dialog built from dialog_common2 with a title, content and up to three buttons: left, middle
 * and right. Each button has a companion view that its string setter shows together with it.
 * Setters reveal views and return the same instance for chaining. Click listeners are attached
 * directly, with no input check and no automatic dismissal.
 */
package com.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.R;
import com.app.common.utils.ScreenUtils;

/**
 * 通用Dialog
 */
public class CommonDialog2 extends Dialog {

    private final Context mContext;
    private final TextView mBtnLeft;
    private final TextView mBtnMid;
    private final TextView mBtnRight;
    /**
     * Companion views for the three buttons. Each one is made visible by the matching string
     * setter.
     */
    private final View vLeft;
    private final View vMid;
    private final View vRight;
    private final TextView mTvContent;
    private final TextView mTvTitle;

    public CommonDialog2(Context context) {
        this(context, R.style.Dialog_Common);
    }

    public CommonDialog2(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        LinearLayout mLayoutView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common2, null);
        getWindow().setContentView(mLayoutView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is set to 85% of the screen width, truncated, so a 1080 px screen gives 918
        // px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        getWindow().setAttributes(params);
        mBtnLeft = mLayoutView.findViewById(R.id.btn_left);
        mBtnMid = mLayoutView.findViewById(R.id.btn_mid);
        mBtnRight = mLayoutView.findViewById(R.id.btn_right);
        vLeft = mLayoutView.findViewById(R.id.v_left);
        vMid = mLayoutView.findViewById(R.id.v_mid);
        vRight = mLayoutView.findViewById(R.id.v_right);
        mTvContent = mLayoutView.findViewById(R.id.tv_content);
        mTvTitle = mLayoutView.findViewById(R.id.tv_title);
    }

    public CommonDialog2 builder() {
        return this;
    }

    public CommonDialog2 setContent(@NonNull String content, int gravity) {
        mTvContent.setVisibility(View.VISIBLE);
        // A gravity of 0 keeps the gravity set in the layout.
        if (gravity != 0) {
            mTvContent.setGravity(gravity);
        }
        mTvContent.setText(content);
        return this;
    }

    public CommonDialog2 setContent(@NonNull String content) {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
        return this;
    }

    public CommonDialog2 setHtmlContent(@NonNull String content) {
        mTvContent.setVisibility(View.VISIBLE);
        // Legacy mode separates block-level HTML elements with blank lines.
        mTvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public CommonDialog2 setTitle(String title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        return this;
    }

    public CommonDialog2 setLeftBtnString(String text) {
        // Shows the companion view and the button together, so any button left without a string
        // setter keeps the visibility set in the layout.
        vLeft.setVisibility(View.VISIBLE);
        mBtnLeft.setVisibility(View.VISIBLE);
        mBtnLeft.setText(text);
        return this;
    }

    public CommonDialog2 setMidBtnString(String text) {
        vMid.setVisibility(View.VISIBLE);
        mBtnMid.setVisibility(View.VISIBLE);
        mBtnMid.setText(text);
        return this;
    }

    public CommonDialog2 setRightBtnString(@NonNull String text) {
        vRight.setVisibility(View.VISIBLE);
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setText(text);
        return this;
    }

    /**
     * Changes only the text colour. A button that stays hidden shows no effect until its string
     * setter is called.
     */
    public CommonDialog2 setLeftBtnColor(int color) {
        mBtnLeft.setTextColor(color);
        return this;
    }

    public CommonDialog2 setRightBtnColor(int color) {
        mBtnRight.setTextColor(color);
        return this;
    }

    /**
     * The listener is attached directly, so clicking does not dismiss the dialog unless the
     * listener does so.
     */
    public CommonDialog2 setOnLeftBtnClickListener(View.OnClickListener listener) {
        mBtnLeft.setOnClickListener(listener);
        return this;
    }

    /**
     * Sets the middle button's listener, which runs as given.
     */
    public CommonDialog2 setOnMidBtnClickListener(View.OnClickListener listener) {
        mBtnMid.setOnClickListener(listener);
        return this;
    }

    public CommonDialog2 setOnRightBtnClickListener(View.OnClickListener listener) {
        mBtnRight.setOnClickListener(listener);
        return this;
    }
}
