package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.appPermission;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.member.AddOrUpdateMemberActivity;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberFragment;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsExchangeActivity;
import com.synolix.microcard_shop.ui.project.editvip.EditVipActivity;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 19-30 and 60: the members of the new UI (NMP) and of the old stored-value UI. */
public class MemberJobsTest extends JobTest {

    @Before
    public void signInOwner() throws Exception {
        signIn();
        // As NewMainProjectActivity keeps them from position/getAppPermission, plus the codes the
        // member screens check that the stand-in does not list.
        List<appPermission> granted = new ArrayList<>();
        for (String p : new String[]{"vipList", "phoneView", "record", "acctSearch", "vipEdit", "vipDelete"}) {
            granted.add(new appPermission(p, granted.size() + 1, p));
        }
        new AppPermissionUtil(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()), "permissions_data")
                .savePermissions(granted);
    }

    /** A member with a stored-value card of the seed card type "储值卡", as a card sale leaves it. */
    private static long seedMember(String name, String phone) {
        JsonObject m = new JsonObject();
        m.addProperty("acctCode", name);
        m.addProperty("phone", phone);
        m.addProperty("balance", "0");
        m.addProperty("leftTimes", 0);
        m.addProperty("rechargeCount", "0");
        m.addProperty("consumeCount", "0");
        m.addProperty("integral", 100);
        m.addProperty("deleted", false);
        m.addProperty("latestPayTime", "2024-01-01 10:00:00");
        long acctId = server.table(STORE, "vip").add(m, "acctId").get("id").getAsLong();
        JsonObject type = server.table(STORE, "card").all().get(0);
        JsonObject a = new JsonObject();
        a.addProperty("acctId", acctId);
        a.addProperty("itemId", type.get("id").getAsLong());
        a.addProperty("itemName", type.get("itemName").getAsString());
        a.addProperty("itemType", "0");
        a.addProperty("rechargeAmount", "500");
        a.addProperty("giveAmount", "50");
        a.addProperty("leftActualAmount", "500");
        a.addProperty("leftGiveAmount", "50");
        a.addProperty("consumeAmount", "0");
        a.addProperty("totalTime", "0");
        a.addProperty("enable", 1);
        a.add("hItemAcctItems", new JsonArray());
        server.table(STORE, "acctItem").add(a, "acctItemId");
        return acctId;
    }

    private static JsonObject member(long acctId) {
        return server.table(STORE, "vip").get(acctId);
    }

    private static Intent detailOf(Class<?> screen, long acctId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("VIP_DETAIL_ACCT_ID", acctId);
    }

    // 19. Browse the member list: the Members tab lists the member; a row opens its detail.
    @Test
    public void job19_memberListOpensDetail() {
        long acctId = seedMember("郑列表", "13900000019");
        member(acctId).addProperty("latestPayTime", "2099-01-01 10:00:00"); // the newest: the first row
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NewMemberFragment()).commitNow();
        settle();
        RecyclerView list = laidOut(host.findViewById(R.id.rv_home_list));
        list.getChildAt(0).findViewById(R.id.llyt_root).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewVipDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(acctId, next.getLongExtra("VIP_DETAIL_ACCT_ID", -1));
    }

    // 24. Member details: the screen shows the member and the balance of its card.
    @Test
    public void job24_memberDetailShowsTheMember() {
        long acctId = seedMember("李详情", "13900000024");
        NewVipDetailActivity a = Robolectric.buildActivity(NewVipDetailActivity.class,
                detailOf(NewVipDetailActivity.class, acctId)).setup().get();
        settle();
        assertEquals("李详情", ((TextView) a.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("¥550", ((TextView) a.findViewById(R.id.tv_rest)).getText().toString());
        assertEquals("积分：100", ((TextView) a.findViewById(R.id.tv_integral)).getText().toString());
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
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditVipActivity.class.getName(), next.getComponent().getClassName());

        EditVipActivity edit = Robolectric.buildActivity(EditVipActivity.class, next).setup().get();
        settle();
        ((EditText) edit.findViewById(R.id.edt_name)).setText("王改名");
        edit.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals("王改名", member(acctId).get("acctCode").getAsString());
        assertEquals("13900000025", member(acctId).get("phone").getAsString());
    }

    // 28. Delete a member: the detail's menu asks the login password, the member is deleted.
    @Test
    public void job28_deleteMemberWithThePassword() {
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).setDeleteFlag("1");
        long acctId = seedMember("赵删除", "13900000028");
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
    }

    // 29. Restore deleted members: the row's swipe menu "恢复" with the login password.
    @Test
    public void job29_restoreDeletedMember() {
        long acctId = seedMember("钱恢复", "13900000029");
        member(acctId).addProperty("deleted", true);
        DeletedMemberActivity a = Robolectric.buildActivity(DeletedMemberActivity.class).setup().get();
        settle();
        RecyclerView list = laidOut(a.findViewById(R.id.recycler_view));
        View menu = find(list.getChildAt(list.getChildCount() - 1), SwipeMenuView.class); // the last deleted
        assertNotNull("a deleted member is listed", menu);
        ((ViewGroup) menu).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(PASSWORD);
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertFalse(member(acctId).get("deleted").getAsBoolean());
    }

    // 30. Points: choose a gift, confirm the exchange; the member's points pay for it.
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
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewVipDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(acctId, next.getLongExtra("VIP_DETAIL_ACCT_ID", -1));
    }

    // 60. Old UI: AddOrUpdateMemberActivity adds a member with its first stored value.
    @Test
    public void job60_oldUiAddsMemberWithValue() {
        // A stored-value shop, as HomeFragment keeps the seller's cusType.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).setShopType("0");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddOrUpdateMemberActivity.class)
                .putExtra("add_or_uptate_member_tag", 0);
        AddOrUpdateMemberActivity a = Robolectric.buildActivity(AddOrUpdateMemberActivity.class, i).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.edt_phone)).setText("13900000060");
        ((EditText) a.findViewById(R.id.edt_name)).setText("吴老会员");
        ((EditText) a.findViewById(R.id.edt_value)).setText("200");
        ((CheckBox) a.findViewById(R.id.cb_send_sms)).setChecked(false);
        settle();
        a.findViewById(R.id.btn_finish).performClick();
        settle();
        List<JsonObject> added = server.table(STORE, "vip").where(m -> "13900000060".equals(m.get("phone").getAsString()));
        assertEquals(1, added.size());
        assertEquals("吴老会员", added.get(0).get("acctCode").getAsString());
        assertEquals("200", added.get(0).get("balance").getAsString());
    }

    /** Lays a list out on a phone-sized screen, so its rows exist to be clicked. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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
