package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The entries of the account and settings jobs: the new main screen, its Workbench tab and header. */
final class Entries {

    private Entries() {
    }

    static SharedPreferencesUtil sp() {
        return new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    /** The new main screen as the owner's login leaves it (the store is on the new UI). */
    static NewMainProjectActivity mainScreen() throws Exception {
        JobTest.signIn();
        sp().setNewVersion(1);
        NewMainProjectActivity main = Robolectric.buildActivity(NewMainProjectActivity.class).setup().get();
        JobTest.settle();
        return main;
    }

    /** The Workbench tab of the main screen (its third tab). */
    static View workbench(NewMainProjectActivity main) {
        main.findViewById(R.id.rl_third).performClick();
        JobTest.settle();
        return main.getSupportFragmentManager().findFragmentByTag(WorkbenchesFragment.class.getName()).getView();
    }

    /** Main screen, Workbench tab, its header: the settings it starts, opened from that very Intent. */
    static NewSettingActivity settings() throws Exception {
        NewMainProjectActivity main = mainScreen();
        ((ViewGroup) workbench(main).findViewById(R.id.llyt_main)).getChildAt(0).performClick();
        return open(NewSettingActivity.class, started(main, NewSettingActivity.class));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        JobTest.settle();
        return activity;
    }

    /** The Intent of the given screen that the activity started (earlier ones, if any, are passed over). */
    static Intent started(Activity from, Class<?> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        assertNotNull(screen.getSimpleName() + " started", null);
        return null;
    }

    /** A list laid out at a phone's size, so its rows exist to be read and tapped. */
    static View laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the view showing exactly this text (or the list row holding it) under root. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("\"" + text + "\" shown", v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
