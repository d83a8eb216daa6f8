package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.login.forgetpwd.ForgetPwdActivity;
import com.synolix.microcard_shop.ui.login.storechoose.StoreChooseActivity;
import com.synolix.microcard_shop.ui.recharge.PayResultActivity;
import com.synolix.microcard_shop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Jobs of section A (account and subscription), each driven through the app's own screens. */
public class AccountJobsTest extends JobTest {

    private static final String STAFF = "13700000000";
    /** Seed owner of the two stores 10002 "示例一店" and 10003 "示例二店". */
    private static final String CHAIN = "13900000000";

    private static void assertMainScreenFor(LoginActivity login, String phone) {
        started(login, NewMainProjectActivity.class);
        assertEquals(STORE, (long) sp().getShopId());
        assertEquals(phone, sp().getPhone());
        assertTrue(sp().getToken().length() > 0);
    }

    // 1. Log in with the password: the store is found, the owner signs in, the main screen opens.
    @Test
    public void job1_logInWithPassword() {
        LoginActivity login = logIn(OWNER);
        assertMainScreenFor(login, OWNER);
    }

    // 1. A store picked for one phone, then another phone typed: the login takes that phone's own store.
    @Test
    public void job1_logInAfterAnotherPhonesStorePick() {
        LoginActivity login = loginWith(CHAIN);
        login.findViewById(R.id.llyt_store).performClick();
        Intent choose = started(login, StoreChooseActivity.class);
        StoreChooseActivity chooser = open(StoreChooseActivity.class, choose);
        tap(laidOut(chooser.findViewById(R.id.recycler_view)), "10003-示例二店");
        chooser.findViewById(R.id.btn_submit).performClick();
        shadowOf(login).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        ((EditText) login.findViewById(R.id.et_username)).setText(OWNER);
        settle();
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertMainScreenFor(login, OWNER);
    }

