package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.request.VipCardRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.ui.member.AddOrUpdateMemberActivity;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2;
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberFragment;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.turnover.NewTurnoverActivity;
import com.synolix.microcard_shop.ui.newvip.viprecharge.VIPCardRechargeActivity;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchDiscountVipActivity;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity;
import com.synolix.microcard_shop.ui.member.MemberItembean;
import com.pulltorefresh.library.PullToRefreshListView;
import android.widget.ListView;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsExchangeActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsHistoryActivity;
import com.synolix.microcard_shop.bean.request.ChangeIntegralRequest;
import com.synolix.microcard_shop.ui.project.editvip.EditVipActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** A member with a stored-value card of the seed card type "储值卡", as a card sale leaves it. */
    private static long seedMember(String name, String phone) {
        JsonObject m = json("acctCode", name, "phone", phone, "balance", "0", "leftTimes", 0, "rechargeCount", "0",
                "consumeCount", "0", "integral", 100, "deleted", false, "latestPayTime", "2024-01-01 10:00:00");
        long acctId = server.table(STORE, "vip").add(m, "acctId").get("id").getAsLong();
        JsonObject type = server.table(STORE, "card").all().get(0);
        JsonObject a = json("acctId", acctId, "itemId", type.get("id").getAsLong(),
                "itemName", type.get("itemName").getAsString(), "itemType", "0", "rechargeAmount", "500",
                "giveAmount", "50", "leftActualAmount", "500", "leftGiveAmount", "50", "consumeAmount", "0",
                "totalTime", "0", "enable", 1, "hItemAcctItems", new JsonArray());
        server.table(STORE, "acctItem").add(a, "acctItemId");
        return acctId;
    }

    private static JsonObject member(long acctId) {
        return server.table(STORE, "vip").get(acctId);
    }

    private static Intent detailOf(Class<?> screen, long acctId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("VIP_DETAIL_ACCT_ID", acctId);
    }

    private static List<JsonObject> cardsOf(long acctId) {
        return server.table(STORE, "acctItem").where(a -> a.get("acctId").getAsLong() == acctId);
    }

    /**
     * Pays the settlement screen an activity started in cash (the cash row takes the whole amount;
     * 确认结算 is tapped twice, the first tap only sets its listener) and opens the success screen:
     * the total it shows.
     */
    private static String payInCash(Activity from) {
        SettlementActivity pay = open(SettlementActivity.class, started(from, SettlementActivity.class));
        laidOut(pay.findViewById(R.id.rv_pay_list)).getChildAt(1).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        settle();
        Activity done = open(VipSettlementSuccessActivity.class, started(pay, VipSettlementSuccessActivity.class));
        return text(done, R.id.tv_total_cost);
    }

    // 19. Browse the member list: the Members tab lists the member; a row opens its detail.
    @Test
    public void job19_memberListOpensDetail() {
        long acctId = seedMember("郑列表", "13900000019");
        member(acctId).addProperty("latestPayTime", "2099-01-01 10:00:00"); // the newest: the first row
        RecyclerView list = laidOut(membersTab().getView().findViewById(R.id.rv_home_list));
        list.getChildAt(0).findViewById(R.id.llyt_root).performClick();
        assertEquals(acctId, started(main, NewVipDetailActivity.class).getLongExtra("VIP_DETAIL_ACCT_ID", -1));
    }

    // 19/20. The Members tab's filter "500元以下" lists the members whose cards hold under 500; the
    // list call follows sortType / orderType and a card's discount, and so does the search's discount tag.
    @Test
    public void memberListFollowsFilterSortAndDiscount() {
        long rich = seedMember("冯余额多", "13900000191");
        long poor = seedMember("陈余额少", "13900000192");
        JsonObject card = cardsOf(poor).get(0);
        card.addProperty("leftActualAmount", "100");
        card.addProperty("leftGiveAmount", "0");
        card.addProperty("rechargeAmount", "99999");
        cardsOf(rich).get(0).addProperty("discount", "7.3");
        NewMemberFragment tab = membersTab();
        tab.getView().findViewById(R.id.iv_filter).performClick();
        View popup = shownPopup(main);
        laidOut(popup.findViewById(R.id.rv_card_balance)).getChildAt(0).performClick();
        popup.findViewById(R.id.tv_bottom_right).performClick();
        settle();
        String shown = shownText(laidOut(tab.getView().findViewById(R.id.rv_home_list)));
        assertTrue(shown, shown.contains("陈余额少") && !shown.contains("冯余额多"));
        PVipRequest request = new PVipRequest();
        request.setSortType("2"); // renewed money, highest first
        request.setPageSize(15);
        request.setCurrentPage(1);
        assertEquals(poor, RetrofitManager.getInstance().getVip(request).blockingFirst().body().getData().getItemVipDatilDtos().get(0).getAcctId());
        request.setOrderType(1);
        assertFalse(poor == RetrofitManager.getInstance().getVip(request).blockingFirst().body().getData().getItemVipDatilDtos().get(0).getAcctId());
        request.setDiscount("7.3");
        PVipRespone discounted = RetrofitManager.getInstance().getVip(request).blockingFirst().body().getData();
        assertEquals(1, discounted.getVipCount());
        assertEquals(rich, discounted.getItemVipDatilDtos().get(0).getAcctId());
        Activity tag = open(NewSearchDiscountVipActivity.class, new Intent(main, NewSearchDiscountVipActivity.class).putExtra("discount", "7.3"));
        ListView rows = ((PullToRefreshListView) tag.findViewById(R.id.list_view)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(rich, ((MemberItembean) rows.getAdapter().getItem(0)).getAcctId().longValue());
    }

    // 25/63. The cards sent with a member (itemVip/v3/updateForItem: NewAddProjectActivity's new card,
    // EditVipActivity's new stop time of a held one) keep the discount and time limit chosen; checkout
    // and the detail (itemVip/hairdress/getV2, v2/get) tell the card past its limit (timeStatus false, isValid 0).
    @Test
    public void cardsKeepTheDiscountAndLimitSent() {
        long acctId = seedMember("韩折扣", "13900000193");
        AddNewVipRequest request = new AddNewVipRequest();
        request.setAcctId(acctId);
        AddNewVipRequest.AcctItemDtosBean held = new AddNewVipRequest.AcctItemDtosBean();
        held.setAcctItemId(cardsOf(acctId).get(0).get("id").getAsLong());
        held.setTimeLimit("2032年03月04日 23:59:59");
        AddNewVipRequest.AcctItemDtosBean added = new AddNewVipRequest.AcctItemDtosBean();
        added.setItemId(server.table(STORE, "card").all().get(0).get("id").getAsInt());
        added.setAmount("300");
        added.setDiscount("7.5");
        added.setTimeLimit("2020-1-2");
        request.setAcctItemDtos(List.of(held, added));
        RetrofitManager.getInstance().updateForItem(request).blockingFirst();
        List<JsonObject> cards = cardsOf(acctId);
        assertEquals("2032-03-04", cards.get(0).get("timeLimit").getAsString());
        assertEquals("7.5", cards.get(1).get("discount").getAsString());
        assertEquals("2020-01-02", cards.get(1).get("timeLimit").getAsString());
        List<VipDetailBean.AcctItemDtosBean> checkout = RetrofitManager.getInstance().getAcctCardListInfo(acctId).blockingFirst().body().getData().getAcctItemDtos();
        assertTrue(checkout.get(0).isTimeStatus() && !checkout.get(1).isTimeStatus());
        assertEquals(0, (int) RetrofitManager.getInstance().getAcct(acctId).blockingFirst().body().getData().getItemDetailDtos().get(1).getIsValid());
    }

    // 21. Add a member with a first card: Members "+" -> the member's data -> a stored-value card
    // with its amounts -> settled in cash; the stand-in keeps the member and the card.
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
        assertEquals("600", payInCash(detail));

        List<JsonObject> added = server.table(STORE, "vip").where(m -> "13900000021".equals(m.get("phone").getAsString()));
        assertEquals("冯新客", added.get(0).get("acctCode").getAsString());
        JsonObject card = cardsOf(added.get(0).get("id").getAsLong()).get(0);
        assertEquals("储值卡", card.get("itemName").getAsString());
        assertEquals("600", card.get("leftActualAmount").getAsString());
        assertEquals("60", card.get("leftGiveAmount").getAsString());
        assertEquals(0, card.get("vipDiscountType").getAsInt()); // the sale's choice, not the type's
    }

    // 22. Sell another card to a member: the detail's 办卡 -> the times-card tab -> settled in cash.
    @Test
    public void job22_sellTimesCardToMember() {
        long acctId = seedMember("陈办卡", "13900000022");
        NewVipDetailActivity detail = open(NewVipDetailActivity.class, detailOf(NewVipDetailActivity.class, acctId));
        detail.findViewById(R.id.tv_bottom_left).performClick();
        NewAddProjectActivity2 cards = open(NewAddProjectActivity2.class, started(detail, NewAddProjectActivity2.class));
        cards.findViewById(R.id.tv_time_counting_card).performClick();
        cards.findViewById(R.id.tv_done).performClick();
        AddProjectDetailActivity sale = open(AddProjectDetailActivity.class, started(cards, AddProjectDetailActivity.class));
        assertEquals("10", ((EditText) sale.findViewById(R.id.et_recharge_frequency)).getText().toString());
        ((EditText) sale.findViewById(R.id.et_recharge_amount)).setText("300");
        sale.findViewById(R.id.tv_submit).performClick();
        assertEquals("300", payInCash(sale));

        JsonObject card = cardsOf(acctId).get(1);
        assertEquals("洗剪吹次卡", card.get("itemName").getAsString());
        assertEquals("10", card.get("totalTime").getAsString());
        assertEquals("300", card.get("rechargeAmount").getAsString());
    }

    // 23. Recharge a card: the card row's 充值 -> amount and gift -> settled in cash; the balance rises.
    @Test
    public void job23_rechargeStoredValueCard() {
        long acctId = seedMember("韩充值", "13900000023");
        NewVipDetailActivity detail = open(NewVipDetailActivity.class, detailOf(NewVipDetailActivity.class, acctId));
        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_btn_two).performClick();
        VIPCardRechargeActivity recharge = open(VIPCardRechargeActivity.class, started(detail, VIPCardRechargeActivity.class));
        ((EditText) recharge.findViewById(R.id.et_stored_recharge_amount)).setText("100");
        ((EditText) recharge.findViewById(R.id.et_gift_amount)).setText("10");
        recharge.findViewById(R.id.tv_employee_name).performClick(); // the staff picker of a store without staff
        ShadowDialog.getLatestDialog().dismiss();
        recharge.findViewById(R.id.tv_submit).performClick(); // no staff chosen
        assertEquals("100", payInCash(recharge));

        JsonObject card = cardsOf(acctId).get(0);
        assertEquals("600", card.get("leftActualAmount").getAsString());
        assertEquals("60", card.get("leftGiveAmount").getAsString());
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
        NewVipDetailActivity detail = open(NewVipDetailActivity.class, detailOf(NewVipDetailActivity.class, acctId));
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

    // 27. Void a use from the card's history: the card row opens NewTurnoverActivity, 作废 (no
    // password asked) voids the bill and the amount goes back on the card.
    @Test
    public void job27_voidCardUse() throws Exception {
        Entries.deleteSwitchOn(); // the settings' switch on (seller/updateDeleteFlag), as the owner turns it on
        long acctId = seedMember("蒋作废", "13900000027");
        OperationVipRequest use = new OperationVipRequest();
        use.acctId = acctId;
        use.acctItemId = (int) cardsOf(acctId).get(0).get("id").getAsLong();
        use.recordType = "2";
        use.recordValue = "100";
        RetrofitManager.getInstance().operationVip(use).blockingFirst(); // a use of 100, as a checkout makes it
        assertEquals("400", cardsOf(acctId).get(0).get("leftActualAmount").getAsString());

        NewVipDetailActivity detail = open(NewVipDetailActivity.class, detailOf(NewVipDetailActivity.class, acctId));
        laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        NewTurnoverActivity history = open(NewTurnoverActivity.class, started(detail, NewTurnoverActivity.class));
        laidOut(history.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.input_dialog_ok).performClick();
        settle();
        assertEquals("500", cardsOf(acctId).get(0).get("leftActualAmount").getAsString());
        assertEquals("0", server.table(STORE, "bill").where(b -> b.get("acctId").getAsLong() == acctId).get(0)
                .get("status").getAsString());
    }

    // 24. Member details: the screen shows the member and the balance of its card.
    @Test
    public void job24_memberDetailShowsTheMember() {
        long acctId = seedMember("李详情", "13900000024");
        NewVipDetailActivity a = Robolectric.buildActivity(NewVipDetailActivity.class,
                detailOf(NewVipDetailActivity.class, acctId)).setup().get();
        settle();
        assertEquals("李详情", text(a, R.id.tv_username));
        assertEquals("¥550", text(a, R.id.tv_rest));
        assertEquals("积分：100", text(a, R.id.tv_integral));
    }

    // 25. Edit a member: the detail's menu opens EditVipActivity, a new name is saved.
    @Test
    public void job25_editMemberSavesTheNewName() {
        long acctId = seedMember("王编辑", "13900000025");
        NewVipDetailActivity detail = Robolectric.buildActivity(NewVipDetailActivity.class,
                detailOf(NewVipDetailActivity.class, acctId)).setup().get();
        settle();
        detail.findViewById(R.id.tv_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit).performClick();
        Intent next = started(detail, EditVipActivity.class);

        EditVipActivity edit = Robolectric.buildActivity(EditVipActivity.class, next).setup().get();
        settle();
        ((EditText) edit.findViewById(R.id.edt_name)).setText("王改名");
        edit.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals("王改名", member(acctId).get("acctCode").getAsString());
        assertEquals("13900000025", member(acctId).get("phone").getAsString());
    }

    // 28. Delete a member: the detail's menu asks the login password, the member is deleted and no
    // longer counted among its card type's holders.
    @Test
    public void job28_deleteMemberWithThePassword() throws Exception {
        Entries.deleteSwitchOn(); // the settings' switch on (seller/updateDeleteFlag), as the owner turns it on
        long acctId = seedMember("赵删除", "13900000028");
        int holders = RetrofitManager.getInstance().getStoreItemList(new VipCardRequest((int) STORE, 0)).blockingFirst().body().getData().get(0).getVipsCount();
        NewVipDetailActivity detail = Robolectric.buildActivity(NewVipDetailActivity.class,
                detailOf(NewVipDetailActivity.class, acctId)).setup().get();
        settle();
        detail.findViewById(R.id.tv_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(PASSWORD);
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertTrue(member(acctId).get("deleted").getAsBoolean());
        assertTrue(detail.isFinishing());
        assertEquals(holders - 1, RetrofitManager.getInstance().getStoreItemList(new VipCardRequest((int) STORE, 0)).blockingFirst()
                .body().getData().get(0).getVipsCount()); // the seed stored-value card's holders, as the card types list them
    }

    // 29. Restore deleted members: the row's swipe menu "恢复" with the login password.
    @Test
    public void job29_restoreDeletedMember() {
        long acctId = seedMember("钱恢复", "13900000029");
        member(acctId).addProperty("deleted", true);
        DeletedMemberActivity a = Robolectric.buildActivity(DeletedMemberActivity.class).setup().get();
        settle();
        swipeMenuOfLast(a.findViewById(R.id.recycler_view), PASSWORD);
        assertFalse(member(acctId).get("deleted").getAsBoolean());
    }

    // 29. Restoring asks the login password; a member whose phone was taken since is offered a new phone.
    @Test
    public void restoreChecksPasswordAndOffersNewPhone() {
        long acctId = seedMember("孔重号", "13900000129");
        member(acctId).addProperty("deleted", true);
        DeletedMemberActivity a = open(DeletedMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeletedMemberActivity.class));
        swipeMenuOfLast(a.findViewById(R.id.recycler_view), "654321");
        assertTrue(member(acctId).get("deleted").getAsBoolean());
        seedMember("孔新号", "13900000129"); // the phone taken since
        swipeMenuOfLast(a.findViewById(R.id.recycler_view), PASSWORD);
        Dialog newPhone = ShadowDialog.getLatestDialog();
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13900000130");
        newPhone.findViewById(R.id.btn_ok).performClick();
        settle();
        assertFalse(member(acctId).get("deleted").getAsBoolean());
        assertEquals("13900000130", member(acctId).get("phone").getAsString());
    }

    // Old UI: a renewal (recordType 0, Const.VIP_RENEW_FLAG) voided with the login password takes
    // its value and gift back off the balance.
    @Test
    public void oldUiVoidsRenewalWithPassword() throws Exception {
        Entries.deleteSwitchOn(); // the settings' switch on (seller/updateDeleteFlag), as the owner turns it on
        long acctId = seedMember("沈续费", "13900000163");
        member(acctId).addProperty("balance", "300");
        JsonObject renewal = new JsonObject();
        for (String[] f : new String[][]{{"recordType", "0"}, {"recordValue", "100"}, {"giveAmout", "20"},
                {"createTime", "2024-01-02 10:00:00"}, {"status", "1"}}) {
            renewal.addProperty(f[0], f[1]);
        }
        renewal.addProperty("acctId", acctId);
        server.table(STORE, "record").add(renewal, "acctRecordId");
        MemberDetailActivity a = open(MemberDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class).putExtra("custId", (int) acctId));
        swipeMenuOfLast(a.findViewById(R.id.list_view), PASSWORD);
        assertEquals("180", member(acctId).get("balance").getAsString());
        assertEquals("0", renewal.get("status").getAsString());
    }

    // 20. Search by name: found on the default and the name tabs, not on the phone tab (searchType 0, 2, 1).
    @Test
    public void searchFindsNameByTab() {
        seedMember("周名查", "13900000120");
        NewSearchVipActivity a = open(NewSearchVipActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewSearchVipActivity.class));
        ((EditText) a.findViewById(R.id.et_in_title)).setText("周名查");
        a.findViewById(R.id.iv_search).performClick();
        settle();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        int[] found = new int[3];
        for (int type = 0; type < 3; type++) {
            tabs.getTabAt(type).select();
            settle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("searchType", -1) == type) {
                    found[type] = ((RecyclerView) f.getView().findViewById(R.id.rv_home_list)).getAdapter().getItemCount();
                }
            }
        }
        assertArrayEquals(new int[]{1, 0, 1}, found);
    }

    // 30. Points: choose a gift, confirm the exchange; the member's points pay for it; the history
    // names each change as the screen tags it.
    @Test
    public void job30_exchangeGiftWithPoints() {
        long acctId = seedMember("孙积分", "13900000030");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PointsExchangeActivity.class)
                .putExtra("VIP_DETAIL_ACCT_ID", acctId).putExtra("currentPoints", 100);
        PointsExchangeActivity a = Robolectric.buildActivity(PointsExchangeActivity.class, i).setup().get();
        settle();
        laidOut(a.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(0, member(acctId).get("integral").getAsLong());
        assertEquals(1, server.table(STORE, "giftExchange").size());
        ChangeIntegralRequest adjust = new ChangeIntegralRequest(); // the adjust dialog's call
        adjust.setAcctId(acctId);
        adjust.setChangeNumber(30);
        RetrofitManager.getInstance().changeIntegral(adjust).blockingFirst();
        Activity history = open(PointsHistoryActivity.class, detailOf(PointsHistoryActivity.class, acctId));
        String tags = shownText(laidOut(history.findViewById(R.id.rv_list)));
        assertTrue(tags, tags.contains("兑换礼品") && tags.contains("调整增加"));
    }

    // 20. Search a member: the phone typed in, the result opens the member's detail.
    @Test
    public void job20_searchMemberOpensDetail() {
        long acctId = seedMember("周搜索", "13900000020");
        NewSearchVipActivity a = Robolectric.buildActivity(NewSearchVipActivity.class).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.et_in_title)).setText("13900000020");
        a.findViewById(R.id.iv_search).performClick();
        settle();
        RecyclerView found = a.findViewById(R.id.rv_home_list);
        assertEquals(1, found.getAdapter().getItemCount());
        laidOut(found).getChildAt(0).performClick();
        Intent next = started(a, NewVipDetailActivity.class);
        assertEquals(acctId, next.getLongExtra("VIP_DETAIL_ACCT_ID", -1));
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

    /** The swipe menu's first item on a list's last row, confirmed with a password. */
    private static void swipeMenuOfLast(RecyclerView list, String password) {
        laidOut(list);
        View menu = find(list.getChildAt(list.getChildCount() - 1), SwipeMenuView.class);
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
