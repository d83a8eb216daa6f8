/*
 * Centered dialog with a title, a hint text and up to two buttons, configured through chainable
 * setters that return the dialog. The hint can be plain, partly colored with mHighlightColor, or
 * partly bolded and darkened. Button taps go to an OnButtonClickListener and then close the
 * dialog. Views are bound in the constructor, so setters work before show().
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.synolix.microcard_shop.R;

public class HintDialog extends Dialog {
    private Context mContext;

    private TextView mTvHint;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private View view;
    private OnButtonClickListener mOnButtonClickListener;
    /**
     * Divider between the two buttons, kept visible only while both are visible.
     */
    private View div;

    /**
     * Color used by the varargs setHint; setHighlightColor and the three-argument setHint
     * overwrite it for all later calls too.
     */
    private int mHighlightColor = Color.parseColor("#F26B24");

    public HintDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    /**
     * Removes only bold or other StyleSpans and foreground-color spans overlapping the range and
     * keeps other span types, so setBoldHint can restyle text already styled by an earlier match.
     */
    private void clearExistingSpans(SpannableString spannable, int start, int end) {
        Object[] spans = spannable.getSpans(start, end, Object.class);
        for (Object span : spans) {
            if (span instanceof StyleSpan || span instanceof ForegroundColorSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Each button notifies the listener and then closes; with no listener set, taps do nothing and
     * the dialog stays open.
     */
    private void initListener() {
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeftButtonClick();
                    dismiss();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRightButtonClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Width is the screen width minus 49dp on each side, converted with the display density; a
     * 1080px screen at density 3 gives 1080 - 294 = 786px.
     */
    private void initShowView() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            float widthMargin = 49 * 2 * getContext().getResources().getDisplayMetrics().density;
            params.width = getContext().getResources().getDisplayMetrics().widthPixels - (int) widthMargin;

            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setGravity(Gravity.CENTER);

            window.setAttributes(params);
        }
    }

    /**
     * Listeners are attached only after all views are bound, since they reference mTvLeft and
     * mTvRight.
     */
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);

        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);
        mTvHint = view.findViewById(R.id.tv_hint);
        mTvTitle = view.findViewById(R.id.tv_title);
        div = view.findViewById(R.id.div);

        // 设置可取消
        setCancelable(true);

        setContentView(view);
        initListener();
        initShowView();
    }

    /**
     * 根据左右按钮的可见性更新分割线的可见性
     */
    private void updateDivVisibility() {
        if (mTvLeft.getVisibility() == View.GONE || mTvRight.getVisibility() == View.GONE) {
            div.setVisibility(View.GONE);
        } else {
            div.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bolds every occurrence of each non-empty substring and colors it #262626, resuming each
     * search after the previous match so matches never overlap. With "a-b-a" and "a", indexes 0
     * and 4 are styled. The hint is replaced by fullText, so spans from an earlier setHint are not
     * kept.
     */
    public HintDialog setBoldHint(String fullText, String... boldTexts) {
        SpannableString spannableString = new SpannableString(fullText);

        for (String boldText : boldTexts) {
            if (!TextUtils.isEmpty(boldText)) {
                int startIndex = 0;
                while (startIndex < fullText.length()) {
                    int index = fullText.indexOf(boldText, startIndex);
                    if (index == -1) {
                        break;
                    }
                    int endIndex = index + boldText.length();
                    // 清除已有样式
                    clearExistingSpans(spannableString, index, endIndex);

                    // 设置加粗和颜色
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            index, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#262626")),
                            index,
                            endIndex,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    startIndex = endIndex;
                }
            }
        }
        mTvHint.setText(spannableString, TextView.BufferType.SPANNABLE);
        return this;
    }

    /**
     * Overrides the margin-based width from initShowView; widthPercent is a fraction, so 0.8 on a
     * 1080px screen gives 864px.
     */
    public HintDialog setDialogWidthPercent(float widthPercent) {
        Window window = getWindow();
        if (window != null) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (screenWidth * widthPercent); // 设置为屏幕宽度的指定比例
            window.setAttributes(params);
        }
        return this;
    }

    public HintDialog setHint(String hint) {
        mTvHint.setText(hint);
        return this;
    }

    /**
     * Stores the color as the new default before delegating, so later setHint calls keep using it.
     */
    public HintDialog setHint(String hint, int color, String... colorText) {
        mHighlightColor = color;
        return setHint(hint, colorText);
    }

    /**
     * Colors only the first occurrence of each substring, and substrings missing from the hint are
     * ignored. With hint "pay 10 of 10" and "10", only indexes 4 to 5 are colored.
     */
    public HintDialog setHint(String hint, String... colorText) {
        SpannableString string = new SpannableString(hint);

        for (String s : colorText) {
            int index = hint.indexOf(s);
            if (index != -1) { // 确保子字符串被找到
                int end = index + s.length();
                string.setSpan(new ForegroundColorSpan(mHighlightColor), index, end, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        mTvHint.setText(string);
        return this;
    }

    // 设置全局默认高亮颜色
    public HintDialog setHighlightColor(int color) {
        mHighlightColor = color;
        return this;
    }

    /**
     * Takes a color resource id resolved through ContextCompat, unlike the button color setters.
     */
    public HintDialog setHintColor(int color) {
        mTvHint.setTextColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    public HintDialog setHintTextAlignment(int textAlignment) {
        mTvHint.setTextAlignment(textAlignment);
        return this;
    }

    public HintDialog setLeftButtonText(String text) {
        mTvLeft.setText(text);
        return this;
    }

    /**
     * The value goes straight to setTextColor, so it must be a resolved color int, not a resource
     * id.
     */
    public HintDialog setLeftButtonTextColor(int res) {
        mTvLeft.setTextColor(res);
        return this;
    }

    public HintDialog setLeftButtonVisible(boolean isVisible) {
        mTvLeft.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        updateDivVisibility();
        return this;
    }

    public HintDialog setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
        return this;
    }

    public HintDialog setRightButtonText(String text) {
        mTvRight.setText(text);
        return this;
    }

    public HintDialog setRightButtonTextColor(int res) {
        mTvRight.setTextColor(res);
        return this;
    }

    public HintDialog setRightButtonVisible(boolean isVisible) {
        mTvRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        updateDivVisibility();
        return this;
    }

    public HintDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public HintDialog setTitleVisibility(boolean isVisible) {
        mTvTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Both callbacks run before the dialog is dismissed.
     */
    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
