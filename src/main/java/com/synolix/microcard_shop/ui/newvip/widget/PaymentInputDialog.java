/*
 * Centered dialog for entering a collection amount for one payment type. setData stores the
 * PaymentTypeBean, builds a title with the type's description highlighted in orange and preloads
 * any amount already on the bean. On confirm the typed text, with the listed zero forms turned
 * into an empty string, is written back onto that same bean, which is passed to OnConfirmListener
 * before the dialog closes. When shown, the dialog focuses the amount box and opens the soft
 * keyboard after a short delay.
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
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.util.KeyboardUtils;

/**
 * 支付金额输入弹窗
 */
public class PaymentInputDialog extends Dialog {

    private PaymentInputDialog mDialog;
    private Context mContext;
    private View view;

    private TextView mTvCancel, mTvTitle , mTvConfirm;
    private EditText mEtAmount;
    private LinearLayout mLlytClearInput;

    private OnConfirmListener onConfirmListener;
    /**
     * Holds the bean given to setData; confirm writes the amount into it, so setData must run
     * before confirm whenever a listener is set.
     */
    private PaymentTypeBean mData;

    public PaymentInputDialog(@NonNull Context context) {
        super(context);
        mDialog = this;
        mContext = context;
        initView(context);
    }

    private void initListener() {
        // 输入框清空
        mLlytClearInput.setOnClickListener(v -> {
            // Clears only the text; the bean keeps its earlier amount until confirm writes it.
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
                // The four zero spellings "0", "0.0", "0.00" and "0." are stored as an empty
                // amount, the same value setData treats as having no amount.
                if ("0".equals(amount) || "0.0".equals(amount) || "0.00".equals(amount) || "0.".equals(amount)) {
                    amount = "";
                }
                mData.setPaymentAmount(amount);
                onConfirmListener.onConfirm(mData);
            }
            // Dismisses whether or not a listener is set; cancel dismisses without touching the
            // bean.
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
                // Runs 100 ms after the dialog is shown; focus is requested before KeyboardUtils
                // is asked for the soft input, so the keyboard opens for the amount box.
                mEtAmount.requestFocus();
                mEtAmount.performClick();
                KeyboardUtils.showSoftInput(mEtAmount);
            }, 100);
        });
    }

    public void setAmountValue(String amount) {
        mEtAmount.setText(amount);
        // Moves the cursor past the text; amount must not be null, because its length is read.
        mEtAmount.setSelection(amount.length());
    }

    public void setData(PaymentTypeBean data) {
        this.mData = data;

        // 创建SpannableString来设置不同样式
        String fullText = String.format("请输入%s收款金额", data.getDescription());
        SpannableString spannableString = new SpannableString(fullText);

        // 设置橙色高亮
        int startIndex = fullText.indexOf(this.mData.getDescription());
        // indexOf finds the first occurrence: for description "现金" the text is "请输入现金收款金额", the
        // start is 3, and the orange span covers indices 3 to 5.
        int endIndex = startIndex + this.mData.getDescription().length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F26B24"));
        spannableString.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTitle.setText(spannableString);

        // 设置已输入的金额（如果有值）
        if (data.getPaymentAmount() != null && !data.getPaymentAmount().isEmpty()) {
            // The cursor goes to the end, so further typing appends to the preloaded amount.
            mEtAmount.setText(data.getPaymentAmount());
            mEtAmount.setSelection(data.getPaymentAmount().length());
        } else {
            // 显示空白或占位符
            mEtAmount.setText("");
        }
    }

    public interface OnConfirmListener {
        void onConfirm(PaymentTypeBean data);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
