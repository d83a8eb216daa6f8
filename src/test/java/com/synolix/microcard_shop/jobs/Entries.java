package com.synolix.microcard_shop.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2;
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberFragment;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;

import org.robolectric.Shadows;

/** The entries the jobs share: the new main screen, its Workbench tab and header, the login screen, the card kinds of 卡设置, a card sold at 会员 "+". */
final class Entries {

    private Entries() {
    }

    /** The new main screen as the owner's login leaves it (the store is on the new UI). */
    static NewMainProjectActivity mainScreen() throws Exception {
        return JobTest.open(NewMainProjectActivity.class, JobTest.signIn());
    }

    /** The Workbench tab of the main screen (its third tab). */
    static View workbench(NewMainProjectActivity main) {
        main.findViewById(R.id.rl_third).performClick();
        JobTest.settle();
        return main.getSupportFragmentManager().findFragmentByTag(WorkbenchesFragment.class.getName()).getView();
    }

    /** The Workbench tab's tiles, laid out. */
    static View tiles(NewMainProjectActivity main) {
        return JobTest.laidOut(workbench(main).findViewById(R.id.rv));
    }

    /** Main screen, Workbench tab, its header: the settings it starts, opened from that very Intent. */
    static NewSettingActivity settings() throws Exception {
        NewMainProjectActivity main = mainScreen();
        ((ViewGroup) workbench(main).findViewById(R.id.llyt_main)).getChildAt(0).performClick();
        return JobTest.open(NewSettingActivity.class, JobTest.started(main, NewSettingActivity.class));
    }

    /** Logs in on the login screen with the phone and this password, as a user types them. */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = JobTest.loginWith(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        JobTest.settle();
        return login;
    }

    /** Taps the tile 卡设置 and the card kind at that row: the Intent of the card list it starts. */
    static Intent cardKind(int kind) {
        Activity a = JobTest.open(CardSettingsActivity.class, JobTest.tapTile("卡设置"));
        JobTest.row(a.findViewById(R.id.rv_card_type_list), kind).findViewById(R.id.clyt_bg_card).performClick();
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** 会员 "+" on the main screen: a new member with this name and phone, the first card chosen; the sale's screen. */
    static AddProjectDetailActivity firstCardSale(String name, String phone) {
        NewMainProjectActivity main = JobTest.home();
        main.findViewById(R.id.rl_second).performClick(); // 会员
        JobTest.settle();
        main.getSupportFragmentManager().findFragmentByTag(NewMemberFragment.class.getName()).getView().findViewById(R.id.tv_title_right).performClick();
        JobTest.settle();
        NewAddVipActivity add = JobTest.open(NewAddVipActivity.class, JobTest.started(main, NewAddVipActivity.class));
        ((EditText) add.findViewById(R.id.edt_phone)).setText(phone);
        JobTest.settle();
        ((NewInformationView) add.findViewById(R.id.inv_name)).setContent(name);
        add.findViewById(R.id.tv_done).performClick();
        NewAddProjectActivity2 cards = JobTest.open(NewAddProjectActivity2.class, JobTest.started(add, NewAddProjectActivity2.class));
        cards.findViewById(R.id.tv_done).performClick();
        return JobTest.open(AddProjectDetailActivity.class, JobTest.started(cards, AddProjectDetailActivity.class));
    }

    /**
     * Pays the settlement screen an activity started in cash (the cash row takes the whole amount;
     * 确认结算 is tapped once) and opens the success screen: the total it shows.
     */
    static String payInCash(Activity from) {
        SettlementActivity pay = JobTest.open(SettlementActivity.class, JobTest.started(from, SettlementActivity.class));
        JobTest.laidOut(pay.findViewById(R.id.rv_pay_list)).getChildAt(1).performClick();
        pay.findViewById(R.id.tv_done).performClick();
        JobTest.settle();
        Activity done = JobTest.open(VipSettlementSuccessActivity.class, JobTest.started(pay, VipSettlementSuccessActivity.class));
        return JobTest.text(done, R.id.tv_total_cost);
    }
}
