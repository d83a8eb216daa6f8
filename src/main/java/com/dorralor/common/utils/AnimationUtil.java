package com.dorralor.common.utils;

import android.app.Activity;

import com.dorralor.common.R;

/**
 * Transitions for a page just started: call right after startActivity.
 */
public class AnimationUtil {

    /** The new page slides in from the right, the old one out to the left. */
    public static void horizontalStart(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /** The new page slides up from the bottom, the old one out to the top. */
    public static void verticalStart(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
