package com.synolix.microcard_shop.ui.activity.popwindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

public class PopupWindowUtils {

    public interface OnUnitSelectedListener {
        void onUnitSelected(String unit);
    }

    /**
     * Creates a unit selector popup with 元 and % options.
     *
     * @param context Android context
     * @param anchorView anchor view; not used when building the popup
     * @param currentUnit current selected unit ("元" or "%")
     * @param listener callback when a unit is selected
     * @return the PopupWindow instance
     */
    public static PopupWindow createUnitSelectorPopup(Context context, View anchorView,
            String currentUnit, OnUnitSelectedListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_unit_selector, null);
        PopupWindow popup = new PopupWindow(popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        TextView tvUnitYuan = popupView.findViewById(R.id.tv_unit_yuan);
        TextView tvUnitPercent = popupView.findViewById(R.id.tv_unit_percent);

        // Comparing from the literal tolerates a null currentUnit; any value other than "元" or "%"
        // leaves neither option selected.
        tvUnitYuan.setSelected("元".equals(currentUnit));
        tvUnitPercent.setSelected("%".equals(currentUnit));

        tvUnitYuan.setOnClickListener(v -> {
            // The listener runs before dismiss and is only used on click, so a null listener fails
            // at the first tap, not at creation.
            listener.onUnitSelected("元");
            popup.dismiss();
        });
        tvUnitPercent.setOnClickListener(v -> {
            listener.onUnitSelected("%");
            popup.dismiss();
        });

        // Returned unshown; the caller positions and shows it.
        return popup;
    }
}
