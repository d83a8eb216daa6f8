package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.RankingDestination;
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity;
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** Jobs 50-52: business analysis, store ranking, employee ranking (and issue 6's refresh list and popup). */
@Config(qualifiers = "w411dp-h2000dp") // a tall phone, so the lists below the screens' headers get room
public class ReportJobsTest extends JobTest {

    /** Each test starts from a store without bills or staff. */
    @Before
    public void emptyStore() throws Exception {
        for (String table : new String[]{"bill", "staff"}) {
            for (JsonObject row : server.table(STORE, table).all()) {
                server.table(STORE, table).remove(row.get("id").getAsLong());
            }
        }
        signIn();
    }

    /** A settled cash order of today; each staff id given gets the named share of it as achievement. */
    private static void addBill(String amount, String... staffAndAchievement) {
        StringBuilder staff = new StringBuilder();
        for (int i = 0; i + 1 < staffAndAchievement.length; i += 2) {
            staff.append(staff.length() == 0 ? "" : ",").append("{\"staffId\":\"").append(staffAndAchievement[i])
                    .append("\",\"achievement\":\"").append(staffAndAchievement[i + 1]).append("\"}");
        }
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"0\",\"status\":\"1\",\"memberStatus\":\"0\","
                + "\"amount\":\"" + amount + "\",\"consumeDate\":\"" + LocalDate.now() + " 10:00:00\","
                + "\"paymentVOList\":[{\"paymentType\":\"1\",\"paymentAmount\":\"" + amount + "\"}],"
                + "\"pRecordConsumeStatementDtos\":[{\"itemName\":\"洗剪吹\",\"actualPrice\":\"" + amount + "\","
                + "\"pStaffAchievementConsumeDtos\":[" + staff + "]}]}").getAsJsonObject(), "recordId");
    }

    private static String addStaff(String name) {
        return server.table(STORE, "staff").add(JsonParser.parseString("{\"name\":\"" + name + "\",\"position\":\"发型师\"}")
                .getAsJsonObject()).get("id").getAsString();
    }

    private static Intent ranking(Class<?> screen, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data",
                new RankingDestination(String.valueOf(STORE), "示例门店", type, String.valueOf(STORE), type + "_" + STORE));
    }

    @Test
    public void businessAnalysisChartShowsTodaysTakings() {
        addBill("88.00");
        BusinessAnalysisActivity activity = Robolectric.buildActivity(BusinessAnalysisActivity.class).setup().get();
        settle();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick(); // 实收分析
        settle();

        BarChart chart = activity.findViewById(R.id.bar_chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(1, chart.getData().getEntryCount());
        assertEquals(88f, chart.getData().getYMax(), 0.001f);
        assertEquals("88.00", ((TextView) activity.findViewById(R.id.tv_gross_income)).getText().toString());
    }

    @Test
    public void storeRankingShowsTheStoresTurnover() {
        addBill("120.00");
        StoreRankingListActivity activity =
                Robolectric.buildActivity(StoreRankingListActivity.class, ranking(StoreRankingListActivity.class, "TYPE_C")).setup().get();
        settle();

        frames();
        String rows = shownText(activity.findViewById(R.id.rvStoreRanking));
        assertTrue(rows, rows.contains("示例门店") && rows.contains("120.00"));

        activity.findViewById(R.id.layout_bottom_btn).findViewById(R.id.tv_done).performClick(); // 查看汇总数据
        settle();
        frames();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_all_rank).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvStoreRanking).getVisibility());
        String summary = shownText(activity.findViewById(R.id.rvAllRank));
        assertTrue(summary, summary.contains("营业额") && summary.contains("120.00"));
    }

    @Test
    public void employeeRankingPutsTheTopPerformerFirst() {
        String zhang = addStaff("张三");
        String li = addStaff("李四");
        addBill("250.00", zhang, "50.00", li, "200.00");
        EmployeeRankingActivity activity =
                Robolectric.buildActivity(EmployeeRankingActivity.class, ranking(EmployeeRankingActivity.class, "TYPE_B")).setup().get();
        settle();

        frames();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shownText(list.getChildAt(0)).contains("李四"));
        assertTrue(shownText(list.getChildAt(1)).contains("张三"));
        String total = ((TextView) activity.findViewById(R.id.tv_total_performance_content)).getText().toString();
        assertTrue(total, total.startsWith("250"));
    }

    /** Issue 6: a SmartRefreshLayout list loads more and refreshes, and the XPopup filter shows and dismisses. */
    @Test
    public void rankingListLoadsMoreRefreshesAndFilters() {
        for (int i = 1; i <= 12; i++) {
            addStaff("员工" + i);
        }
        EmployeeRankingActivity activity =
                Robolectric.buildActivity(EmployeeRankingActivity.class, ranking(EmployeeRankingActivity.class, "TYPE_B")).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        View refresh = activity.findViewById(R.id.srlyt_content);
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(9);
        settle();
        pull(refresh, -400); // up past the end: load more
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        settle();
        pull(refresh, 400); // down past the top: refresh
        settle();
        assertEquals(10, list.getAdapter().getItemCount());

        activity.findViewById(R.id.llyt_filter).performClick();
        settle();
        BasePopupView popup = shownPopup(activity);
        assertNotNull(popup);
        assertTrue(shownText(popup).contains("发型师"));
        popup.findViewById(R.id.tv_bottom_right).performClick(); // 确认
        settle();
        assertTrue(popup.isDismiss());
        assertNull(shownPopup(activity));
    }

    /** A finger drag of dy pixels over the view. */
    private static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
