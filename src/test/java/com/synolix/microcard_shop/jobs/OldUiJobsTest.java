/*
 * Robolectric tests that drive the old store screens from sign-in to saved data. Each test seeds
 * rows into the server's per-store tables, signs in by phone, and clicks through real views and
 * dialogs. It then checks both what the screens show and what the tables hold. Helpers build
 * members, records and cards as JSON rows. next() pairs a check that an Intent was started with
 * opening that same Intent, so its extras reach the new screen. Tests run in name order, and rows
 * one test adds stay for the tests after it unless that test marks them deleted.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.pulltorefresh.library.PullToRefreshListView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.bill.HistoryBillActivity;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.ui.member.AddOrUpdateMemberActivity;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.synolix.microcard_shop.ui.member.MemberItembean;
import com.synolix.microcard_shop.ui.member.PersonalFragment;
import com.synolix.microcard_shop.ui.member.SearchMemberActivity;
import com.synolix.microcard_shop.ui.project.addproject.AddProjectActivity;
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity;
import com.synolix.microcard_shop.ui.project.main.project.PProjectFragment;
import com.synolix.microcard_shop.ui.project.main.vip.PVipFragment;
import com.synolix.microcard_shop.ui.project.search.SearchDiscountVipActivity;
import com.synolix.microcard_shop.ui.project.search.SearchVipActivity;
import com.synolix.microcard_shop.ui.project.vipcard.VipCardActivity;
import com.synolix.microcard_shop.ui.project.vipcarddetail.VipCardDetailActivity;
import com.synolix.microcard_shop.ui.project.vipdetail.VipDetailActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Jobs 59-63: the old UIs that login leads to for the seeded old-UI stores, the stored-value shop
 * 13500000000 (MainActivity) and the project-card store 13600000000 (MainProjectActivity). The
 * class shares one stand-in: by name, job 59 reads the stored-value shop's month before jobs 60 and
 * 61 add to it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OldUiJobsTest extends JobTest {

    /**
     * Store key for the stored-value shop's server tables; every vip and record row written by
     * member() and record() goes under it.
     */
    private static final long MONEY_STORE = 10005L;
    /**
     * Store key for the project-card store; its vip, card and acctItem tables are the ones read
     * and written by the card and old member-detail tests.
     */
    private static final long PROJECT_STORE = 10004L;
    /**
     * Format of the createTime and latestPayTime strings: second precision, 24-hour clock.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Runs before every test and pushes both old-UI stores' paid-until date a year past today; the
     * times shop (key 10006) is not covered here and is paid inside the tests that use it.
     */
    @Before
    public void paid() {
        server.setPaidUntil(MONEY_STORE, LocalDate.now().plusYears(1));
        server.setPaidUntil(PROJECT_STORE, LocalDate.now().plusYears(1));
    }

    /** Signs in on the login screen and opens the main screen it leads to. */
    private static FragmentActivity signInTo(String phone, Class<?> main) {
        // logIn returns the login screen, and next() checks that it started the given main screen
        // and opens it; the cast expects that main screen to be a FragmentActivity.
        return (FragmentActivity) next(logIn(phone), main);
    }

    /** Signs in to an old-UI store and opens its 会员 tab. */
    private static FragmentActivity membersTab(String phone) {
        FragmentActivity main = signInTo(phone, MainActivity.class);
        main.findViewById(R.id.ll_me).performClick();
        // Lets the tab switch finish before callers read the member list or press the tab's
        // buttons.
        settle();
        return main;
    }

    /** Checks that the screen started the given one, and opens that very Intent. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from, Class<?> screen) {
        // open() receives the very Intent that was started, so any extras put on it, such as a
        // member id, reach the new screen; the unchecked cast only narrows Class<?> to fit open's
        // parameter.
        return open((Class<Activity>) screen, started(from, screen));
    }

    /** A member of the stored-value shop with a balance. */
    private static long member(String name, String phone, String balance) {
        // rechargeCount mirrors the opening balance and consumeCount starts at 0, so a member made
        // with balance 250 reads as having recharged 250 and spent nothing.
        JsonObject m = json("acctCode", name, "phone", phone, "balance", balance, "rechargeCount", balance,
                "consumeCount", "0", "deleted", false, "latestPayTime", LocalDateTime.now().format(TIME));
        // The row is added with acctId as its key name, and the id field of the returned object is
        // read as the new member's key.
        return server.table(MONEY_STORE, "vip").add(m, "acctId").get("id").getAsLong();
    }

    /** A record of the member (recordType 1 the first value, 2 a deduction) at the given time. */
    private static void record(long acctId, int type, String value, LocalDateTime at) {
        // A deduction (type 2) brings no income, so incomeAmout is 0; any other type counts its
        // whole value, e.g. type 1 of 300 gives incomeAmout 300. The gift is always 0.
        JsonObject r = json("acctId", acctId, "recordType", type, "recordValue", value,
                "incomeAmout", type == 2 ? "0" : value, "giveAmout", "0", "createTime", at.format(TIME), "status", "1");
        server.table(MONEY_STORE, "record").add(r, "acctRecordId");
    }

    /** A member of the project store, with no card. */
    private static long projectMember(String name, String phone) {
        // Same shape as member() but with no balance or counts; in this store the amounts sit on
        // acctItem rows, as cardHolder shows.
        JsonObject m = json("acctCode", name, "phone", phone, "deleted", false,
                "latestPayTime", LocalDateTime.now().format(TIME));
        return server.table(PROJECT_STORE, "vip").add(m, "acctId").get("id").getAsLong();
    }

    /** A member of the project store holding a stored-value card of the seed type "储值卡". */
    private static long cardHolder(String name, String phone) {
        long acctId = projectMember(name, phone);
        // Takes the first card-type row as the type, so the card table must not be empty; callers
        // expect that row to be the seed 储值卡.
        JsonObject type = server.table(PROJECT_STORE, "card").all().get(0);
        // The card starts with 500 actual, 0 gift and discount 9 (9折); job 63 deducts from these
        // numbers and job 62 filters holders by that 9.
        JsonObject a = json("acctId", acctId, "itemId", type.get("id").getAsLong(),
                "itemName", type.get("itemName").getAsString(), "itemType", "0", "discount", "9",
                "rechargeAmount", "500", "leftActualAmount", "500", "leftGiveAmount", "0", "consumeAmount", "0",
                "hItemAcctItems", new JsonArray());
        server.table(PROJECT_STORE, "acctItem").add(a, "acctItemId");
        return acctId;
    }

    /** The project store's 项目 tab, its first row (储值卡): the card types it opens. */
    private static Activity cardTypes(FragmentActivity main) {
        // rl_third switches to the 项目 tab; the fragment is found under its class name as tag, and
        // its list is laid out so that row 0 exists as a child view.
        main.findViewById(R.id.rl_third).performClick();
        settle();
        laidOut(main.getSupportFragmentManager().findFragmentByTag(PProjectFragment.class.getName())
                .getView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return next(main, VipCardActivity.class);
    }

    /** The stored-value shop's 会员 tab: its search for the query, run. */
    private static Activity searchMembers(String query) {
        // Signs in afresh on each call, then taps the search bar, which starts
        // SearchMemberActivity.
        FragmentActivity main = membersTab("13500000000");
        main.findViewById(R.id.llyt_search).performClick();
        Activity search = next(main, SearchMemberActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(query);
        // tv_search runs the typed query; settle waits for the results before callers read the
        // list's adapter.
        search.findViewById(R.id.tv_search).performClick();
        settle();
        return search;
    }

    /** The project store's 会员 tab: the member's row opens the old member detail. */
    private static Activity memberDetail(FragmentActivity main, String name) {
        // rl_second switches to the 会员 tab; the row is then found by the text it shows, which can
        // be a name or, for a nameless member, the phone.
        main.findViewById(R.id.rl_second).performClick();
        settle();
        View vips = main.getSupportFragmentManager().findFragmentByTag(PVipFragment.class.getName()).getView();
        rowWith(vips.findViewById(R.id.rv_home_list), name).performClick();
        return next(main, VipDetailActivity.class);
    }

    // 59. The stored-value shop's home: this month's records and totals; a record opens its member.
    @Test
    public void job59_homeListsTheMonthsRecords() {
        long acctId = member("张储值", "13900000591", "250");
        record(acctId, 1, "300", LocalDateTime.now());
        record(acctId, 2, "50", LocalDateTime.now());
        FragmentActivity main = signInTo("13500000000", MainActivity.class);
        // The totals come from the month's records, not from the balance: type 1 gives 300 renewed
        // and type 2 gives 50 deducted, while the balance field holds 250.
        assertEquals("300", text(main, R.id.tv_total_money));
        assertEquals("50", text(main, R.id.tv_monthly_cut_money));
        RecyclerView list = laidOut(main.findViewById(R.id.list_view));
        String rows = shownText(list);
        assertTrue(rows, rows.contains("为张储值续费了300元") && rows.contains("代扣了张储值50元"));
        // Row 0 is clicked through its llyt_root child; the started Intent is only checked, and
        // the member id travels as the int extra custId, where -1 would mean it was missing.
        list.getChildAt(0).findViewById(R.id.llyt_root).performClick();
        Intent detail = started(main, MemberDetailActivity.class);
        assertEquals(acctId, detail.getIntExtra("custId", -1));
    }

    // 59. The times shop's home: a member opened at 会员 "+" with 5 times for ¥100 reads 续费了5次.
    @Test
    public void job59_timesShopHomeShowsTheTimesBought() {
        // The times shop is not paid by paid(), so its paid-until date is set here before signing
        // in.
        server.setPaidUntil(10006L, LocalDate.now().plusYears(1));
        FragmentActivity main = membersTab("13400000000");
        // ll_title_right is the 会员 tab's add button and starts AddOrUpdateMemberActivity.
        main.findViewById(R.id.ll_title_right).performClick();
        Activity add = next(main, AddOrUpdateMemberActivity.class);
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900000592");
        ((EditText) add.findViewById(R.id.edt_name)).setText("计次乙");
        ((EditText) add.findViewById(R.id.edt_value)).setText("5");
        ((EditText) add.findViewById(R.id.edt_time_money)).setText("100");
        // Submits 5 times bought for 100; the home tab then lists this renewal as a count of
        // times, not as money.
        add.findViewById(R.id.btn_finish).performClick();
        settle();
        main.findViewById(R.id.ll_home).performClick();
        settle();
        String rows = shownText(laidOut(main.findViewById(R.id.list_view)));
        // leaves the times shop's members as the tabs' test seeds them
        server.table(10006L, "vip").where(v -> "计次乙".equals(v.get("acctCode").getAsString())).get(0).addProperty("deleted", true);
        assertTrue(rows, rows.contains("为计次乙续费了5次"));
    }

    // 60. A member found by name is renewed from its detail (recordType "0", Const.VIP_RENEW_FLAG).
    @Test
    public void job60_memberFoundByNameIsRenewed() {
        // Balance 100 before the renewal.
        long acctId = member("李续费", "13900000601", "100");
        Activity search = searchMembers("李续");
        // The results are a pull-to-refresh wrapper whose inner ListView holds the adapter; the
        // name prefix must match exactly one member.
        ListView rows = ((PullToRefreshListView) search.findViewById(R.id.list_view)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        // Row 0 is built straight from the adapter, since the ListView is not laid out, and
        // clicking it opens the member detail.
        rows.getAdapter().getView(0, null, rows).performClick();
        Activity detail = next(search, MemberDetailActivity.class);
        detail.findViewById(R.id.tv_renew).performClick();
        Dialog renew = ShadowDialog.getLatestDialog();
        ((EditText) renew.findViewById(R.id.edt_value)).setText("200");
        ((EditText) renew.findViewById(R.id.edt_give_value)).setText("20");
        renew.findViewById(R.id.confirm).performClick();
        // The first confirm submits 200 with a gift of 20; a newer confirmation dialog appears,
        // and its confirm sends the renewal.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        JsonObject m = server.table(MONEY_STORE, "vip").get(acctId);
        // 100 + 200 + 20 = 320: the gift is added to the balance along with the paid amount.
        assertEquals("320", m.get("balance").getAsString());
        java.util.List<JsonObject> records = server.table(MONEY_STORE, "record").all();
        // The last record row is the renewal just written, with recordType 0.
        assertEquals(0, records.get(records.size() - 1).get("recordType").getAsInt());
        String trades = shownText(laidOut(detail.findViewById(R.id.list_view)));
        // The detail's trade list shows the renewal as 220, the paid 200 plus the 20 gift.
        assertTrue(trades, trades.contains("续费") && trades.contains("220"));
    }

    // 60. A member without a name, found by phone, opens its detail.
    @Test
    public void job60_memberWithoutANameOpensItsDetail() {
        // An empty acctCode: the search goes by phone, and the detail must still show the phone.
        member("", "13900000603", "80");
        Activity search = searchMembers("13900000603");
        ListView rows = ((PullToRefreshListView) search.findViewById(R.id.list_view)).getRefreshableView();
        rows.getAdapter().getView(0, null, rows).performClick();
        Activity detail = next(search, MemberDetailActivity.class);
        assertEquals("13900000603", text(detail, R.id.tv_mobile));
    }

    // 60. A consume (代扣, recordType "2") with the member's discount ticked takes the price after it:
    // 100 at 8.5折 takes 85.
    @Test
    public void memberConsumeTakesTheDiscountedPrice() {
        long acctId = member("周折扣", "13900000602", "100");
        // The discount is set on the stored vip row after it is made, so the detail reads 8.5 from
        // the server.
        server.table(MONEY_STORE, "vip").get(acctId).addProperty("discount", "8.5");
        record(acctId, 1, "100", LocalDateTime.now());
        FragmentActivity main = signInTo("13500000000", MainActivity.class);
        // This month's record puts the member on the home list, so its row can be found by name.
        rowWith(main.findViewById(R.id.list_view), "周折扣").findViewById(R.id.llyt_root).performClick();
        Activity detail = next(main, MemberDetailActivity.class);
        detail.findViewById(R.id.tv_sign).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.edt_value)).setText("100");
        sign.findViewById(R.id.confirm).performClick();
        // The first confirm submits a price of 100, and a second, newer dialog's confirm sends the
        // deduction.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        // 100 at 8.5折 is 100 × 0.85 = 85 taken, so the balance falls from 100 to 15; it is parsed
        // as a double with a tolerance, since the stored string may carry decimals.
        assertEquals(15, Double.parseDouble(server.table(MONEY_STORE, "vip").get(acctId).get("balance").getAsString()), 0.001);
        assertEquals("¥15", text(detail, R.id.tv_rest)); // the balance, a plain number
    }

    // 61. Bill history, by day: the day picked shows its own records and totals only.
    @Test
    public void job61_historyShowsThePickedDay() {
        long acctId = member("王历史", "13900000611", "0");
        // Yesterday's 100 and today's 900 can be told apart by their amounts, so the rows show
        // which day was picked.
        LocalDateTime yesterday = LocalDateTime.now().minusDays(1);
        record(acctId, 1, "100", yesterday);
        record(acctId, 1, "900", LocalDateTime.now());
        FragmentActivity main = signInTo("13500000000", MainActivity.class);
        main.findViewById(R.id.ll_more).performClick();
        // ll_more opens a popup window, not an Activity; the history entry is taken from the
        // latest popup's content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_history_bill).performClick();
        Activity history = next(main, HistoryBillActivity.class);
        history.findViewById(R.id.tv_choose_day).performClick();
        Dialog day = ShadowDialog.getLatestDialog();
        ((DatePicker) day.findViewById(R.id.date_piker)).updateDate(yesterday.getYear(),
                yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        day.findViewById(R.id.btn_confirm).performClick();
        settle();
        // Only yesterday's 100 is totalled; today's 900 must be absent from both the total and the
        // rows.
        assertEquals("总续费金额：¥100", text(history, R.id.tv_all_renew_value));
        String rows = shownText(laidOut(history.findViewById(R.id.viewpager).findViewById(R.id.rv_home_list)));
        assertTrue(rows, rows.contains("续费了100元") && !rows.contains("900"));
    }

    // 62. Card types: a new stored-value card is saved from 项目 -> 会员储值卡; a card lists its holders.
    @Test
    public void job62_cardTypeSavedAndItsHoldersListed() {
        cardHolder("赵持卡", "13900000621");
        Activity cards = cardTypes(signInTo("13600000000", MainProjectActivity.class));
        laidOut(cards.findViewById(R.id.rv_home_list)).getChildAt(0).performClick();
        Activity holders = next(cards, VipCardDetailActivity.class);
        String shown = shownText(laidOut(holders.findViewById(R.id.viewpager).findViewById(R.id.rv_home_list)));
        assertTrue(shown, shown.contains("赵持卡") && shown.contains("13900000621"));
        long type = server.table(PROJECT_STORE, "card").all().get(0).get("id").getAsLong(); // the holders' card type
        // Counts every acctItem row of that type, including holders added by earlier tests, so the
        // expected number is not fixed; rows without itemId are skipped before their id is read.
        assertEquals("持卡 " + server.table(PROJECT_STORE, "acctItem").where(a -> a.has("itemId") && a.get("itemId").getAsLong() == type).size() + " 张", text(holders, R.id.tv_all));
        holders.findViewById(R.id.llyt_search).performClick();
        Activity search = next(holders, SearchVipActivity.class);
        RecyclerView tags = laidOut(search.findViewById(R.id.ry_tag));
        assertEquals(2, tags.getChildCount()); // the header, then 9折: the discounts this card's holders have
        // Child 1 is the 9折 tag, and it opens the holders whose card has that discount.
        tags.getChildAt(1).performClick();
        Activity byDiscount = next(search, SearchDiscountVipActivity.class);
        shown = shownText(laidOut(byDiscount.findViewById(R.id.rv_home_list)));
        assertTrue(shown, shown.contains("赵持卡"));
        // The holder's acctItem is found by joining on the vip table's acctCode, and its discount
        // is changed to 8.5 directly on the server.
        server.table(PROJECT_STORE, "acctItem").where(a -> "赵持卡".equals(server.table(PROJECT_STORE, "vip")
                .get(a.get("acctId").getAsLong()).get("acctCode").getAsString())).get(0).addProperty("discount", "8.5");
        // The same search screen's tag is clicked again, which starts a fresh
        // SearchDiscountVipActivity that reads the changed row.
        tags.getChildAt(1).performClick(); // 9折 again: his card is now 8.5折
        shown = shownText(laidOut(next(search, SearchDiscountVipActivity.class).findViewById(R.id.rv_home_list)));
        assertFalse(shown, shown.contains("赵持卡"));

        // Back on the card-types screen, ll_add_card opens the form for a new card type.
        cards.findViewById(R.id.ll_add_card).performClick();
        Activity add = next(cards, AddProjectActivity.class);
        ((EditText) add.findViewById(R.id.edt_project_name)).setText("会员金卡");
        ((EditText) add.findViewById(R.id.edt_money)).setText("1000");
        ((EditText) add.findViewById(R.id.edt_give_amout)).setText("100");
        add.findViewById(R.id.btn_submit).performClick();
        settle();
        // The new type is found by name; price 1000 and gift 100 must be stored as rechargeAmount
        // and giveAmount, and the form must have finished.
        JsonObject saved = server.table(PROJECT_STORE, "card")
                .where(c -> "会员金卡".equals(c.get("itemName").getAsString())).get(0);
        assertEquals(1000, saved.get("rechargeAmount").getAsInt());
        assertEquals(100, saved.get("giveAmount").getAsInt());
        assertTrue(add.isFinishing());
    }

    // 62. A lone "." typed as the card's price is refused with a word, and nothing is saved.
    @Test
    public void job62_cardTypeWithADotForItsPriceIsRefused() {
        Activity cards = cardTypes(signInTo("13600000000", MainProjectActivity.class));
        // Card types counted before the attempt, so the check below holds whatever rows earlier
        // tests added.
        int types = server.table(PROJECT_STORE, "card").all().size();
        cards.findViewById(R.id.ll_add_card).performClick();
        Activity add = next(cards, AddProjectActivity.class);
        ((EditText) add.findViewById(R.id.edt_project_name)).setText("会员银卡");
        ((EditText) add.findViewById(R.id.edt_money)).setText(".");
        add.findViewById(R.id.btn_submit).performClick();
        settle();
        // A lone dot is not a number, so the form shows this toast, saves nothing and stays open.
        assertEquals("请输入正确的金额", toast());
        assertEquals(types, server.table(PROJECT_STORE, "card").all().size());
        assertFalse(add.isFinishing());
    }

    // 63. The old member detail (会员 tab): a deduction from the member's card at its discount and a
    // renewal, shown there and in the card's history.
    @Test
    public void job63_memberDetailDeductsAndRenewsACard() {
        long acctId = cardHolder("钱代扣", "13900000631");
        Activity detail = memberDetail(signInTo("13600000000", MainProjectActivity.class), "钱代扣");
        // Row 0 of the detail's card list is the only card this member holds; its tv_deduct opens
        // the deduction dialog.
        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_deduct).performClick();
        settle();
        Dialog deduct = ShadowDialog.getLatestDialog();
        ((EditText) deduct.findViewById(R.id.edt_money)).setText("50");
        deduct.findViewById(R.id.tv_submit).performClick();
        // tv_submit submits 50, then the confirmation dialog's confirm sends the deduction.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        // This same JsonObject is read again after the renewal, so both checks look at one card
        // row.
        JsonObject card = server.table(PROJECT_STORE, "acctItem").where(a -> a.get("acctId").getAsLong() == acctId).get(0);
        // 50 at 9折 takes 45, so 500 - 45 = 455, stored with two decimals.
        assertEquals("455.00", card.get("leftActualAmount").getAsString()); // 50 at the card's 9折
        assertEquals("¥455.00", text(detail, R.id.tv_rest));

        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_renewal).performClick();
        settle();
        Dialog renew = ShadowDialog.getLatestDialog();
        ((EditText) renew.findViewById(R.id.edt_money)).setText("100");
        ((EditText) renew.findViewById(R.id.edt_give_amout)).setText("10");
        renew.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick(); // recordType "0"
        settle();
        // 455 + 100 = 555.00; the gift of 10 is not added to leftActualAmount.
        assertEquals("555.00", card.get("leftActualAmount").getAsString());

        // Clicking the card row itself rather than its buttons opens the card's turnover history,
        // which must list the deduction of 45 and the renewal with its gift of 10.
        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Activity history = next(detail, com.synolix.microcard_shop.ui.project.vipdetail.turnover.TurnoverActivity.class);
        String rows = shownText(laidOut(history.findViewById(R.id.rv_list)));
        assertTrue(rows, rows.contains("店主代扣") && rows.contains("消费 45 元") && rows.contains("续费") && rows.contains("赠送 10 元"));
    }

    // 63. A member of the project store without a name opens its old member detail.
    @Test
    public void job63_memberWithoutANameOpensItsDetail() {
        // An empty acctCode, so memberDetail finds the row by its phone.
        projectMember("", "13900000632");
        Activity detail = memberDetail(signInTo("13600000000", MainProjectActivity.class), "13900000632");
        assertEquals("13900000632", text(detail, R.id.tv_mobile));
    }

    // The times-card shop's member tabs sort by, and total, their own column (sortType).
    @Test
    public void timesShopTabsSortAndTotalTheirColumn() {
        for (String[] m : new String[][]{{"周少次", "100", "2"}, {"吴多次", "300", "9"}}) {
            // Two members: one recharged 100 and used 2 times, one recharged 300 and used 9. Each
            // phone ends in its use count, and leftTimes is 10 minus that count, giving 8 and 1.
            JsonObject v = json("acctCode", m[0], "phone", "1390000064" + m[2], "times", 10,
                    "leftTimes", 10 - Integer.parseInt(m[2]), "rechargeCount", m[1], "consumeCount", m[2],
                    "deleted", false);
            server.table(10006L, "vip").add(v, "acctId");
        }
        server.setPaidUntil(10006L, LocalDate.now().plusYears(1));
        FragmentActivity main = membersTab("13400000000");
        // The first tab totals recharges: 100 + 300 = 400.
        assertEquals("总续费金额：¥400", text(main, R.id.tv_all));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        // Tab 1 totals consumption instead: 2 + 9 = 11.
        assertEquals("总消费次数：11", text(main, R.id.tv_all));
        View page = null;
        // The tab pages are child fragments of PersonalFragment, and page 1 is the consumption
        // tab; page stays null, and the next line fails, if no PersonalFragment is attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                page = f.getChildFragmentManager().getFragments().get(1).getView();
            }
        }
        ListView rows = ((PullToRefreshListView) page.findViewById(R.id.list_view)).getRefreshableView();
        // Sorted by consumption, the member with 9 uses comes before the one with 2.
        assertEquals("吴多次", ((MemberItembean) rows.getAdapter().getItem(0)).getCustName());
    }

    // A card type in use is not edited; one without holders is, and the change is kept.
    @Test
    public void cardTypeEditedOnlyWhenNotHeld() {
        cardHolder("孙在用", "13900000651");
        // A shelved card type with no acctItem rows; its id is kept so the edit can be checked.
        JsonObject free = json("itemName", "空卡", "itemType", "0", "rechargeAmount", "200", "isShelf", 1);
        long freeId = server.table(PROJECT_STORE, "card").add(free, "itemId").get("id").getAsLong();
        Activity cards = cardTypes(signInTo("13600000000", MainProjectActivity.class));
        RecyclerView list = laidOut(cards.findViewById(R.id.rv_home_list));
        // Row 0 is the held seed card; its 编辑 is refused with a dialog saying the type is in use.
        swipeMenuItem(list.getChildAt(0), 1).performClick(); // 编辑 on the held seed card
        settle();
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该项目正在被使用"));
        // The free type's row opens the form instead, filled in with its name.
        swipeMenuItem(rowWith(list, "空卡"), 1).performClick();
        settle();
        Activity edit = next(cards, AddProjectActivity.class);
        assertEquals("空卡", text(edit, R.id.edt_project_name));
        ((EditText) edit.findViewById(R.id.edt_money)).setText("260");
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        // The stored rechargeAmount has gone from 200 to 260.
        assertEquals(260, server.table(PROJECT_STORE, "card").get(freeId).get("rechargeAmount").getAsInt());
    }

    // A card added to a member from the old detail (NewAddProjectActivity) is opened and shows in
    // the project store's history: a stored-value card of 500 with a gift of 50.
    @Test
    public void cardAddedFromTheOldDetailShowsInTheHistory() {
        long acctId = projectMember("郑加卡", "13900000661");
        FragmentActivity main = signInTo("13600000000", MainProjectActivity.class);
        Activity detail = memberDetail(main, "郑加卡");
        // ll_add_card on the old detail opens the card picker for this member.
        detail.findViewById(R.id.ll_add_card).performClick();
        Activity add = next(detail, com.synolix.microcard_shop.ui.project.addvip.NewAddProjectActivity.class);
        // Choosing the 储值卡 type opens a dialog for the amount and the gift.
        rowWith(laidOut(add.findViewById(R.id.rv_project)), "储值卡").performClick();
        settle();
        Dialog money = ShadowDialog.getLatestDialog();
        ((EditText) money.findViewById(R.id.edt_money)).setText("500");
        ((EditText) money.findViewById(R.id.edt_give_amout)).setText("50");
        money.findViewById(R.id.tv_submit).performClick();
        settle();
        JsonObject card = server.table(PROJECT_STORE, "acctItem").where(a -> a.get("acctId").getAsLong() == acctId).get(0);
        // The gift is stored with two decimals as leftGiveAmount.
        assertEquals("50.00", card.get("leftGiveAmount").getAsString());
        // The main screen is still open under the detail; tv_all_record starts the store's
        // history, which must list the new card with its member, type, paid amount and gift.
        main.findViewById(R.id.tv_all_record).performClick();
        Activity history = next(main, HistoryBillActivity.class);
        String rows = shownText(laidOut(history.findViewById(R.id.rv_home_list)));
        assertTrue(rows, rows.contains("郑加卡 · 储值卡") && rows.contains("实收 500 元，赠送 50 元"));
    }

    /** The item at index of a row's right swipe menu (VipCardActivity: 上/下架, 编辑, 删除). */
    private static View swipeMenuItem(View row, int index) {
        // swipe_right holds the menu items in order, so index 1 is 编辑; getChildAt returns null for
        // an index past the last item.
        return ((android.view.ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(index);
    }
}
