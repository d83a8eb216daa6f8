/*
 * Shows a dialog with a hint text and an image that spins while the dialog is showing. show starts
 * the rotation and dismiss stops it.
 */
package com.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.R;
import com.app.common.utils.AnimationUtils;

/**
 * 通用的dialog
 */
public class LoadingDialog extends Dialog {

    private final ImageView mIvLoading;
    private final TextView mTvHint;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.ProgressDialogStyle);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_loading, null);
        // The views are looked up only after the content view is set on the window, because
        // findViewById searches that content.
        getWindow().setContentView(ll);
        mTvHint = findViewById(R.id.tv_hint);
        mIvLoading = findViewById(R.id.iv_loading);
    }

    public void setHint(@NonNull String text) {
        mTvHint.setText(text);
    }

    @Override
    public void dismiss() {
        mIvLoading.clearAnimation();
        super.dismiss();
    }

    @Override
    public void show() {
        // Dismissing first clears any running animation, so each show call begins from a cleared
        // state and then starts a new rotation.
        dismiss();
        super.show();
        mIvLoading.startAnimation(AnimationUtils.getRefreshRotateAnimation());
    }
}
