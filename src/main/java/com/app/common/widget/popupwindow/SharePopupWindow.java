/*
 * Builds a share popup from parallel lists. Each entry becomes a quarter-screen-wide text item
 * with its icon above the label and its own click listener, added to a row in the inflated layout.
 * A cancel text gets a separate listener. init builds and returns a new CommonPopupWindow and
 * keeps it in a field. dissmiss closes the window from the latest init call and does nothing
 * before init has run.
 */
package com.app.common.widget.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.R;
import com.app.common.utils.ConvertUtils;
import com.app.common.utils.ScreenUtils;

import java.util.List;

public class SharePopupWindow {

    private final Context context;
    /**
     * popupwindow
     */
    private CommonPopupWindow commonPopupWindow;

    public SharePopupWindow(Context context) {
        this.context = context;
    }

    public void dissmiss() {
        if (commonPopupWindow != null) {
            commonPopupWindow.dissmiss();
        }
    }

    /**
     * 初始化
     *
     * @return
     */
    @SuppressLint("InflateParams")
    public CommonPopupWindow init(List<String> shareTexts, List<Integer> shareIcons, List<View.OnClickListener> shareListeners, View.OnClickListener cancelLis) {
        if (shareTexts.size() != shareIcons.size()) {

        } else {
            int size = shareIcons.size();
            int size1 = shareListeners.size();
        }
        // With a null parent the layout root's own layout attributes are not applied; the window
        // size comes from the builder below.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        TextView textView = view.findViewById(R.id.tv_share_cancel);
        textView.setOnClickListener(cancelLis);
        LinearLayout llAction = view.findViewById(R.id.ll_content);

        // Each item is a quarter of the screen width, e.g. 1080 px gives 270 px, so four items
        // span one screen width.
        int itemWidth = ScreenUtils.getScreenWidth() / 4;
        // All three lists are read at the same index. shareIcons and shareListeners need at least
        // as many entries as shareTexts, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < shareTexts.size(); i++) {
            TextView tvShare = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvShare.setLayoutParams(params);
            tvShare.setText(shareTexts.get(i));
            tvShare.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvShare.setTextColor(Color.parseColor("#8009090A"));
            tvShare.setPadding(0, ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20));
            tvShare.setGravity(Gravity.CENTER);
            // shareIcons holds drawable resource ids. setBounds to the intrinsic size is needed
            // because setCompoundDrawables draws a drawable within its existing bounds, which
            // would otherwise be empty.
            Drawable drawable = ContextCompat.getDrawable(context, shareIcons.get(i));
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The second slot is the top position, which places the icon above the label.
            tvShare.setCompoundDrawables(null,drawable,null,null);
            tvShare.setCompoundDrawablePadding(ConvertUtils.dp2px(10));
            tvShare.setOnClickListener(shareListeners.get(i));
            llAction.addView(tvShare);
        }

        // Width matches the parent and height wraps the item row. Each init call replaces any
        // earlier window held in commonPopupWindow, so dissmiss only reaches the newest one.
        commonPopupWindow = new CommonPopupWindow.PopupWindowBuilder(context)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setView(view)
                .setAnimationStyle(R.style.AnimDown)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                //弹出层背景透明度
                .setBgDarkAlpha(0.5f)
                .create();
        return commonPopupWindow;
    }
}
