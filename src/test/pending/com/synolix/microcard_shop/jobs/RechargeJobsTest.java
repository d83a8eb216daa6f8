package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * PENDING (not compiled): res/layout/activity_recharge.xml is an empty LinearLayout and there is no
 * RechargeActivity_ViewBinding, so RechargeActivity's @BindView fields stay null (NPE in initView).
 * Move back to src/test/java once the layout and the binder exist.
 */
public class RechargeJobsTest extends JobTest {

    // 7. Renew the subscription: pick a plan, pay by Alipay; the pay stand-in answers unpaid,
    // so the order stays unpaid and no main screen follows.
    @Test
    public void job7_renewSubscriptionStaysUnpaid() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("type", RechargeActivity.TIME).putExtra("expiredShopId", 0L);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        settle();
        RecyclerView meals = recharge.findViewById(R.id.rv_meal);
        meals.measure(0, 0);
        meals.layout(0, 0, 1080, 1920);
        meals.getChildAt(0).performClick();
        recharge.findViewById(R.id.rl_alipay).performClick();
        recharge.findViewById(R.id.btn_confirm).performClick();
        settle();

        List<JsonObject> orders = server.table(STORE, "payOrder").all();
        assertEquals(1, orders.size());
        assertEquals("365", orders.get(0).get("totalAmount").getAsString());
        assertEquals("未支付", orders.get(0).get("status").getAsString());
        assertEquals("支付失败", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.dorralor.common.R.id.toast_text)).getText().toString());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }
}
