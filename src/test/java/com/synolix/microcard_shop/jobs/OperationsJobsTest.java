/*
 * Drives the shop's operations screens under Robolectric and checks what reaches the test server:
 * expense records and categories, card kinds with their shelf state, member prices and deletion,
 * times cards bound to a service, gifts and positions. Each test opens a screen from a Workbench
 * tile or an entry intent, types into its fields, clicks, then calls settle() before reading rows
 * from server.table(STORE, ...) and the screen's lists. Screens started for a result are opened
 * with subPage, and their answer is handed back through backWithResult. Every test runs as the
 * owner signed in beforehand, against the shared server and the STORE and PASSWORD values that
 * JobTest supplies.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.BindProjectActivity;
import com.synolix.microcard_shop.ui.activity.CardEditorActivity;
import com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity;
import com.synolix.microcard_shop.ui.activity.PositionAddEditActivity;
import com.synolix.microcard_shop.ui.activity.PositionManageActivity;
import com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseManageActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 36-38, 48 and 49: card types, gifts, positions, expenses. */
public class OperationsJobsTest extends JobTest {

    @Before
    public void owner() throws Exception {
        // Runs before each test, so every screen below is opened with the owner's session already
        // in place.
        signIn();
    }

    /** Job 48: the tile 开支表 opens the list; 记支出 (beside 记收入) opens the form; a new expense (amount, category) reaches cost/add. */
    @Test
    public void recordAnExpense() {
        // The intent that tapping the tile produced is what builds the list screen, so this also
        // checks that the tile leads to ExpenseListActivity.
        Activity list = open(ExpenseListActivity.class, tapTile("开支表"));
        assertEquals("记收入", text(list, R.id.tv_bottom_right));
        // The button is found by its text on the whole window, not by an id.
        tap(list.getWindow().getDecorView(), "记支出");
        // The form is started for a result, so it is found through the next started-for-result
        // intent, not the plain next intent.
        Activity a = subPage(list, ExpenseAddActivity.class);
        ((EditText) a.findViewById(R.id.et_expense_amount)).setText("88");
        // Tapping row 0 picks the first listed category, because the test saves an expense with
        // both an amount and a category.
        row(a.findViewById(R.id.rv_abnormal_list), 0).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        settle();

        // Size 1 means the store held no cost rows before this test, and the submit wrote exactly
        // one.
        List<JsonObject> rows = server.table(STORE, "cost").all();
        assertEquals(1, rows.size());
        // The amount comes back as a double, so it is compared within 0.001: "88" typed becomes
        // 88.0.
        assertEquals(88.0, rows.get(0).get("amount").getAsDouble(), 0.001);
        // The form closes itself once the save has gone through.
        assertTrue(a.isFinishing());
    }

