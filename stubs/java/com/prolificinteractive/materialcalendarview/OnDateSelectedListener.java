// Stand-in for material-calendarview 2.x's OnDateSelectedListener: a tapped day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
