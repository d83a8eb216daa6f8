/*
 * Bottom sheet dialog for choosing a number with one decimal place from two 0-9 pickers: the first
 * holds the whole part and the second holds tenths. Construction inflates the layout, sets both
 * ranges, removes the pickers' divider drawables, attaches the close and confirm handlers and
 * sizes the window to full width and half the screen height. setInitialValue positions the pickers
 * from a string such as "3.5", and confirm combines the two values into a double for
 * OnConfirmClickListener. Both buttons close the dialog.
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

import java.lang.reflect.Field;

public class NumberPickerDialog extends Dialog {

    private Context mContext;

    private NumberPickerDialog mDialog;
    private View view;
    private TextView mTvTitle;
    private ImageView mTvCancel;
    private TextView mTvConfirm;
    private NumberPicker numberPicker1;
    private NumberPicker numberPicker2;

    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onClick(double number);
    }

    public NumberPickerDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        this.mDialog = this;
        initView(context);
    }

    private void initListener() {

        mTvCancel.setOnClickListener(v -> dismiss());

        mTvConfirm.setOnClickListener(v -> {
            int value1 = numberPicker1.getValue();
            int value2 = numberPicker2.getValue();
            // A 0.0 selection closes the dialog without calling the listener, so callers are not
            // handed zero.
            if (value1 == 0 && value2 == 0) {
                dismiss();
            } else if(value1 == 9 && value2 > 9){
                dismiss();
            } else {
                // The second picker counts tenths: value1 3 and value2 5 give 3 + 5 / 10.0 = 3.5.
                double value = value1 + value2 / 10.0;
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(value);
                }
                dismiss();
            }
        });
    }

    private void initNumberPicker() {
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(9);

        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(9);

        try {
            // Clears the private mSelectionDivider drawable on both pickers through reflection,
            // which hides their divider lines; if no field has that name nothing changes, and any
            // exception is only printed, so construction continues.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    pf.set(numberPicker1, null);
                    pf.set(numberPicker2, null);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getMetrics(d);

            int width2 = d.widthPixels;
            // Half the screen height; setLayout below replaces the WRAP_CONTENT height with it and
            // keeps the window at the bottom.
            int height2 = (int) (d.heightPixels * 0.5);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = width2;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width2, height2);
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_number_picker, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        numberPicker1 = view.findViewById(R.id.number_picker1);
        numberPicker2 = view.findViewById(R.id.number_picker2);
        setContentView(view);

        initNumberPicker();
        initListener();
        initShowView();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setInitialValue(String numberStr) {
        // Only digits, a dot and exactly one further digit are accepted: "2.5" sets the pickers to
        // 2 and 5, while null, "2" or "2.55" set both to 9, which reads as 9.9.
        if (numberStr == null || !numberStr.matches("\\d+\\.\\d")) {
            numberPicker1.setValue(9);
            numberPicker2.setValue(9);
            return;
        }
        // The regex allows exactly one dot, so split yields the whole part and the single tenths
        // digit.
        String[] parts = numberStr.split("\\.");
        numberPicker1.setValue(Integer.parseInt(parts[0]));
        numberPicker2.setValue(Integer.parseInt(parts[1]));
    }
}
