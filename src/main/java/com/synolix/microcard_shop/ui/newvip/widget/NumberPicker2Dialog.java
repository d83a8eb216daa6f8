/*
 * Bottom sheet dialog that lets the user pick one string from a caller-supplied list with a single
 * NumberPicker, and hands the chosen string back through OnConfirmClickListener. The constructor
 * inflates the layout, loads the list into the picker, wires the close and confirm buttons and
 * then sizes the window, so setTitle and setOnConfirmClickListener take effect only after
 * construction. Both buttons dismiss the dialog.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synolix.microcard_shop.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker2Dialog extends Dialog {

    private Context mContext;

    /**
     * Self reference used to reach this dialog's window when sizing it.
     */
    private NumberPicker2Dialog mDialog;
    private View view;
    private TextView mTvTitle;
    private ImageView mTvCancel;
    private TextView mTvConfirm;

    private NumberPicker numberPicker1;
    /**
     * Replaced by the constructor argument before the picker reads it, so the picker shows exactly
     * the caller's list.
     */
    private List<String> dataList = new ArrayList<>();

    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onClick(String number);
    }

    public NumberPicker2Dialog(@NonNull Context context, List<String> dataList) {
        super(context);
        this.mContext = context;
        this.dataList = dataList;
        this.mDialog = this;
        initView(context);
    }

    private void initListener() {

        mTvCancel.setOnClickListener(v -> dismiss());

        mTvConfirm.setOnClickListener(v -> {
            // The picker's value is an index because initNumberPicker sets its range to 0 through
            // size - 1; for a three-item list the values run 0 to 2, and value 1 returns the
            // second string.
            int index = numberPicker1.getValue();
            String number = numberPicker1.getDisplayedValues()[index];
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(number);
            }
            dismiss();
        });
    }

    private void initNumberPicker() {
        // Each index from 0 upward is labelled with the list entry at the same position.
        numberPicker1.setDisplayedValues(dataList.toArray(new String[0]));

        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(dataList.size() - 1);
    }

    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getMetrics(d);

            int width2 = d.widthPixels;
            // Half the screen height, for example 960 px on a display 1920 px tall.
            int height2 = (int) (d.heightPixels * 0.5);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = width2;
            // This WRAP_CONTENT height is replaced by setLayout below, which fixes the window at
            // full width and half the screen height, anchored at the bottom.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width2, height2);
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_number_picker_2, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        numberPicker1 = view.findViewById(R.id.number_picker1);
        setContentView(view);

        // The confirm label is set in code, replacing whatever text the layout gives it.
        mTvConfirm.setText("确认");
        // The picker is filled before the listeners that read it are attached, and the window is
        // sized last, after the content view is set.
        initNumberPicker();
        initListener();
        initShowView();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