    /** Job 49: 开支表 -> 记支出 -> the categories' 管理: the add tile of the grid adds a category through cost/category/add. */
    @Test
    public void addAnExpenseCategory() {
        Activity list = open(ExpenseListActivity.class, tapTile("开支表"));
        tap(list.getWindow().getDecorView(), "记支出");
        Activity add = subPage(list, ExpenseAddActivity.class);
        add.findViewById(R.id.tv_expense_manage).performClick();
        Activity a = subPage(add, ExpenseManageActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The add tile sits after the categories, so it is the adapter's last position,
        // getItemCount() - 1.
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
        settle();
        // The name field is found by its type alone, with no text to match.
        EditText name = findView(a, EditText.class, null);
        name.setText("工资");
        findView(a, TextView.class, "确认").performClick();
        settle();

        // Exactly one row with this name shows that the category was added once.
        assertEquals(1, server.table(STORE, "costCategory")
                .where(r -> "工资".equals(r.get("categoryName").getAsString())).size());
        // The grid is laid out again before its text is read, so the refreshed list with the new
        // category is what gets checked.
        assertTrue(shownText(laidOut(rv)).contains("工资"));
    }

    /**
     * Job 36: the tile 卡设置 lists the card kinds; the stored-value kind shows its cards: one is taken
     * off the shelf, shows its holders, and is edited from its row; a new one gets a member price on
     * VipPriceSettingActivity (whose search takes a dot as itself), and is deleted with the password
     * (a wrong one first). The stand-in keeps each step, and the list shows it.
     */
    @Test
    public void cardTypes() throws Exception {
        // Seeds a member and reads back the id the server gave it, so the held card below can
        // point at this member.
        long holder = server.table(STORE, "vip").add(json("acctCode", "钱持卡", "phone", "13911117777", "deleted", false,
                "latestPayTime", "2025-01-01 10:00:00"), "acctId").get("id").getAsLong();
        // Links the member to the first card in the table with a recharge of 500 and a discount of
        // "9"; the editor later shows these as "500" and "9.0折".
        server.table(STORE, "acctItem").add(json("acctId", holder, "itemId", server.table(STORE, "card").all().get(0).get("id").getAsLong(),
                "itemName", "储值卡", "itemType", "0", "discount", "9", "rechargeAmount", "500", "leftActualAmount", "500",
                "leftGiveAmount", "0", "consumeAmount", "0", "hItemAcctItems", new com.google.gson.JsonArray()), "acctItemId");
        server.setDeleteFlag(STORE, true); // the store's delete switch, on before the job (the new UI's settings hide it)
        Intent shown = Entries.cardKind(0); // 会员储值卡
        Activity cards = open(CardSettingsDetailActivity.class, shown);

        RecyclerView list = cards.findViewById(R.id.rv_home_list);
        // Only one stored-value card exists at the start, so row 0 is that card throughout.
        assertEquals(1, list.getAdapter().getItemCount());
        laidOut(list);
        assertTrue(shownText(list).contains("储值卡"));
        // The stop/start icon does not act at once; it asks for the password in a dialog first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_stopOrStart).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText(PASSWORD);
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        // After the password, isShelf is 0, which means the card is off the shelf.
        assertEquals(0, server.table(STORE, "card").all().get(0).get("isShelf").getAsInt());

        // Tapping the card itself starts the holders' list, taken from the next started intent.
        row(list, 0).findViewById(R.id.cardView).performClick();
        Activity holders = open(com.synolix.microcard_shop.ui.activity.CardMemberListActivity.class,
                Shadows.shadowOf(cards).getNextStartedActivity());
        assertTrue(shownText(laidOut(holders.findViewById(R.id.rv_list))).contains("钱持卡"));

        // the card edited from its row (编辑; 是 to the old members' discount)
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        Activity edit = open(CardEditorActivity.class, Shadows.shadowOf(cards).getNextStartedActivity());
        assertEquals("500", text(edit, R.id.et_stored_recharge_amount));
        // A discount stored as "9" is shown as "9.0折"; on save it is written as "90" (see below).
        assertEquals("9.0折", text(edit, R.id.tv_set_discount));
        ((EditText) edit.findViewById(R.id.et_card_name)).setText("金卡");
        ((EditText) edit.findViewById(R.id.et_gift_amount)).setText("80");
        edit.findViewById(R.id.tv_done).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // 是
        settle();
        // The card is found by its new name; get(0) throws if the rename did not reach the server.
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
        // The member-price page is started for a result, so subPage finds it.
        add.findViewById(R.id.tv_set_vip_discount).performClick();
        Activity prices = subPage(add, VipPriceSettingActivity.class);
        prices.findViewById(R.id.ll_search).performClick();
        settle();
        View search = shownPopup(prices);
        ((EditText) search.findViewById(R.id.et_search)).setText("2.8");
        settle();
        assertFalse(shownText(laidOut(search.findViewById(R.id.rv))).contains("烫发")); // its price 268 holds no "2.8"
        // The search is closed before prices are typed, so that the rows edited are the page's own
        // list.
        search.findViewById(R.id.tv_cancel_search).performClick();
        settle();
        RecyclerView rows = prices.findViewById(R.id.right_menu);
        ((EditText) row(rows, 1).findViewById(R.id.et_set_price_value)).setText("30");
        settle();
        prices.findViewById(R.id.tv_done).performClick();
        // The price page's result goes back to the editor, and only then is the new card saved.
        backWithResult(add, prices);
        add.findViewById(R.id.tv_done).performClick();
        settle();
        JsonObject silver = server.table(STORE, "card").where(c -> "银卡".equals(c.get("itemName").getAsString())).get(0);
        // Setting any member price saves the card with vipDiscountType "2".
        assertEquals("2", silver.get("vipDiscountType").getAsString());
        JsonObject wash = silver.getAsJsonArray("storeItemHItemDtoList").get(0).getAsJsonObject();
        assertEquals(server.table(STORE, "hItem").all().get(0).get("id").getAsString(), wash.get("hItemId").getAsString());
        assertEquals("30", wash.get("price").getAsString());

        // back to the list: the new card (on shelf, first) is deleted
        cards = open(CardSettingsDetailActivity.class, shown);
        list = cards.findViewById(R.id.rv_home_list);
        laidOut(list);
        // The new card carries the 会员价 label, and the renamed card is still listed.
        assertTrue(shownText(list).contains("银卡") && shownText(list).contains("会员价") && shownText(list).contains("金卡"));
        // The wrong password "000000" goes first and PASSWORD second; the card must survive the
        // first try and go on the second.
        for (String password : new String[]{"000000", PASSWORD}) {
            row(list, 0).findViewById(R.id.iv_delete).performClick();
            android.app.Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.input_dialog_content)).setText(password);
            confirm.findViewById(R.id.input_dialog_ok).performClick();
            settle();
        }
        // The request log shows that the server refused the delete made with the wrong password.
        assertTrue(server.requests().contains("GET /mc-wechat/item/delete -> 200 NACK"));
        assertTrue(server.table(STORE, "card").where(c -> "银卡".equals(c.get("itemName").getAsString())).isEmpty());
        laidOut(list);
        // One card remains after the delete: the renamed 金卡.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shownText(list).contains("金卡"));
    }

    /** Job 36: 卡设置 -> 会员计次卡 -> 新增计次卡: a times card binds its service on BindProjectActivity; no save without one. */
    @Test
    public void timesCardBindsAService() {
        // Kind 1 opens the times cards, where kind 0 above opened the stored-value cards.
        Activity times = open(CardSettingsDetailActivity.class, Entries.cardKind(1)); // 会员计次卡
        times.findViewById(R.id.ll_add_card).performClick();
        Activity add = open(CardEditorActivity.class, Shadows.shadowOf(times).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_card_name)).setText("烫发次卡");
        ((EditText) add.findViewById(R.id.et_recharge_frequency)).setText("5");
        ((EditText) add.findViewById(R.id.et_recharge_amount)).setText("1000");
        add.findViewById(R.id.tv_done).performClick();
        // Saving before any service is bound is refused with this toast.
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
        // After the result comes back, the bind row shows the service that was picked.
        assertEquals("烫发", text(add, R.id.tv_bind_project));
        add.findViewById(R.id.tv_done).performClick();
        settle();

        JsonObject card = server.table(STORE, "card").where(c -> "烫发次卡".equals(c.get("itemName").getAsString())).get(0);
        // The number of times typed as "5" is saved as rechargeTime.
        assertEquals("5", card.get("rechargeTime").getAsString());
        assertEquals("烫发", card.getAsJsonArray("storeItemHItemDtoList").get(0).getAsJsonObject().get("hItemName").getAsString());
        assertTrue(add.isFinishing());
    }

    /** Opens the page the screen started for a result. */
    private static <T extends Activity> T subPage(Activity from, Class<T> type) {
        // getNextStartedActivityForResult gives the latest intent started for a result; a screen
        // started with plain startActivity would not be found here.
        return open(type, Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Job 37: a gift added through the add popup is saved (gift/add) and listed. */
    @Test
    public void addAGift() {
        // The gift screen is reached from its Workbench tile.
        Activity a = open(GiftSettingsActivity.class, tapTile("礼品设置"));
        a.findViewById(R.id.ll_add_card).performClick();
        // The add popup's fields are looked up from the screen's window decor view.
        View popup = a.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_gift_number)).setText("LP01");
        ((EditText) popup.findViewById(R.id.et_gift_name)).setText("洗发水");
        ((EditText) popup.findViewById(R.id.et_gift_point)).setText("200");
        popup.findViewById(R.id.tv_done).performClick();
        settle();

        List<JsonObject> gifts = server.table(STORE, "gift").all();
        // Counts only gifts with this name, so other seeded gifts do not change the result.
        assertEquals(1, gifts.stream().filter(g -> "洗发水".equals(g.get("giftName").getAsString())).count());
        // The list shows exactly as many rows as the server's gift table holds.
        assertEquals(gifts.size(), ((RecyclerView) a.findViewById(R.id.rv_gift_project)).getAdapter().getItemCount());
    }

    /** Job 38: a new position with its name is saved through position/save. */
    @Test
    public void addAPosition() {
        Activity positions = open(PositionManageActivity.class, tapTile("职位管理"));
        // The add button is matched by its text on the window.
        tap(positions.getWindow().getDecorView(), "新增职位");
        Activity a = open(PositionAddEditActivity.class, Shadows.shadowOf(positions).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.et_position)).setText("前台");
        a.findViewById(R.id.tv_done).performClick();
        settle();

        // One row named 前台 shows the save reached the server exactly once.
        assertEquals(1, server.table(STORE, "position")
                .where(r -> "前台".equals(r.get("name").getAsString())).size());
        assertTrue(a.isFinishing());
        // A fresh manage screen, opened from the tile again, lists the new position.
        assertTrue(shownText(open(PositionManageActivity.class, tapTile("职位管理")).getWindow().getDecorView()).contains("前台"));
    }
}
