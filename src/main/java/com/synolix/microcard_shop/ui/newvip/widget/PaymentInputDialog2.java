/*
 * Centered amount-entry dialog that returns the typed amount as a string instead of writing it
 * onto a bean. setTitle builds a prompt with the caller's title highlighted in orange, and
 * setAmountValue preloads text. Confirm passes the text to OnConfirmListener, with the listed zero
 * forms turned into an empty string, and then closes. When shown, the dialog focuses the amount
 * box and opens the soft keyboard after 100 ms. Its width is the screen width less 98 dp.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.util.KeyboardUtils;

/**
 * 支付金额输入弹窗2
 */
public class PaymentInputDialog2 extends Dialog {

    /**
     * Self reference used to reach this dialog's window when sizing it.
     */
    private PaymentInputDialog2 mDialog;
    private Context mContext;
    private View view;

    private TextView mTvCancel, mTvTitle , mTvConfirm;
    private EditText mEtAmount;
    private LinearLayout mLlytClearInput;

    private OnConfirmListener onConfirmListener;

    public PaymentInputDialog2(@NonNull Context context) {
        super(context);
        mDialog = this;
        mContext = context;
        initView(context);
    }

    private void initListener() {
        // 输入框清空
        mLlytClearInput.setOnClickListener(v -> {
            // The clear button empties the box without notifying the listener.
            mEtAmount.setText("");
        });

        // 取消
        mTvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // 确认
        mTvConfirm.setOnClickListener(view -> {
            if (onConfirmListener != null) {
                String amount = mEtAmount.getText().toString();
                // "0", "0.0", "0.00" and "0." are reported as "", so the listener cannot tell
                // these zero spellings from a blank box; any other text passes through as typed.
                if ("0".equals(amount) || "0.0".equals(amount) || "0.00".equals(amount) || "0.".equals(amount)) {
                    amount = "";
                }
                onConfirmListener.onConfirm(amount);
            }
            // Dismisses on every confirm, with or without a listener.
            dismiss();
        });
    }

    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 设置宽高
            int width = getContext().getResources().getDisplayMetrics().widthPixels - (int)(98 * getContext().getResources().getDisplayMetrics().density);
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);
        }
    }

    private void initView(Context context) {
        // Uses the same layout as PaymentInputDialog, so the view ids below match those it looks
        // up.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_input, null);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mEtAmount = view.findViewById(R.id.et_amount);
        mLlytClearInput = view.findViewById(R.id.llyt_clear_input);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mTvTitle = view.findViewById(R.id.tv_title);
        setCancelable(true); // 允许取消弹窗

        setContentView(view);

        // Replaces any filters from the layout with this single InputFilterUtil filter.
        mEtAmount.setFilters(new InputFilter[]{new InputFilterUtil.NonNegativeDoubleInputFilter()});

        initListener();
        initShowView();

        // 添加显示监听器
        this.setOnShowListener(dialog -> {
            // 确保EditText可以获取焦点
            mEtAmount.setFocusable(true);
            mEtAmount.setFocusableInTouchMode(true);

            // 延迟显示键盘以确保视图已完全初始化
            mEtAmount.postDelayed(() -> {
                // Focus comes first, then a click, then the KeyboardUtils call, so the soft input
                // is requested for the focused amount box.
                mEtAmount.requestFocus();
                mEtAmount.performClick();
                KeyboardUtils.showSoftInput(mEtAmount);
            }, 100);
        });
    }

    public void setAmountValue(String amount) {
        mEtAmount.setText(amount);
        // amount must not be null, because its length places the cursor at the end.
        mEtAmount.setSelection(amount.length());
    }

    public void setTitle(String title) {
        // 创建SpannableString来设置不同样式
        String fullText = String.format("请输入%s金额", title);
        SpannableString spannableString = new SpannableString(fullText);

        // 设置橙色高亮
        int startIndex = fullText.indexOf(title);
        // indexOf returns the first match: for title "充值" the text is "请输入充值金额", and the orange
        // span covers indices 3 to 5.
        int endIndex = startIndex + title.length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F26B24"));
        spannableString.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTitle.setText(spannableString);
    }

    public interface OnConfirmListener {
        /**
         * Receives the amount text, or an empty string when the box is blank or holds one of the
         * listed zero forms.
         */
        void onConfirm(String number);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
