package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.UniversalFragmentActivity;
import com.synolix.microcard_shop.ui.promotion.PPromotionEditActivity;
import com.synolix.microcard_shop.ui.promotion.PayPromotionFragment;
import com.synolix.microcard_shop.ui.promotion.choosevip.ChooseVipActivity;
import com.synolix.microcard_shop.ui.promotion.smssuccess.SMSCommitActivity;
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Jobs 54-55 from their Workbench tiles: SMS notice, pay-page notice (job 53 is in WxMassJobTest). */
@Config(qualifiers = "+w411dp-h2000dp") // a tall phone, so the lists below the screens' headers get room
public class MarketingJobsTest extends JobTest {

    @Before
    public void oneMember() throws Exception {
        if (server.table(STORE, "vip").where(m -> m.has("phone") && "13600000001".equals(m.get("phone").getAsString())).isEmpty()) {
            server.table(STORE, "vip").add(JsonParser.parseString("{\"acctCode\":\"小王\",\"phone\":\"13600000001\","
                    + "\"sex\":\"1\",\"birthday\":\"1990-06-15\",\"integral\":0,\"deleted\":false}").getAsJsonObject(), "acctId");
        }
        // The returned Intent is not used; only the login matters, since tapTile opens the main
        // screen itself through home().
        signIn();
    }

    /**
     * Parses the digits after the full-width colon; a label ending "：120" gives 120.
     */
    private static int balance(Activity host) {
        String remain = text(host, R.id.tv_remain_times);
        // With no '：', indexOf gives -1 and the whole label is parsed, which throws unless the
        // label is all digits.
        return Integer.parseInt(remain.substring(remain.indexOf('：') + 1));
    }

    /** Types the text, taps 发送 and confirms; the screen the send then starts. */
    private static Intent send(Activity host, String content) {
        ((EditText) host.findViewById(R.id.edt_sms_content)).setText(content);
        host.findViewById(R.id.btn_send).performClick();
        // 发送 opens a confirmation dialog, taken here as the latest dialog shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_ok).performClick();
        // The send request must be answered before the commit screen's Intent exists to be read.
        settle();
        return started(host, SMSCommitActivity.class);
    }

    // 54. SMS notice to the members a filter picks: one message each, taken from the balance.
    @Test
    public void job54_smsNoticeToFilteredMembersUsesUpTheBalance() {
        Intent start = tapTile("短信通知");
        // The tile starts the generic host activity, and this extra names the fragment it shows.
        assertEquals(SMSFragment.class.getName(), start.getStringExtra(UniversalFragmentActivity.KEY_FRAGMENT_CLASS));
        Activity host = open(UniversalFragmentActivity.class, start);
        int balance = balance(host);
        // Counted live because other tests in this class add members to the shared table.
        int members = (int) server.table(STORE, "vip").all().stream().filter(m -> !m.get("deleted").getAsBoolean()).count();

        host.findViewById(R.id.btn_right_custom_tv).performClick(); // 筛选
        settle();
        BasePopupView filter = shownPopup(host);
        assertNotNull(filter);
        // No condition is ticked, so the filter matches every member who is not deleted.
        filter.findViewById(R.id.tv_bottom_right).performClick(); // 确认, no condition: every member
        settle();
        assertEquals("符合条件会员：" + members + "人", text(host, R.id.tv_choose_vip));

        Intent done = send(host, "周末到店护理享双倍积分");
        // smsNumber is the balance left after sending: one short message per member, so the
        // balance drops by the member count.
        assertEquals(balance - members, done.getIntExtra("smsNumber", -1));
        assertEquals(members, last("smsHistory").get("used").getAsInt());
        assertTrue(last("smsHistory").get("content").getAsString().contains("周末到店护理享双倍积分"));
    }

