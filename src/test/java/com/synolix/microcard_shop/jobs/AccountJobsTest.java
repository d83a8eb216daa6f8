package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.login.LoginModeImpl;
import com.synolix.microcard_shop.ui.login.forgetpwd.ForgetPwdActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of section A (account and subscription), each driven through the app's own screens. */
public class AccountJobsTest extends JobTest {

    private static final String STAFF = "13700000000";

    private static SharedPreferencesUtil sp() {
        return new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    /** Opens the login screen and types the phone: the store is looked up as the user types. */
    private static LoginActivity loginWith(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        settle();
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        return login;
    }

    private static void assertMainScreenFor(LoginActivity login, String phone) {
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("main screen started", next);
        assertEquals(NewMainProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(STORE, (long) sp().getShopId());
        assertEquals(phone, sp().getPhone());
        assertTrue(sp().getToken().length() > 0);
    }

    // 1. Log in with the password: the store is found, the owner signs in, the main screen opens.
    @Test
    public void job1_logInWithPassword() {
        LoginActivity login = loginWith(OWNER);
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
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        ((EditText) forget.findViewById(R.id.et_username)).setText(STAFF);
        forget.findViewById(R.id.tv_code).performClick();
        settle();
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.lastSmsCode(STAFF));
        ((EditText) forget.findViewById(R.id.et_password)).setText("654321");
        forget.findViewById(R.id.btn_submit).performClick();
        settle();

        assertTrue(forget.isFinishing());
        assertEquals("NACK", new LoginModeImpl().login(STAFF, "123456", STORE, "S").execute().body().getCode());
        assertEquals("ACK", new LoginModeImpl().login(STAFF, "654321", STORE, "S").execute().body().getCode());
    }

    // 6. Log out from the settings: after confirming, the stored login is gone and the login screen opens.
    @Test
    public void job6_logOut() throws Exception {
        signIn();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settle();
        settings.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", sp().getToken());
    }
}
