package com.synolix.microcard_shop.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;
import com.synolix.microcard_shop.ui.login.LoginActivity;

/** The entries of the account and settings jobs: the new main screen, its Workbench tab and header. */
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
}
