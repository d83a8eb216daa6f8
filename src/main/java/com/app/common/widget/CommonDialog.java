/*
 * A dialog built from dialog_common and set up by chained setters, each of which shows its view
 * and returns the same dialog. It can show a header image, a title, plain or HTML text, an input
 * box, and either the default left and right buttons or a row of added buttons. showInput and
 * setOnRightBtnClickListener share the hint field. When it holds text, the right button's listener
 * runs only if the trimmed input equals it, which gives a type-to-confirm step. Setters only
 * reveal views, apart from hideRight and addMultiBtn, which hide some.
 */
package com.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.app.common.R;
import com.app.common.utils.ScreenUtils;

/**
 * 通用Dialog
 */
public class CommonDialog extends Dialog {
    /**
     * Used to create the Buttons in addMultiBtn and to resolve colour resources.
     */
    private final Context mContext;

    private final ImageView mIvCancel;
    private final ImageView mIvContent;

    private final LinearLayout mLlInput;
    private final LinearLayoutCompat mLlcMultiBtn;
    private final LinearLayout mLlytBtn;
    private final View mViewLine;
    private final View mViewHLine;
    private final TextView mBtnLeft;
    private final TextView mBtnRight;
    private final TextView mTvContent;
    private final TextView mTvTitle;
    private final EditText mEdtInput;

    /**
     * Confirmation text, taken from showInput's first argument. When it is null or empty, the
     * right button acts on every click.
     */
    private String hint;

