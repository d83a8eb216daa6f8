/*
 * Drives cashier and front-desk work through the app's screens and checks both what the screens
 * show and the rows the server's tables keep. Each test signs the owner in first, seeds tables
 * with json rows where needed, opens screens by tapping Home or Workbench entries, and follows
 * each started intent with open. The helpers payFor and pay carry a cart from the billing screen
 * through SelectProjectNextFragment to SettlementActivity. The helpers seedBill, staff, cardSold
 * and recharged create the bills, staff, card sales and recharges the tests then look up. Table
 * rows outlive a single test, so some tests remove what they add and staff() reuses a row an
 * earlier test left.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.AbnormalTransactionsActivity;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity;
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity;
import com.synolix.microcard_shop.ui.activity.FlowWaterModifyActivity;
import com.synolix.microcard_shop.ui.activity.MessageCenterActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.PendingOrdersListActivity;
import com.synolix.microcard_shop.ui.activity.SettlementActivity;
import com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity;
import com.synolix.microcard_shop.ui.activity.SystemNotificationsDetailActivity;
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity;
import com.synolix.microcard_shop.ui.activity.debitnote.RepaymentActivity;
import com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity;
import com.synolix.microcard_shop.ui.activity.signature.SignatureActivity;
import com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsDetailActivity;
import com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsListActivity;
import com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity;
import com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jobs 9-18: the cashier and front desk, each from the Home (or Workbench) entry a user taps. */
public class CashierJobsTest extends JobTest {

