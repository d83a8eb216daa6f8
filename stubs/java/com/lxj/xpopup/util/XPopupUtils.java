// Stand-in for XPopup's XPopupUtils (the XPopup library is not served here): window size and popup size capping.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class XPopupUtils {

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Caps the content's size at maxWidth / maxHeight (0 = no cap) once it has been measured. */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight) {
        content.post(() -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            View child = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            int w = child != null ? child.getMeasuredWidth() : content.getMeasuredWidth();
            int h = child != null ? child.getMeasuredHeight() : content.getMeasuredHeight();
            if (maxWidth > 0 && w > maxWidth) params.width = maxWidth;
            if (maxHeight > 0 && h > maxHeight) params.height = maxHeight;
            content.setLayoutParams(params);
        });
    }
}