    public CommonDialog(Context context) {
        this(context, R.style.Dialog_Common);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Inflated without a parent. The window width is then set to 85% of the screen width,
        // truncated, so a 1080 px screen gives 918 px.
        LinearLayout mLayoutView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        getWindow().setContentView(mLayoutView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        getWindow().setAttributes(params);

        mIvContent = mLayoutView.findViewById(R.id.iv_content);
        mBtnLeft = mLayoutView.findViewById(R.id.btn_left);
        mBtnRight = mLayoutView.findViewById(R.id.btn_right);
        mTvContent = mLayoutView.findViewById(R.id.tv_content);
        mTvTitle = mLayoutView.findViewById(R.id.tv_title);
        mViewLine = mLayoutView.findViewById(R.id.view_line);
        mViewHLine = mLayoutView.findViewById(R.id.view_h_line);
        mEdtInput = mLayoutView.findViewById(R.id.edt_input);
        mIvCancel = mLayoutView.findViewById(R.id.iv_cancel);
        mLlInput = mLayoutView.findViewById(R.id.ll_input);
        mLlytBtn = mLayoutView.findViewById(R.id.llyt_btn);
        mLlcMultiBtn = mLayoutView.findViewById(R.id.llc_multi_btn);
        // Empties the input. After showInput, the text watcher then hides this icon again because
        // the text length is zero.
        mIvCancel.setOnClickListener(v -> mEdtInput.setText(""));
    }

    public CommonDialog setHeaderImg(@DrawableRes int resId) {
        mIvContent.setVisibility(View.VISIBLE);
        mIvContent.setImageResource(resId);
        return this;
    }

    /**
     * 添加一个按钮到多按钮栏，并隐藏默认的按钮栏
     */
    public CommonDialog addMultiBtn(String text, int color, View.OnClickListener listener) {
        // The first call swaps the default button bar and its line for the multi-button row. Later
        // calls only append buttons.
        if (mLlcMultiBtn.getVisibility() == View.GONE) {
            mLlcMultiBtn.setVisibility(View.VISIBLE);
            mLlytBtn.setVisibility(View.GONE);
            mViewHLine.setVisibility(View.GONE);
        }
        // Buttons are appended in call order with default layout params and a transparent
        // background. Their listeners are used as given, with no confirm check.
        Button btnView = new Button(mContext);
        btnView.setText(text);
        btnView.setTextColor(color);
        btnView.setOnClickListener(listener);
        btnView.setBackgroundColor(Color.TRANSPARENT);
        mLlcMultiBtn.addView(btnView);
        return this;
    }

    public CommonDialog builder() {
        return this;
    }

    public CommonDialog hideRight() {
        mViewLine.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog setContent(@NonNull String content, int gravity) {
        mTvContent.setVisibility(View.VISIBLE);
        // A gravity of 0 keeps the gravity set in the layout.
        if (gravity != 0) {
            mTvContent.setGravity(gravity);
        }
        mTvContent.setText(content);
        return this;
    }

    public CommonDialog setContent(@NonNull String content) {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
        return this;
    }

    public CommonDialog setHtmlContent(@NonNull String content) {
        mTvContent.setVisibility(View.VISIBLE);
        // Legacy mode separates block-level HTML elements with blank lines.
        mTvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public CommonDialog setTitle(String title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        return this;
    }

    /**
     * The first argument is the text the user must type. A non-empty second argument replaces it
     * as the shown hint. For example, showInput("DELETE", "Type DELETE to confirm") shows the
     * longer text but enables the button only for "DELETE".
     */
    public CommonDialog showInput(String showHint, String hint) {
        this.hint = showHint;
        mLlInput.setVisibility(View.VISIBLE);
        mEdtInput.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(showHint))
            mEdtInput.setHint(showHint);
        if (!TextUtils.isEmpty(hint))
            mEdtInput.setHint(hint);
        // With a showHint, the right button starts disabled and grey until the typed text equals it.
        if (!TextUtils.isEmpty(showHint)) {
            mBtnRight.setClickable(false);
            mBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_a9a8aa));
        }
        // Runs on every edit: it shows the clear icon while there is text and re-checks whether
        // the right button is enabled.
        mEdtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    mIvCancel.setVisibility(View.VISIBLE);
                else
                    mIvCancel.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // This check compares the raw text exactly, case-sensitively and without trimming.
                if (TextUtils.isEmpty(showHint) || value.equals(showHint)) {
                    mBtnRight.setClickable(true);
                    // Blue text marks an enabled button and grey text marks a disabled one. These
                    // two colours are the only visual sign of the state.
                    mBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_0972D3));
                } else {
                    mBtnRight.setClickable(false);
                    mBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_a9a8aa));
                }
            }
        });
        return this;
    }

    public String getInputContent() {
        // Trimmed, so leading and trailing spaces typed by the user are ignored.
        return mEdtInput.getText().toString().trim();
    }

    public CommonDialog setLeftBtnString(String text) {
        mBtnLeft.setVisibility(View.VISIBLE);
        mBtnLeft.setText(text);
        return this;
    }

    public CommonDialog setRightBtnString(@NonNull String text) {
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setText(text);
        return this;
    }

    public CommonDialog setLeftBtnColor(int color) {
        mBtnLeft.setTextColor(color);
        return this;
    }

    public CommonDialog setRightBtnColor(int color) {
        mBtnRight.setTextColor(color);
        return this;
    }

    /**
     * The listener is attached directly, so a click neither checks the input nor dismisses the
     * dialog.
     */
    public CommonDialog setOnLeftBtnClickListener(View.OnClickListener listener) {
        mBtnLeft.setOnClickListener(listener);
        return this;
    }

    public CommonDialog setOnRightBtnClickListener(View.OnClickListener listener) {
        // View.setOnClickListener makes the button clickable again even after showInput disabled
        // it. This wrapper's own comparison is what keeps the listener from running before the
        // input matches.
        mBtnRight.setOnClickListener(v -> {
            if (TextUtils.isEmpty(hint))
                listener.onClick(v);
            else {
                // Compares the trimmed input, so "DELETE " passes here even though the watcher
                // above keeps the button grey. Clicks that do not match are silently ignored, and
                // the dialog stays open.
                if (getInputContent().equals(hint))
                    listener.onClick(v);
            }
        });
        return this;
    }
}
