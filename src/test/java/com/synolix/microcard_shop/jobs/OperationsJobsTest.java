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
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity;
import com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity;
import com.synolix.microcard_shop.ui.activity.PositionAddEditActivity;
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseManageActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Jobs 31-49: appointments, catalogue, staff and HR, expenses. */
public class OperationsJobsTest extends JobTest {

    @Before
    public void owner() throws Exception {
        signIn();
    }

    /** Job 48: a new expense (amount, category) reaches cost/add. */
    @Test
    public void recordAnExpense() {
        Activity a = Robolectric.buildActivity(ExpenseAddActivity.class).setup().get();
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

    /** Job 36: the tile 卡设置 lists the card kinds; the stored-value kind shows its cards, and one is taken off the shelf. */
    @Test
    public void cardTypes() {
        AppointmentJobsTest.grant("cart");
        Activity a = AppointmentJobsTest.open(CardSettingsActivity.class, AppointmentJobsTest.tapTile("卡设置"));
        RecyclerView rv = a.findViewById(R.id.rv_card_type_list);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clyt_bg_card).performClick();
        Activity cards = AppointmentJobsTest.open(CardSettingsDetailActivity.class, Shadows.shadowOf(a).getNextStartedActivity());

        RecyclerView list = cards.findViewById(R.id.rv_home_list);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        assertTrue(shownText(list).contains("储值卡"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_stopOrStart).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText(PASSWORD);
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals(0, server.table(STORE, "card").all().get(0).get("isShelf").getAsInt());

        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        AppointmentJobsTest.open(com.synolix.microcard_shop.ui.activity.CardMemberListActivity.class,
                Shadows.shadowOf(cards).getNextStartedActivity());
        assertTrue(server.requests().contains("POST /mc-wechat/itemVip/getItemIdVip -> 200 ACK"));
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
