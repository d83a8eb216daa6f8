package com.synolix.microcard_shop.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;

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

    /** The settings' delete switch turned on as the owner does (seller/updateDeleteFlag): the main screen loads it. */
    static void deleteSwitchOn() throws Exception {
        ((CompoundButton) settings().findViewById(R.id.switch_delete_function)).setChecked(true);
        JobTest.settle();
    }
}
