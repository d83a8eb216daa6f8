/*
 * Shows a dialog with a hint and an ArcSeekBar for progress. Callers set the hint through the
 * chainable setHint and push values through setProgress or through the bar returned by
 * getProgressBar.
 */
package com.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.R;

/**
 * 通用的dialog
 */
public class ProgressRateDialog extends Dialog {

    private final ArcSeekBar mAsbCir;
    private final TextView mTvHint;

    public ProgressRateDialog(@NonNull Context context) {
        this(context, R.style.ProgressDialogStyle);
    }

    public ProgressRateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_progressbar, null);
        // The window content is set before findViewById, which searches that content for the hint
        // and the bar.
        getWindow().setContentView(ll);
        mTvHint = findViewById(R.id.tv_hint);
        mAsbCir = findViewById(R.id.asb_cir);
    }

    public ArcSeekBar getProgressBar() {
        return mAsbCir;
    }

    public ProgressRateDialog setHint(@NonNull String text) {
        mTvHint.setText(text);
        return this;
    }

    @Override
    public void show() {
        // Calls dismiss before showing, following the same pattern as LoadingDialog.show.
        dismiss();
        super.show();
    }

    public void setProgress(int progress) {
        this.mAsbCir.setProgress(progress);
    }
}
