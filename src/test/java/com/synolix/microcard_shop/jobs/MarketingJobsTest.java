package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.UniversalFragmentActivity;
import com.synolix.microcard_shop.ui.promotion.PPromotionEditActivity;
import com.synolix.microcard_shop.ui.promotion.PayPromotionFragment;
import com.synolix.microcard_shop.ui.promotion.smssuccess.SMSCommitActivity;
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 54-55: SMS notice, pay-page notice (job 53, the WeChat mass message, waits in src/test/pending). */
@Config(qualifiers = "w411dp-h2000dp") // a tall phone, so the lists below the screens' headers get room
public class MarketingJobsTest extends JobTest {

    @Before
    public void oneBoundMember() throws Exception {
        if (server.table(STORE, "vip").all().stream().noneMatch(m -> m.has("openId"))) {
            server.table(STORE, "vip").add(JsonParser.parseString("{\"acctCode\":\"小王\",\"phone\":\"13600000001\","
                    + "\"sex\":\"1\",\"birthday\":\"1990-06-15\",\"integral\":0,\"deleted\":false,\"openId\":\"o-wx-1\"}").getAsJsonObject(), "acctId");
        }
        signIn();
    }

    private static Intent hosting(Class<?> fragment, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), UniversalFragmentActivity.class)
                .putExtra(UniversalFragmentActivity.KEY_FRAGMENT_CLASS, fragment.getName())
                .putExtra(UniversalFragmentActivity.KEY_FRAGMENT_TITLE, title);
    }

    @Test
    public void smsNoticeToFilteredMembersUsesUpTheBalance() {
        Activity host = Robolectric.buildActivity(UniversalFragmentActivity.class, hosting(SMSFragment.class, "短信通知")).setup().get();
        settle();
        String remain = ((TextView) host.findViewById(R.id.tv_remain_times)).getText().toString();
        int balance = Integer.parseInt(remain.substring(remain.indexOf('：') + 1));
        int members = (int) server.table(STORE, "vip").all().stream().filter(m -> !m.get("deleted").getAsBoolean()).count();

        host.findViewById(R.id.btn_right_custom_tv).performClick(); // 筛选
        settle();
        BasePopupView filter = shownPopup(host);
        assertNotNull(filter);
        filter.findViewById(R.id.tv_bottom_right).performClick(); // 确认, no condition: every member
        settle();
        assertEquals("符合条件会员：" + members + "人", ((TextView) host.findViewById(R.id.tv_choose_vip)).getText().toString());

        ((EditText) host.findViewById(R.id.edt_sms_content)).setText("周末到店护理享双倍积分");
        host.findViewById(R.id.btn_send).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_ok).performClick();
        settle();

        Intent done = shadowOf(host).getNextStartedActivity();
        assertEquals(SMSCommitActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(balance - members, done.getIntExtra("smsNumber", -1));
        JsonObject history = server.table(STORE, "smsHistory").all().get(server.table(STORE, "smsHistory").size() - 1);
        assertEquals(members, history.get("used").getAsInt());
        assertTrue(history.get("content").getAsString().contains("周末到店护理享双倍积分"));
    }

    @Test
    public void payPageNoticeIsSavedFromATemplate() {
        Activity host = Robolectric.buildActivity(UniversalFragmentActivity.class, hosting(PayPromotionFragment.class, "免费公告位")).setup().get();
        settle();
        ListView cards = host.findViewById(R.id.list_view);
        assertEquals(3, cards.getAdapter().getCount()); // the stand-in's three templates, no notice yet

        cards.getChildAt(0).findViewById(R.id.iv_bg).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(PPromotionEditActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(PPromotionEditActivity.class, edit).setup().get();
        settle();
        editor.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertTrue(editor.isFinishing());
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("promotion/update -> 200")));
        assertEquals(4, cards.getAdapter().getCount()); // the saved notice now heads the list
    }
}
