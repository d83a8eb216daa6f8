package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseManageActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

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
        Activity list = open(ExpenseListActivity.class, tapTile("开支表"));
        assertEquals("记收入", text(list, R.id.tv_bottom_right));
        tap(list.getWindow().getDecorView(), "记支出");
        Activity a = subPage(list, ExpenseAddActivity.class);
        ((EditText) a.findViewById(R.id.et_expense_amount)).setText("88");
        row(a.findViewById(R.id.rv_abnormal_list), 0).performClick();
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
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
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
        Activity cards = open(CardSettingsDetailActivity.class, shown);

        RecyclerView list = cards.findViewById(R.id.rv_home_list);
        assertEquals(1, list.getAdapter().getItemCount());
        laidOut(list);
        assertTrue(shownText(list).contains("储值卡"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_stopOrStart).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText(PASSWORD);
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals(0, server.table(STORE, "card").all().get(0).get("isShelf").getAsInt());

        row(list, 0).findViewById(R.id.cardView).performClick();
        open(com.synolix.microcard_shop.ui.activity.CardMemberListActivity.class,
                Shadows.shadowOf(cards).getNextStartedActivity());
        assertTrue(server.requests().contains("POST /mc-wechat/itemVip/getItemIdVip -> 200 ACK"));

        // the card edited from its row (编辑; 是 to the old members' discount)
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        Activity edit = open(CardEditorActivity.class, Shadows.shadowOf(cards).getNextStartedActivity());
        assertEquals("500", text(edit, R.id.et_stored_recharge_amount));
        assertEquals("9.0折", text(edit, R.id.tv_set_discount));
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
        Activity add = open(CardEditorActivity.class, Shadows.shadowOf(cards).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_card_name)).setText("银卡");
        ((EditText) add.findViewById(R.id.et_stored_recharge_amount)).setText("1000");
        add.findViewById(R.id.tv_set_vip_discount).performClick();
        Activity prices = subPage(add, VipPriceSettingActivity.class);
        RecyclerView rows = prices.findViewById(R.id.right_menu);
        ((EditText) row(rows, 1).findViewById(R.id.et_set_price_value)).setText("30");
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
        cards = open(CardSettingsDetailActivity.class, shown);
        list = cards.findViewById(R.id.rv_home_list);
        laidOut(list);
        assertTrue(shownText(list).contains("银卡") && shownText(list).contains("会员价") && shownText(list).contains("金卡"));
        for (String password : new String[]{"000000", PASSWORD}) {
            row(list, 0).findViewById(R.id.iv_delete).performClick();
            android.app.Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.input_dialog_content)).setText(password);
            confirm.findViewById(R.id.input_dialog_ok).performClick();
            settle();
        }
        assertTrue(server.requests().contains("GET /mc-wechat/item/delete -> 200 NACK"));
        assertTrue(server.table(STORE, "card").where(c -> "银卡".equals(c.get("itemName").getAsString())).isEmpty());
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shownText(list).contains("金卡"));
    }

    /** Job 36: a times card binds its service on BindProjectActivity; no save without one. */
    @Test
    public void timesCardBindsAService() {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardEditorActivity.class)
                .putExtra("cardType", "1").putExtra("cardId", "-1");
        Activity add = open(CardEditorActivity.class, in);
        ((EditText) add.findViewById(R.id.et_card_name)).setText("烫发次卡");
        ((EditText) add.findViewById(R.id.et_recharge_frequency)).setText("5");
        ((EditText) add.findViewById(R.id.et_recharge_amount)).setText("1000");
        add.findViewById(R.id.tv_done).performClick();
        assertEquals("请先选择绑定项目", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_bind_project).performClick();
        Activity bind = subPage(add, BindProjectActivity.class);
        RecyclerView rows = bind.findViewById(R.id.right_menu);
        laidOut(rows);
        // the rows take no tap within 300 ms of the clock's start
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // 美发: 洗剪吹, 烫发
        bind.findViewById(R.id.tv_done).performClick();
        backWithResult(add, bind);
        assertEquals("烫发", text(add, R.id.tv_bind_project));
        add.findViewById(R.id.tv_done).performClick();
        settle();

        JsonObject card = server.table(STORE, "card").where(c -> "烫发次卡".equals(c.get("itemName").getAsString())).get(0);
        assertEquals("5", card.get("rechargeTime").getAsString());
        assertEquals("烫发", card.getAsJsonArray("storeItemHItemDtoList").get(0).getAsJsonObject().get("hItemName").getAsString());
        assertTrue(add.isFinishing());
    }

    /** Taps the tile 卡设置 and the stored-value kind: the Intent of the card list it starts. */
    private static Intent storedValueCards() throws Exception {
        Entries.deleteSwitchOn(); // the settings' switch on (seller/updateDeleteFlag): the main screen loads it
        Activity a = open(CardSettingsActivity.class, tapTile("卡设置"));
        row(a.findViewById(R.id.rv_card_type_list), 0).findViewById(R.id.clyt_bg_card).performClick();
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Opens the page the screen started for a result. */
    private static <T extends Activity> T subPage(Activity from, Class<T> type) {
        return open(type, Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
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
}
