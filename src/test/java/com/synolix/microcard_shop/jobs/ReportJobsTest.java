/*
 * Seeds bills, card sales, repayments, debts and staff straight into the test server's tables,
 * then opens the report screens from Workbench tiles and checks their figures. The figures are
 * business analysis, card sales detail, project statistics, store ranking and employee ranking and
 * report. Before each test, emptyStores clears bills and staff in the owner's store and two chain
 * stores and signs in, so each test's totals come only from what it adds. addBill builds a settled
 * service order as JSON, addCardBill a card sale, and addStaff a stylist whose id the bills refer
 * to. The helpers page and chooseRankingMethod find a tab's fragment view and switch a ranking's
 * order through its popup.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity;
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity;
import com.synolix.microcard_shop.ui.activity.StaffManageActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesDetailActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeCommissionReportActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceDetailActivity;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity;
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity;
import com.synolix.microcard_shop.ui.fragment.CardAnalysisFragment;
import com.synolix.microcard_shop.ui.fragment.DataScreeningFragment;
import com.synolix.microcard_shop.ui.fragment.EmployeeAnalysisFragment;
import com.synolix.microcard_shop.ui.fragment.PassengerFlowAnalysisFragment;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.projectstatistics.ProjectStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Jobs 50-52 from their Workbench tiles: business analysis, store ranking, employee ranking and performance. */
@Config(qualifiers = "+w411dp-h2000dp") // a tall phone, so the lists below the screens' headers get room
public class ReportJobsTest extends JobTest {

    /** The chain owner of stores 10002 and 10003 in the stand-in. */
    private static final String CHAIN = "13900000000";

    /** Each test starts from stores without bills or staff. */
    @Before
    public void emptyStores() throws Exception {
        // The owner's store and the two chain stores are reset alike, because the chain tests rank
        // across both chain stores.
        for (long store : new long[]{STORE, 10002L, 10003L}) {
            // Each store is set to paid for a year ahead, so none of them counts as expired during
            // the test.
            server.setPaidUntil(store, LocalDate.now().plusYears(1));
            for (String table : new String[]{"bill", "staff"}) {
                for (JsonObject row : server.table(store, table).all()) {
                    // Removes each row by its id, so every test starts with no bills or staff in
                    // these three stores.
                    server.table(store, table).remove(row.get("id").getAsLong());
                }
            }
        }
        // Signs in only after clearing, so the first screens load from empty stores.
        signIn();
    }

    /**
     * A settled order of the day in a store, one 洗剪吹 line (category 美发) paid one way, for a man (sex "0")
     * or a woman ("1") as the cashier counts them; each staff member is given as id, achievement, commission.
     */
    private static void addBill(long store, LocalDate day, String payType, String amount, String sex, String... staff) {
        StringBuilder s = new StringBuilder();
        // Reads staff in threes (id, achievement, commission); i + 2 < length drops an incomplete
        // trailing group, and no staff gives an empty array. For example, (zhang, "88.00", "0")
        // becomes one entry.
        for (int i = 0; i + 2 < staff.length; i += 3) {
            s.append(s.length() == 0 ? "" : ",").append("{\"staffId\":\"").append(staff[i]).append("\",\"achievement\":\"")
                    .append(staff[i + 1]).append("\",\"commission\":\"").append(staff[i + 2]).append("\"}");
        }
        // Links the line to this store's 洗剪吹 item; get() throws if the store has no such item.
        String item = server.table(store, "hItem").all().stream().filter(h -> h.get("name").getAsString().equals("洗剪吹"))
                .findFirst().get().get("id").getAsString();
        // The sex sets the counts: "0" gives maleCount 1 and femaleCount 0, "1" gives the reverse,
        // and any other value gives 0 for both.
        server.table(store, "bill").add(JsonParser.parseString("{\"type\":\"0\",\"status\":\"1\",\"memberStatus\":\"0\","
                + "\"acctSex\":\"" + sex + "\",\"maleCount\":" + ("0".equals(sex) ? 1 : 0) + ",\"femaleCount\":" + ("1".equals(sex) ? 1 : 0)
                + ",\"amount\":\"" + amount + "\",\"consumeDate\":\"" + day + " 10:00:00\","
                + "\"paymentVOList\":[{\"paymentType\":\"" + payType + "\",\"paymentAmount\":\"" + amount + "\"}],"
                + "\"pRecordConsumeStatementDtos\":[{\"itemId\":\"" + item + "\",\"itemName\":\"洗剪吹\",\"actualPrice\":\""
                + amount + "\",\"pStaffAchievementConsumeDtos\":[" + s + "]}]}").getAsJsonObject(), "recordId");
    }

