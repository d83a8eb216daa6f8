package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.ProjectPriceListActivity;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.ProjectPriceSearchActivity;
import com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftExchangeDetailActivity;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Job 35, the service price list, and the gift rows of job 37. */
public class CatalogueJobsTest extends JobTest {

    @Before
    public void owner() throws Exception {
        Entries.mainScreen(); // signs in; the owner's permissions as the main screen loads them
    }

    private static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static JsonObject service(String name) {
        return server.table(STORE, "hItem").where(h -> name.equals(h.get("name").getAsString())).get(0);
    }

    /** Picks the category row in ProjectInfoActivity's category list (a tap on its name) and confirms. */
    private static void pickCategory(Activity info, String name) {
        info.findViewById(R.id.text_select_project).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView rows = pick.findViewById(R.id.rv_content);
        laidOut(rows);
        tap(rows, name);
        pick.findViewById(R.id.tv_done).performClick();
        frames(); // ButterKnife takes the next click only after the main thread has run
    }

    // 35. The tile 价目表 lists the services by category; 添加项目 adds one to 美发 (hItem/save keeps
    // the category); the list and 开单 show it again, and the list its price edited on its screen; 置顶
    // on the sort screen moves it to the top; the search finds it, and its screen shows its category
    // and deletes it.
    @Test
    public void job35_addFindAndDeleteAService() {
        ProjectPriceListActivity list = open(ProjectPriceListActivity.class, tapTile("价目表"));
        laidOut(list);
        String shown = shownText(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("美发") && shown.contains("烫发") && shown.contains("添加项目"));

        list.findViewById(R.id.llyt_add_project).performClick();
        ProjectInfoActivity add = open(ProjectInfoActivity.class, nextFromApp());
        pickCategory(add, "美发");
        ((EditText) add.findViewById(R.id.edit_project_item_name)).setText("精剪");
        ((EditText) add.findViewById(R.id.edit_project_price)).setText("58");
        add.findViewById(R.id.btn_sure).performClick();
        settle();
        JsonObject hair = server.table(STORE, "itemType").all().get(0);
        assertEquals(hair.get("id").getAsString(), service("精剪").get("itemType").getAsString());
        assertTrue(add.isFinishing());

        list = open(ProjectPriceListActivity.class, tapTile("价目表")); // its price comes back (ProductEntity reads it)
        assertTrue(shownText(rowWith(list.findViewById(R.id.right_menu), "精剪")).contains("58"));
        tap(laidOut(list.findViewById(R.id.right_menu)), "精剪"); // its screen: the price edited to 68
        ProjectInfoActivity priced = open(ProjectInfoActivity.class, nextFromApp());
        ((EditText) priced.findViewById(R.id.edit_project_price)).setText("68");
        priced.findViewById(R.id.btn_sure).performClick();
        settle();
        list = open(ProjectPriceListActivity.class, tapTile("价目表"));
        assertTrue(shownText(rowWith(list.findViewById(R.id.right_menu), "精剪")).contains("68"));
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, tap(home(), "开单"));
        assertTrue(shownText(laidOut(bill.findViewById(R.id.right_menu))).contains("精剪"));

        list.findViewById(R.id.tv_sort).performClick();
        ProjectPriceSortActivity sort = open(ProjectPriceSortActivity.class, shadowOf(list).getNextStartedActivity());
        ((TabLayout) sort.findViewById(R.id.tabLayout)).getTabAt(1).select(); // 项目排序, 美发 first
        settle();
        RecyclerView rows = sort.findViewById(R.id.rv);
        rowWith(rows, "精剪").findViewById(R.id.tv_top).performClick();
        assertTrue(shownText(row(rows, 0)).startsWith("精剪\n置顶"));
        sort.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals(1, service("精剪").get("sort").getAsInt());

        list.findViewById(R.id.et_search).performClick();
        ProjectPriceSearchActivity search = open(ProjectPriceSearchActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("精");
        settle();
        RecyclerView found = search.findViewById(R.id.rv);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, 0).performClick();
        ProjectInfoActivity edit = open(ProjectInfoActivity.class, nextFromApp());
        assertEquals("美发", text(edit, R.id.text_select_project));
        edit.findViewById(R.id.btn_project_edit_delete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals("0", service("精剪").get("status").getAsString());
        assertTrue(edit.isFinishing());
    }

    // A service a card type holds (洗剪吹, in the seed 次卡) is deleted only with the owner's password.
    @Test
    public void deletingAServiceACardHoldsAsksThePassword() {
        ProjectPriceListActivity list = open(ProjectPriceListActivity.class, tapTile("价目表"));
        tap(laidOut(list.findViewById(R.id.right_menu)), "洗剪吹");
        ProjectInfoActivity edit = open(ProjectInfoActivity.class, nextFromApp());
        edit.findViewById(R.id.btn_project_edit_delete).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText("654321");
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals("1", service("洗剪吹").get("status").getAsString());
        ((EditText) ask.findViewById(R.id.input_dialog_content)).setText(PASSWORD);
        ask.findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals("0", service("洗剪吹").get("status").getAsString());
    }

    // Job 37's rows: a gift row's 删除 removes the gift (gift/delete); a valid exchange offers 作废,
    // which voids it (gift/invalid) and then shows it as 已作废.
    @Test
    public void giftRowDeletesAndExchangeRowVoids() {
        GiftSettingsActivity gifts = open(GiftSettingsActivity.class, tapTile("礼品设置"));
        laidOut(gifts.findViewById(R.id.rv_gift_project));
        tap(gifts.findViewById(R.id.rv_gift_project), "删除");
        tap(gifts, "确定");
        settle();
        assertEquals(0, server.table(STORE, "gift").size());

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject x = server.table(STORE, "giftExchange").add(json("acctName", "孙兑换",
                "phone", "13900000037", "giftDetail", "毛巾×1", "exchangeIntegral", 100, "exchangeTime", now,
                "createName", "店长", "status", 1));
        Activity detail = open(GiftExchangeDetailActivity.class, tap(gifts, "兑换记录"));
        RecyclerView rows = detail.findViewById(R.id.rv_gift_exchange);
        laidOut(rows);
        tap(rows, "作废");
        tap(detail, "确定");
        settle();
        assertEquals(0, x.get("status").getAsInt());
        laidOut(rows);
        assertTrue(shownText(rows).contains("已作废"));
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invalid_tag).isShown());
    }
}
