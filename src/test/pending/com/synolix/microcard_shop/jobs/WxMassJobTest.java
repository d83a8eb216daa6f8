package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.promotion.wxmasssend.SelectWxMemberActivity;
import com.synolix.microcard_shop.ui.promotion.wxmasssend.WxMassSendActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * PENDING job 53 (WeChat mass message). SelectWxMemberActivity always creates SelectConditionFragment, whose
 * initView looks up views that res/layout/fragment_select_condition.xml does not have yet (pill_not_consume_30 and
 * the other pills: NPE in setupPills). Move into src/test/java/.../jobs once that layout has them.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class WxMassJobTest extends JobTest {

    @Before
    public void oneBoundMember() throws Exception {
        server.table(STORE, "vip").add(JsonParser.parseString("{\"acctCode\":\"小王\",\"phone\":\"13600000001\","
                + "\"sex\":\"1\",\"birthday\":\"1990-06-15\",\"integral\":0,\"deleted\":false,\"openId\":\"o-wx-1\"}").getAsJsonObject(), "acctId");
        signIn();
    }

    @Test
    public void wechatMassMessageReachesTheBoundMember() {
        WxMassSendActivity screen = Robolectric.buildActivity(WxMassSendActivity.class).setup().get();
        settle();

        screen.findViewById(R.id.btn_select_member).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectWxMemberActivity select = Robolectric.buildActivity(SelectWxMemberActivity.class, pick).setup().get();
        settle();
        ((TabLayout) select.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick(); // 手动筛选
        settle();
        select.findViewById(R.id.btn_select_all).performClick();
        select.findViewById(R.id.btn_complete_manual).performClick();
        assertTrue(select.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        int before = server.table(STORE, "wxMass").size();
        ((EditText) screen.findViewById(R.id.et_content)).setText("本周会员日全场八折");
        screen.findViewById(R.id.btn_send).performClick();
        BasePopupView confirm = shownPopup(screen);
        assertNotNull(confirm);
        confirm.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertEquals(before + 1, server.table(STORE, "wxMass").size());
        JsonObject sent = server.table(STORE, "wxMass").all().get(before);
        assertEquals("本周会员日全场八折", sent.get("content").getAsString());
        assertEquals(1, sent.get("targetCount").getAsInt());
    }
}
