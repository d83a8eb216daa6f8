/*
 * Wraps a year-month-day picker view from the pickerview library in a plain Dialog and reports the
 * picked date to a listener. Each constructor calls initializeView, which detaches the picker's
 * view from its original parent, makes it the dialog content, and restyles and rewires its confirm
 * and cancel buttons. Confirm rejects dates later than the present moment with a toast and keeps
 * the dialog open; other dates go to OnSelectListener. setTimeRangeAndSelectedDate preselects the
 * date parsed from a TextView, or today.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.synolix.microcard_shop.R;
import com.dorralor.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerDialog2 extends Dialog {

    private TimePickerView view;
    private RelativeLayout relativeLayout;
    private TextView btnSubmit;
    private TextView btnCancel;
    private Context context;
    private OnSelectListener onSelectListener;

    public TimePickerDialog2(Context context) {
        super(context);
        this.context = context;
        initializeView();
    }

    public TimePickerDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initializeView();
    }

    protected TimePickerDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initializeView();
    }

    private void initializeView() {
        view = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        // 先从父布局移除 view，再作为本对话框的内容
        ((ViewGroup) view.getView().getParent()).removeView(view.getView());
        setContentView(view.getView());
        relativeLayout = view.getView().findViewById(R.id.operation_layout);
        relativeLayout.setBackgroundResource(R.color.white);

        btnSubmit = view.getView().findViewById(R.id.btnSubmit);
        btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date thisDate = TimePickerDialog2.this.view.getDate();
                if (thisDate != null) {
                    // A future date stops here: the toast shows, no callback runs and the dialog
                    // stays open for another pick.
                    if (isDateGreaterThanToday(thisDate)) {
                        ToastUtils.show("所选日期不能大于当前日期", context);
                        return;
                    }
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(thisDate);
                    }
                    // A null date from the picker also closes the dialog, but without calling the
                    // listener.
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });

        btnCancel = view.getView().findViewById(R.id.btnCancel);
        btnCancel.setTextColor(Color.parseColor("#ff626262"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    /**
     * Compares against the current instant, not the end of today, so a date on the current day
     * whose time of day is later than now also counts as future.
     */
    private boolean isDateGreaterThanToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.after(Calendar.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void setTimeRangeAndSelectedDate(TextView selectedDateText) {

        // 解析当前选择的日期
        Date selectedDate = null;
        // Expects text in yyyy-MM-dd form, read in the default time zone; the parsed Date is
        // midnight of that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (selectedDateText != null){
                String tvstring = selectedDateText.getText().toString();
                if (!TextUtils.isEmpty(tvstring)) {
                    selectedDate = sdf.parse(tvstring);
                }
            }

            // 设置默认选中日期
            if (selectedDate != null) {
                // An empty or null TextView leaves selectedDate null, so the else branch selects
                // today instead.
                view.setTime(selectedDate);
            } else {
                // 如果没有日期，默认选中今天
                view.setTime(new Date());
            }
        } catch (ParseException e) {
            // On unparsable text the exception skips both setTime calls, so the picker keeps
            // whatever date it already showed.
            e.printStackTrace();
        }
    }

    /**
     * Register before the user confirms; with none set, confirm just dismisses.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(Date date);
    }

}