    /**
     * Taken once, when the class loads, so every row seeded with it shares one moment of today.
     * NOW.substring(0, 10) is the date and substring(11, 16) the HH:mm.
     */
    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());

    @Before
    public void signInOwner() throws Exception {
        // Runs before every test, so each job starts from a stored owner login.
        signIn();
    }

    // ------------------------------------------------------------------ helpers

    private static Intent tap(Activity a, int id) {
        // Clicks the view with this id and lets pending work finish. It returns the intent the
        // click started, or null when nothing was started.
        a.findViewById(id).performClick();
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** On the billing screen: adds 洗剪吹 (¥38), optionally with the first staff member, and goes on to payment. */
    private static SettlementActivity payFor(BillingSettlementActivity bill, boolean withStaff) {
        // Row 1 of the right-hand menu is 洗剪吹 at ¥38; fl_add puts one into the cart.
        row(bill.findViewById(R.id.right_menu), 1).findViewById(R.id.fl_add).performClick();
        return pay(bill, withStaff, null);
    }

    /** On the billing screen with its cart filled: 去开单, the staff member and a walk-in's name if given, then payment. */
    private static SettlementActivity pay(BillingSettlementActivity bill, boolean withStaff, String walkIn) {
        // 去开单 adds SelectProjectNextFragment, found by its class name used as the tag. The walk-in
        // name and staff are set on that fragment's view before its own pay button is clicked.
        bill.findViewById(R.id.btn_shopping_cart_pay).performClick();
        settle();
        View next = bill.getSupportFragmentManager().findFragmentByTag(SelectProjectNextFragment.class.getName()).getView();
        if (walkIn != null) {
            ((EditText) next.findViewById(R.id.et_tourist_name)).setText(walkIn);
        }
        if (withStaff) {
            // Staff are added to the first cart line only. Row 0 of the staff popup is the store's
            // first staff member, which is why tests that add staff remove them afterwards.
            row(next.findViewById(R.id.rv), 0).findViewById(R.id.ll_add_staff).performClick();
            settle();
            View pop = shownPopup(bill);
            row(pop.findViewById(R.id.rv), 0).performClick();
            pop.findViewById(R.id.tv_done).performClick();
            settle();
        }
        // Same id as the billing screen's button above, but looked up in the fragment's view; this
        // one starts SettlementActivity.
        next.findViewById(R.id.btn_shopping_cart_pay).performClick();
        return open(SettlementActivity.class, shadowOf(bill).getNextStartedActivity());
    }

    private static JsonObject staff(String name) {
        // Looks the name up first and returns the row if there is one, so repeated calls across
        // tests share a single staff member instead of adding duplicates.
        for (JsonObject had : server.table(STORE, "staff").where(r -> name.equals(r.get("name").getAsString()))) {
            return had; // taken on by an earlier job
        }
        // Row 1 of the position table is 发型师. Its id and name are copied onto the staff row, so
        // screens show the position without a lookup.
        JsonObject position = server.table(STORE, "position").all().get(1); // 发型师, named on the row as staffManage/add keeps it
        return server.table(STORE, "staff").add(json("name", name, "mobile", "13700000010", "status", "1", "allowLogin", "0",
                "positionId", position.get("id").getAsString(), "position", position.get("name").getAsString(), "userCode", "0001"), "userInfoId");
    }

    // ------------------------------------------------------------------ jobs

    // 9. Revenue summary: the home screen shows today's takings from the settled bills.
    @Test
    public void job09_homeShowsTodaysRevenue() {
        // Removes every bill first so today's takings are exactly these two: 98 + 30 = 128.
        server.table(STORE, "bill").all().forEach(b -> server.table(STORE, "bill").remove(b.get("id").getAsLong())); // today's bills: these two alone
        seedBill("98");
        seedBill("30");
        assertEquals("128", text(home().findViewById(R.id.tv_crash)));
    }

    // 10. Walk-in bill: 开单 -> 洗剪吹 with a stylist, the customer's name typed -> cash; the bill is kept in yuan
    // with its item and staff, and its detail (查看流水) shows the name and an order number.
    @Test
    public void job10_walkInBillKeptInYuan() {
        // Ensures 张发型 exists. As the only or first staff member, it is the one pay() picks from
        // row 0 of the staff popup.
        JsonObject stylist = staff("张发型");
        NewMainProjectActivity main = home();
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, tap(main, "开单"));
        row(bill.findViewById(R.id.right_menu), 1).findViewById(R.id.fl_add).performClick();
        SettlementActivity pay = pay(bill, true, "刘散客");
        // Row 0 of the payment ways is 现金; tapping it puts the whole ¥38 on cash.
        row(pay.findViewById(R.id.rv), 0).performClick(); // 现金: the whole amount
        pay.findViewById(R.id.tv_done).performClick();
        settle();
        SettlementSuccessActivity done = open(SettlementSuccessActivity.class, shadowOf(pay).getNextStartedActivity());

        // The bill the settlement just stored. Its amount is "38", whole yuan, not a cent value
        // such as 3800.
        JsonObject kept = last("bill");
        assertEquals("38", kept.get("amount").getAsString());
        JsonObject line = kept.getAsJsonArray("pRecordConsumeStatementDtos").get(0).getAsJsonObject();
        assertEquals("洗剪吹", line.get("itemName").getAsString());
        // The staff share sits under the item line, one entry per staff member. The single stylist
        // gets the whole 38.
        JsonObject by = line.getAsJsonArray("pStaffAchievementConsumeDtos").get(0).getAsJsonObject();
        assertEquals(stylist.get("id").getAsString(), by.get("staffId").getAsString());
        assertEquals("38", by.get("achievement").getAsString());
        // With newlines turned to spaces, the success screen must end in 现金 38元 and then 38. Any
        // extra payment way listed as 0元 would break the match.
        assertTrue(shownText(done.getWindow().getDecorView()).replace("\n", " ").matches(".*现金 38元\\s+38\\s+")); // no 0元 rows
        FlowWaterDetailActivity detail = open(FlowWaterDetailActivity.class, tap(done, R.id.look_flow_view));
        assertEquals("刘散客", text(detail.findViewById(R.id.tv_vip_name)));
        // The order number shown in the detail is at least 15 digits long.
        assertTrue(text(detail.findViewById(R.id.tv_id)).matches("\\d{15,}"));
    }

    // 11. Member bill: the member found from Home's search pays 洗剪吹 from the card; the card falls by ¥38.
    @Test
    public void job11_memberBillTakesTheCard() {
        // A member with ¥500 on a stored-value card. The card row points at the member through
        // acctId and at the first catalogue card through itemId.
        long acctId = server.table(STORE, "vip").add(json("acctCode", "李会员", "phone", "13900000011", "integral", 0,
                "deleted", false, "latestPayTime", NOW), "acctId").get("id").getAsLong();
        JsonObject card = server.table(STORE, "acctItem").add(json("acctId", acctId, "itemId",
                server.table(STORE, "card").all().get(0).get("id").getAsLong(), "itemName", "储值卡", "itemType", "0",
                "rechargeAmount", "500", "giveAmount", "0", "leftActualAmount", "500", "leftGiveAmount", "0",
                "consumeAmount", "0", "totalTime", "0", "enable", 1, "hItemAcctItems", new JsonArray()), "acctItemId");
        NewMainProjectActivity main = home();
        NewSearchVipActivity search = open(NewSearchVipActivity.class, tap(main, "搜索会员"));
        ((EditText) search.findViewById(R.id.et_in_title)).setText("13900000011");
        search.findViewById(R.id.iv_search).performClick();
        settle();
        row(search.findViewById(R.id.rv_home_list), 0).performClick();
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, shadowOf(search).getNextStartedActivity());
        SettlementActivity pay = payFor(bill, false);
        // The member's card is used first, so ¥500 covers the ¥38 and nothing remains to pay.
        assertEquals("￥0", text(pay.findViewById(R.id.tv_remaining_payment_amount))); // the card covers it
        pay.findViewById(R.id.tv_done).performClick();
        settle();
        // The success screen was started, so the settlement went through.
        assertNotNull(shadowOf(pay).getNextStartedActivity());
        // 500 - 38 = 462. The value is read from the same card object the server updated in place.
        assertEquals("462", card.get("leftActualAmount").getAsString());
        assertEquals("38", last("bill").get("amount").getAsString());
    }

    // 12. Hold a bill: 开单 -> 洗剪吹 -> 挂单; Home's "查看更多" lists it, its row resumes it at 开单 with the cart
    // as held, and paying it takes it off the list.
    @Test
    public void job12_holdABillAndResumeIt() {
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, tap(home(), "开单"));
        row(bill.findViewById(R.id.right_menu), 1).findViewById(R.id.fl_add).performClick();
        // 挂单 holds the cart on the server and closes the billing screen.
        bill.findViewById(R.id.btn_registration).performClick();
        settle();
        assertTrue(bill.isFinishing());
        PendingOrdersListActivity list = open(PendingOrdersListActivity.class, tap(home(), "查看更多"));
        // The held bill is found by its item name; its row starts BillingSettlementActivity with
        // the held cart.
        rowWith(list.findViewById(R.id.rv), "洗剪吹").performClick();
        BillingSettlementActivity resumed = open(BillingSettlementActivity.class, shadowOf(list).getNextStartedActivity());
        // The resumed cart shows the held ¥38.
        assertTrue(text(resumed.findViewById(R.id.tv_shopping_cart_money)).contains("38"));
        SettlementActivity pay = pay(resumed, false, null);
        row(pay.findViewById(R.id.rv), 0).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        settle();
        list = open(PendingOrdersListActivity.class, tap(home(), "查看更多"));
        // Once the resumed bill is paid, no held order may remain listed at all.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    // 12. Pending orders: Home's "查看更多" lists the held bill; deleting it (confirmed) takes it off.
    @Test
    public void job12_listAndDeletePendingOrder() {
        JsonObject dto = json("acctName", "王挂单", "amount", "60");
        JsonObject held = server.table(STORE, "pendingOrder").add(json("cashierRecordDTO", dto, "delFlag", 0,
                "restingOrderMan", "店长", "restingOrderNum", "1", "createTimeDate", NOW.substring(0, 10),
                "createTimeHM", NOW.substring(11, 16), "createTime", NOW));
        // restingOrderId is known only after add gives the row an id, so it is set afterwards on
        // the nested DTO, which the row still holds.
        dto.addProperty("restingOrderId", held.get("id").getAsString());
        NewMainProjectActivity main = home();
        PendingOrdersListActivity screen = open(PendingOrdersListActivity.class, tap(main, "查看更多"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Deletes the only listed held order; the dialog's tv_right confirms.
        row(screen.findViewById(R.id.rv), 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        // Deleting marks the row with delFlag 1 instead of removing it from the table.
        assertEquals(1, held.get("delFlag").getAsInt());
    }

    // 13. Signature: signed on the payment screen, kept with the bill, and shown again from the bill's detail.
    @Test
    public void job13_signatureKeptAndShownAgain() {
        NewMainProjectActivity main = home();
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, tap(main, "开单"));
        SettlementActivity pay = payFor(bill, false);
        // The signature screen is started for a result; its intent is kept so the result can be
        // handed back below.
        Intent toSign = tap(pay, R.id.llyt_customer_signature);
        SignatureActivity sign = open(SignatureActivity.class, toSign);
        // The pad needs a laid-out size before touches can draw on it.
        laidOut(sign);
        View pad = sign.findViewById(R.id.signatureView);
        // One stroke: down at (10,10), a move to (120,60) 50 ms later, and up at (150,80) at 90
        // ms. All three events share the down time t.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 150, 80, 0));
        sign.findViewById(R.id.tv_save).performClick();
        settle();
        // Robolectric does not return the signature screen's result by itself, so it is passed to
        // the payment screen here.
        shadowOf(pay).receiveResult(toSign, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        row(pay.findViewById(R.id.rv), 0).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        settle();

        // The bill keeps the signature as a URL. Its path from /mc-wechat/ onward is what the
        // check screen's image request must have hit.
        String url = last("bill").get("signature").getAsString();
        SettlementSuccessActivity done = open(SettlementSuccessActivity.class, shadowOf(pay).getNextStartedActivity());
        FlowWaterDetailActivity detail = open(FlowWaterDetailActivity.class, tap(done, R.id.look_flow_view));
        CheckSignatureActivity check = open(CheckSignatureActivity.class, tap(detail, R.id.iv_signature));
        assertEquals(url, check.getIntent().getStringExtra("data"));
        assertTrue(server.requests().contains("GET " + url.substring(url.indexOf("/mc-wechat/")) + " -> 200 ACK"));
        // A drawable on the image view shows the fetched signature was decoded and displayed.
        assertNotNull(((ImageView) check.findViewById(R.id.iv_signature)).getDrawable());
    }

    // 14. Verify a Douyin voucher: Home's scan entry; look the code up, then "核销" records the verification.
    @Test
    public void job14_verifyVoucher() {
        // Home's scan icon opens voucher verification, where the code can also be typed.
        VoucherVerificationActivity screen = open(VoucherVerificationActivity.class, tap(home(), R.id.iv_scan));
        ((EditText) screen.findViewById(R.id.et_input)).setText("100000000001");
        screen.findViewById(R.id.tv_search).performClick();
        settle();
        assertEquals("双人洗剪吹套餐", text(screen.findViewById(R.id.tv_coupon_title)));

        // The right button of the second bottom bar is 核销.
        screen.findViewById(R.id.layout_bottom_btn2).findViewById(R.id.tv_bottom_right).performClick();
        settle();
        // Exactly one verification row exists for this code afterwards.
        assertEquals(1, server.table(STORE, "verification").where(v -> "100000000001".equals(v.get("verificationCode").getAsString())).size());
    }

    // 14. "点击同步" on the Douyin hint verifies the typed code and says so.
    @Test
    public void job14_syncVerifiesTheCodeAndSaysSo() {
        // A Douyin coupon the server finds under this code, so the sync has something to verify.
        server.table(STORE, "douyinCoupon").add(json("verificationCode", "100000000014", "productName", "单人洗剪吹",
                "actualPayment", "58", "commissionRate", "5", "quantity", 1));
        VoucherVerificationActivity screen = open(VoucherVerificationActivity.class, tap(home(), R.id.iv_scan));
        ((EditText) screen.findViewById(R.id.et_input)).setText("100000000014");
        TextView hint = screen.findViewById(R.id.tv_bind_hint);
        ((android.text.Spanned) hint.getText()).getSpans(0, hint.length(), android.text.style.ClickableSpan.class)[0].onClick(hint);
        settle();
        assertEquals("核销成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table(STORE, "verification").where(r -> "100000000014".equals(r.get("verificationCode").getAsString())).size());
    }

    // 15. Voucher statistics: Workbench "核销统计" lists the verification; its row opens the detail.
    @Test
    public void job15_verificationStatisticsToDetail() {
        // A verificationTime of 23:59:59 today sorts this row first, so row 0 below is this one.
        server.table(STORE, "verification").add(json("verificationCode", "100000000015", "productName", "单人洗剪吹",
                "standardPrice", "58", "actualPayment", "48", "commissionRate", "5", "merchantSettlement", "45.60",
                "verificationTime", NOW.substring(0, 10) + " 23:59:59", "bindingStatus", "0")); // the newest
        NewMainProjectActivity main = home();
        // Switches to the Workbench tab, where the 核销统计 tile lives.
        tap(main, R.id.rl_third); // the Workbench tab
        VerificationStatisticsListActivity list = open(VerificationStatisticsListActivity.class, tap(main, "核销统计"));
        View first = row(list.findViewById(R.id.rv), 0);
        assertEquals("单人洗剪吹", text(first.findViewById(R.id.tv_voucher_name)));
        first.performClick();
        VerificationStatisticsDetailActivity detail = open(VerificationStatisticsDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("100000000015", text(detail.findViewById(R.id.tv_write_off_coupon_no)));
        // The commission-amount field shows the row's merchantSettlement, 45.60.
        assertEquals("45.60", text(detail.findViewById(R.id.tv_commission_amount)));
    }

    // 16. Debts: Home's debt card; paying the whole debt in cash clears it, the history names the way, undo reopens it.
    @Test
    public void job16_repayDebtInCashAndUndo() {
        // A ¥50 debt left from a ¥150 bill: nothing paid yet, all 50 unpaid, status 0.
        JsonObject debt = server.table(STORE, "arrears").add(json("acctId", "1", "acctName", "李欠", "phoneNumber",
                "13900000016", "arrearsAmount", "50", "paidAmount", "0", "unpaidAmount", "50", "consumeDate", NOW,
                "consumeId", "1", "consumePrice", "150", "consumeType", "0", "createTime", NOW, "status", "0"));
        DebitNoteActivity list = open(DebitNoteActivity.class, tap(home(), R.id.llyt_debt));
        row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_repayment).performClick();
        RepaymentActivity repay = open(RepaymentActivity.class, shadowOf(list).getNextStartedActivity());
        // Row 0 of the repayment ways is 现金, as the history line below confirms. Tapping it opens
        // the amount dialog.
        row(repay.findViewById(R.id.rv), 0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_amount)).setText("50");
        input.findViewById(R.id.tv_confirm).performClick();
        repay.findViewById(R.id.tv_done).performClick();
        settle();
        // Paying all 50 leaves 0 unpaid and moves the debt to status 1.
        assertEquals("0", debt.get("unpaidAmount").getAsString());
        assertEquals("1", debt.get("status").getAsString());

        row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_payment_history).performClick();
        settle();
        View history = row(shownPopup(list).findViewById(R.id.rv), 0);
        assertEquals("还款方式：现金", text(history.findViewById(R.id.tv_repayment_method)));
        // Undoing the repayment puts the 50 back and leaves the popup's history list empty.
        history.findViewById(R.id.cv_cancel).performClick();
        settle();
        assertEquals("50", debt.get("unpaidAmount").getAsString());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) shownPopup(list)
                .findViewById(R.id.rv)).getAdapter()).getData().size()); // the repayment taken back is no longer listed
    }

    // 16. A recharge paid 欠款 is listed under the filter's "充值挂账" only.
    @Test
    public void job16_debtListFollowsKind() throws Exception {
        // A cashier debt of another kind, which the 充值挂账 filter must leave out.
        server.table(STORE, "arrears").add(json("acctName", "钱收银", "arrearsAmount", "20", "unpaidAmount", "20",
                "consumeDate", NOW, "consumeId", "1", "consumeType", "1", "createTime", NOW, "status", "0"));
        // The recharge paid 欠款 creates both a bill and a debt row on the server; that debt is the
        // one the filter must keep.
        recharged("赵挂账", "13900000116", 6); // paid 欠款

        DebitNoteActivity list = open(DebitNoteActivity.class, tap(home(), R.id.llyt_debt));
        list.findViewById(R.id.iv_filter).performClick();
        settle();
        View pop = shownPopup(list);
        // Row 2 of the kind list is 充值挂账.
        row(pop.findViewById(R.id.rv_type), 2).performClick(); // 充值挂账
        pop.findViewById(R.id.tv_bottom_right).performClick();
        settle();
        assertEquals(1, list.getAdapter().getData().size());
        assertEquals("会员姓名：赵挂账", text(row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_vip_name)));
        // The row shows the recharge bill's order number, at least 15 digits.
        assertTrue(text(row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_consume_id)).matches("流水单号：\\d{15,}"));

        // Removes the recharge's bill and every debt row, including the one seeded above.
        server.table(STORE, "bill").remove(last("bill").get("id").getAsLong()); // the other tests count the store's bills and debts
        server.table(STORE, "arrears").all().forEach(a -> server.table(STORE, "arrears").remove(a.get("id").getAsLong()));
    }

    // 17. Transactions: Home's "流水订单" lists today's bills, a card sold at 会员 "+" among them (its row the one
    // way paid, its detail the gift and an order number); a bill's row opens its detail, 修改订单 adds a stylist to
    // its service and 订单作废 voids it.
    @Test
    public void job17_editAndVoidABill() throws Exception {
        staff("张发型");
        // The first catalogue card, ¥500 with a ¥50 gift, sold in cash with 张发型 credited.
        cardSold("孙办卡", "13900000117", "张发型");
        // Home's card money counts the ¥500 paid, not the ¥50 gift.
        assertEquals("500", text(home().findViewById(R.id.tv_vip_recharge))); // Home's card money
        // Dated 23:59:59 today so it sorts above the card's bill and is row 0 below.
        seedBill("98").addProperty("consumeDate", NOW.substring(0, 10) + " 23:59:59"); // the newest, first in the list
        FlowWaterListActivity list = open(FlowWaterListActivity.class, tap(home(), "流水订单"));
        View sold = rowWith(list.findViewById(R.id.rv), "孙办卡"); // the card's bill is listed and drawn
        // Only 现金 carries an amount on the card's bill, so exactly one payment way is drawn.
        assertEquals(1, ((ViewGroup) sold.findViewById(R.id.llyt_payment_list)).getChildCount()); // 现金 alone, no ¥0 ways
        sold.performClick();
        FlowWaterDetailActivity card = open(FlowWaterDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("50.00", text(card.findViewById(R.id.tv_bonus_amount))); // 赠送金额
        assertTrue(text(card.findViewById(R.id.tv_id)).matches("\\d{15,}")); // 单号: an order number
        View stylist = ((ViewGroup) card.findViewById(R.id.ll_staff_by_card)).getChildAt(0);
        assertEquals("发型师", text(stylist, R.id.tv_job_band)); // the stylist's position
        stylist.findViewById(R.id.tv_staff_achievement).performClick(); // 业绩: the popup of that stylist's share
        settle();
        // The whole ¥500 of the card sale is credited to its one stylist.
        assertEquals("张发型 ¥500", text(shownPopup(card), R.id.tv_employee_name) + " " + text(shownPopup(card), R.id.tv_final_commission));
        // Row 0 is the seeded 王顾客 bill, because of its late consumeDate.
        row(list.findViewById(R.id.rv), 0).performClick();
        FlowWaterDetailActivity detail = open(FlowWaterDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("王顾客", text(detail.findViewById(R.id.tv_vip_name)));

        FlowWaterModifyActivity modify = open(FlowWaterModifyActivity.class, tap(detail, "修改订单"));
        // Adds the store's first staff member to the bill's service line through the staff popup.
        tap(modify, "+ 添加员工");
        View pop = shownPopup(modify);
        row(pop.findViewById(R.id.rv), 0).performClick();
        pop.findViewById(R.id.tv_done).performClick();
        settle();
        tap(modify, "保存修改");
        assertTrue(modify.isFinishing());
        // The detail is opened again from the list to show the saved change and the edit time.
        row(list.findViewById(R.id.rv), 0).performClick();
        detail = open(FlowWaterDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shownText(row(detail.findViewById(R.id.rv), 0)).contains("张发型"));
        assertTrue(text(detail.findViewById(R.id.tv_edit_hint)).startsWith("上次修改时间："));

        tap(detail, "订单作废");
        // Confirms the void; the detail then shows its void stamp.
        ShadowDialog.getLatestDialog().findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_invalid).getVisibility());
    }

    // 17. A card's bill (no service lines) is saved from 修改订单 (it used to crash looking up its first line).
    @Test
    public void job17_cardBillEditIsSaved() {
        staff("张发型");
        cardSold("李改卡", "13900000118", "张发型");
        // Edit rows counted before the save, since earlier jobs may have added some.
        int edits = server.table(STORE, "billEdit").size();
        FlowWaterListActivity list = open(FlowWaterListActivity.class, tap(home(), "流水订单"));
        rowWith(list.findViewById(R.id.rv), "李改卡").performClick();
        FlowWaterDetailActivity card = open(FlowWaterDetailActivity.class, shadowOf(list).getNextStartedActivity());
        FlowWaterModifyActivity modify = open(FlowWaterModifyActivity.class, tap(card, "修改订单"));
        tap(modify, "保存修改");
        assertTrue(modify.isFinishing());
        // Saving once adds exactly one edit row, even for a bill with no service lines.
        assertEquals(edits + 1, server.table(STORE, "billEdit").size());
    }

    // 17. The transactions list's "异常" screen: an edited bill and a bill entered a day late, in their rows.
    @Test
    public void job17_abnormalTransactionsShowTheEditAndTheLateBill() {
        JsonObject edited = seedBill("98");
        // An edit record linked by recordId. Its editDetail parts, split at "，", appear one per
        // line in the row.
        server.table(STORE, "billEdit").add(json("recordId", edited.get("id").getAsLong(), "createTime", NOW,
                "createId", 1, "name", "店主", "editType", "2", "editDetail", "备注：无→补记，洗剪吹实收：98→88"));
        JsonObject late = seedBill("30");
        // A consumeDate long before its createTime (NOW) makes this a bill entered late, listed on
        // the second tab.
        late.addProperty("consumeDate", "2020-01-02 10:00:00");
        late.addProperty("memberStatus", "0"); // a walk-in whose name was typed
        late.addProperty("acctName", "陈散客");
        NewMainProjectActivity main = home();
        FlowWaterListActivity list = open(FlowWaterListActivity.class, tap(main, "流水订单"));
        AbnormalTransactionsActivity screen = open(AbnormalTransactionsActivity.class, tap(list, R.id.btn_right_custom_tv));
        // Lets the list draw its rows before they are read.
        frames();
        View edit = row(screen.findViewById(R.id.rv_abnormal_list), 0);
        // The row shows the bill's acctName and acctPhone, here the seeded 王顾客.
        assertEquals("王顾客 13900000017", text(edit.findViewById(R.id.tv_customer_name)));
        assertEquals("修改订单", text(edit.findViewById(R.id.tv_edit_type)));
        assertEquals("备注：无→补记\n洗剪吹实收：98→88", text(edit.findViewById(R.id.tv_edit_content)));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        View cross = row(screen.findViewById(R.id.rv_abnormal_list), 0);
        assertEquals("陈散客 13900000017", text(cross.findViewById(R.id.tv_customer_name)));
        assertEquals("店主", text(cross.findViewById(R.id.tv_operator)));
        // The late bill's row gives its consumeDate, not the time it was entered.
        assertEquals("流水日期 2020-01-02 10:00:00", text(cross.findViewById(R.id.tv_edit_content)));
    }

    // 17. The transactions list opens on today's bills and follows the filter's customer kind and search mode.
    @Test
    public void job17_transactionsFollowDayKindAndSearchMode() {
        seedBill("98").addProperty("acctName", "周会员");
        JsonObject walkIn = seedBill("30");
        walkIn.addProperty("acctName", "周散客");
        walkIn.addProperty("memberStatus", "0");
        JsonObject old = seedBill("20");
        old.addProperty("acctName", "周旧单");
        old.addProperty("consumeDate", "2020-01-02 10:00:00");
        NewMainProjectActivity main = home();
        FlowWaterListActivity list = open(FlowWaterListActivity.class, tap(main, "流水订单"));
        // Expected counts: 周 matches 周会员 and 周散客 today (2; 周旧单 is dated 2020). Adding 散客 leaves
        // 周散客 (1). Matching 周 as a handwritten number finds none (0).
        String[] steps = {"周", "散客", "手工单号"}; // 综合 search; then 散客; then the same word as a 手工单号
        int[] rows = {2, 1, 0};
        for (int i = 0; i < steps.length; i++) {
            tap(list, "筛选");
            View pop = shownPopup(list);
            if (i == 0) {
                ((EditText) pop.findViewById(R.id.et_search)).setText("周");
            } else if (i == 1) {
                // Row 0 of the customer kinds is 散客.
                row(pop.findViewById(R.id.rv_employee_type), 0).performClick();
            } else {
                // The search-mode picker opens as a second popup; choosing 手工单号 changes what the
                // same word is matched against.
                pop.findViewById(R.id.ll_search_mode).performClick();
                shownPopup(list).findViewById(R.id.fl_mode_handwork).performClick();
                ((EditText) pop.findViewById(R.id.et_search)).setText("周");
            }
            pop.findViewById(R.id.tv_done).performClick();
            settle();
            assertEquals(steps[i], rows[i], list.getAdapter().getData().size());
        }
    }

    // 17. The filter's staff past the first four (shown after 展开) filters the list, and stays picked when the
    // filter, shown folded again, is opened and done.
    @Test
    public void job17_staffPastTheFirstFourStaysInTheFilter() {
        String[] names = {"流水甲", "流水乙", "流水丙", "流水丁", "流水戊"};
        JsonObject[] added = new JsonObject[names.length];
        // Five staff, so the fifth sits past the first four and shows only after 展开.
        for (int i = 0; i < names.length; i++) {
            added[i] = staff(names[i]);
        }
        JsonArray stylists = new JsonArray();
        stylists.add(json("staffId", added[4].get("id").getAsString(), "staffName", "流水戊", "jobBand", "发型师"));
        JsonObject[] bills = {seedBill("98"), seedBill("30")};
        // Only the 98 bill credits 流水戊, so filtering by that staff member leaves one row.
        bills[0].getAsJsonArray("pRecordConsumeStatementDtos").get(0).getAsJsonObject().add("pStaffAchievementConsumeDtos", stylists);
        try {
            FlowWaterListActivity list = open(FlowWaterListActivity.class, tap(home(), "流水订单"));
            tap(list, "筛选");
            View pop = shownPopup(list);
            tap(pop, "展开");
            rowWith(pop.findViewById(R.id.rv_service_employee), "流水戊").performClick();
            pop.findViewById(R.id.tv_done).performClick();
            settle();
            assertEquals(1, list.getAdapter().getData().size());
            // Reopening the filter, now folded, and pressing done without changes must keep 流水戊
            // picked.
            tap(list, "筛选");
            shownPopup(list).findViewById(R.id.tv_done).performClick();
            settle();
            assertEquals(1, list.getAdapter().getData().size());
        } finally { // the other tests pick the first staff member and count the bills
            for (JsonObject r : added) {
                server.table(STORE, "staff").remove(r.get("id").getAsLong());
            }
            for (JsonObject b : bills) {
                server.table(STORE, "bill").remove(b.get("id").getAsLong());
            }
        }
    }

    // 18. Message centre: the bell lists the notices of a booking and of its cancellation by their titles, and
    // "全部已读" marks them read.
    @Test
    public void job18_messageCentreTitlesAndMarksAllRead() {
        // A booking sent straight through the API with auto-assign, then cancelled by the id it
        // returned. Each call should produce a notice.
        com.synolix.microcard_shop.beans.RequestAddAppointmentDto booking = new com.synolix.microcard_shop.beans.RequestAddAppointmentDto();
        booking.setAppointmentCustomerName("张三"); // a customer books and then cancels
        booking.setAppointmentPhone("13900000018");
        booking.setAppointmentTime(java.time.LocalDate.now().plusDays(1) + " 10:00");
        booking.setAutoAssign(true);
        com.synolix.microcard_shop.newnetwork.RetrofitApiService api = com.synolix.microcard_shop.newnetwork.RetrofitManager.getInstance();
        // blockingFirst waits for the server's answer, so the booking exists before the cancel
        // uses its id.
        String id = api.submitAppointment(booking).blockingFirst().getData();
        api.cancelAppointment(java.util.Map.of("appointmentId", id, "reason", "临时有事")).blockingFirst();
        MessageCenterActivity screen = open(MessageCenterActivity.class, tap(home(), R.id.clyt_msg));
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        assertEquals("预约成功通知", text(rowWith(rows, "张三预约了"), R.id.tv_title));
        assertEquals("预约取消通知", text(rowWith(rows, "张三的预约已取消"), R.id.tv_title));

        // 全部已读 marks every notice read.
        screen.findViewById(R.id.tv_title_right).performClick();
        settle();
        // Every notice row on the server must now have noticeStatus 1.
        server.table(STORE, "appointmentNotice").all().forEach(n -> assertEquals("1", n.get("noticeStatus").getAsString()));
    }

    // 18. An announcement opened from the system tab is kept read and listed read.
    @Test
    public void job18_announcementReadStaysRead() {
        JsonObject notice = server.table(STORE, "announcement").add(json("title", "春节营业时间", "detail", "初一至初三休息",
                "status", "1", "createTs", NOW));
        MessageCenterActivity screen = open(MessageCenterActivity.class, tap(home(), R.id.clyt_msg));
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        laidOut(screen);
        // The system tab's fragment is found by the tag "f1", which ViewPager2's
        // FragmentStateAdapter gives the item with id 1.
        RecyclerView system = screen.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.rv_list);
        row(system, 0).performClick();
        settle();
        open(SystemNotificationsDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // Opening the detail marked the announcement read on the server row.
        assertEquals("1", notice.get("noticeStatus").getAsString());
    }

    /** A new member sold the first card (储值卡 ¥500, gift ¥50) at 会员 "+" by the stylist given, paid in cash. */
    private static void cardSold(String name, String phone, String stylist) {
        AddProjectDetailActivity sale = Entries.firstCardSale(name, phone);
        sale.findViewById(R.id.tv_employee_name).performClick();
        Dialog staff = ShadowDialog.getLatestDialog();
        // The stylist is picked by tapping clyt_main inside the row that shows the name.
        rowWith(staff.findViewById(R.id.rv_content), stylist).findViewById(R.id.clyt_main).performClick();
        staff.findViewById(R.id.tv_done).performClick();
        settle();
        sale.findViewById(R.id.tv_submit).performClick();
        Entries.payInCash(sale);
    }

    /** A member with an empty stored-value card, recharged ¥200 paid by the way given, as 会员 -> 充值 sends it. */
    private static void recharged(String name, String phone, int paidBy) throws Exception {
        // A new member plus an empty stored-value card, linked through acctId, so the recharge has
        // a card to add to.
        long acctId = server.table(STORE, "vip").add(json("acctCode", name, "phone", phone, "integral", 0,
                "deleted", false, "latestPayTime", NOW), "acctId").get("id").getAsLong();
        JsonObject card = server.table(STORE, "acctItem").add(json("acctId", acctId, "itemName", "储值卡", "itemType", "0",
                "rechargeAmount", "0", "leftActualAmount", "0", "leftGiveAmount", "0", "consumeAmount", "0", "enable", 1), "acctItemId");
        com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest recharge = new com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest();
        recharge.acctId = acctId;
        // The request carries the card row's id as an int.
        recharge.acctItemId = (int) card.get("id").getAsLong();
        recharge.recordType = "0";
        recharge.recordValue = "200";
        // A single payment way, paidBy, covering the whole 200.
        recharge.paymentTypes = java.util.Collections.singletonList(new com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest.PaymentTypesBean(paidBy, 200.0));
        // blockingFirst waits until the server has stored the recharge's bill and any debt before
        // the caller opens a list.
        com.synolix.microcard_shop.network.RetrofitManager.getInstance().operationVip(recharge).blockingFirst();
    }

    /** A settled bill of today for 王顾客, paid in cash, as the stand-in keeps it. */
    private static JsonObject seedBill(String amount) {
        JsonArray lines = new JsonArray();
        // One 洗剪吹 line at the given amount, paid by a single 现金 payment of the same amount.
        lines.add(json("itemName", "洗剪吹", "actualPrice", amount, "standardPrice", amount, "times", "1"));
        JsonArray pays = new JsonArray();
        pays.add(json("paymentType", "1", "paymentTypeName", "现金", "paymentAmount", amount));
        // Returns the server's own row, so callers can change consumeDate, acctName or
        // memberStatus after it has been added.
        return server.table(STORE, "bill").add(json("type", "0", "status", "1", "acctName", "王顾客", "acctPhone",
                "13900000017", "acctSex", "1", "memberStatus", "1", "maleCount", 1, "femaleCount", 0, "amount", amount,
                "consumeDate", NOW, "createTime", NOW, "creator", "店主", "pRecordConsumeStatementDtos", lines,
                "pStaffAchievementRechargeDtos", new JsonArray(), "paymentVOList", pays), "recordId");
    }
}
