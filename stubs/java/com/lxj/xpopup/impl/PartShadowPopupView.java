// Stand-in for XPopup's PartShadowPopupView (the XPopup library is not served here): the popup drops down right
// under the builder's atView; only the window part below that view is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer = new CappedFrameLayout(context, 0f);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected FrameLayout.LayoutParams layoutParamsIn(ViewGroup decor) {
        FrameLayout.LayoutParams params = super.layoutParamsIn(decor);
        View atView = popupInfo == null ? null : popupInfo.atView;
        // Without atView the layer covers the whole window here, whereas XPopup's
        // PartShadowPopupView throws an IllegalArgumentException.
        if (atView != null) {
            int[] at = new int[2];
            int[] root = new int[2];
            atView.getLocationInWindow(at);
            decor.getLocationInWindow(root);
            params.topMargin = at[1] - root[1] + atView.getHeight();
        }
        return params;
    }

    @Override
    protected void initPopupContent() {
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
        attachPopupContainer.addView(contentView);
    }
}
