// Stand-in for material-calendarview 2.x's MaterialCalendarView (the served 1.4.x needs android.support and counts
// months from 0): a top bar (‹ title ›), a weekday header and a page of day cells, a month or (CalendarMode.WEEKS)
// a week. Tapping a day selects it and calls the date listener; with the layout attribute mcv_selectionMode="range"
// (3) a second tap selects the days between and calls the range listener. Days outside the minimum/maximum dates are
// disabled. Decorators pick days and set their background; selected cells are checked, so a state-list background
// shows them.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class MaterialCalendarView extends LinearLayout {
    private static final int SELECTION_MODE_SINGLE = 1;
    private static final int SELECTION_MODE_RANGE = 3;
    private static final String WEEKDAYS = "日一二三四五六";

    private final LinearLayout topbar;
    private final TextView title;
    private final LinearLayout weekHeader;
    private final LinearLayout grid;
    private final List<CheckedTextView> cells = new ArrayList<>();
    private final TreeMap<Integer, CalendarDay> selected = new TreeMap<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int selectionColor = 0xFF3F51B5;
    private State state = new State(CalendarMode.MONTHS, null, null);
    private CalendarDay currentDate;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int modeAttr = context.getResources().getIdentifier("mcv_selectionMode", "attr", context.getPackageName());
        if (attrs != null && modeAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{modeAttr});
            selectionMode = a.getInt(0, SELECTION_MODE_SINGLE);
            a.recycle();
        }
        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("‹");
        previous.setOnClickListener(v -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView next = arrow("›");
        next.setOnClickListener(v -> goToNext());
        topbar.addView(previous);
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topbar.addView(next);
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        weekHeader = new LinearLayout(context);
        addView(weekHeader, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32)));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        currentDate = pageStart(CalendarDay.today());
        render();
    }

    private TextView arrow(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        view.setTextColor(0xFF333333);
        view.setLayoutParams(new LayoutParams(dp(44), LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- pages ----

    private CalendarDay pageStart(CalendarDay day) {
        Calendar c = day.toCalendar();
        if (state.calendarMode == CalendarMode.MONTHS) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            int back = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
            c.add(Calendar.DAY_OF_MONTH, -back);
        }
        return CalendarDay.from(c);
    }

    private CalendarDay shiftPage(CalendarDay start, int pages) {
        Calendar c = start.toCalendar();
        if (state.calendarMode == CalendarMode.MONTHS) {
            c.add(Calendar.MONTH, pages);
        } else {
            c.add(Calendar.DAY_OF_MONTH, 7 * pages);
        }
        return CalendarDay.from(c);
    }

    private CalendarDay pageEnd(CalendarDay start) {
        Calendar c = shiftPage(start, 1).toCalendar();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return CalendarDay.from(c);
    }

    private void showPage(CalendarDay start) {
        boolean changed = !start.equals(currentDate);
        currentDate = start;
        render();
        if (changed && monthListener != null) {
            monthListener.onMonthChanged(this, currentDate);
        }
    }

    private void render() {
        // The title always has this fixed year-month form, whereas the library formats the month
        // name and year for the locale.
        title.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
        weekHeader.removeAllViews();
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF999999);
            // The weekday labels come from this fixed string, whatever the locale, whereas the
            // library takes short weekday names from the locale.
            label.setText(String.valueOf(WEEKDAYS.charAt((firstDayOfWeek - 1 + i) % 7)));
            weekHeader.addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        grid.removeAllViews();
        cells.clear();
        CalendarDay end = pageEnd(currentDate);
        Calendar c = currentDate.toCalendar();
        int back = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        // A row is built only for each week the page spans, so the month view's height changes
        // from month to month. For example, a 28-day February that starts on the first day of the
        // week gets 4 rows. The library keeps six week rows unless dynamic height is enabled.
        while (CalendarDay.from(c).key() <= end.key()) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                CalendarDay day = CalendarDay.from(c);
                CheckedTextView cell = new CheckedTextView(getContext());
                cell.setGravity(Gravity.CENTER);
                if (day.key() < currentDate.key() || day.key() > end.key()) {
                    cell.setVisibility(View.INVISIBLE);
                } else {
                    cell.setTag(day);
                    cell.setText(String.valueOf(day.getDay()));
                    cell.setEnabled(inRange(day));
                    cell.setOnClickListener(v -> onDateClicked(day, !((CheckedTextView) v).isChecked()));
                    cells.add(cell);
                }
                row.addView(cell, new LayoutParams(0, dp(40), 1));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        invalidateDecorators();
    }

    private boolean inRange(CalendarDay day) {
        return (state.minimumDate == null || day.key() >= state.minimumDate.key())
                && (state.maximumDate == null || day.key() <= state.maximumDate.key());
    }

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    /**
     * useSmoothScroll is ignored and the page changes at once, whereas the library passes it to
     * its pager to animate the move.
     */
    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        if (day != null) {
            showPage(pageStart(day));
        }
    }

    public void goToPrevious() {
        CalendarDay previous = shiftPage(currentDate, -1);
        if (state.minimumDate == null || pageEnd(previous).key() >= state.minimumDate.key()) {
            showPage(previous);
        }
    }

    public void goToNext() {
        CalendarDay next = shiftPage(currentDate, 1);
        if (state.maximumDate == null || next.key() <= state.maximumDate.key()) {
            showPage(next);
        }
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---- selection ----

    public void setSelectionColor(int color) {
        selectionColor = color;
        invalidateDecorators();
    }

    public List<CalendarDay> getSelectedDates() {
        return Collections.unmodifiableList(new ArrayList<>(selected.values()));
    }

    public void setSelectedDate(CalendarDay date) {
        selected.clear();
        if (date != null) {
            selected.put(date.key(), date);
        }
        refreshChecked();
    }

    public void selectRange(CalendarDay firstDay, CalendarDay lastDay) {
        if (firstDay == null || lastDay == null) {
            return;
        }
        CalendarDay from = firstDay.key() <= lastDay.key() ? firstDay : lastDay;
        CalendarDay to = from == firstDay ? lastDay : firstDay;
        selected.clear();
        Calendar c = from.toCalendar();
        for (CalendarDay day = from; day.key() <= to.key(); day = CalendarDay.from(c)) {
            selected.put(day.key(), day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        refreshChecked();
        if (rangeListener != null) {
            rangeListener.onRangeSelected(this, getSelectedDates());
        }
    }

    private void onDateClicked(CalendarDay date, boolean nowSelected) {
        if (selectionMode == SELECTION_MODE_RANGE && selected.size() == 1) {
            CalendarDay first = selected.firstEntry().getValue();
            if (!first.equals(date)) {
                selectRange(first, date);
                return;
            }
        } else if (selectionMode == SELECTION_MODE_RANGE && selected.isEmpty()) {
            nowSelected = true;
        } else {
            selected.clear();
            nowSelected = true;
        }
        if (nowSelected) {
            selected.put(date.key(), date);
        } else {
            selected.remove(date.key());
        }
        refreshChecked();
        if (dateListener != null) {
            dateListener.onDateSelected(this, date, nowSelected);
        }
    }

    private void refreshChecked() {
        for (CheckedTextView cell : cells) {
            cell.setChecked(selected.containsKey(((CalendarDay) cell.getTag()).key()));
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    // ---- decorators ----

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... added) {
        Collections.addAll(decorators, added);
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    public void invalidateDecorators() {
        ColorStateList textColors = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_enabled}, {}},
                new int[]{Color.WHITE, 0xFFBBBBBB, 0xFF333333});
        for (CheckedTextView cell : cells) {
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate((CalendarDay) cell.getTag())) {
                    decorator.decorate(facade);
                }
            }
            Drawable background = facade.backgroundDrawable;
            // A decorator's background replaces the selection circle rather than sitting under it,
            // unlike the library's day view, which draws both. A selected day then stands out only
            // if that drawable is a state list with a checked state.
            if (background == null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                StateListDrawable selection = new StateListDrawable();
                selection.addState(new int[]{android.R.attr.state_checked}, circle);
                background = selection;
            } else if (background.getConstantState() != null) {
                background = background.getConstantState().newDrawable(getResources()).mutate();
            }
            cell.setBackground(background);
            cell.setTextColor(textColors);
        }
        refreshChecked();
    }

    // ---- state ----

    public State state() {
        return state;
    }

    private void commit(State newState) {
        state = newState;
        CalendarDay show = selected.isEmpty() ? null : selected.lastEntry().getValue();
        if (show == null) {
            CalendarDay today = CalendarDay.today();
            boolean todayShown = today.key() >= currentDate.key() && today.key() <= pageEnd(currentDate).key();
            show = todayShown ? today : currentDate;
        }
        CalendarDay start = pageStart(show);
        if (state.minimumDate != null && pageEnd(start).key() < state.minimumDate.key()) {
            start = pageStart(state.minimumDate);
        }
        if (state.maximumDate != null && start.key() > state.maximumDate.key()) {
            start = pageStart(state.maximumDate);
        }
        CalendarDay old = currentDate;
        currentDate = start;
        render();
        if (!start.equals(old) && monthListener != null) {
            monthListener.onMonthChanged(this, currentDate);
        }
    }

    public class State {
        final CalendarMode calendarMode;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;

        State(CalendarMode calendarMode, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.calendarMode = calendarMode;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State from) {
            calendarMode = from.calendarMode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.commit(new State(calendarMode, minimumDate, maximumDate));
        }
    }
}