    // 2. Log in with an SMS code: switch mode, ask for the code, enter the one sent, sign in.
    @Test
    public void job2_logInWithSmsCode() {
        LoginActivity login = loginWith(OWNER);
        login.findViewById(R.id.tv_login_type).performClick();
        login.findViewById(R.id.btn_get_code).performClick();
        settle();
        String code = server.lastSmsCode(OWNER);
        assertNotNull("code sent", code);
        ((EditText) login.findViewById(R.id.et_sms_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertMainScreenFor(login, OWNER);
    }

    // 3. Reset a forgotten password: login -> ForgetPwdActivity, SMS code + new password; the new one logs in.
    @Test
    public void job3_resetForgottenPassword() throws Exception {
        LoginActivity login = loginWith(STAFF);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Intent next = started(login, ForgetPwdActivity.class);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        ((EditText) forget.findViewById(R.id.et_username)).setText(STAFF);
        forget.findViewById(R.id.tv_code).performClick();
        settle();
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.lastSmsCode(STAFF));
        ((EditText) forget.findViewById(R.id.et_password)).setText("654321");
        forget.findViewById(R.id.btn_submit).performClick();
        settle();

        assertTrue(forget.isFinishing());
        assertNull(shadowOf(logIn(STAFF)).getNextStartedActivity()); // the old password, on the login screen
        assertEquals("账号或密码错误", toast());
        started(Entries.logIn(STAFF, "654321"), NewMainProjectActivity.class);

        server.setPassword(STAFF, PASSWORD); // the other tests log the staff in with PASSWORD
    }

    // 4. Switch store: the chain owner taps the shop name in the home header, picks the other store;
    // the main screen now works for that store.
    @Test
    public void job4_switchStoreFromTheHomeHeader() throws Exception {
        server.setPaidUntil(10002L, LocalDate.now().plusYears(1));
        server.setPaidUntil(10003L, LocalDate.now().plusYears(1));
        LoginActivity login = logIn(CHAIN);
        NewMainProjectActivity main = open(NewMainProjectActivity.class, started(login, NewMainProjectActivity.class));
        TextView shopName = main.findViewById(R.id.tv_shop_name);
        assertEquals("示例一店", shopName.getText().toString());

        ((View) shopName.getParent()).performClick();
        Intent choose = started(main, StoreChooseActivity.class);
        StoreChooseActivity chooser = open(StoreChooseActivity.class, choose);
        tap(laidOut(chooser.findViewById(R.id.recycler_view)), "10003-示例二店");
        chooser.findViewById(R.id.btn_submit).performClick();
        settle();
        shadowOf(main).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle();

        assertEquals("示例二店", shopName.getText().toString());
        assertEquals(10003L, (long) sp().getShopId());
        assertEquals(10003L, (long) API.getInstance().getShopInfo("0").execute().body().getData().getSellerId());
    }

    // 5. Add an account from the settings' "切换账号": a wrong password first, then the staff logs in
    // there, the owner stays signed in; the added account is listed and a tap switches to it.
    @Test
    public void job5_addAnAccountThenSwitchToIt() throws Exception {
        NewSettingActivity settings = Entries.settings();
        String ownerToken = sp().getToken();
        tap(settings.findViewById(R.id.common_title), "切换账号");
        ChangeUserActivity change = open(ChangeUserActivity.class, started(settings, ChangeUserActivity.class));
        View list = laidOut(change.findViewById(R.id.swipe_recycler_view));
        tap(list, "+ 添加账号");
        Intent add = started(change, LoginActivity.class);
        LoginActivity login = open(LoginActivity.class, add);
        ((EditText) login.findViewById(R.id.et_username)).setText(STAFF);
        settle();
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        for (String password : new String[]{"000000", PASSWORD}) { // a wrong try first, then the good one
            ((EditText) login.findViewById(R.id.et_password)).setText(password);
            login.findViewById(R.id.btn_login).performClick();
            settle();
            assertEquals(password.equals(PASSWORD), login.isFinishing());
        }
        assertEquals(ownerToken, sp().getToken());
        assertEquals("ACK", API.getInstance().getShopInfo("0").execute().body().getCode());

        shadowOf(change).receiveResult(add, Activity.RESULT_OK, null);
        frames();
        tap(laidOut(list), STAFF);
        settle();
        started(change, NewMainProjectActivity.class);
        assertEquals(STAFF, sp().getPhone());
        assertEquals("S", sp().getUserType());
    }

    // 6. Log out from the settings: after confirming, the stored login is gone and the login screen opens.
    @Test
    public void job6_logOut() throws Exception {
        NewSettingActivity settings = Entries.settings();
        settings.findViewById(R.id.btn_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        settle();

        started(settings, LoginActivity.class);
        assertEquals("", sp().getToken());
    }

    // 7. WeChat Pay's answer: after a paid renewal the WeChat app opens WXPayEntryActivity with its pay
    // answer (the order's extData back); the result screen shows the renewal, its amount and end date.
    @Test
    public void job7_weChatPaidRenewalShowsTheResult() {
        PayResp paid = new PayResp(); // errCode 0: paid
        paid.extData = "{\"amount\":\"365\",\"endTime\":\"2027年12月15日\",\"app\":1}";
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, fromWeChat);

        assertEquals("支付成功", toast());
        PayResultActivity result = open(PayResultActivity.class, started(entry, PayResultActivity.class));
        assertEquals("\n\n续费\n\n支付成功\n2027年12月15日\n¥365\n电脑上也可登录网页版，账号与APP相同\n"
                + "网页版：在电脑浏览器中打开门店管理网页版登录页\n确定\n", shownText(result.findViewById(android.R.id.content)));
    }

    // 8. Forced update: a newer version not forced shows no notice; one marked forced makes the main
    // screen show its notice, which can't be dismissed.
    @Test
    public void job8_forcedUpdateNotice() throws Exception {
        try {
            server.setLatestVersion("9.0", false, "修复已知问题");
            Entries.mainScreen();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            server.setLatestVersion("9.0", true, "修复已知问题");
            Entries.mainScreen();
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 9.0", shadowOf(notice).getTitle().toString());
            assertEquals("修复已知问题", shadowOf(notice).getMessage().toString());
            assertTrue(notice.isShowing());
            assertTrue(!shadowOf(notice).isCancelable());
        } finally {
            server.setLatestVersion(null, false, null);
        }
    }

    // Workbench tiles behind a permission: the owner opens 经营分析; the staff account (only "vipList")
    // gets the no-permission notice and stays on the Workbench.
    @Test
    public void guardedTileOpensForTheOwnerOnly() throws Exception {
        NewMainProjectActivity main = Entries.mainScreen();
        tap(Entries.tiles(main), "经营分析");
        started(main, BusinessAnalysisActivity.class);

        LoginActivity login = logIn(STAFF);
        NewMainProjectActivity staffMain = open(NewMainProjectActivity.class, started(login, NewMainProjectActivity.class));
        tap(Entries.tiles(staffMain), "经营分析");

        assertNull(shadowOf(staffMain).getNextStartedActivity());
        TextView notice = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertEquals("该账号暂无“经营分析”的权限", notice.getText().toString());
    }
}
