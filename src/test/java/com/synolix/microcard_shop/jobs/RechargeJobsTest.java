package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.UniversalFragmentActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.synolix.microcard_shop.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Job 7 (renew the subscription, buy SMS credit) and the expiry check it serves. The pay stand-in
 * answers unpaid: an order is written down, nothing is ever credited.
 */
public class RechargeJobsTest extends JobTest {

    /** The expiry test lets the store lapse; the others start paid, as JobTest leaves it. */
    @Before
    public void storePaid() {
        server.setPaidUntil(STORE, LocalDate.now().plusYears(1));
    }

    /** Picks the plan shown with this text, pays with this row, confirms. */
    private static void buy(RechargeActivity recharge, String plan, int payRow) {
        tap(laidOut(recharge.findViewById(R.id.rv_meal)), plan);
        recharge.findViewById(payRow).performClick();
        recharge.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    // 7. Renew from the settings' expiry row: a plan shows the date it would pay until; Alipay answers
    // unpaid, so the order stays unpaid and the paid-until date stays.
    @Test
    public void job7_renewFromSettingsStaysUnpaid() throws Exception {
        NewSettingActivity settings = Entries.settings();
        String until = API.getInstance().getShopInfo("0").execute().body().getData().getExpireTs();
        settings.findViewById(R.id.rlyt_expire_time).performClick();
        RechargeActivity recharge = open(RechargeActivity.class, started(settings, RechargeActivity.class));
        assertTrue(!recharge.findViewById(R.id.ll_product).isShown());
        buy(recharge, "一年\n¥365", R.id.rl_alipay);

        assertEquals(LocalDate.parse(until).plusMonths(12).toString(), text(recharge, R.id.tv_expire_time));
        assertEquals("365", last("payOrder").get("totalAmount").getAsString());
        assertEquals("未支付", last("payOrder").get("status").getAsString());
        assertEquals("支付失败", toast());
        assertEquals(until, API.getInstance().getShopInfo("0").execute().body().getData().getExpireTs());
    }

    // 7. Buy SMS credit: 短信通知 -> 充值 -> "购买短信套餐" offers the SMS packs, each with the count after buying.
    @Test
    public void job7_smsCreditOffersSmsPacks() throws Exception {
        NewMainProjectActivity main = Entries.mainScreen();
        tap(Entries.tiles(main), "短信通知");
        UniversalFragmentActivity sms = open(UniversalFragmentActivity.class, started(main, UniversalFragmentActivity.class));
        sms.findViewById(R.id.tv_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_contract).performClick();
        RechargeActivity recharge = open(RechargeActivity.class, started(sms, RechargeActivity.class));
        assertEquals("100条", text(recharge, R.id.tv_remain_sms));
        tap(laidOut(recharge.findViewById(R.id.rv_meal)), "短信100条\n¥10");
        assertEquals("200条", text(recharge, R.id.tv_remain_sms));
        assertEquals("¥10", text(recharge, R.id.tv_pay_money));
    }

    // Expiry stays in force: an unpaid store's login shows the expiry dialog; "续费" orders for that
    // store with no session; WeChat Pay answers unpaid and the store stays expired.
    @Test
    public void expiredStoreRenewsFromLoginButStaysExpired() throws Exception {
        server.setPaidUntil(STORE, LocalDate.now().minusDays(1));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        ((EditText) login.findViewById(R.id.et_username)).setText(OWNER);
        settle();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("账号已到期，请续费！", notice.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        RechargeActivity recharge = open(RechargeActivity.class, started(login, RechargeActivity.class));
        buy(recharge, "一年\n¥365", R.id.rl_wechat);
        open(WXPayEntryActivity.class, started(recharge, WXPayEntryActivity.class));

        assertEquals("支付失败", toast());
        assertEquals("未支付", last("payOrder").get("status").getAsString());
        LoginActivity again = loginWith(OWNER); // the login screen still finds the store expired
        assertTrue(again.findViewById(R.id.tv_account_expire).isShown());
    }
}
