/*
 * Shows a small dialog for choosing an end date and reports the resulting time limit to a
 * listener. onCreate inflates the layout, shows the incoming limit shortened to its date part, and
 * builds a date picker whose accepted picks replace the held limit. Submit passes the held limit
 * to the listener, whether or not it changed, then dismisses; close dismisses without a callback.
 */
package com.synolix.microcard_shop.widget.editValue;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class EditTimesDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView ivMoneyPopClose;
    private String mTitle;
    private EditTimesDialog.OnClickListener listener;
    private TextView tvDialogTitle;
    private TextView tvChooseEndTime;
    private TextView tvSubmit;
    private TimePickerDialog timePickerDialog;

    /**
     * Time limit passed to the listener on submit; it starts as the constructor value, which may
     * be null or empty, and changes only on an accepted pick.
     */
    private String timeLimit;


    private Calendar ca;
    private int mYear;
    private int mMonth;
    private int mDay;

    public interface OnClickListener {
        void OnConfirmClickListener(String timeLimit);
    }

    /**
     * The title is shown at the top; timeLimit is displayed and is returned unchanged if no date
     * is picked.
     */
    public EditTimesDialog(@NonNull Context context, String title, String timeLimit, EditTimesDialog.OnClickListener listener) {
        super(context, R.style.add_dialog);
        mContext = context;
        mTitle = title;
        this.timeLimit = timeLimit;
        this.listener = listener;
    }

    //初始化页面日期控件
    private void initTimePikerDialog() {
        timePickerDialog = new TimePickerDialog(mContext, R.style.recharge_dialog);
        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                long selectDate = date.getTime();
                // Any moment earlier than now is rejected with a toast, leaving both the shown
                // date and timeLimit as they were.
                if (selectDate < Calendar.getInstance().getTime().getTime()) {
                    ToastUtils.show("不能选择当前日期之前的时间", mContext);

                } else {
                    tvChooseEndTime.setText(DateUtil.format3(selectDate));
                    // The label uses DateUtil.format3, while the returned limit uses
                    // DateUtil.formatChinese with " 23:59:59" appended.
                    timeLimit = DateUtil.formatChinese(selectDate) + " 23:59:59";
                }
            }
        });
        // Bottom-anchored, full-width, content-height window for the picker.
        Window dialogWindow = timePickerDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        timePickerDialog.getWindow().setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_times);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        tvDialogTitle = (TextView) findViewById(R.id.tv_title);
        ivMoneyPopClose = (ImageView) findViewById(R.id.iv_money_pop_close);
        tvChooseEndTime = (TextView) findViewById(R.id.tv_choose_end_time);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ivMoneyPopClose.setOnClickListener(this);
        tvChooseEndTime.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvDialogTitle.setText(mTitle);
        // A limit longer than 8 characters shows only the text before its first whitespace;
        // shorter ones are shown whole, and an empty or null limit leaves the label blank.
        if (!TextUtils.isEmpty(timeLimit)) {
            if (timeLimit.length() > 8) {
                String[] date = timeLimit.split("\\s");
                tvChooseEndTime.setText(date[0]);
            } else {
                tvChooseEndTime.setText(timeLimit);
            }
        }
        // The picker is built after the label views are found, since its listener writes to
        // tvChooseEndTime.
        initTimePikerDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close dismisses without calling the listener.
            case R.id.iv_money_pop_close:
                dismiss();
                break;
            case R.id.tv_choose_end_time:
                timePickerDialog.show();
                break;
            // Submit always dismisses, even when no listener is set.
            case R.id.tv_submit:
                if (listener != null) {
                    listener.OnConfirmClickListener(timeLimit);
                }
                dismiss();
                break;
        }
    }
}