    // 54. A filter on one card type (an early one, id 5) counts only the members who hold it.
    @Test
    public void smsFilterOnOneCardCountsItsHoldersOnly() {
        // Card id 5 comes with an empty item list; the acctItem row added below links only the new
        // member to it.
        server.table(STORE, "card").add(json("id", 5, "itemName", "护理卡", "itemType", "0", "rechargeAmount", "300",
                "giveAmount", "0", "timeLimit", "永久", "isShelf", 1, "storeItemHItemDtoList", new JsonArray()), "itemId");
        long acctId = server.table(STORE, "vip").add(json("acctCode", "孙护理", "phone", "13600000054", "integral", 0,
                "deleted", false), "acctId").get("id").getAsLong();
        server.table(STORE, "acctItem").add(json("acctId", acctId, "itemId", 5, "itemName", "护理卡", "itemType", "0",
                "rechargeAmount", "300", "leftActualAmount", "300", "leftGiveAmount", "0", "enable", 1), "acctItemId");
        Activity host = open(UniversalFragmentActivity.class, tapTile("短信通知"));

        host.findViewById(R.id.btn_right_custom_tv).performClick(); // 筛选
        settle();
        // Laid out so the popup's card rows exist to be tapped.
        BasePopupView filter = laidOut(shownPopup(host));
        tap(filter, "护理卡");
        filter.findViewById(R.id.tv_bottom_right).performClick(); // 确认
        settle();
        assertEquals("符合条件会员：1人", text(host, R.id.tv_choose_vip)); // 孙护理, not 小王
    }

    // 54. A birthday preset (未来7天) confirmed shows again when the filter is reopened, and confirming it unchanged
    // keeps it.
    @Test
    public void smsBirthdayPresetStaysWhenTheFilterIsConfirmedAgain() {
        LocalDate soon = LocalDate.now().plusDays(2);
        // The year is moved to 1992 so the birthday falls two days ahead by month and day only,
        // inside the 未来7天 window.
        server.table(STORE, "vip").add(json("acctCode", "赵生日", "phone", "13600000055",
                "birthday", soon.withYear(1992).toString(), "integral", 0, "deleted", false), "acctId");
        int members = (int) server.table(STORE, "vip").all().stream().filter(m -> !m.get("deleted").getAsBoolean()).count();
        Activity host = open(UniversalFragmentActivity.class, tapTile("短信通知"));
        host.findViewById(R.id.btn_right_custom_tv).performClick(); // 筛选
        settle();
        tap(laidOut(shownPopup(host)), "未来7天");
        shownPopup(host).findViewById(R.id.tv_bottom_right).performClick(); // 确认
        settle();
        String picked = text(host, R.id.tv_choose_vip);
        // A narrowed count proves the preset took effect; matching every member would mean it was
        // ignored.
        assertNotEquals("符合条件会员：" + members + "人", picked);

        host.findViewById(R.id.btn_right_custom_tv).performClick(); // 筛选 again
        settle();
        BasePopupView again = shownPopup(host);
        // Reopening shows the window's start as today's month and day, which means the preset was
        // restored in the popup.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), text(again, R.id.cb_birthday_start));
        again.findViewById(R.id.tv_bottom_right).performClick(); // 确认 unchanged
        settle();
        assertEquals(picked, text(host, R.id.tv_choose_vip));
    }

    // 54. Every 58 characters (text, signature and tail) bill one message more a member, on the screen and at the stand-in.
    @Test
    public void smsToAChosenMemberBillsPerFiftyEightCharacters() {
        Activity host = open(UniversalFragmentActivity.class, tapTile("短信通知"));
        int balance = balance(host);
        host.findViewById(R.id.iv_choose_vip).performClick();
        Intent choose = started(host, ChooseVipActivity.class);
        ChooseVipActivity chooser = open(ChooseVipActivity.class, choose);
        // A chooser row reads the name, two spaces, then the phone.
        tap(chooser.getWindow().getDecorView(), "小王  13600000001");
        tap(chooser.getWindow().getDecorView(), "确定");
        assertTrue(chooser.isFinishing());

        String text = "本店周年庆全场护理项目八折储值满五百再送一百欢迎新老会员到店体验详情请咨询前台谢谢，期待您的光临";
        // Per the comment above, the 48 characters plus signature and tail make 58, and the screen
        // bills that as two messages per member.
        assertEquals(48, text.length()); // with signature and tail 58: two messages
        ((EditText) host.findViewById(R.id.edt_sms_content)).setText(text);
        assertEquals("按每人二条计费", text(host, R.id.tv_detatils_times));
        Intent done = send(host, text);
        // One chosen member at two messages each takes exactly 2 off the balance.
        assertEquals(balance - 2, done.getIntExtra("smsNumber", -1));
        assertEquals(2, last("smsHistory").get("used").getAsInt());
        // count is the number of recipients, as opposed to used, the messages billed.
        assertEquals(1, last("smsHistory").get("count").getAsInt());
    }

