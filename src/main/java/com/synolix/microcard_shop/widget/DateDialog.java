/*
 * Date-picking dialog that shows a title, a DatePicker set to today and a confirm button. onCreate
 * sets the layout and runs initView, which finds the views, applies an optional maximum date,
 * clears the selection dividers and can hide the day column. It then runs initData, which uses
 * those views, so it must come second. Confirm passes the chosen day to the OnClickListener and
 * closes the dialog, and each dismiss resets the host Activity's window alpha to 1.
 */
package com.synolix.microcard_shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.synolix.microcard_shop.R;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DateDialog extends Dialog {

    Context context;
    private String title;
    private boolean hideDay;

    /**
     * Zero means the picker gets no upper limit.
     */
    private long maxDate = 0;
    private TextView mTvTitle;
    private DatePicker datePicker;
    private Button mBtnConfirm;

    /**
     * The context must be an Activity, because dismiss casts it to change the window alpha.
     */
    public DateDialog(Context context, String title) {
        super(context, R.style.add_dialog);
        this.context = context;
        this.title = title;
    }

    public DateDialog(Context context, String title, boolean hideDay) {
        this(context, title);
        this.hideDay = hideDay;
    }

    public DateDialog(Context context, String title, long maxDate) {
        this(context, title);
        this.maxDate = maxDate;
    }

    private void hideLine() {
        Resources systemResources = Resources.getSystem();
        // getIdentifier looks up the ids of the platform's own year, month and day pickers inside
        // DatePicker.
        int yearId = systemResources.getIdentifier("year", "id", "android");
        int monthId = systemResources.getIdentifier("month", "id", "android");
        int dayId = systemResources.getIdentifier("day", "id", "android");

        //分割线隐藏
        NumberPicker mYearPicker = datePicker.findViewById(yearId);
        NumberPicker mMonthPicker = datePicker.findViewById(monthId);
        NumberPicker mDayPicker = datePicker.findViewById(dayId);
        setNumberPickerDivider(mYearPicker);
        setNumberPickerDivider(mMonthPicker);
        setNumberPickerDivider(mDayPicker);
    }

    private void initData() {

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, as DatePicker expects; the null listener means date
        // changes are not reported until confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // Hour, minute and second are set to zero, so the result points at the start of
                // the chosen day.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
                // Without a listener, the dialog stays open after confirm.
                if (onClickListener != null) {
                    onClickListener.onConfirmClickListener(calendar);
                    dismiss();
                }

            }
        });
    }

    private void initView() {
        setCancelable(true);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(title);

        datePicker = findViewById(R.id.date_piker);
        mBtnConfirm = findViewById(R.id.btn_confirm);

        if (maxDate != 0) {
            datePicker.setMaxDate(maxDate);
        }


        hideLine();
        if (hideDay) {
            hideDay();
        }
    }


    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Uses reflection to replace NumberPicker's private mSelectionDivider drawable with a
     * transparent one. If the runtime class lacks the field or it cannot be set, the exception is
     * swallowed and the divider stays. The assignment does not depend on i, and a picker with no
     * children is left unchanged.
     */
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        // Make the selection divider transparent
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent));
                dividerField.set(numberPicker,colorDrawable);
                numberPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    public void setPickerMargin(NumberPicker numberPicker, int margin) {
        // The picker must sit in a LinearLayout or this cast throws; a margin of 8 sets the left,
        // right, start and end margins to 8 and top and bottom to 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) numberPicker.getLayoutParams();
        lp.setMargins(margin, 0, margin, 0);
        lp.setMarginStart(margin);
        lp.setMarginEnd(margin);
        numberPicker.setLayoutParams(lp);
    }

    public void hideDay() {
        try {
            Resources resources = Resources.getSystem();
            int day_view = resources.getIdentifier("day", "id", "android");
            // getIdentifier returns 0 when no such id exists; in that case, or if the view is not
            // found, the day column stays visible.
            if (day_view != 0) {
                View day_pv = datePicker.findViewById(day_view);
                if (day_pv != null) {
                    day_pv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_date);

        initView();

        initData();

    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onConfirmClickListener(Calendar calendar);
    }
}
