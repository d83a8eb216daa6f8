/*
 * Drives the WeChat mass-send job through the app's screens under Robolectric against the test
 * server. The @Before method makes sure twenty phone numbers are members bound to WeChat, clears
 * the wxMass table, and only then signs in. pickMembers opens the member picker from the send
 * screen and returns it once settled, and send types the content, confirms the popup and settles.
 * One test picks members by condition (no points) and checks the saved message and its target
 * count of 20. The other picks all members by hand, sends twice in one day, and checks that one
 * record is saved and the monthly quota shows 3/4.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.promotion.wxmasssend.SelectWxMemberActivity;
import com.synolix.microcard_shop.ui.promotion.wxmasssend.WxMassSendActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Job 53 from its Workbench tile: a WeChat mass message to the members bound to WeChat. */
@Config(qualifiers = "+w411dp-h2000dp")
public class WxMassJobTest extends JobTest {

    /** The service unlocks at 20 members who follow the store on WeChat (none with points); no message sent yet. */
    @Before
    public void twentyBoundMembers() throws Exception {
        // Phones run from 13600000010 to 13600000029: twenty numbers, each eleven digits long
        // because i always has two digits.
        for (int i = 10; i < 30; i++) {
            String phone = "136000000" + i;
            // A member is added only when no vip row has that phone, so a repeated run does not
            // duplicate these numbers. integral 0 puts every one of them under the 无积分 filter.
            if (server.table(STORE, "vip").where(m -> m.has("phone") && phone.equals(m.get("phone").getAsString())).isEmpty()) {
                server.table(STORE, "vip").add(json("acctCode", "会员" + i, "phone", phone, "sex", "1", "integral", 0, "deleted", false), "acctId");
            }
            server.bindWechat(STORE, phone);
        }
        // Earlier sends are removed so that the test's 4/4 quota and the single record it reads
        // with get(0) come from this run alone.
        for (JsonObject sent : server.table(STORE, "wxMass").all()) {
            server.table(STORE, "wxMass").remove(sent.get("id").getAsLong());
        }
        signIn();
    }

    /** As on a device, the member picker's first frame (its two pages) is drawn before the server answers. */
    private static SelectWxMemberActivity pickMembers(WxMassSendActivity screen) {
        // The click starts the picker for a result; the intent it would start is taken from the
        // shadow and the activity is built from it by hand.
        screen.findViewById(R.id.btn_select_member).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectWxMemberActivity select;
        // setup() and frames() run while this thread holds the server object's monitor, so any
        // code synchronizing on server waits until the first frames are drawn.
        synchronized (server) {
            select = Robolectric.buildActivity(SelectWxMemberActivity.class, pick).setup().get();
            frames();
        }
        // settle() runs only after the monitor is released.
        settle();
        return select;
    }

    private static void send(WxMassSendActivity screen, String content) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        screen.findViewById(R.id.btn_send).performClick();
        // The send asks for confirmation in a popup; the record is only on the server after 确定 is
        // tapped and settle() has run.
        tap(shownPopup(screen), "确定");
        settle();
    }

    @Test
    public void job53_massMessageToTheMembersAConditionPicks() {
        // tapTile gives back the intent the 微信群发 tile starts; its target is checked before the
        // screen is opened from it.
        Intent start = tapTile("微信群发");
        assertEquals(WxMassSendActivity.class.getName(), start.getComponent().getClassName());
        WxMassSendActivity screen = open(WxMassSendActivity.class, start);
        // Four sends a month and none made yet, since @Before emptied wxMass.
        assertTrue(text(screen, R.id.tv_state_a_content).contains("本月群发剩余4/4次"));

        SelectWxMemberActivity select = pickMembers(screen);
        // All twenty members have integral 0, so this filter alone counts 20.
        select.findViewById(R.id.pill_point_none).performClick(); // 无积分
        // Idling 400 ms passes that 300 ms wait with 100 ms to spare; settle() then lets the count
        // arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // counted 300 ms after the last change
        settle();
        assertEquals("20", text(select, R.id.tv_cond_count));
        select.findViewById(R.id.btn_complete_condition).performClick();
        // backWithResult hands the picker's result to the send screen, whose summary then names
        // the chosen condition.
        backWithResult(screen, select);
        assertEquals("无积分", text(screen, R.id.tv_filter_summary));

        send(screen, "本周会员日全场八折");
        JsonObject sent = server.table(STORE, "wxMass").all().get(0);
        assertEquals("本周会员日全场八折", sent.get("content").getAsString());
        // The saved target count matches the 20 that the condition counted.
        assertEquals(20, sent.get("targetCount").getAsInt());
        assertEquals("发送成功,可点击右上角群发记录查看", toast());
    }

    // One mass message a day, four a month: the second of the day is refused and the month's quota shows what is left.
    @Test
    public void aSecondMessageTheSameDayIsRefused() {
        WxMassSendActivity screen = open(WxMassSendActivity.class, tapTile("微信群发"));
        SelectWxMemberActivity select = pickMembers(screen);
        ((TabLayout) select.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick(); // 手动筛选
        settle();
        select.findViewById(R.id.btn_select_all).performClick();
        select.findViewById(R.id.btn_complete_manual).performClick();
        backWithResult(screen, select);

        send(screen, "新品上市");
        // This is the same day as the first send, so it is refused: the toast reports today's
        // quota used up and the table still holds one record.
        send(screen, "新品上市第二天");
        assertEquals("今日群发次数已用完", toast());
        assertEquals(1, server.table(STORE, "wxMass").size());
        // Reopening the screen reads the quota again: one send made, so 3 of 4 are left.
        assertTrue(text(open(WxMassSendActivity.class, tapTile("微信群发")), R.id.tv_state_a_content).contains("本月群发剩余3/4次"));
    }
}
