// Stand-in for material-calendarview 2.x's OnRangeSelectedListener: a range of days was selected.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

public interface OnRangeSelectedListener {
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
