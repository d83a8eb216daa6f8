// Stand-in for loper7's DateTimePicker (the library is not served here): year / month / day / hour / minute wheels
// (those named in setDisplayType: 0 year ... 4 minute) kept between the min and max time; getMillisecond() is the
// time they show. setLayout() takes the wheels from a layout by the ids np_datetime_year ... np_datetime_minute.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.synolix.microcard_shop.R;

import java.util.Calendar;

public class DateTimePicker extends FrameLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final NumberPicker[] pickers = new NumberPicker[5];
    private final Calendar calendar = Calendar.getInstance();
    private int[] displayType = {0, 1, 2, 3, 4};
    private long minMillisecond = 0L;
    private long maxMillisecond = Long.MAX_VALUE;
    private boolean wrapSelectorWheel = true;

    /**
     * Unlike the library's DateTimePicker, this stub reads no styled attributes from attrs, such
     * as its layout, display type or colours; those are set only through the setters below.
     */
    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(context);
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row);
        bind();
    }

    public void setLayout(int layoutId) {
        removeAllViews();
        View root = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        int[] ids = {R.id.np_datetime_year, R.id.np_datetime_month, R.id.np_datetime_day, R.id.np_datetime_hour, R.id.np_datetime_minute};
        for (int i = 0; i < ids.length; i++) pickers[i] = root.findViewById(ids[i]);
        bind();
    }

    private void bind() {
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] == null) continue;
            final int field = FIELDS[i];
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Keep the day inside the new month.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    calendar.set(field, newVal);
                }
                refresh();
            });
        }
        refresh();
    }

    public void setDisplayType(int[] types) {
        displayType = types;
        refresh();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        refresh();
    }

    public void setMinMillisecond(long millisecond) {
        minMillisecond = millisecond;
        refresh();
    }

    public void setMaxMillisecond(long millisecond) {
        maxMillisecond = millisecond;
        refresh();
    }

    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        refresh();
    }

    public long getMillisecond() {
        Calendar c = (Calendar) calendar.clone();
        // Wheels that are not shown do not count: they stay at their first value.
        for (int i = pickers.length - 1; i > 0; i--) {
            if (!shown(i)) c.set(FIELDS[i], i == 2 ? 1 : 0);
        }
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private boolean shown(int index) {
        for (int t : displayType) if (t == index) return true;
        return false;
    }

    private void refresh() {
        if (calendar.getTimeInMillis() < minMillisecond) calendar.setTimeInMillis(minMillisecond);
        if (calendar.getTimeInMillis() > maxMillisecond) calendar.setTimeInMillis(maxMillisecond);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillisecond);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillisecond);
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < pickers.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = calendar.getActualMinimum(field) + offset;
            int high = field == Calendar.YEAR ? 9999 : calendar.getActualMaximum(field) + offset;
            if (atMin) low = Math.max(low, min.get(field) + offset);
            if (atMax) high = Math.min(high, max.get(field) + offset);
            int value = calendar.get(field) + offset;
            atMin = atMin && value == min.get(field) + offset;
            atMax = atMax && value == max.get(field) + offset;
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            picker.setMinValue(Math.min(low, high));
            picker.setMaxValue(high);
            picker.setValue(value);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            picker.setVisibility(shown(i) ? VISIBLE : GONE);
        }
    }
}
