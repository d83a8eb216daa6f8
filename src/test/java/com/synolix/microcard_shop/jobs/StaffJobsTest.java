/*
 * Robolectric job tests for the staff, commission, salary and attendance features. Each test opens
 * a screen from its Workbench tile, acts on it through the UI, then checks the rows it left in the
 * server's per-store tables (server.table(STORE, ...)) and the text it shows. The tables are
 * shared across tests, so some tests undo what they add: the staff list test removes its extra
 * staff and the workstation test switches stations off again. The static helpers open a started
 * Intent after checking its screen name, find list rows and table fields by value, empty tables,
 * seed staff and bills, and set the device's WiFi and location state through Robolectric shadows.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.newnetwork.data.MainRepository;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.SettlementActivity;
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceAddressEditActivity;
import com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;
import java.util.Map;

/** Jobs 38-46 and commission setup, each from its Workbench tile. */
@Config(qualifiers = "+w411dp-h2000dp")
public class StaffJobsTest extends JobTest {

    /**
     * Runs before every test, so each one starts signed in on the Workbench; mySalary later signs
     * in again as the staff member it creates.
     */
    @Before
    public void owner() throws Exception {
        // Signs in with the default account; mySalary passes a mobile to sign in as someone else.
        signIn();
    }

    // ------------------------------------------------------------------ jobs

    /** Commission setup: position -> the store's services -> a rule saved, read back, applied at the till and paid on the salary list. */
    @Test
    public void commissionSetup() throws Exception {
        // tapTile returns the Intent the tile started, and open(Intent, String) fails unless that
        // Intent targets the named screen.
        Activity positions = open(tapTile("提成设置"), "CommissionPositionActivity");
        // The list Intent is kept so the same CommissionListActivity can be reopened later to read
        // the saved rule back.
        Intent listIntent = tap(positions, "发型师");
        Activity list = open(listIntent, "CommissionListActivity");
        // The position's list must offer the store's services, such as 烫发, before one is picked.
        assertTrue(shownText(list.getWindow().getDecorView()).contains("烫发"));
        // Picking 洗剪吹 opens its rule editor, where 10 is typed into the first commission field.
        Activity setting = open(tap(list, "洗剪吹"), "CommissionSettingActivity");
        ((EditText) setting.findViewById(R.id.edit_commission1)).setText("10");
        setting.findViewById(R.id.btn_sure).performClick();
        // Lets the save request and its response run before the test checks that the screen
        // finished.
        settle();

        assertTrue(setting.isFinishing());
        // id() returns the first row of the table whose field equals the value, so names must be
        // unique in the seed data.
        String wash = id("hItem", "name", "洗剪吹");
        String stylist = id("position", "name", "发型师");
        // The saved rule is found by the service's item id, not by position, and its positionId is
        // then checked separately.
        JsonObject rule = server.table(STORE, "royalty").where(r -> wash.equals(r.get("itemId").getAsString())).get(0);
        assertEquals(stylist, rule.get("positionId").getAsString());
        // The typed 10 is stored as bRoyalty of the first detail entry; the 0.001 delta absorbs
        // double rounding.
        assertEquals(10, rule.getAsJsonArray("itemDetailDtoList").get(0).getAsJsonObject().get("bRoyalty").getAsDouble(), 0.001);
        // Reopening the list with the kept Intent shows the rule as read back from the server,
        // here 10%.
        Activity again = open(listIntent, "CommissionListActivity");
        assertTrue(shownText(again.getWindow().getDecorView()).contains("10%"));

        // 开单: 洗剪吹 (¥38) by the stylist found with the staff search, paid in cash
        addStaff("小孙", "3000");
        BillingSettlementActivity bill = JobTest.open(BillingSettlementActivity.class, tap(home(), "开单"));
        // Adds the item in the second row of the right-hand menu to the cart before paying.
        row(bill.findViewById(R.id.right_menu), 1).findViewById(R.id.fl_add).performClick();
        bill.findViewById(R.id.btn_shopping_cart_pay).performClick();
        settle();
        // The next step is a fragment found by its class name as tag; the staff and pay actions
        // are on its view, not on the activity.
        View next = bill.getSupportFragmentManager().findFragmentByTag(SelectProjectNextFragment.class.getName()).getView();
        row(next.findViewById(R.id.rv), 0).findViewById(R.id.ll_add_staff).performClick();
        settle();
        // The staff picker is a popup; typing the name filters its list so the first row is the
        // new stylist.
        View pop = shownPopup(bill);
        ((EditText) pop.findViewById(R.id.et_search)).setText("小孙");
        settle();
        row(pop.findViewById(R.id.rv), 0).performClick();
        pop.findViewById(R.id.tv_done).performClick();
        settle();
        next.findViewById(R.id.btn_shopping_cart_pay).performClick();
        // The pay button starts SettlementActivity, which is taken from the shadow's next started
        // activity and opened.
        SettlementActivity pay = JobTest.open(SettlementActivity.class, shadowOf(bill).getNextStartedActivity());
        // Picks the first payment row and confirms it, which records the bill.
        row(pay.findViewById(R.id.rv), 0).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        settle();

        Activity salaries = open(tapTile("员工薪资"), "StaffSalaryListActivity");
        // 10% of the ¥38 service is 3.8, shown as the stylist's commission on the salary list.
        assertEquals("3.8", text(rowOf(salaries, "小孙"), R.id.tv_commission_collection));
    }

