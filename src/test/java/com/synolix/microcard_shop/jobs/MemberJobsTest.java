package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pulltorefresh.library.PullToRefreshListView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.ui.member.AddOrUpdateMemberActivity;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.synolix.microcard_shop.ui.member.PersonalFragment;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2;
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberFragment;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchDiscountVipActivity;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.CreditCardSelectActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsExchangeActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsHistoryActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.turnover.NewTurnoverActivity;
import com.synolix.microcard_shop.ui.newvip.viprecharge.VIPCardRechargeActivity;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;
import com.synolix.microcard_shop.ui.project.editvip.EditVipActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Jobs 19-30 and 60: the members of the new UI (NMP) and of the old stored-value UI. */
public class MemberJobsTest extends JobTest {

    /** The main screen login leads to; it keeps the account's permissions (position/getAppPermission). */
    private NewMainProjectActivity main;

    @Before
    public void signInOwner() throws Exception {
        signIn();
        main = home();
    }

    /** The Members tab of the main screen, as a tap on it shows it. */
    private NewMemberFragment membersTab() {
        main.findViewById(R.id.rl_second).performClick();
        settle();
        return (NewMemberFragment) main.getSupportFragmentManager().findFragmentByTag(NewMemberFragment.class.getName());
    }

    /** The member's row on the Members tab, tapped: the member's detail. */
    private NewVipDetailActivity detailOf(String name) {
        rowWith(membersTab().getView().findViewById(R.id.rv_home_list), name).findViewById(R.id.llyt_root).performClick();
        return open(NewVipDetailActivity.class, started(main, NewVipDetailActivity.class));
    }

    /** The settings, from the Workbench tab's header. */
    private NewSettingActivity settings() {
        ((ViewGroup) Entries.workbench(main).findViewById(R.id.llyt_main)).getChildAt(0).performClick();
        return open(NewSettingActivity.class, started(main, NewSettingActivity.class));
    }

