package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.ExpenseBean;
import com.synolix.microcard_shop.ui.activity.BindProjectActivity;
import com.synolix.microcard_shop.ui.activity.CardEditorActivity;
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity;
import com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity;
import com.synolix.microcard_shop.ui.activity.PositionAddEditActivity;
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity;
import com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseManageActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 31-49: appointments, catalogue, staff and HR, expenses. */
public class OperationsJobsTest extends JobTest {

    @Before
    public void owner() throws Exception {
        signIn();
    }

    /** Job 48: the tile 开支表 opens the list; 记支出 (beside 记收入) opens the form; a new expense (amount, category) reaches cost/add. */
    @Test
    public void recordAnExpense() {
        Activity main = Robolectric.buildActivity(NewMainProjectActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rl_third).performClick();
        settle();
        frames();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "开支表", View.FIND_VIEWS_WITH_TEXT);
        View tile = found.get(0);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ExpenseListActivity.class.getName(), started.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ExpenseListActivity.class, started).setup().get();
        settle();
        assertEquals("记收入", ((TextView) list.findViewById(R.id.tv_bottom_right)).getText().toString());
        found.clear();
        list.getWindow().getDecorView().findViewsWithText(found, "记支出", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        started = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ExpenseAddActivity.class.getName(), started.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(ExpenseAddActivity.class, started).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.et_expense_amount)).setText("88");
        clickRow(a.findViewById(R.id.rv_abnormal_list), 0);
        a.findViewById(R.id.tv_submit).performClick();
        settle();

        List<JsonObject> rows = server.table(STORE, "cost").all();
        assertEquals(1, rows.size());
        assertEquals(88.0, rows.get(0).get("amount").getAsDouble(), 0.001);
        assertTrue(a.isFinishing());
    }

    /** Job 49: the add tile of the category grid adds a category through cost/category/add. */
    @Test
    public void addAnExpenseCategory() {
        ExpenseBean.CostCategoryItemDto rent = new ExpenseBean.CostCategoryItemDto();
        rent.setId(1);
        rent.setCategoryName("房租");
        ExpenseBean.CostCategoryDto shown = new ExpenseBean.CostCategoryDto();
        shown.setList(java.util.Collections.singletonList(rent));
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExpenseManageActivity.class)
                .putExtra("data", shown);
        Activity a = Robolectric.buildActivity(ExpenseManageActivity.class, in).setup().get();
        settle();
        RecyclerView rv = a.findViewById(R.id.rv);
        clickRow(rv, rv.getAdapter().getItemCount() - 1);
        settle();
        EditText name = findView(a, EditText.class, null);
        name.setText("工资");
        findView(a, TextView.class, "确认").performClick();
        settle();

        assertEquals(1, server.table(STORE, "costCategory")
                .where(r -> "工资".equals(r.get("categoryName").getAsString())).size());
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    /**
     * Job 36: the tile 卡设置 lists the card kinds; the stored-value kind shows its cards: one is taken
     * off the shelf, shows its holders, and is edited from its row; a new one gets a member price on
     * VipPriceSettingActivity, and is deleted with the password (a wrong one first). The stand-in
     * keeps each step, and the list shows it.
     */
    @Test
    public void cardTypes() throws Exception {
        Intent shown = storedValueCards();
        Activity cards = AppointmentJobsTest.open(CardSettingsDetailActivity.class, shown);

        RecyclerView list = cards.findViewById(R.id.rv_home_list);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        assertTrue(shownText(list).contains("储值卡"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_stopOrStart).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText(PASSWORD);
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals(0, server.table(STORE, "card").all().get(0).get("isShelf").getAsInt());

        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        AppointmentJobsTest.open(com.synolix.microcard_shop.ui.activity.CardMemberListActivity.class,
                Shadows.shadowOf(cards).getNextStartedActivity());
        assertTrue(server.requests().contains("POST /mc-wechat/itemVip/getItemIdVip -> 200 ACK"));

        // the card edited from its row (编辑; 是 to the old members' discount)
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        Activity edit = AppointmentJobsTest.open(CardEditorActivity.class, Shadows.shadowOf(cards).getNextStartedActivity());
        assertEquals("500", ((TextView) edit.findViewById(R.id.et_stored_recharge_amount)).getText().toString());
        assertEquals("9.0折", ((TextView) edit.findViewById(R.id.tv_set_discount)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_card_name)).setText("金卡");
        ((EditText) edit.findViewById(R.id.et_gift_amount)).setText("80");
        edit.findViewById(R.id.tv_done).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // 是
        settle();
        JsonObject card = server.table(STORE, "card").where(c -> "金卡".equals(c.get("itemName").getAsString())).get(0);
        assertEquals("80", card.get("giveAmount").getAsString());
        assertEquals("90", card.get("discount").getAsString());
        assertEquals("1", card.get("updateOldItem").getAsString()); // 是: the members' cards take the discount
        assertTrue(edit.isFinishing());

        // a new card with a member price
        cards.findViewById(R.id.ll_add_card).performClick();
        Activity add = AppointmentJobsTest.open(CardEditorActivity.class, Shadows.shadowOf(cards).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_card_name)).setText("银卡");
        ((EditText) add.findViewById(R.id.et_stored_recharge_amount)).setText("1000");
        add.findViewById(R.id.tv_set_vip_discount).performClick();
        Activity prices = subPage(add, VipPriceSettingActivity.class);
        RecyclerView rows = prices.findViewById(R.id.right_menu);
        layout(rows);
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_set_price_value)).setText("30");
        settle();
        prices.findViewById(R.id.tv_done).performClick();
        backWithResult(add, prices);
        add.findViewById(R.id.tv_done).performClick();
        settle();
        JsonObject silver = server.table(STORE, "card").where(c -> "银卡".equals(c.get("itemName").getAsString())).get(0);
        assertEquals("2", silver.get("vipDiscountType").getAsString());
        JsonObject wash = silver.getAsJsonArray("storeItemHItemDtoList").get(0).getAsJsonObject();
        assertEquals(server.table(STORE, "hItem").all().get(0).get("id").getAsString(), wash.get("hItemId").getAsString());
        assertEquals("30", wash.get("price").getAsString());

        // back to the list: the new card (on shelf, first) is deleted
        cards = AppointmentJobsTest.open(CardSettingsDetailActivity.class, shown);
        list = cards.findViewById(R.id.rv_home_list);
        layout(list);
        assertTrue(shownText(list).contains("银卡") && shownText(list).contains("会员价") && shownText(list).contains("金卡"));
        for (String password : new String[]{"000000", PASSWORD}) {
            layout(list);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
            android.app.Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.input_dialog_content)).setText(password);
            confirm.findViewById(R.id.input_dialog_ok).performClick();
            settle();
        }
        assertTrue(server.requests().contains("GET /mc-wechat/item/delete -> 200 NACK"));
        assertTrue(server.table(STORE, "card").where(c -> "银卡".equals(c.get("itemName").getAsString())).isEmpty());
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shownText(list).contains("金卡"));
    }

    /** Job 36: a times card binds its service on BindProjectActivity; no save without one. */
    @Test
    public void timesCardBindsAService() {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardEditorActivity.class)
                .putExtra("cardType", "1").putExtra("cardId", "-1");
        Activity add = AppointmentJobsTest.open(CardEditorActivity.class, in);
        ((EditText) add.findViewById(R.id.et_card_name)).setText("烫发次卡");
        ((EditText) add.findViewById(R.id.et_recharge_frequency)).setText("5");
        ((EditText) add.findViewById(R.id.et_recharge_amount)).setText("1000");
        add.findViewById(R.id.tv_done).performClick();
        assertEquals("请先选择绑定项目", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_bind_project).performClick();
        Activity bind = subPage(add, BindProjectActivity.class);
        RecyclerView rows = bind.findViewById(R.id.right_menu);
        layout(rows);
        // the rows take no tap within 300 ms of the clock's start
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // 美发: 洗剪吹, 烫发
        bind.findViewById(R.id.tv_done).performClick();
        backWithResult(add, bind);
        assertEquals("烫发", ((TextView) add.findViewById(R.id.tv_bind_project)).getText().toString());
        add.findViewById(R.id.tv_done).performClick();
        settle();

        JsonObject card = server.table(STORE, "card").where(c -> "烫发次卡".equals(c.get("itemName").getAsString())).get(0);
        assertEquals("5", card.get("rechargeTime").getAsString());
        assertEquals("烫发", card.getAsJsonArray("storeItemHItemDtoList").get(0).getAsJsonObject().get("hItemName").getAsString());
        assertTrue(add.isFinishing());
    }

    /** Taps the tile 卡设置 and the stored-value kind: the Intent of the card list it starts. */
    private static Intent storedValueCards() throws Exception {
        // the main screen (the owner's permissions), its settings' delete switch on (seller/updateDeleteFlag)
        ((android.widget.CompoundButton) Entries.settings().findViewById(R.id.switch_delete_function)).setChecked(true);
        settle();
        Activity a = AppointmentJobsTest.open(CardSettingsActivity.class, AppointmentJobsTest.tapTile("卡设置"));
        RecyclerView rv = a.findViewById(R.id.rv_card_type_list);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clyt_bg_card).performClick();
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Opens the page the screen started for a result. */
    private static <T extends Activity> T subPage(Activity from, Class<T> type) {
        return AppointmentJobsTest.open(type, Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Hands the finished page's result to the screen that started it. */
    private static void backWithResult(Activity to, Activity page) {
        assertTrue(page.isFinishing());
        org.robolectric.shadows.ShadowActivity p = Shadows.shadowOf(page);
        Shadows.shadowOf(to).receiveResult(page.getIntent(), p.getResultCode(), p.getResultIntent());
        settle();
    }

    /** Job 37: a gift added through the add popup is saved (gift/add) and listed. */
    @Test
    public void addAGift() {
        Activity a = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
        settle();
        a.findViewById(R.id.ll_add_card).performClick();
        View popup = a.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_gift_number)).setText("LP01");
        ((EditText) popup.findViewById(R.id.et_gift_name)).setText("洗发水");
        ((EditText) popup.findViewById(R.id.et_gift_point)).setText("200");
        popup.findViewById(R.id.tv_done).performClick();
        settle();

        List<JsonObject> gifts = server.table(STORE, "gift").all();
        assertEquals(1, gifts.stream().filter(g -> "洗发水".equals(g.get("giftName").getAsString())).count());
        assertEquals(gifts.size(), ((RecyclerView) a.findViewById(R.id.rv_gift_project)).getAdapter().getItemCount());
    }

    /** Job 38: a new position with its name is saved through position/save. */
    @Test
    public void addAPosition() {
        Activity a = Robolectric.buildActivity(PositionAddEditActivity.class).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.et_position)).setText("前台");
        a.findViewById(R.id.tv_done).performClick();
        settle();

        assertEquals(1, server.table(STORE, "position")
                .where(r -> "前台".equals(r.get("name").getAsString())).size());
        assertTrue(a.isFinishing());
    }

    /** Job 39: a staff member with name, phone and a picked position is added (staffManage/add). */
    @Test
    public void addAStaffMember() {
        Activity a = Robolectric.buildActivity(StaffCreateActivity.class).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.et_name)).setText("小王");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000001");
        ((View) a.findViewById(R.id.tv_position).getParent()).performClick();
        settle();
        findView(a, TextView.class, "发型师").performClick();
        a.findViewById(R.id.tv_done).performClick();
        settle();

        List<JsonObject> staff = server.table(STORE, "staff").where(r -> "小王".equals(r.get("name").getAsString()));
        assertEquals(1, staff.size());
        JsonObject stylist = server.table(STORE, "position").where(r -> "发型师".equals(r.get("name").getAsString())).get(0);
        assertEquals(stylist.get("id").getAsString(), staff.get(0).get("positionId").getAsString());
        assertTrue(a.isFinishing());
    }

    // ------------------------------------------------------------------ view helpers

    /** Clicks the row at the given adapter position, laying the list out first. */
    static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        h.itemView.performClick();
    }

    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** The last shown view of the type (with the text, when given) anywhere in the window. */
    static <T extends View> T findView(Activity a, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), type, text, found);
        assertTrue("no " + type.getSimpleName() + " " + text, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static <T extends View> void collect(View v, Class<T> type, String text, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v) && (text == null
                || (v instanceof TextView && text.contentEquals(((TextView) v).getText())))) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, text, out);
            }
        }
    }
}
