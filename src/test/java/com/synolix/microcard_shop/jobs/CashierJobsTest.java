package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity;
import com.synolix.microcard_shop.ui.activity.MessageCenterActivity;
import com.synolix.microcard_shop.ui.activity.PendingOrdersListActivity;
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity;
import com.synolix.microcard_shop.ui.activity.debitnote.RepaymentActivity;
import com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/** Jobs 9-18: the cashier and front desk of the new main screen, against the server stand-in. */
public class CashierJobsTest extends JobTest {

    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());

    @Before
    public void signInOwner() throws Exception {
        signIn();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static Intent intentOf(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // 9. Revenue summary: the home screen shows today's takings from the settled bills.
    @Test
    public void job09_homeShowsTodaysRevenue() {
        seedBill("98");
        seedBill("30");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject b : server.table(STORE, "bill").all()) {
            total = total.add(new BigDecimal(b.get("amount").getAsString()));
        }
        NewMainProjectActivity main = open(NewMainProjectActivity.class, intentOf(NewMainProjectActivity.class));
        assertEquals(total.toPlainString(), ((TextView) main.findViewById(R.id.tv_crash)).getText().toString());
    }

    // 14. Verify a Douyin voucher: look the code up, then "核销" records the verification.
    @Test
    public void job14_verifyVoucher() {
        VoucherVerificationActivity screen = open(VoucherVerificationActivity.class, intentOf(VoucherVerificationActivity.class));
        ((EditText) screen.findViewById(R.id.et_input)).setText("100000000001");
        screen.findViewById(R.id.tv_search).performClick();
        settle();
        assertEquals("双人洗剪吹套餐", ((TextView) screen.findViewById(R.id.tv_coupon_title)).getText().toString());

        screen.findViewById(R.id.layout_bottom_btn2).findViewById(R.id.tv_bottom_right).performClick();
        settle();
        StubServer.Table done = server.table(STORE, "verification");
        assertEquals(1, done.size());
        assertEquals("100000000001", done.all().get(0).get("verificationCode").getAsString());
    }

    // 16. Debts: the debt list opens the repayment screen, paying the whole debt in cash clears it.
    @Test
    public void job16_repayDebtInCash() {
        JsonObject debt = server.table(STORE, "arrears").add(json("acctId", "1", "acctName", "李欠", "phoneNumber",
                "13900000016", "arrearsAmount", "50", "paidAmount", "0", "unpaidAmount", "50", "consumeDate", NOW,
                "consumeId", "1", "consumePrice", "150", "consumeType", "0", "createTime", NOW, "status", "0"));
        DebitNoteActivity list = open(DebitNoteActivity.class, intentOf(DebitNoteActivity.class));
        row(list, R.id.rv_list, 0).findViewById(R.id.tv_repayment).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepaymentActivity.class.getName(), next.getComponent().getClassName());

        RepaymentActivity repay = open(RepaymentActivity.class, next);
        row(repay, R.id.rv, 0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_amount)).setText("50");
        input.findViewById(R.id.tv_confirm).performClick();
        repay.findViewById(R.id.tv_done).performClick();
        settle();
        assertEquals("0", debt.get("unpaidAmount").getAsString());
        assertEquals("1", debt.get("status").getAsString());
    }

    // 17. Transactions: the list shows today's bill and its row opens the bill's detail.
    @Test
    public void job17_browseTransactionToItsDetail() {
        JsonObject bill = seedBill("98");
        bill.addProperty("consumeDate", NOW.substring(0, 10) + " 23:59:59"); // the newest, first in the list
        FlowWaterListActivity list = open(FlowWaterListActivity.class, intentOf(FlowWaterListActivity.class));
        row(list, R.id.rv, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FlowWaterDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bill.get("id").getAsString(), next.getStringExtra("id"));

        open(FlowWaterDetailActivity.class, next);
        assertEquals(true, server.requests().stream().anyMatch(r -> r.contains("record/detail/" + bill.get("id").getAsString())));
    }

    // 12. Pending orders: the held bill is listed, and deleting it (confirmed) takes it off.
    @Test
    public void job12_listAndDeletePendingOrder() {
        JsonObject dto = json("acctName", "王挂单", "amount", "60");
        JsonObject held = server.table(STORE, "pendingOrder").add(json("cashierRecordDTO", dto, "delFlag", 0,
                "restingOrderMan", "店长", "restingOrderNum", "1", "createTimeDate", NOW.substring(0, 10),
                "createTimeHM", NOW.substring(11, 16), "createTime", NOW));
        dto.addProperty("restingOrderId", held.get("id").getAsString());
        PendingOrdersListActivity screen = open(PendingOrdersListActivity.class, intentOf(PendingOrdersListActivity.class));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());

        row(screen, R.id.rv, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(1, held.get("delFlag").getAsInt());
    }

    // 18. Message centre: the appointment notices are listed and "全部已读" marks them read.
    @Test
    public void job18_messageCentreMarksAllRead() {
        JsonObject notice = server.table(STORE, "appointmentNotice").add(json("appointmentId", "1", "noticeType", "1",
                "notice", "张三预约了洗剪吹", "noticeStatus", "0", "createTime", NOW));
        MessageCenterActivity screen = open(MessageCenterActivity.class, intentOf(MessageCenterActivity.class));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_title_right).performClick();
        settle();
        assertEquals("1", notice.get("noticeStatus").getAsString());
    }

    /** A settled walk-in bill of today, paid in cash, as the stand-in keeps it. */
    private static JsonObject seedBill(String amount) {
        JsonArray lines = new JsonArray();
        lines.add(json("itemName", "洗剪吹", "actualPrice", amount, "standardPrice", amount, "times", "1"));
        JsonArray pays = new JsonArray();
        pays.add(json("paymentType", "1", "paymentTypeName", "现金", "paymentAmount", amount));
        return server.table(STORE, "bill").add(json("type", "0", "status", "1", "acctName", "散客", "acctSex", "1",
                "memberStatus", "0", "maleCount", 1, "femaleCount", 0, "amount", amount, "consumeDate", NOW, "createTime", NOW, "creator", "店长",
                "pRecordConsumeStatementDtos", lines, "pStaffAchievementRechargeDtos", new JsonArray(),
                "paymentVOList", pays), "recordId");
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonObject || v instanceof JsonArray) {
                o.add((String) kv[i], (com.google.gson.JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], (String) v);
            }
        }
        return o;
    }
}