    /**
     * A member with a stored-value card of the seed card type "储值卡", as a card sale leaves it; its
     * last visit the newest, so the Members tab lists it first.
     */
    private static long seedMember(String name, String phone) {
        JsonObject m = json("acctCode", name, "phone", phone, "balance", "0", "leftTimes", 0, "rechargeCount", "0",
                "consumeCount", "0", "integral", 100, "deleted", false,
                "latestPayTime", LocalDateTime.now().withYear(2099).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        long acctId = server.table(STORE, "vip").add(m, "acctId").get("id").getAsLong();
        JsonObject type = server.table(STORE, "card").all().get(0);
        JsonObject a = json("acctId", acctId, "itemId", type.get("id").getAsLong(),
                "itemName", type.get("itemName").getAsString(), "itemType", "0", "rechargeAmount", "500",
                "giveAmount", "50", "leftActualAmount", "500", "leftGiveAmount", "50", "consumeAmount", "0",
                "totalTime", "0", "enable", 1, "hItemAcctItems", new JsonArray());
        server.table(STORE, "acctItem").add(a, "acctItemId");
        return acctId;
    }

    /** A times card of the seed type "洗剪吹次卡" (10 times for ¥300), as its sale leaves it. */
    private static void seedTimesCard(long acctId) {
        JsonObject type = server.table(STORE, "card").all().get(1);
        server.table(STORE, "acctItem").add(json("acctId", acctId, "itemId", type.get("id").getAsLong(),
                "itemName", "洗剪吹次卡", "itemType", "1", "rechargeAmount", "300", "giveAmount", "0",
                "leftActualAmount", "300", "leftGiveAmount", "0", "consumeAmount", "0", "totalTime", "10",
                "actualTimes", 10, "userTime", 0, "enable", 1,
                "hItemAcctItems", type.get("storeItemHItemDtoList").deepCopy()), "acctItemId");
    }

    /** 卡设置 -> 会员计次卡, as a user goes there: its 总剩余 (元/次) and 总消费次数. */
    private static String[] timesCardTotals() {
        View info = open(CardSettingsDetailActivity.class, Entries.cardKind(1)).findViewById(R.id.layout_card_type_info);
        return new String[]{text(info, R.id.tv_right), text(info, R.id.tv_left)};
    }

    private static JsonObject member(long acctId) {
        return server.table(STORE, "vip").get(acctId);
    }

    private static List<JsonObject> cardsOf(long acctId) {
        return server.table(STORE, "acctItem").where(a -> a.get("acctId").getAsLong() == acctId);
    }

    /** The detail's 积分操作 list, the entry with this text tapped. */
    private static void points(NewVipDetailActivity detail, String entry) {
        detail.findViewById(R.id.tv_operation).performClick();
        tap(shownPopup(detail), entry);
        settle();
    }

    // 19. Browse the member list: the Members tab's filter "500元以下" lists the members whose cards
    // hold under 500 (a row's 余次: the times card's money and times left); a row opens the member's detail.
    @Test
    public void job19_memberListFiltersAndOpensDetail() {
        seedMember("冯余额多", "13900000191");
        long poor = seedMember("陈余额少", "13900000192");
        cardsOf(poor).get(0).addProperty("leftActualAmount", "100");
        cardsOf(poor).get(0).addProperty("leftGiveAmount", "0");
        seedTimesCard(poor);
        NewMemberFragment tab = membersTab();
        tab.getView().findViewById(R.id.iv_filter).performClick();
        View popup = shownPopup(main);
        laidOut(popup.findViewById(R.id.rv_card_balance)).getChildAt(0).performClick();
        popup.findViewById(R.id.tv_bottom_right).performClick();
        settle();
        RecyclerView list = laidOut(tab.getView().findViewById(R.id.rv_home_list));
        String shown = shownText(list);
        assertTrue(shown, shown.contains("陈余额少") && !shown.contains("冯余额多"));
        assertTrue(shown, shownText(rowWith(list, "陈余额少")).contains("¥300/10次"));
        rowWith(list, "陈余额少").findViewById(R.id.llyt_root).performClick();
        assertEquals(poor, started(main, NewVipDetailActivity.class).getLongExtra("VIP_DETAIL_ACCT_ID", -1));
    }

    // 21. Add a member with a first card: Members "+" -> the member's data -> a stored-value card
    // with its amounts -> settled in cash; the stand-in keeps the member and the card, whose history shows the gift.
    @Test
    public void job21_addMemberWithFirstCard() {
        membersTab().getView().findViewById(R.id.tv_title_right).performClick();
        settle();
        NewAddVipActivity add = open(NewAddVipActivity.class, started(main, NewAddVipActivity.class));
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900000021");
        settle(); // vip/check: a new phone
        ((NewInformationView) add.findViewById(R.id.inv_name)).setContent("冯新客");
        add.findViewById(R.id.tv_done).performClick();
        NewAddProjectActivity2 cards = open(NewAddProjectActivity2.class, started(add, NewAddProjectActivity2.class));
        assertEquals(server.table(STORE, "card").where(t -> "0".equals(t.get("itemType").getAsString())).size(),
                ((RecyclerView) cards.findViewById(R.id.rv_list)).getAdapter().getItemCount()); // the stored-value tab
        // the card type's settings (as the card editor saved them): discount, amount, gift
        assertTrue(shownText(laidOut(cards.findViewById(R.id.rv_list)).getChildAt(0)).matches("(?s).*9折.*500.*50.*"));
        cards.findViewById(R.id.tv_done).performClick(); // the first card is chosen
        AddProjectDetailActivity detail = open(AddProjectDetailActivity.class, started(cards, AddProjectDetailActivity.class));
        assertEquals("500", ((EditText) detail.findViewById(R.id.et_stored_recharge_amount)).getText().toString());
        assertEquals("9折", text(detail, R.id.tv_set_discount));
        ((EditText) detail.findViewById(R.id.et_stored_recharge_amount)).setText("600");
        ((EditText) detail.findViewById(R.id.et_gift_amount)).setText("60");
        detail.findViewById(R.id.radioButton0).performClick(); // 不打折 instead of the card type's 9折
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("600", Entries.payInCash(detail));

        List<JsonObject> added = server.table(STORE, "vip").where(m -> "13900000021".equals(m.get("phone").getAsString()));
        assertEquals("冯新客", added.get(0).get("acctCode").getAsString());
        JsonObject card = cardsOf(added.get(0).get("id").getAsLong()).get(0);
        assertEquals("储值卡", card.get("itemName").getAsString());
        assertEquals("600", card.get("leftActualAmount").getAsString());
        assertEquals("60", card.get("leftGiveAmount").getAsString());
        assertEquals(0, card.get("vipDiscountType").getAsInt()); // the sale's choice, not the type's
        main.findViewById(R.id.rl_first).performClick(); // away and back: the Members tab reloads
        settle();
        NewVipDetailActivity mine = detailOf("冯新客");
        rowWith(mine.findViewById(R.id.rv_list), "储值卡").performClick();
        NewTurnoverActivity history = open(NewTurnoverActivity.class, started(mine, NewTurnoverActivity.class));
        String rows = shownText(laidOut(history.findViewById(R.id.rv_list)));
        assertTrue(rows, rows.contains("赠送金额：60元"));
    }

    /** Job 21 with the form's 分店 filled in: the new member keeps it. */
    @Test
    public void job21_newMemberKeepsItsStore() {
        membersTab().getView().findViewById(R.id.tv_title_right).performClick();
        settle();
        NewAddVipActivity add = open(NewAddVipActivity.class, started(main, NewAddVipActivity.class));
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900000121");
        settle();
        ((NewInformationView) add.findViewById(R.id.inv_name)).setContent("冯分店");
        ((NewInformationView) add.findViewById(R.id.inv_store)).setContent("二店");
        add.findViewById(R.id.tv_done).performClick();
        NewAddProjectActivity2 cards = open(NewAddProjectActivity2.class, started(add, NewAddProjectActivity2.class));
        cards.findViewById(R.id.tv_done).performClick();
        AddProjectDetailActivity sale = open(AddProjectDetailActivity.class, started(cards, AddProjectDetailActivity.class));
        sale.findViewById(R.id.tv_submit).performClick();
        Entries.payInCash(sale);
        assertEquals("二店", server.table(STORE, "vip").where(m -> "13900000121".equals(m.get("phone").getAsString()))
                .get(0).get("byStore").getAsString());
    }

    // 22. Sell another card to a member: the detail's 办卡 -> the times-card tab -> settled in cash.
    @Test
    public void job22_sellTimesCardToMember() {
        long acctId = seedMember("陈办卡", "13900000022");
        NewVipDetailActivity detail = detailOf("陈办卡");
        AddProjectDetailActivity sale = timesCardSale(detail);
        assertEquals("10", ((EditText) sale.findViewById(R.id.et_recharge_frequency)).getText().toString());
        ((EditText) sale.findViewById(R.id.et_recharge_amount)).setText("300");
        sale.findViewById(R.id.tv_submit).performClick();
        assertEquals("300", Entries.payInCash(sale));

        JsonObject card = cardsOf(acctId).get(1);
        assertEquals("洗剪吹次卡", card.get("itemName").getAsString());
        assertEquals("10", card.get("totalTime").getAsString());
        assertEquals("300", card.get("rechargeAmount").getAsString());
    }

    /** The member detail's 办卡, the times-card tab and 确定: the sale page of the card type. */
    private static AddProjectDetailActivity timesCardSale(NewVipDetailActivity detail) {
        detail.findViewById(R.id.tv_bottom_left).performClick();
        NewAddProjectActivity2 cards = open(NewAddProjectActivity2.class, started(detail, NewAddProjectActivity2.class));
        cards.findViewById(R.id.tv_time_counting_card).performClick();
        cards.findViewById(R.id.tv_done).performClick();
        return open(AddProjectDetailActivity.class, started(cards, AddProjectDetailActivity.class));
    }

    /** Job 22 with the times card valid for 11 months (the card editor keeps "十一个月"): the card sold runs 11 months. */
    @Test
    public void job22_cardValidForElevenMonths() {
        long acctId = seedMember("陈十一月", "13900000122");
        JsonObject type = server.table(STORE, "card").all().get(1);
        type.addProperty("timeLimit", "十一个月");
        try {
            NewVipDetailActivity detail = detailOf("陈十一月");
            AddProjectDetailActivity sale = timesCardSale(detail);
            assertEquals("十一个月", text(sale, R.id.tv_choose_end_time));
            ((EditText) sale.findViewById(R.id.et_recharge_amount)).setText("300");
            sale.findViewById(R.id.tv_submit).performClick();
            Entries.payInCash(sale);
        } finally {
            type.addProperty("timeLimit", "永久");
        }
        assertEquals(LocalDate.now().plusMonths(11).toString(), cardsOf(acctId).get(1).get("timeLimit").getAsString());
    }

    /** Job 22 paid in cash after the 储值卡金 row's card page was left with 不使用: the card is sold. */
    @Test
    public void job22_sellAfterDecliningCardPayment() {
        long acctId = seedMember("陈不用卡", "13900000222");
        NewVipDetailActivity detail = detailOf("陈不用卡");
        AddProjectDetailActivity sale = timesCardSale(detail);
        ((EditText) sale.findViewById(R.id.et_recharge_amount)).setText("300");
        sale.findViewById(R.id.tv_submit).performClick();
        SettlementActivity pay = open(SettlementActivity.class, started(sale, SettlementActivity.class));
        rowWith(pay.findViewById(R.id.rv_pay_list), "储值卡金").performClick();
        settle();
        CreditCardSelectActivity pick = open(CreditCardSelectActivity.class, started(pay, CreditCardSelectActivity.class));
        tap(pick, "不使用");
        backWithResult(pay, pick);
        laidOut(pay.findViewById(R.id.rv_pay_list)).getChildAt(1).performClick(); // cash takes the whole amount
        pay.findViewById(R.id.tv_done).performClick();
        settle();
        started(pay, VipSettlementSuccessActivity.class);
        assertEquals("洗剪吹次卡", cardsOf(acctId).get(1).get("itemName").getAsString());
    }

    // 23. Recharge a times card: the card row's 续次 shows the times left and offers the card type's
    // 10 times; 4 times for ¥100 settled in cash; the card's history then reads 购买 4 次 and 14 left.
    // A stored-value recharge with a gift: the recharge page's 余额 then counts the gift.
    @Test
    public void job23_rechargeTimesCard() {
        long acctId = seedMember("韩续次", "13900000023");
        seedTimesCard(acctId);
        NewVipDetailActivity detail = detailOf("韩续次");
        rowWith(detail.findViewById(R.id.rv_list), "洗剪吹次卡").findViewById(R.id.tv_btn_two).performClick();
        VIPCardRechargeActivity recharge = open(VIPCardRechargeActivity.class, started(detail, VIPCardRechargeActivity.class));
        assertEquals("剩余次数：10", text(recharge, R.id.tv_hint_two));
        assertEquals("10", text(recharge, R.id.et_recharge_frequency));
        ((EditText) recharge.findViewById(R.id.et_recharge_frequency)).setText("4");
        ((EditText) recharge.findViewById(R.id.et_recharge_amount)).setText("100");
        recharge.findViewById(R.id.tv_submit).performClick();
        assertEquals("100", Entries.payInCash(recharge));

        rowWith(detail.findViewById(R.id.rv_list), "洗剪吹次卡").performClick();
        NewTurnoverActivity history = open(NewTurnoverActivity.class, started(detail, NewTurnoverActivity.class));
        assertEquals("14", text(history, R.id.tv_card_hint_value));
        String rows = shownText(laidOut(history.findViewById(R.id.rv_list)));
        assertTrue(rows, rows.contains("购买 4 次"));

        // the stored-value card (¥500 + ¥50 gift): ¥200 with a ¥20 gift; its 充值 page then shows the balance
        rowWith(detail.findViewById(R.id.rv_list), "储值卡").findViewById(R.id.tv_btn_two).performClick();
        recharge = open(VIPCardRechargeActivity.class, started(detail, VIPCardRechargeActivity.class));
        ((EditText) recharge.findViewById(R.id.et_stored_recharge_amount)).setText("200");
        ((EditText) recharge.findViewById(R.id.et_gift_amount)).setText("20");
        recharge.findViewById(R.id.tv_submit).performClick();
        assertEquals("200", Entries.payInCash(recharge));
        rowWith(detail.findViewById(R.id.rv_list), "储值卡").findViewById(R.id.tv_btn_two).performClick();
        recharge = open(VIPCardRechargeActivity.class, started(detail, VIPCardRechargeActivity.class));
        assertEquals("余额：770", text(recharge, R.id.tv_hint_one));
    }

    // 24. Member details: the screen shows the member, the money on its cards and each card's row
    // (a times card: the money and the times left).
    @Test
    public void job24_memberDetailShowsTheMember() {
        long acctId = seedMember("李详情", "13900000024");
        seedTimesCard(acctId);
        NewVipDetailActivity a = detailOf("李详情");
        assertEquals("李详情", text(a, R.id.tv_username));
        assertEquals("¥550", text(a, R.id.tv_rest));
        assertEquals("积分：100", text(a, R.id.tv_integral));
        assertTrue(shownText(rowWith(a.findViewById(R.id.rv_list), "洗剪吹次卡")).contains("剩余：¥300/10次"));
    }

    // 25. Edit a member: the detail's menu opens EditVipActivity, a new name is saved.
    @Test
    public void job25_editMemberSavesTheNewName() {
        long acctId = seedMember("王编辑", "13900000025");
        NewVipDetailActivity detail = detailOf("王编辑");
        detail.findViewById(R.id.tv_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit).performClick();
        EditVipActivity edit = open(EditVipActivity.class, started(detail, EditVipActivity.class));
        ((EditText) edit.findViewById(R.id.edt_name)).setText("王改名");
        edit.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals("王改名", member(acctId).get("acctCode").getAsString());
        assertEquals("13900000025", member(acctId).get("phone").getAsString());
    }

    // 26. Remark and card level: the remark dialog saves the text; 升级 moves the card to another
    // stored-value card type and the row shows the card's time limit as before.
    @Test
    public void job26_editRemarkAndUpgradeCard() {
        long acctId = seedMember("卫升级", "13900000026");
        cardsOf(acctId).get(0).addProperty("timeLimit", "2099-12-31");
        JsonObject gold = server.table(STORE, "card").all().get(0).deepCopy(); // a second stored-value card type
        gold.remove("id");
        gold.addProperty("itemName", "金卡");
        server.table(STORE, "card").add(gold, "itemId");
        NewVipDetailActivity detail = detailOf("卫升级");
        detail.findViewById(R.id.ll_remark).performClick();
        ((EditText) shownPopup(detail).findViewById(R.id.et_text)).setText("喜欢短发");
        shownPopup(detail).findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("喜欢短发", member(acctId).get("remark").getAsString());

        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_btn_one).performClick();
        settle();
        Dialog levels = ShadowDialog.getLatestDialog();
        laidOut(levels.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.clyt_main).performClick();
        levels.findViewById(R.id.tv_done).performClick();
        tap(shownPopup(detail), "确定");
        settle();
        assertEquals("金卡", cardsOf(acctId).get(0).get("itemName").getAsString());
        frames();
        assertTrue(shownText(laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0)).contains("有效期限：2099-12-31"));
    }

    // 27. Void a use from the card's history: the detail's 开单 takes 洗剪吹 off the times card (its
    // history reads 消费 1 次) and 烫发 (¥268) off the stored-value card; the card row opens
    // NewTurnoverActivity, 作废 (no password asked) puts it back on the card.
    @Test
    public void job27_voidCardUse() throws Exception {
        server.setDeleteFlag(STORE, true); // the store's delete switch, on before the job (the new UI's settings hide it)
        main = home(); // the main screen loads it (seller/infoV2)
        long acctId = seedMember("蒋作废", "13900000027");
        seedTimesCard(acctId);
        String[] before = timesCardTotals();
        NewVipDetailActivity detail = detailOf("蒋作废");
        detail.findViewById(R.id.tv_bottom_right).performClick();
        BillingSettlementActivity bill = open(BillingSettlementActivity.class, started(detail, BillingSettlementActivity.class));
        row(bill.findViewById(R.id.right_menu), 1).findViewById(R.id.fl_add).performClick();
        rowWith(bill.findViewById(R.id.right_menu), "烫发").findViewById(R.id.fl_add).performClick();
        bill.findViewById(R.id.btn_shopping_cart_pay).performClick();
        settle();
        bill.getSupportFragmentManager().findFragmentByTag(SelectProjectNextFragment.class.getName()).getView()
                .findViewById(R.id.btn_shopping_cart_pay).performClick();
        Activity pay = open(com.synolix.microcard_shop.ui.activity.SettlementActivity.class,
                started(bill, com.synolix.microcard_shop.ui.activity.SettlementActivity.class));
        pay.findViewById(R.id.tv_done).performClick(); // the cards cover it
        settle();
        String[] after = timesCardTotals(), left = before[0].split("/"); // the use took 1 of the ¥300 card's 10 times: ¥30
        assertEquals(new BigDecimal(left[0]).subtract(BigDecimal.valueOf(30)) + "/" + (Long.parseLong(left[1]) - 1), after[0]);
        assertEquals(String.valueOf(Long.parseLong(before[1]) + 1), after[1]);

        rowWith(detail.findViewById(R.id.rv_list), "洗剪吹次卡").performClick();
        String uses = shownText(laidOut(open(NewTurnoverActivity.class, started(detail, NewTurnoverActivity.class)).findViewById(R.id.rv_list)));
        assertTrue(uses, uses.contains("消费 1 次"));
        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        NewTurnoverActivity history = open(NewTurnoverActivity.class, started(detail, NewTurnoverActivity.class));
        assertEquals("282", text(history, R.id.tv_balance));
        row(history.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals("550", text(history, R.id.tv_balance));
        assertEquals("0", server.table(STORE, "bill").where(b -> b.get("acctId").getAsLong() == acctId).get(0)
                .get("status").getAsString());
    }

    // 28. Delete a member: the detail's menu asks the login password, the member is deleted.
    @Test
    public void job28_deleteMemberWithThePassword() throws Exception {
        server.setDeleteFlag(STORE, true); // the store's delete switch, on before the job (the new UI's settings hide it)
        main = home(); // the main screen loads it (seller/infoV2)
        long acctId = seedMember("赵删除", "13900000028");
        NewVipDetailActivity detail = detailOf("赵删除");
        detail.findViewById(R.id.tv_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(PASSWORD);
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals("会员删除成功！", toast());
        assertTrue(detail.isFinishing());
        assertTrue(member(acctId).get("deleted").getAsBoolean());
    }

    // 29. Restore deleted members: 设置 -> 已删除会员 lists the member with its cards' totals; the row's
    // swipe menu "恢复" asks the login password; a member whose phone was taken since gets a new phone.
    @Test
    public void job29_restoreDeletedMember() {
        long acctId = seedMember("钱恢复", "13900000029");
        seedTimesCard(acctId);
        cardsOf(acctId).get(0).addProperty("consumeAmount", "100");
        member(acctId).addProperty("deleted", true);
        NewSettingActivity settings = settings();
        settings.findViewById(R.id.rlyt_view_deleted_members).performClick();
        DeletedMemberActivity a = open(DeletedMemberActivity.class, started(settings, DeletedMemberActivity.class));
        String row = shownText(rowWith(a.findViewById(R.id.recycler_view), "钱恢复")).replace("\n", "");
        assertTrue(row, row.contains("总续费：¥800") && row.contains("总消费：100") && row.contains("余次：10"));

        restore(a, "钱恢复", "654321");
        assertTrue(member(acctId).get("deleted").getAsBoolean());
        seedMember("孔新号", "13900000029"); // the phone taken since
        restore(a, "钱恢复", PASSWORD);
        Dialog newPhone = ShadowDialog.getLatestDialog();
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13900000129");
        newPhone.findViewById(R.id.btn_ok).performClick();
        settle();
        assertFalse(member(acctId).get("deleted").getAsBoolean());
        assertEquals("13900000129", member(acctId).get("phone").getAsString());
    }

    // Old UI: the stored-value store's owner logs in; 会员 -> the member's row -> its detail: a renewal
    // (recordType 0, Const.VIP_RENEW_FLAG) voided with the login password takes its value and gift
    // back off the balance.
    @Test
    public void oldUiVoidsRenewalWithPassword() {
        long store = 10005L; // the seed stored-value store (MainActivity)
        server.setPaidUntil(store, java.time.LocalDate.now().plusYears(1));
        JsonObject m = json("acctCode", "沈续费", "phone", "13900000163", "balance", "300", "rechargeCount", "300",
                "consumeCount", "0", "deleted", false);
        long acctId = server.table(store, "vip").add(m, "acctId").get("id").getAsLong();
        JsonObject renewal = json("acctId", acctId, "recordType", "0", "recordValue", "100", "giveAmout", "20",
                "createTime", "2024-01-02 10:00:00", "status", "1");
        server.table(store, "record").add(renewal, "acctRecordId");
        MainActivity old = open(MainActivity.class, started(logIn("13500000000"), MainActivity.class));
        old.findViewById(R.id.ll_more).performClick(); // 更多 -> 设置: the old UI's settings show the delete switch
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_setting).performClick();
        NewSettingActivity settings = open(NewSettingActivity.class, started(old, NewSettingActivity.class));
        settings.findViewById(R.id.switch_delete_function).performClick(); // turned on (seller/updateDeleteFlag)
        settle();
        old.findViewById(R.id.ll_me).performClick();
        settle();
        View members = null;
        for (Fragment f : old.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                members = f.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        rowWith(((PullToRefreshListView) members.findViewById(R.id.list_view)).getRefreshableView(), "沈续费").performClick();
        MemberDetailActivity a = open(MemberDetailActivity.class, started(old, MemberDetailActivity.class));
        RecyclerView trades = a.findViewById(R.id.list_view);
        swipeMenuOfLast(trades, PASSWORD);
        assertEquals("180", m.get("balance").getAsString());
        assertEquals("0", renewal.get("status").getAsString());
        assertEquals("¥180", text(a, R.id.tv_rest)); // the balance the screen shows
        assertTrue(laidOut(trades).getChildAt(0).findViewById(R.id.iv_invalid).isShown()); // the row marked void
    }

    // 20. Search a member: the Members tab's search; a discount tag lists the holders of that discount;
    // a name is found on the default and name tabs, not on the phone tab (searchType 0, 1, 2); the
    // result opens the member's detail.
    @Test
    public void job20_searchMemberOpensDetail() {
        long acctId = seedMember("周搜索", "13900000020");
        cardsOf(acctId).get(0).addProperty("discount", "8.8");
        membersTab().getView().findViewById(R.id.llyt_search).performClick();
        NewSearchVipActivity a = open(NewSearchVipActivity.class, started(main, NewSearchVipActivity.class));
        tap(laidOut(a.findViewById(R.id.ry_tag)), "8.8折");
        Activity tag = open(NewSearchDiscountVipActivity.class, started(a, NewSearchDiscountVipActivity.class));
        ListView holders = ((PullToRefreshListView) tag.findViewById(R.id.list_view)).getRefreshableView();
        assertTrue(shownText(laidOut(holders)).contains("周搜索"));

        ((EditText) a.findViewById(R.id.et_in_title)).setText("周搜索");
        a.findViewById(R.id.iv_search).performClick();
        settle();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        RecyclerView[] found = new RecyclerView[3];
        for (int type = 2; type >= 0; type--) {
            tabs.getTabAt(type).select();
            settle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("searchType", -1) == type) {
                    found[type] = laidOut(f.getView().findViewById(R.id.rv_home_list));
                }
            }
        }
        assertArrayEquals(new int[]{1, 0, 1}, new int[]{found[0].getChildCount(), found[1].getChildCount(), found[2].getChildCount()});
        rowWith(found[0], "周搜索").performClick();
        assertEquals(acctId, started(a, NewVipDetailActivity.class).getLongExtra("VIP_DETAIL_ACCT_ID", -1));
    }

    // 30. Points: the detail's 积分操作 -> 兑换礼品: a gift for the member's 100 points; 积分调整 adds 30;
    // 积分变动明细 names each change as the screen tags it.
    @Test
    public void job30_exchangeGiftAndAdjustPoints() {
        long acctId = seedMember("孙积分", "13900000030");
        NewVipDetailActivity detail = detailOf("孙积分");
        points(detail, "兑换礼品");
        PointsExchangeActivity a = open(PointsExchangeActivity.class, started(detail, PointsExchangeActivity.class));
        laidOut(a.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        points(detail, "积分调整");
        Dialog adjust = ShadowDialog.getLatestDialog();
        ((EditText) adjust.findViewById(R.id.et_points)).setText("30");
        adjust.findViewById(R.id.tv_save).performClick();
        settle();
        points(detail, "积分变动明细");
        Activity history = open(PointsHistoryActivity.class, started(detail, PointsHistoryActivity.class));
        String tags = shownText(laidOut(history.findViewById(R.id.rv_list)));
        assertTrue(tags, tags.contains("兑换礼品") && tags.contains("调整增加"));
        assertEquals(30, member(acctId).get("integral").getAsLong());
    }

    // 60. Old UI: the stored-value store's owner logs in; 会员 -> add opens AddOrUpdateMemberActivity,
    // which adds a member with its first stored value.
    @Test
    public void job60_oldUiAddsMemberWithValue() {
        server.setPaidUntil(10005L, java.time.LocalDate.now().plusYears(1)); // the seed stored-value store
        MainActivity main = open(MainActivity.class, started(logIn("13500000000"), MainActivity.class));
        main.findViewById(R.id.ll_me).performClick();
        settle();
        main.findViewById(R.id.ll_title_right).performClick();
        AddOrUpdateMemberActivity a = open(AddOrUpdateMemberActivity.class, started(main, AddOrUpdateMemberActivity.class));
        ((EditText) a.findViewById(R.id.edt_phone)).setText("13900000060");
        ((EditText) a.findViewById(R.id.edt_name)).setText("吴老会员");
        ((EditText) a.findViewById(R.id.edt_value)).setText("200");
        ((CheckBox) a.findViewById(R.id.cb_send_sms)).setChecked(false);
        settle();
        a.findViewById(R.id.btn_finish).performClick();
        settle();
        List<JsonObject> added = server.table(10005L, "vip").where(m -> "13900000060".equals(m.get("phone").getAsString()));
        assertEquals(1, added.size());
        assertEquals("吴老会员", added.get(0).get("acctCode").getAsString());
        assertEquals("200", added.get(0).get("balance").getAsString());
    }

    /** On the deleted members' list: the member's row, its swipe menu "恢复", confirmed with a password. */
    private static void restore(DeletedMemberActivity a, String name, String password) {
        swipeMenu(rowWith(a.findViewById(R.id.recycler_view), name), password);
    }

    /** The swipe menu's first item on a list's last row, confirmed with a password. */
    private static void swipeMenuOfLast(RecyclerView list, String password) {
        swipeMenu(laidOut(list).getChildAt(list.getChildCount() - 1), password);
    }

    /** A row's swipe menu's first item, confirmed with a password. */
    private static void swipeMenu(View row, String password) {
        View menu = find(row, SwipeMenuView.class);
        assertNotNull("the row has its swipe menu", menu);
        ((ViewGroup) menu).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
    }

    /** The first view of a type that has children (a swipe row's filled menu). */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v) && ((ViewGroup) v).getChildCount() > 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
