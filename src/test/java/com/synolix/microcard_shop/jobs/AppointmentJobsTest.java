package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.TimeUtil;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentHistoryActivity;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentNewStartActivity;
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridIRowItemView;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 31-33: the appointment board, booking and handling bookings, from Home's card or the Workbench tile. */
public class AppointmentJobsTest extends JobTest {

    static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Before
    public void owner() throws Exception {
        Entries.mainScreen(); // signs in; the owner's permissions as the main screen loads them
        if (server.table(STORE, "staff").size() == 0) { // the stand-in lives for the class
            server.table(STORE, "staff").add(json("name", "小李", "status", "1", "position", "发型师", "mobile", "13900000031"));
        }
    }

    /** The cell of the board's row and column (column 0 is the time, then 到店分配, then the staff). */
    private static View cell(Activity board, int row, int column) {
        return ((AppointmentDataGridIRowItemView) row(board.findViewById(R.id.tbBody), row)).cell(column);
    }

    /** Taps the day on the board's week calendar, turning to the next week when it is not shown. */
    private static void pickDay(Activity board, String day) {
        for (int page = 0; page < 2; page++) {
            for (CheckedTextView c : cells(board.findViewById(R.id.calendarView), new ArrayList<>())) {
                CalendarDay d = (CalendarDay) c.getTag();
                if (String.format("%04d-%02d-%02d", d.getYear(), d.getMonth(), d.getDay()).equals(day)) {
                    c.performClick();
                    settle();
                    return;
                }
            }
            board.findViewById(R.id.tv_after_day).performClick();
        }
        throw new AssertionError("no day " + day);
    }

    private static List<CheckedTextView> cells(View v, List<CheckedTextView> out) {
        if (v instanceof CheckedTextView && v.getTag() instanceof CalendarDay) {
            out.add((CheckedTextView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                cells(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    // 31. Home's appointment card opens the board; a free slot of tomorrow (10:00) is held (shown 已占用) and
    // released; the booking QR is fetched from the stand-in and saved to the gallery (保存成功).
    @Test
    public void job31_boardHoldsAndReleasesASlotAndSavesTheQr() {
        NewMainProjectActivity main = home();
        AppointmentFormActivity board = open(AppointmentFormActivity.class, tap(main, "顾客预约"));
        pickDay(board, TOMORROW);
        cell(board, 2, 2).performClick();
        settle();
        assertEquals(TOMORROW + " 10:00", server.table(STORE, "occupation").all().get(0).get("appointmentTime").getAsString());
        assertTrue(shownText(cell(board, 2, 2)).contains("已占用"));

        cell(board, 2, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(0, server.table(STORE, "occupation").size());
        assertEquals("", shownText(cell(board, 2, 2)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        board.findViewById(R.id.llyt_appointment_detail).performClick();
        settle();
        View popup = shownPopup(board);
        assertEquals("科技园南路1号", text(popup, R.id.tv_store_location));
        popup.findViewById(R.id.tv_download).performClick();
        settle();
        assertTrue(server.requests().contains("GET /mc-wechat/appointment/qrCode -> 200 ACK"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast()); // a plain toast (ToastUtils)
        assertEquals(1, shadowOf(board.getContentResolver()).getInsertStatements().size());
    }

    // 32. The board's 新增预约 books tomorrow's first slot of a service with 小李 (webSubmitAppointment).
    @Test
    public void job32_bookAnAppointment() {
        AppointmentFormActivity board = open(AppointmentFormActivity.class, tapTile("预约管理"));
        board.findViewById(R.id.llyt_add_appointment).performClick();
        AppointmentNewStartActivity book = open(AppointmentNewStartActivity.class, shadowOf(board).getNextStartedActivity());
        ((EditText) book.findViewById(R.id.et_customer_name)).setText("王预约");
        ((EditText) book.findViewById(R.id.et_phone_number)).setText("13900000032");
        RecyclerView days = book.findViewById(R.id.rv_day_select);
        row(days, 1).performClick();
        // in the app's language (zh-rCN): 今天 / 明天 / 周X with the date below
        assertTrue(shownText(days.getChildAt(0)).startsWith("今天\n") && shownText(days.getChildAt(2)).startsWith("周"));
        book.findViewById(R.id.tv_time_morning).performClick();
        row(book.findViewById(R.id.rv_time_info_select), 0).performClick();
        row(book.findViewById(R.id.rv_service_project), 0).performClick();
        row(book.findViewById(R.id.rv_select_employee), 1).performClick();
        book.findViewById(R.id.btnSubmit).performClick();
        settle();

        JsonObject a = server.table(STORE, "appointment").all().get(0);
        assertEquals("王预约", a.get("appointmentCustomerName").getAsString());
        assertTrue(a.get("appointmentTime").getAsString().startsWith(TOMORROW));
        assertEquals("小李", a.get("employeeName").getAsString());
        assertEquals("洗剪吹", a.get("appointmentServiceName").getAsString());
        assertTrue(book.isFinishing());
    }

    private static JsonObject booking(String name, String status) {
        return server.table(STORE, "appointment").add(json("appointmentCustomerName", name,
                "appointmentPhone", "13900000033", "appointmentTime", TOMORROW + " 10:00", "employeeName", "到店分配",
                "appointmentServiceName", "洗剪吹", "appointmentStatus", status, "source", "0", "createTime", TOMORROW));
    }

    // 33. The history's 待到店 tab lists only the waiting booking (a merchant booking); 确认到店 and then,
    // on the 已到店 tab, 完成开单 move it on and open billing.
    @Test
    public void job33_handleABookingFromTheHistory() {
        JsonObject waiting = booking("赵待到", "待到店");
        booking("钱完成", "已完成");
        AppointmentFormActivity board = open(AppointmentFormActivity.class, tapTile("预约管理"));
        board.findViewById(R.id.btn_to_appointment_history).performClick();
        AppointmentHistoryActivity history = open(AppointmentHistoryActivity.class, shadowOf(board).getNextStartedActivity());
        RecyclerView rows = history.findViewById(R.id.rv_list);
        assertEquals(server.table(STORE, "appointment").size(), rows.getAdapter().getItemCount());

        com.google.android.material.tabs.TabLayout tabs = history.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        settle();
        assertEquals(server.table(STORE, "appointment").where(a -> "待到店".equals(a.get("appointmentStatus").getAsString())).size(),
                rows.getAdapter().getItemCount());
        View row = rowWith(rows, "赵待到");
        assertTrue(shownText(row).contains("赵待到\n/商户预约"));
        row.findViewById(R.id.tv_btn_two).performClick();
        settle();
        assertEquals("已到店", waiting.get("appointmentStatus").getAsString());

        tabs.getTabAt(2).select();
        settle();
        rowWith(rows, "赵待到").findViewById(R.id.tv_btn_three).performClick();
        settle();
        assertEquals("已完成", waiting.get("appointmentStatus").getAsString());
        assertEquals(BillingSettlementActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    // Before 00:00 and past it, the booking screen's next slot of today: a step that comes round past
    // midnight finds none (it used to loop for ever after about 23:30).
    @Test
    public void nextSlotTodayEndsAtMidnight() {
        assertNull(TimeUtil.INSTANCE.findNextTimeAfterCurrent("00:00", 24 * 60));
    }
}
