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

import org.robolectric.Robolectric;

/** Job tests that start where a user starts them: a tile of the main screen's 工作台 tab. */
public abstract class FromWorkbench extends JobTest {

    /** Opens the main screen (after sign-in), its 工作台 tab, taps the named tile; the Intent it started. */
    protected static Intent tapTile(String tile) {
        NewMainProjectActivity main = open(NewMainProjectActivity.class, null);
        main.findViewById(R.id.rl_third).performClick();
        settle();
        frames();
        shadowOf(main).clearNextStartedActivities();
        tap(main.getWindow().getDecorView(), tile);
        settle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(tile, started);
        return started;
    }

    /** Starts a screen from an Intent (or its own class) and lets its first answers arrive. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        frames();
        return screen;
    }

    /** Taps what shows the text: the nearest view that listens for clicks (a button, a list row). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