    /** Card opening commission: a card's tier saved from the 办卡 tab is kept as that card's rule, apart from renewals. */
    @Test
    public void cardOpeningCommission() throws Exception {
        // Chains the tile, the position screen and the stylist row to reach the stylist's
        // commission list.
        Activity list = open(tap(open(tapTile("提成设置"), "CommissionPositionActivity"), "发型师"), "CommissionListActivity");
        // Switches to the 办卡提成 tab; frames() lets its list draw before 储值卡 is tapped.
        tap(list, "办卡提成");
        frames();
        Activity card = open(tap(list, "储值卡"), "RechargeCommissionActivity");
        EditText tier = card.findViewById(R.id.edit_recharge_check);
        // The tier field is focused before text is set, the same order a user's typing follows.
        tier.requestFocus();
        tier.setText("5");
        card.findViewById(R.id.btn_sure).performClick();
        settle();
        // After saving, a dialog appears; its cancel button is pressed and the screen is still
        // expected to finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        assertTrue(card.isFinishing());
        String stored = id("card", "itemName", "储值卡");
        JsonObject rule = server.table(STORE, "royalty").where(r -> stored.equals(r.get("itemId").getAsString())).get(0);
        // searchType 2 marks the rule as the card-opening rule, kept apart from renewals.
        assertEquals(2, rule.get("searchType").getAsInt());
        // The typed tier 5 is stored as aRoyalty, the first detail entry's value.
        assertEquals(5, rule.getAsJsonArray("itemDetailDtoList").get(0).getAsJsonObject().get("aRoyalty").getAsDouble(), 0.001);
    }

