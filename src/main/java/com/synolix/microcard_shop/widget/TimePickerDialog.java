/*
 * Dialog that hosts a year-month-day TimePickerView and reports the chosen Date to an
 * OnSelectListener. The picker view is built only in onCreate, so passDate holds a date set before
 * the first show and applies it then, while setTime afterwards updates both. The submit button
 * reports and then dismisses; the cancel button only dismisses.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.util.CommonUtils;

import java.util.Date;

public class TimePickerDialog extends Dialog {

    private TimePickerView view;

    private RelativeLayout relativeLayout;

    private TextView btnSubmit, btnCancel;

    private Context context;

    /**
     * Date to show when the view is created; every setTime call also updates it.
     */
    private Date passDate;

    private OnSelectListener onSelectListener;

    public TimePickerDialog(Context context) {
        super(context);
        this.context = context;
    }
    public TimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    public TimePickerDialog(Context context, int themeResId,Date passDate) {
        super(context, themeResId);
        this.context = context;
        this.passDate = passDate;
    }

    protected TimePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);

        //把选择器视图从原父布局移出,作为本对话框的内容
        ViewGroup viewGroup = (ViewGroup) view.getView().getParent();
        viewGroup.removeView(view.getView());
        setContentView(view.getView());

        relativeLayout = view.getView().findViewById(R.id.operation_layout);
        relativeLayout.setBackgroundResource(R.color.white);

        btnSubmit = view.getView().findViewById(R.id.btnSubmit);
        btnSubmit.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // view.getDate returns the picker's current selection; the dialog dismisses
                // whether or not a listener is set.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(view.getDate());
                }
                dismiss();
            }
        });
        btnCancel = view.getView().findViewById(R.id.btnCancel);
        btnCancel.setTextColor(Color.parseColor("#ff626262"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Applies a date stored by the constructor or by an earlier setTime.
        if(passDate!=null){
            view.setTime(passDate);
        }

    }
    public void setTime(Date date){
        passDate = date;
        // Before onCreate the view is null, so the date is only kept in passDate.
        if(view!=null){
            view.setTime(date);
        }
    }

    /**
     * Limits the wheels to the current year through four years later. Call this only after the
     * dialog has been created, since view is null until then.
     */
    public void setDateRange() {
        int currentYear = CommonUtils.getCurrentYear(context);
        view.setRange(currentYear, currentYear + 4);
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(Date date);
    }
}
