package com.synolix.microcard_shop.jobs;

import static com.synolix.microcard_shop.jobs.Entries.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.UpdateStoreVersionTypeDto;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.login.protocol.ProtocolActivity;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.ui.setting.ModifyNickNameActivity;
import com.synolix.microcard_shop.ui.setting.ModifyPasswordActivity;
import com.synolix.microcard_shop.ui.setting.addstaff.AddStaffActivity;
import com.synolix.microcard_shop.ui.setting.setting.AboutUsActivity;
import com.synolix.microcard_shop.ui.setting.staffaccount.StaffAccountActivity;
import com.synolix.microcard_shop.widget.custom.InformationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** Jobs of section J (settings), reached from the Workbench header of the new main screen. */
public class SettingsJobsTest extends JobTest {

    // 56. Shop settings: the owner turns on the member password check for in-store payment, saves
    // the shop's QR code to the gallery; the new account-cancellation row gives the service phone.
    @Test
    public void job56_memberPasswordCheckAndCancellationRow() throws Exception {
        NewSettingActivity settings = settings();
        CheckBox verify = settings.findViewById(R.id.cb_verify);
        assertTrue(settings.findViewById(R.id.rl_member_verify_password).isShown());
        verify.performClick();
        settle();

        assertTrue(verify.isChecked());
        assertTrue(!((CheckBox) settings.findViewById(R.id.cb_no_verify)).isChecked());
        assertEquals(1, (int) API.getInstance().getShopInfo("0").execute().body().getData().getConsumePwdCheckFlag());

        settings.findViewById(R.id.btn_save_image).performClick(); // the shop QR (seller/infoV2's qrUrl) to the gallery
        settle();
        assertEquals("已保存到相册", toast());
        assertEquals(1, shadowOf(settings.getContentResolver()).getInsertStatements().size());

        settings.findViewById(R.id.rlyt_logout).performClick();
        settle(); // lets ButterKnife's one-tap guard open again for the next test
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("账号注销，请拨打客服电话4000000000（工作日 9:00-18:00）", content.getText().toString());
    }

    // 57. Switch to the old UI: confirming the switch stores it on the server and opens the old main screen.
    @Test
    public void job57_switchToTheOldUi() throws Exception {
        NewSettingActivity settings = settings();
        settings.findViewById(R.id.switch_compat).performClick();
        tap(settings.getWindow().getDecorView(), "确定");
        settle();

        assertEquals(0, sp().getNewVersion());
        started(settings, MainActivity.class);
        assertEquals(0, (int) API.getInstance().getStoreVersionType(String.valueOf(STORE)).execute().body().getData()
        .getVersionType());
        // the other tests log in to the new UI: put it back the same way
        RetrofitManager.getInstance().updateStoreVersionType(new UpdateStoreVersionTypeDto(String.valueOf(STORE), 1)).blockingFirst();
    }

    // 58. Change the password: settings -> ModifyPasswordActivity; the old password no longer logs in.
    @Test
    public void job58_changePasswordReplacesTheOldOne() throws Exception {
        NewSettingActivity settings = settings();
        settings.findViewById(R.id.rlyt_modify_password).performClick();
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class, started(settings, ModifyPasswordActivity.class));
        ((EditText) modify.findViewById(R.id.edt_current_password)).setText(PASSWORD);
        ((EditText) modify.findViewById(R.id.edt_new_password)).setText("888888");
        ((EditText) modify.findViewById(R.id.edt_confrim_new_password)).setText("888888");
        modify.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertTrue(modify.isFinishing());
        assertNull(shadowOf(logIn(OWNER)).getNextStartedActivity()); // the old password, on the login screen
        assertEquals("账号或密码错误", toast());
        started(Entries.logIn(OWNER, "888888"), NewMainProjectActivity.class);

        server.setPassword(OWNER, PASSWORD); // the other tests sign in with PASSWORD
    }

    // 58. About: its agreement links open the agreement pages, which the server serves.
    @Test
    public void job58_aboutUsOpensTheAgreements() throws Exception {
        NewSettingActivity settings = settings();
        settings.findViewById(R.id.rlyt_about_us).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, started(settings, AboutUsActivity.class));
        about.findViewById(R.id.rlyt_user_protocol).performClick();
        ProtocolActivity page = open(ProtocolActivity.class, started(about, ProtocolActivity.class));

        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "service.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户服务协议"));
        }
        about.findViewById(R.id.rlyt_privacy_protocol).performClick();
        page = open(ProtocolActivity.class, started(about, ProtocolActivity.class));
        url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户隐私权政策"));
        }
    }

    /** The stored-value store's owner logs in (old UI): the old main screen. */
    private static MainActivity oldUiMain() {
        server.setPaidUntil(10005L, LocalDate.now().plusYears(1)); // the seed stored-value store, on the old UI
        return open(MainActivity.class, started(logIn("13500000000"), MainActivity.class));
    }

    /** Old main screen menu -> 设置. */
    private static NewSettingActivity oldUiSettings() {
        MainActivity main = oldUiMain();
        main.findViewById(R.id.ll_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.ll_setting).performClick();
        return open(NewSettingActivity.class, started(main, NewSettingActivity.class));
    }

    // 58. Nickname (old UI, whose home header shows it): settings -> 修改昵称; it stays after logging in again.
    @Test
    public void job58_nicknameStaysAfterLoggingInAgain() throws Exception {
        NewSettingActivity settings = oldUiSettings();
        settings.findViewById(R.id.rlyt_modify_nickName).performClick();
        ModifyNickNameActivity nick = open(ModifyNickNameActivity.class, started(settings, ModifyNickNameActivity.class));
        ((EditText) nick.findViewById(R.id.edt_nickname)).setText("王店长");
        nick.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertEquals("昵称修改成功", toast());
        assertEquals("王店长", text(oldUiMain(), R.id.tv_shop_name));
    }

    // 47. Store login accounts (old UI): the stored-value store's owner logs in; old main screen menu -> 设置 -> 员工账号 -> the add footer;
    // the new staff account logs in and is listed.
    @Test
    public void job47_addAStoreLoginAccountOnTheOldUi() throws Exception {
        NewSettingActivity settings = oldUiSettings();
        assertTrue(settings.findViewById(R.id.rlyt_staff_account).isShown());
        settings.findViewById(R.id.rlyt_staff_account).performClick();

        ActivityController<StaffAccountActivity> accounts =
        Robolectric.buildActivity(StaffAccountActivity.class, started(settings, StaffAccountActivity.class)).setup();
        settle();
        View list = laidOut(accounts.get().findViewById(R.id.swipe_recycler_view));
        tap(list, "+ 添加账号");
        AddStaffActivity add = open(AddStaffActivity.class, started(accounts.get(), AddStaffActivity.class));
        ((InformationView) add.findViewById(R.id.inv_name)).setContent("小李");
        ((InformationView) add.findViewById(R.id.inv_phone)).setContent("13600000047");
        add.findViewById(R.id.btn_next).performClick();
        settle();

        assertTrue(add.isFinishing());
        accounts.pause().resume();
        settle();
        assertTrue(shownText(laidOut(list)).contains("小李"));
        started(logIn("13600000047"), MainActivity.class); // the new account logs in on the login screen
    }
}