    /**
     * Shorthand for the owner's store today, paid with type "1", for a customer of sex "1".
     */
    private static void addBill(String amount, String... staff) {
        addBill(STORE, LocalDate.now(), "1", amount, "1", staff);
    }

    /** A card sale of the day: type "2" a new card, "1" a renewal; kind as the card's itemType; paid in cash and by card. */
    private static void addCardBill(String type, String kind, String cash, String byCard) {
        // BigDecimal keeps the scale: "400.00" + "100.00" gives "500.00", not a double's 500.0.
        String amount = new java.math.BigDecimal(cash).add(new java.math.BigDecimal(byCard)).toPlainString();
        // Each card sale carries two payments, type "1" for cash and type "5" by card; a byCard of
        // "0" still adds a second payment of 0. The name is "卡" followed by the kind, for example
        // "卡0".
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"" + type + "\",\"status\":\"1\",\"memberStatus\":\"1\","
                + "\"acctItemType\":\"" + kind + "\",\"acctItemName\":\"卡" + kind + "\",\"amount\":\"" + amount + "\","
                + "\"consumeDate\":\"" + LocalDate.now() + " 11:00:00\",\"paymentVOList\":[{\"paymentType\":\"1\",\"paymentAmount\":\""
                + cash + "\"},{\"paymentType\":\"5\",\"paymentAmount\":\"" + byCard + "\"}]}").getAsJsonObject(), "recordId");
    }

    private static String addStaff(long store, String name) {
        // Returns the id the server gives the new staff member, as a string for the bills'
        // staffId.
        return server.table(store, "staff").add(JsonParser.parseString("{\"name\":\"" + name + "\",\"position\":\"发型师\"}")
                .getAsJsonObject()).get("id").getAsString();
    }

    /** The view of the screen's fragment of that type (its ViewPager2 page). */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the requested type that the screen's manager
        // holds.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails with the type's name when no such fragment has been created.
        throw new AssertionError(type.getName());
    }

    private static void chooseRankingMethod(Activity screen, int opener, String method) {
        // The popup opens and takes the method and its confirm before the list is reordered;
        // settle and frames let the new order get laid out.
        screen.findViewById(opener).performClick();
        settle();
        tap(shownPopup(screen), method);
        tap(shownPopup(screen), "确认");
        settle();
        frames();
    }

    // 50. Business analysis after a service order, a new card and a counter card's renewal.
    @Test
    public void job50_businessAnalysisShowsCardSalesAndPassengerFlow() {
        String zhang = addStaff(STORE, "张三");
        // Three bills: an 88.00 service order, a new card of 400.00 + 100.00 = 500.00, and a
        // renewal of 300.00.
        addBill("88.00", zhang, "88.00", "0");
        addCardBill("2", "0", "400.00", "100.00");
        addCardBill("1", "1", "300.00", "0");

        Intent start = tapTile("经营分析");
        assertEquals(BusinessAnalysisActivity.class.getName(), start.getComponent().getClassName());
        BusinessAnalysisActivity screen = open(BusinessAnalysisActivity.class, start);
        // Card sales are 500.00 + 300.00 = 800.00; the 88.00 service order is not counted.
        assertEquals("800.00", text(page(screen, DataScreeningFragment.class), R.id.tv_card_sales_performance));
        screen.findViewById(R.id.tv_date).performClick(); // the date popup: 月, then 确定
        settle();
        findView(shownPopup(screen), RadioButton.class, "月").performClick();
        tap(shownPopup(screen), "确定");
        settle();
        // substring(0, 7) keeps the year and month of today's date, so the label reads that month
        // followed by ｜月报.
        assertEquals(LocalDate.now().toString().substring(0, 7) + "｜月报", text(screen, R.id.tv_date));
        // Every bill is dated today, so the monthly view gives the same 800.00.
        assertEquals("800.00", text(page(screen, DataScreeningFragment.class), R.id.tv_card_sales_performance));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).view.performClick(); // 卡相关
        settle();
        View cards = page(screen, CardAnalysisFragment.class);
        // Shares of card sales: 500 / 800 = 62.50% new cards and 300 / 800 = 37.50% renewals.
        assertEquals("500.00元", text(cards, R.id.tv_open_new_card));
        assertEquals("62.50%", text(cards, R.id.tv_open_new_card_percentage));
        assertEquals("300.00元", text(cards, R.id.tv_card_renewal_num));
        assertEquals("37.50%", text(cards, R.id.tv_card_renewal_num_percentage));
        assertTrue(((PieChart) cards.findViewById(R.id.pieChart)).getCenterText().toString().contains("售卡总额"));

        tabs.getTabAt(4).view.performClick(); // 客流分析
        settle();
        frames();
        View flow = page(screen, PassengerFlowAnalysisFragment.class);
        // The flow page's whole text is the failure message, so a miss shows what was on screen.
        assertTrue(shownText(flow), shownText(flow).contains("张三"));
        // Of the three bills added, the total customer count expects 1.
        assertEquals("1", text(flow, R.id.tv_total_num));
    }

    // 50. The card sales detail: each kind from the bills, split into cash, member card and other.
    @Test
    public void cardSalesDetailSplitsEachKindByHowItWasPaid() {
        addCardBill("2", "0", "400.00", "100.00");
        // Kind "4" renewed for 60.00, all in cash.
        addCardBill("1", "4", "60.00", "0");
        BusinessAnalysisActivity screen = open(BusinessAnalysisActivity.class, tapTile("经营分析"));
        page(screen, DataScreeningFragment.class).findViewById(R.id.tv_card_sales_detail).performClick();
        Intent next = started(screen, CardSalesDetailActivity.class);

        String rows = shownText(open(CardSalesDetailActivity.class, next).findViewById(R.id.rv));
        // No field may read "null" when a kind has data in only some columns.
        assertFalse(rows, rows.contains("null"));
        // The row reads name, count, cash, member card, other, total: 1 sale, 400.00 cash, 100.00
        // by card, 0 other, 500.00.
        assertTrue(rows, rows.contains("新开卡\n1\n400.00\n100.00\n0\n500.00"));
        assertTrue(rows, rows.contains("套餐卡充值\n1\n60.00\n0\n0\n60.00"));
        // A kind without any bill still shows, with every figure 0.
        assertTrue(rows, rows.contains("储值卡续费\n0\n0\n0\n0\n0"));
    }

    // 50. Repayments of the period only, by the debt and the way repaid; project statistics by tab with
    // group buying as other; package cards' sales and the times left on them. 52. A product's sale as product
    // performance.
    @Test
    public void reportsFollowPeriodKindAndStores() throws Exception {
        // A 40.00 service order paid with type "13"; the statistics list it as other performance,
        // and the employee report as 团购.
        addBill(STORE, LocalDate.now(), "13", "40.00", "1");
        // A product sale of 88 for 洗发水, credited to a new staff member; it shows under the product
        // tab and in product performance.
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"0\",\"status\":\"1\",\"amount\":\"88\",\"consumeDate\":\""
                + LocalDate.now() + " 12:00:00\",\"pRecordConsumeStatementDtos\":[{\"itemName\":\"洗发水\",\"actualPrice\":\"88\",\"itemId\":\""
                + server.table(STORE, "hItem").where(h -> h.get("name").getAsString().equals("洗发水")).get(0).get("id").getAsString()
                + "\",\"pStaffAchievementConsumeDtos\":[{\"staffId\":\"" + addStaff(STORE, "张三") + "\",\"achievement\":\"88\"}]}]}").getAsJsonObject(), "recordId");
        long debt = server.table(STORE, "arrears").add(JsonParser.parseString("{\"consumeType\":\"0\"}").getAsJsonObject()).get("id").getAsLong();
        // Two repayments of 30 against the same debt, one today and one a month back, so only one
        // of them falls in the current period.
        for (LocalDate day : new LocalDate[]{LocalDate.now(), LocalDate.now().minusMonths(1)}) {
            server.table(STORE, "repay").add(JsonParser.parseString("{\"arrearsId\":" + debt + ",\"paymentType\":\"1\",\"paymentAmount\":\"30\","
                    + "\"repaymentTime\":\"" + day + " 09:00:00\",\"status\":\"1\"}").getAsJsonObject());
        }
        addCardBill("1", "4", "60.00", "0");
        server.table(STORE, "acctItem").add(JsonParser.parseString("{\"itemType\":\"4\",\"totalTime\":\"3\",\"actualTimes\":6,\"rechargeAmount\":\"120\"}").getAsJsonObject());

        BusinessAnalysisActivity screen = open(BusinessAnalysisActivity.class, tapTile("经营分析"));
        View data = page(screen, DataScreeningFragment.class);
        // Only today's 30.00 counts, not 60.00.
        assertEquals("30.00", text(data, R.id.tv_cash_repayment_total));
        assertEquals("30.00", text(data, R.id.tv_cash_repayment_service));
        data.findViewById(R.id.layout_type_top5).findViewById(R.id.tv_more).performClick();
        ProjectStatisticsActivity items = open(ProjectStatisticsActivity.class, shadowOf(screen).getNextStartedActivity());
        String rows = shownText(items.findViewById(R.id.rv_list));
        // The service tab lists 洗剪吹 and the 40.00 as other, but not the product.
        assertTrue(rows, rows.contains("洗剪吹") && rows.contains("其他业绩：40.00") && !rows.contains("洗发水"));
        // The second type tab switches the list to products.
        items.findViewById(R.id.tv_project_type_2).performClick();
        settle();
        rows = shownText(items.findViewById(R.id.rv_list));
        assertTrue(rows, rows.contains("洗发水") && !rows.contains("洗剪吹"));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).view.performClick();
        settle();
        // The package card's 60.00 renewal shows on the employee tab.
        assertEquals("60.00", text(page(screen, EmployeeAnalysisFragment.class), R.id.tv_card_meal_total));
        tabs.getTabAt(3).view.performClick();
        settle();
        View cards = page(screen, CardAnalysisFragment.class);
        // The times shown match totalTime "3", not actualTimes 6, and the amount matches the 60.00
        // card bill, not the seeded rechargeAmount of 120.
        assertEquals("3次", text(cards, R.id.tv_meter_package_times));
        assertEquals("60.00", text(cards, R.id.tv_meter_package_amount));

        String ranked = shownText(open(EmployeeRankingActivity.class, tapTile("员工排行")).findViewById(R.id.rv_list));
        // The 88 product sale appears as product performance in the employee ranking.
        assertTrue(ranked, ranked.contains("产品业绩\n88\n"));
    }

    // 50. The employee tab's top five rank by total performance, high to low.
    @Test
    public void employeeTopFiveRankByPerformance() {
        String zhang = addStaff(STORE, "张三");
        String li = addStaff(STORE, "李四");
        addBill("50.00", zhang, "50.00", "0");
        // 李四 has 200.00 and 张三 has 50.00, so 李四 ranks first and 张三 second.
        addBill("200.00", li, "200.00", "0");
        BusinessAnalysisActivity screen = open(BusinessAnalysisActivity.class, tapTile("经营分析"));
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        settle();
        RecyclerView top = page(screen, EmployeeAnalysisFragment.class).findViewById(R.id.layout_type_employee_top5).findViewById(R.id.rv);
        assertTrue(shownText(top.getChildAt(0)), shownText(top.getChildAt(0)).contains("李四"));
        assertTrue(shownText(top.getChildAt(1)), shownText(top.getChildAt(1)).contains("张三"));
    }

    // 51. Store ranking of both chain stores, ranked by turnover, then by customers.
    @Test
    public void job51_storeRankingFollowsTheChosenMethod() throws Exception {
        // Signs in as the chain owner, so both chain stores can be ranked.
        signIn(CHAIN);
        addBill(10002L, LocalDate.now(), "1", "300.00", "1");
        addBill(10003L, LocalDate.now(), "1", "50.00", "1");
        // Store 10002 takes 300.00 from one bill, and 10003 takes 100.00 from two: the first leads
        // by turnover, the second by customers.
        addBill(10003L, LocalDate.now(), "1", "50.00", "1");

        Intent start = tapTile("门店排行");
        assertEquals(StoreRankingListActivity.class.getName(), start.getComponent().getClassName());
        StoreRankingListActivity screen = open(StoreRankingListActivity.class, start);
        screen.findViewById(R.id.llyt_shop).performClick();
        // The picker's intent is kept so its result can be sent back to this screen below.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ShopSelectionByPerformanceRankingActivity shops = open(ShopSelectionByPerformanceRankingActivity.class, pick);
        shops.findViewById(R.id.llyt_select_all).performClick();
        shops.findViewById(R.id.layout_bottom_btn).findViewById(R.id.tv_bottom_right).performClick();
        // Hands the picker's result intent back to the ranking screen, just as the picker would on
        // closing.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        settle();
        frames();
        RecyclerView rows = screen.findViewById(R.id.rvStoreRanking);
        // Both chain stores are ranked once all of them are selected.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shownText(rows.getChildAt(0)).contains("示例一店"));

        chooseRankingMethod(screen, R.id.llyt_filter, "总客数");
        // Ranked by customers, the store with two bills now comes first.
        assertTrue(shownText(rows.getChildAt(0)).contains("示例二店"));
    }

    // 51. A store's figures: its share, the change against the month before, the commission paid.
    @Test
    public void storeFiguresCompareWithTheMonthBefore() {
        String zhang = addStaff(STORE, "张三");
        addBill("100.00", zhang, "100.00", "12.00");
        // Last month's 200.00 bill has no staff, so last month's commission is 0.
        addBill(STORE, LocalDate.now().minusMonths(1), "1", "200.00", "1");
        StoreRankingListActivity screen = open(StoreRankingListActivity.class, tapTile("门店排行"));

        String row = shownText(screen.findViewById(R.id.rvStoreRanking));
        // Change against last month: (100 - 200) / 200 = -50.00%; the single store holds the whole
        // share, 100.00%.
        assertTrue(row, row.contains("营业额\n100.00\n环比上月\n-50.00%\n占比\n100.00%"));
        // Commission of 12.00 against 0 the month before is shown as 100%.
        assertTrue(row, row.contains("总提成\n12.00\n环比上月\n100%\n占比\n100.00%"));
    }

    // 52. Employee ranking by performance, then by customers.
    @Test
    public void job52_employeeRankingFollowsTheChosenMethod() {
        String zhang = addStaff(STORE, "张三");
        String li = addStaff(STORE, "李四");
        addBill("200.00", li, "200.00", "0");
        addBill("50.00", zhang, "50.00", "0");
        // 张三 has two bills of 50.00 against one of 200.00 for 李四: 李四 leads by performance, 张三 by
        // customers.
        addBill("50.00", zhang, "50.00", "0");

        Intent start = tapTile("员工排行");
        assertEquals(EmployeeRankingActivity.class.getName(), start.getComponent().getClassName());
        EmployeeRankingActivity screen = open(EmployeeRankingActivity.class, start);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(shownText(list.getChildAt(0)).contains("李四"));

        chooseRankingMethod(screen, R.id.tv_ranking_method, "按客数排名");
        assertTrue(shownText(list.getChildAt(0)).contains("张三"));
        // The chosen method's text stays on the opener.
        assertEquals("按客数排名", text(screen.getWindow().getDecorView(), R.id.tv_ranking_method));
    }

    // 52. A card sold at 会员 "+" with a stylist added in 员工管理 (no basic salary) is the stylist's 卖卡业绩.
    @Test
    public void job52_aCardSaleCountsForItsStaffMember() {
        // The tap on 创建员工 yields the intent that opens the staff form.
        Activity form = open(StaffCreateActivity.class, tap(open(StaffManageActivity.class, tapTile("员工管理")), "创建员工"));
        ((EditText) form.findViewById(R.id.et_name)).setText("小周");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13911116666");
        // Position is set by tapping the row, then the option.
        tap(form, "职位");
        tap(form, "发型师");
        tap(form, "保存");

        AddProjectDetailActivity sale = Entries.firstCardSale("周办卡", "13900000052");
        sale.findViewById(R.id.tv_employee_name).performClick();
        Dialog staff = ShadowDialog.getLatestDialog();
        // Picks the newly created stylist in the staff dialog before the sale is submitted.
        rowWith(staff.findViewById(R.id.rv_content), "小周").findViewById(R.id.clyt_main).performClick();
        staff.findViewById(R.id.tv_done).performClick();
        settle();
        sale.findViewById(R.id.tv_submit).performClick();
        // Paying in cash completes the card sale that the ranking then counts.
        Entries.payInCash(sale);

        String row = shownText(open(EmployeeRankingActivity.class, tapTile("员工排行")).findViewById(R.id.rv_list));
        // The 500 card sale is counted as 小周's card-sale performance.
        assertTrue(row, row.contains("小周") && row.contains("卖卡业绩\n500\n"));
    }

    // 52. One employee's report: payments, position, category to its items, men and women.
    @Test
    public void employeeReportBreaksThePerformanceDown() {
        String zhang = addStaff(STORE, "张三");
        addBill(STORE, LocalDate.now(), "1", "60.00", "0", zhang, "60.00", "6.00");
        // Two bills for 张三: 60.00 in cash from a man with 6.00 commission, and 40.00 paid with
        // type "13" from a woman with 4.00.
        addBill(STORE, LocalDate.now(), "13", "40.00", "1", zhang, "40.00", "4.00");
        EmployeeRankingActivity ranking = open(EmployeeRankingActivity.class, tapTile("员工排行"));
        ((RecyclerView) ranking.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Intent next = started(ranking, EmployeeCommissionReportActivity.class);

        EmployeeCommissionReportActivity report = open(EmployeeCommissionReportActivity.class, next);
        String service = shownText(report.findViewById(R.id.view_pager));
        // Payment shares of the 100.00 total: 60 / 100 = 60.00% cash and 40 / 100 = 40.00% 团购.
        assertTrue(service, service.contains("现金\n60.00\n60.00%") && service.contains("团购\n40.00\n40.00%"));
        // The position row reads 2 bills, 100.00, 100.00%, and commission 6.00 + 4.00 = 10.00.
        assertTrue(service, service.contains("发型师\n2\n100.00\n100.00%\n10.00"));
        report.findViewById(R.id.rb_performance).performClick();
        settle();
        String customers = shownText(report.findViewById(R.id.layout_type_customer_analysis));
        // Sex "0" gives the 60.00 as 男, and "1" gives the 40.00 as 女.
        assertTrue(customers, customers.contains("男 60.00") && customers.contains("女 40.00"));

        // Tapping the category opens its items.
        tap(report.findViewById(R.id.view_pager), "美发");
        Intent items = started(report, ServicePerformanceDetailActivity.class);
        String rows = shownText(open(ServicePerformanceDetailActivity.class, items).findViewById(R.id.rv));
        // The item row reads 100.00 at 100.00%, 10.00 commission, across 2 bills.
        assertTrue(rows, rows.contains("洗剪吹\n100.00\n100.00%\n10.00\n2"));
    }
}
