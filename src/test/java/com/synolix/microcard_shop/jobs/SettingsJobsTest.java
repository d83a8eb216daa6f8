package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.login.LoginModeImpl;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.util.TokenUtil;
import com.synolix.microcard_shop.ui.setting.ModifyPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of section J (settings), driven from NewSettingActivity. */
public class SettingsJobsTest extends JobTest {

    // 56. Change a shop setting: turning the member-code payment switch off sends seller/updatePayFlag.
    @Test
    public void job56_payFlagSwitchUpdatesTheShop() throws Exception {
        signIn();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settle();
        Switch payCode = settings.findViewById(R.id.switch_code);
        assertTrue(payCode.isChecked());
        payCode.performClick();
        settle();

        assertEquals(settings.getString(R.string.vip_code_close),
                ((TextView) settings.findViewById(R.id.tv_code_title)).getText().toString());
        assertEquals("0", API.getInstance().getShopInfo("0").execute().body().getData().getPayFlag());
    }

    // 58. Change the password: settings -> ModifyPasswordActivity; the old password no longer logs in.
    @Test
    public void job58_changePasswordReplacesTheOldOne() throws Exception {
        signIn();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settle();
        settings.findViewById(R.id.rlyt_modify_password).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());

        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
        ((EditText) modify.findViewById(R.id.edt_current_password)).setText(PASSWORD);
        ((EditText) modify.findViewById(R.id.edt_new_password)).setText("888888");
        ((EditText) modify.findViewById(R.id.edt_confrim_new_password)).setText("888888");
        modify.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertTrue(modify.isFinishing());
        assertEquals("NACK", new LoginModeImpl().login(OWNER, PASSWORD, STORE, "O").execute().body().getCode());
        LoginResponse again = new LoginModeImpl().login(OWNER, "888888", STORE, "O").execute().body().getData();
        assertNotNull("the new password logs in", again);

        // the other tests sign in with PASSWORD: put it back through the same call
        TokenUtil.saveToken(RuntimeEnvironment.getApplication(), again.getToken());
        BaseRequestParams back = new BaseRequestParams();
        back.setPhone(OWNER);
        back.setStoreId(STORE);
        back.setPassword("888888");
        back.setNewPassword(PASSWORD);
        assertEquals("ACK", API.getInstance().changePsw(back).execute().body().getCode());
    }
}