    /** Job 41: the salary list counts the tiered commission once and shows its tiers (a 10% tier as 10%); the month's and a day's lines. */
    @Test
    public void staffSalaries() throws Exception {
        String staff = addStaff("小李", "3000");
        // Seeds one tier for the stylist position: 10% from 0 with no upper bound, so every amount
        // falls in it.
        server.table(STORE, "tiered").add(JsonParser.parseString("{\"positionId\":\"" + id("position", "name", "发型师")
                + "\",\"setting\":{\"tiers\":[{\"name\":\"一档\",\"minAmount\":\"0\",\"maxAmount\":\"\",\"type\":\"0\",\"value\":\"10\"}]}}")
                .getAsJsonObject());
        // Three bills go to the same staff member: the 38 service at 10:00, the 500 card sale at
        // 11:00 and the 30 card-paid service at 12:00, which carries commission 3.
        addBill(staff);
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"2\",\"status\":\"1\",\"acctItemName\":\"储值卡\",\"amount\":\"500\","
                + "\"consumeDate\":\"" + LocalDate.now() + " 11:00:00\",\"pStaffAchievementRechargeDtos\":[{\"staffId\":\"" + staff + "\"}]}").getAsJsonObject());
        // a service paid from a stored-value card: its commission counts as 划卡, not 现金
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"0\",\"status\":\"1\",\"amount\":\"30\",\"consumeDate\":\"" + LocalDate.now()
                + " 12:00:00\",\"pRecordConsumeStatementDtos\":[{\"itemName\":\"洗剪吹\",\"actualPrice\":\"30\",\"acctItemId\":\"1\",\"acctItemType\":\"0\","
                + "\"pStaffAchievementConsumeDtos\":[{\"staffId\":\"" + staff + "\",\"achievement\":\"30\",\"commission\":\"3\"}]}]}").getAsJsonObject());
        // Opening the list after seeding makes it load all three bills.
        Activity salaries = open(tapTile("员工薪资"), "StaffSalaryListActivity");
        String row = shownText(rowOf(salaries, "小李"));
        // 38 + 500 + 30 = 568 of achievement; its 10% tier gives 56.80, so 3000 + 3 + 56.80 =
        // 3059.80, with the tier counted once.
        assertTrue(row, row.contains("3059.80")); // 3000 + 3 commission + 56.80, the 10% tier of 568

        rowOf(salaries, "小李").findViewById(R.id.tv_info_tiered).performClick();
        Activity tiers = open(shadowOf(salaries).getNextStartedActivity(), "StaffTieredInfoActivity");
        // The tier screen is laid out before its text is read, since rows that are not laid out
        // show nothing.
        laidOut(tiers);
        String tier = shownText(laidOut(tiers.getWindow().getDecorView()));
        // The tier screen must show both the 10% rate and the 56.80元 it yields.
        assertTrue(tier, tier.contains("10%") && tier.contains("56.80元"));

        rowOf(salaries, "小李").findViewById(R.id.tv_look_detail).performClick();
        Activity month = open(shadowOf(salaries).getNextStartedActivity(), "StaffSalaryDetailActivity");
        // The 3 of commission from the card-paid service lands under 划卡, leaving 现金 at 0.
        assertEquals("3", text(month, R.id.tv_commission_swipe_card));
        assertEquals("0", text(month, R.id.tv_commission_cash));
        row(month.findViewById(R.id.rv), 0).performClick();
        Activity lines = open(shadowOf(month).getNextStartedActivity(), "StaffSalaryDetailDayActivity");
        // The day screen lists the 10:00 bill from addBill as 上午 10:00.
        assertTrue(shownText(lines.getWindow().getDecorView()).contains("上午 10:00"));
        RecyclerView rows = lines.findViewById(R.id.rv); // the card sale's line, not the services', offers its split
        // Counts the visible question icons among the day's rows; only the card sale's line may
        // show one.
        assertEquals(1, IntStream.range(0, rows.getChildCount()).filter(i -> rows.getChildAt(i).findViewById(R.id.iv_question).getVisibility() == View.VISIBLE).count());
    }

    /** Job 38: editing a position shows the permissions it holds, and saving it keeps them. */
    @Test
    public void positionPermissions() throws Exception {
        // Opens the stylist's edit form from its row's edit icon.
        Activity positions = open(tapTile("职位管理"), "PositionManageActivity");
        rowOf(positions, "发型师").findViewById(R.id.iv_edit).performClick();
        Activity edit = open(shadowOf(positions).getNextStartedActivity(), "PositionAddEditActivity");
        // 会员管理 must start switched on and 经营分析 off, as the stylist holds them.
        assertTrue(((SwitchCompat) rowOf(edit, "会员管理").findViewById(R.id.switch_compat)).isChecked());
        assertTrue(!((SwitchCompat) rowOf(edit, "经营分析").findViewById(R.id.switch_compat)).isChecked());
        // Saving without changes must keep the stored permissions the same.
        tap(edit, "保存");

        JsonObject stylist = server.table(STORE, "position").where(r -> "发型师".equals(r.get("name").getAsString())).get(0);
        List<Integer> held = new ArrayList<>();
        stylist.getAsJsonArray("appFunctions").forEach(e -> held.add(e.getAsInt()));
        // Drops id 0 before comparing, so only real function ids remain.
        held.removeIf(i -> i == 0); // the group's own id
        Collections.sort(held);
        // After sorting, the stylist holds exactly ids 8 and 21.
        assertEquals(Arrays.asList(8, 21), held); // 我的工资, 会员管理

    }

    /** Job 39: 创建员工 adds a stylist through the form; the new row opens the same form, which edits the salary. */
    @Test
    public void staffForm() throws Exception {
        Activity staff = open(tapTile("员工管理"), "StaffManageActivity");
        Activity form = open(tap(staff, "创建员工"), "StaffCreateActivity");
        ((EditText) form.findViewById(R.id.et_name)).setText("小吴");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13911115555");
        // The position is chosen from a picker: tapping 职位 opens it and 发型师 selects the value.
        tap(form, "职位");
        tap(form, "发型师");
        tap(form, "保存");

        assertTrue(form.isFinishing());
        // The new staff row must point at the stylist position's id.
        assertEquals(id("position", "name", "发型师"), field("staff", "name", "小吴", "positionId"));
        Activity again = open(tapTile("员工管理"), "StaffManageActivity");
        // Tapping the new row opens the same create form, now filled with the saved data.
        rowOf(again, "小吴").findViewById(R.id.rlyt_item).performClick();
        Activity edit = open(shadowOf(again).getNextStartedActivity(), "StaffCreateActivity");
        assertEquals("13911115555", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_basic_salary)).setText("4000");
        tap(edit, "保存");

        assertTrue(edit.isFinishing());
        // Exactly one 小吴 row remains, so saving the edit updated the row rather than adding one.
        assertEquals(1, server.table(STORE, "staff").where(r -> "小吴".equals(r.get("name").getAsString())).size());
        // basicSalary is stored as the string "4000".
        assertEquals("4000", field("staff", "name", "小吴", "basicSalary"));
    }

    /** Job 39's list shows every staff member past a page of 20 (limit/index). */
    @Test
    public void staffListShowsEveryStaffPastAPageOf20() throws Exception {
        // At least one staff member is always added, then more until the table holds 22, two past
        // a page of 20.
        List<String> added = new ArrayList<>(Collections.singletonList(addStaff("小赵", "3000")));
        while (server.table(STORE, "staff").size() < 22) {
            // Names use the current count, e.g. 员工1, 员工2, so each is distinct.
            added.add(addStaff("员工" + added.size(), "3000"));
        }
        try {
            Activity staff = open(tapTile("员工管理"), "StaffManageActivity");
            // The adapter must hold every row in the table, so the screen has to load pages past
            // the first.
            assertEquals(server.table(STORE, "staff").size(), ((RecyclerView) staff.findViewById(R.id.rv)).getAdapter().getItemCount());
        } finally { // the other tests find their rows on the first screen
            // Removes each added id even if the assertion fails, so later tests still find their
            // rows on the first screen.
            added.forEach(id -> server.table(STORE, "staff").remove(Long.parseLong(id)));
        }
    }

    /** Job 40: from staff management, workstations are switched on and one is added (station/config). */
    @Test
    public void workstations() throws Exception {
        Activity staff = open(tapTile("员工管理"), "StaffManageActivity");
        staff.findViewById(R.id.btn_right_custom_tv).performClick();
        Activity stations = open(shadowOf(staff).getNextStartedActivity(), "WorkstationSetupActivity");
        // The switch is toggled by a down touch event instead of a click; a confirmation dialog
        // follows.
        stations.findViewById(R.id.switch_compat).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        // tv_right on the dialog confirms the switch.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        frames();
        tap(stations, "添加工位");
        ((EditText) findView(stations, EditText.class, null)).setText("2号工位");
        tap(stations, "确定");

        // Exactly one station with the typed name must be stored.
        assertEquals(1, server.table(STORE, "station").where(r -> "2号工位".equals(r.get("stationName").getAsString())).size());
        frames();
        assertTrue(shownText(stations.getWindow().getDecorView()).contains("2号工位"));
        // Reopening the screen reads the switch state back, which must still be on.
        staff.findViewById(R.id.btn_right_custom_tv).performClick(); // opened again: the switch kept
        Activity again = open(shadowOf(staff).getNextStartedActivity(), "WorkstationSetupActivity");
        SwitchCompat on = again.findViewById(R.id.switch_compat);
        assertTrue(on.isChecked());
        // Switches stations off again, because other tests bill without them.
        on.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // off again: 开单 bills without stations
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
    }

    /** Job 42: the salary menu's reward items: listed with edit and delete, one added, one switched off. */
    @Test
    public void rewardItems() throws Exception {
        Activity salaries = open(tapTile("员工薪资"), "StaffSalaryListActivity");
        salaries.findViewById(R.id.btn_right_custom_tv).performClick();
        // The salary screen's right button opens a popup menu; its llyt_rp entry opens the reward
        // item list.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llyt_rp).performClick();
        Activity rewards = open(shadowOf(salaries).getNextStartedActivity(), "StaffSalaryRewardListActivity");
        String shown = shownText(rewards.getWindow().getDecorView());
        // Seeded items must show with their edit and delete actions.
        assertTrue(shown, shown.contains("迟到罚款") && shown.contains("编辑") && shown.contains("删除"));
        tap(rewards, "添加奖惩项目");
        findView(rewards, EditText.class, null).setText("技能奖");
        tap(rewards, "确定");
        // Turns off the seeded 迟到罚款 item through its row's switch.
        rowOf(rewards, "迟到罚款").findViewById(R.id.switch_compat).performClick();
        settle();

        // A newly added item is stored with status "1"; the one switched off is stored with "0".
        assertEquals("1", field("rewardItem", "name", "技能奖", "status"));
        assertEquals("0", field("rewardItem", "name", "迟到罚款", "status"));
    }

    /** Job 42: a staff member's month lists the store's items; an amount saved there reaches the salary. */
    @Test
    public void rewardAmounts() throws Exception {
        String staff = addStaff("小周", "2000");
        Activity salaries = open(tapTile("员工薪资"), "StaffSalaryListActivity");
        rowOf(salaries, "小周").findViewById(R.id.tv_edit).performClick();
        Activity edit = open(shadowOf(salaries).getNextStartedActivity(), "EditRewardPunishmentSalaryActivity");
        // Each store item has its own amount field in the staff member's month; 全勤奖 gets 200.
        EditText amount = rowOf(edit, "全勤奖").findViewById(R.id.et_value);
        amount.requestFocus();
        amount.setText("200");
        tap(edit, "保存");

        // The amount is stored under the staff member's id as rewardsPunishmentPrice.
        assertEquals("200", field("reward", "staffId", staff, "rewardsPunishmentPrice"));
        Activity again = open(tapTile("员工薪资"), "StaffSalaryListActivity");
        // 2000 basic + 200 reward = 2200.00 on the reopened salary list.
        assertTrue(shownText(rowOf(again, "小周")).contains("2200.00"));
    }

    /** Job 43: a staff member signed in sees their own salary under "我的薪资". */
    @Test
    public void mySalary() throws Exception {
        // The staff member is created through the app's own repository call, with allowLogin 1 so
        // the mobile can sign in.
        Map<String, Object> staff = new HashMap<>();
        staff.put("name", "小陈");
        staff.put("mobile", "13911113333");
        staff.put("allowLogin", 1);
        staff.put("status", "1");
        staff.put("basicSalary", "2500");
        staff.put("positionId", id("position", "name", "发型师"));
        new MainRepository().staffManageAdd(staff).blockingFirst();
        // Signs in as the new staff member so 我的薪资 shows their own data.
        signIn("13911113333");

        Activity mine = open(tapTile("我的薪资"), "StaffMineSalaryActivity");
        String shown = shownText(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小陈") && shown.contains("2500.00"));
    }

    /** Job 44: on the store's WiFi the clock-in is taken, kept by the stand-in and confirmed on screen. */
    @Test
    public void clockIn() throws Exception {
        // Clears clocks and WiFi so the first clock row read below is this test's.
        clear("clock");
        clear("wifi");
        // The stored MAC equals the BSSID passed to onWifi, so the phone counts as on the store's
        // WiFi.
        server.table(STORE, "wifi").add(JsonParser.parseString("{\"wifiName\":\"ShopWiFi\",\"wifiMac\":\"aa:bb:cc:dd:ee:ff\"}").getAsJsonObject());
        onWifi("aa:bb:cc:dd:ee:ff");
        Activity clock = open(tapTile("考勤打卡"), "WifiClockInManageActivity");
        clock.findViewById(R.id.btnCheckIn).performClick();
        settle();

        // The first clock row must carry a clock-in time.
        assertTrue(server.table(STORE, "clock").all().get(0).has("clockInTime"));
        String shown = shownText(shownPopup(clock)); // 上班打卡成功, or 打卡成功，迟到N分钟 after 09:00
        assertTrue(shown, shown.contains("打卡成功"));
    }

    /** Job 45: off the store's WiFi the clock-in offers the scan; the store's QR code scanned clocks in, and "出勤" counts the day. */
    @Test
    public void attendanceStatistics() throws Exception {
        // With no stored WiFi or place and a different BSSID, the WiFi clock-in cannot succeed and
        // offers the scan.
        clear("clock");
        clear("wifi");
        clear("place");
        onWifi("11:22:33:44:55:66");
        Activity clock = open(tapTile("考勤打卡"), "WifiClockInManageActivity");
        clock.findViewById(R.id.btnCheckIn).performClick();
        settle();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shownText(ask), shownText(ask).contains("该门店未配置WiFi打卡") && shownText(ask).contains("去扫码打卡"));
        tap(ask, "去扫码打卡");
        settle();
        // Camera permission is granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Sets the text the scan screen will read, the store's code; the finally block resets it
        // to null so other scans are not affected.
        QRCodeCameraScanActivity.setHostScanText("store:" + STORE);
        try {
            Activity scan = open(shadowOf(clock).getNextStartedActivity(), "ScanCheckInActivity");
            // Returns the scan screen's result to the clock screen, which records the clock-in.
            backWithResult(clock, scan);
        } finally {
            QRCodeCameraScanActivity.setHostScanText(null);
        }

        Activity stats = open(tapTile("考勤统计"), "AttendanceStatisticsActivity");
        // The owner's row is labelled with the account followed by -店主 and must count one day 出勤.
        String owner = shownText(rowOf(stats, OWNER + "-店主"));
        assertTrue(owner, owner.contains("出勤 1"));
    }

    /**
     * Job 46: the phone's WiFi is added as the store's clock-in WiFi (the first tap reads the place before it arrives),
     * then a place with the range chosen for it.
     */
    @Test
    public void attendanceWifi() throws Exception {
        // Starts with no stored WiFi so the phone's network is added as new.
        clear("wifi");
        onWifi("aa:bb:cc:dd:ee:ff");
        Activity settings = open(tapTile("考勤设置"), "AttendanceSettingActivity");
        // The first tap reads the place before it arrives; the second tap adds the WiFi, and the
        // dialog's tv_right confirms.
        tap(settings, "添加");
        tap(settings, "添加");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        frames();

        // The stored name is the SSID set by onWifi, keyed by its BSSID.
        assertEquals("ShopWiFi", field("wifi", "wifiMac", "aa:bb:cc:dd:ee:ff", "wifiName"));
        assertTrue(shownText(settings.getWindow().getDecorView()).contains("ShopWiFi"));

        ((CustomTabLayout) settings.findViewById(R.id.customTabLayout)).getTabAt(1).view.performClick(); // 扫码打卡
        settle();
        // On the 扫码打卡 tab, 添加 opens the place editor.
        Activity place = open(AttendanceAddressEditActivity.class, tap(settings, "添加"));
        // Picks the 500米 range before saving the place.
        tap(place, "500米");
        tap(place, "保存");
        // Hands the place screen's result back to the settings screen, which then shows the range.
        backWithResult(settings, place);
        assertTrue(shownText(settings.getWindow().getDecorView()).contains("允许打卡范围：500米"));
    }

    // ------------------------------------------------------------------ helpers

    /** Checks the Intent starts the named screen, then opens that very Intent. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent, String screen) throws ClassNotFoundException {
        // Strips everything up to the last dot, so ".ui.activity.SettlementActivity" becomes
        // "SettlementActivity" before comparing.
        assertEquals(screen, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Loads the Intent's full class name and opens that exact Intent, extras included.
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The row (list item) that shows the text. */
    static View rowOf(Activity a, String text) {
        // Finds a TextView showing the text, then climbs to the ancestor whose parent is a
        // RecyclerView, i.e. the list item; the text must sit inside a list item.
        View v = findView(a, TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Returns a field of the first row whose key equals the value, as a string; no match throws.
     */
    static String field(String table, String key, String value, String field) {
        return server.table(STORE, table).where(r -> value.equals(r.get(key).getAsString())).get(0).get(field).getAsString();
    }

    /**
     * Removes every row of the table by its id.
     */
    static void clear(String table) {
        for (JsonObject row : server.table(STORE, table).all()) {
            server.table(STORE, table).remove(row.get("id").getAsLong());
        }
    }

    /** The phone on the WiFi "ShopWiFi" of the given router, with location on and the app's permissions granted. */
    static void onWifi(String bssid) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the WiFi, network and location permissions the clock-in screens check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager places = app.getSystemService(LocationManager.class);
        // Location is switched on with a known GPS fix, so screens that need a place get one.
        shadowOf(places).setLocationEnabled(true);
        shadowOf(places).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(places).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as WiFi.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection reports SSID ShopWiFi with the given BSSID, which the clock-in compares
        // with the store's stored MAC.
        shadowOf(info).setSSID("ShopWiFi");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setNetworkId(1);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /**
     * Returns the id of the first row whose field equals the value, as a string.
     */
    static String id(String table, String field, String value) {
        return server.table(STORE, table).where(r -> value.equals(r.get(field).getAsString())).get(0).get("id").getAsString();
    }

    /** A stylist without a login, with a basic salary (its id as userInfoId, as staffManage/add keeps it). */
    static String addStaff(String name, String basicSalary) {
        // The mobile is "1391111" plus the table size plus 4000, e.g. 5 rows give 13911114005, so
        // each added staff member gets a different number; the id is also stored as userInfoId.
        return server.table(STORE, "staff").add(JsonParser.parseString("{\"name\":\"" + name + "\",\"mobile\":\"1391111" + (server.table(STORE, "staff").size() + 4000) + "\","
                + "\"status\":\"1\",\"basicSalary\":\"" + basicSalary + "\",\"positionId\":\"" + id("position", "name", "发型师")
                + "\",\"position\":\"发型师\"}").getAsJsonObject(), "userInfoId").get("id").getAsString();
    }

    /** A paid service bill of today 10:00 whose achievement goes to the staff member. */
    static void addBill(String staff) {
        // Seeds a paid 38 service bill at 10:00 today, paid in one payment of 38, with all its
        // achievement credited to the staff member and no commission field.
        server.table(STORE, "bill").add(JsonParser.parseString("{\"type\":\"0\",\"status\":\"1\",\"memberStatus\":\"0\","
                + "\"amount\":\"38\",\"consumeDate\":\"" + LocalDate.now() + " 10:00:00\","
                + "\"paymentVOList\":[{\"paymentType\":\"1\",\"paymentAmount\":\"38\"}],"
                + "\"pRecordConsumeStatementDtos\":[{\"itemName\":\"洗剪吹\",\"actualPrice\":\"38\","
                + "\"pStaffAchievementConsumeDtos\":[{\"staffId\":\"" + staff + "\",\"achievement\":\"38\"}]}]}").getAsJsonObject(), "recordId");
    }
}