    // 54. A number typed by hand and then unticked in the chooser gets no message and is not billed.
    @Test
    public void smsSkipsAHandTypedNumberLeftUnticked() {
        Activity host = open(UniversalFragmentActivity.class, tapTile("短信通知"));
        int balance = balance(host);
        host.findViewById(R.id.iv_choose_vip).performClick();
        ChooseVipActivity chooser = open(ChooseVipActivity.class, started(host, ChooseVipActivity.class));
        tap(chooser.getWindow().getDecorView(), "小王  13600000001");
        chooser.findViewById(R.id.add_number).performClick();
        View typed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The add-number dialog has a single EditText, so the search with no text returns it.
        findView(typed, EditText.class, null).setText("13700000099");
        tap(typed, "确定");
        // A hand-typed number has an empty name, so its label starts with two spaces; the chooser
        // is laid out again so the new row exists before it is tapped to untick it.
        tap(laidOut(chooser.getWindow().getDecorView()), "  13700000099"); // untick it again
        tap(chooser.getWindow().getDecorView(), "确定");

        Intent done = send(host, "本周会员日");
        // Only 小王 remains ticked, so one message is billed and the unticked number adds nothing.
        assertEquals(balance - 1, done.getIntExtra("smsNumber", -1));
        assertEquals(1, last("smsHistory").get("count").getAsInt());
    }

    // 54. Beside a number typed by hand, the members' rows keep their member mark when ticking redraws the rows.
    @Test
    public void chooserMemberRowsKeepTheirMarkBesideAHandTypedNumber() {
        // Six more members give the list several rows to redraw; their phones run from 13600000161
        // to 13600000166.
        for (int i = 1; i <= 6; i++) {
            server.table(STORE, "vip").add(json("acctCode", "会员" + i, "phone", "1360000016" + i, "integral", 0,
                    "deleted", false), "acctId");
        }
        Activity host = open(UniversalFragmentActivity.class, tapTile("短信通知"));
        host.findViewById(R.id.iv_choose_vip).performClick();
        ChooseVipActivity chooser = open(ChooseVipActivity.class, started(host, ChooseVipActivity.class));
        chooser.findViewById(R.id.add_number).performClick();
        View typed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findView(typed, EditText.class, null).setText("13700000098");
        tap(typed, "确定");
        // The rows are read straight from the RecyclerView, so the loop below sees list rows only.
        ViewGroup rows = laidOut(chooser.findViewById(R.id.recycler_view));
        tap(rows, "小王  13600000001"); // ticked and unticked: each tap redraws every row
        // Each tap redraws the rows, so the list is laid out again before the next tap and before
        // the rows are checked.
        laidOut(rows);
        tap(rows, "小王  13600000001");
        laidOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The hand-typed row is told apart by its label; every other row must still show the
            // member mark tv_follow.
            boolean member = !"  13700000098".equals(text(row, R.id.tv_name));
            assertEquals(text(row, R.id.tv_name), member, row.findViewById(R.id.tv_follow).getVisibility() == View.VISIBLE);
        }
    }

    // 55. Pay-page notice: templates of both kinds; a stored-value one saved becomes the shop's notice.
    @Test
    public void job55_payPageNoticeIsSavedFromAStoredValueTemplate() {
        Intent start = tapTile("免费公告位");
        assertEquals(PayPromotionFragment.class.getName(), start.getStringExtra(UniversalFragmentActivity.KEY_FRAGMENT_CLASS));
        Activity host = open(UniversalFragmentActivity.class, start);
        ListView cards = host.findViewById(R.id.list_view);
        assertEquals(4, cards.getAdapter().getCount()); // the stand-in's four templates, no notice yet
        String shown = shownText(cards);
        assertTrue(shown, shown.contains("充 1000 次 送 350 次") && shown.contains("充 ¥200 享 4 折")); // a shop of counted cards

        // Tapping the first template's background opens the editor for it.
        cards.getChildAt(0).findViewById(R.id.iv_bg).performClick();
        Intent edit = started(host, PPromotionEditActivity.class);
        Activity editor = open(PPromotionEditActivity.class, edit);
        assertTrue(shownText(editor.findViewById(R.id.common_title)).contains("编辑公告"));
        // Confirming sends the save; settle lets its answer finish the editor and refresh the
        // list.
        editor.findViewById(R.id.btn_confirm).performClick();
        settle();

        assertTrue(editor.isFinishing());
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("promotion/update -> 200")));
        // The saved notice is added at the top, raising the count from four to five.
        assertEquals(5, cards.getAdapter().getCount()); // the saved notice now heads the list
        assertTrue(shownText(cards.getChildAt(0)).contains("充 500 次 送 100 次"));
    }
}
