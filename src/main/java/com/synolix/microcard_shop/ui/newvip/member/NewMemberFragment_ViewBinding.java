/*
 * Connects NewMemberFragment's view fields to a layout. The constructor looks up each id in the
 * given root view with Butter Knife's findRequiredViewAsType, which also checks the view's type,
 * and stores the result in the matching fragment field. unbind clears the stored target and then
 * sets each of those fields to null. A second call to unbind throws, because the target is already
 * null.
 */
package com.synolix.microcard_shop.ui.newvip.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberFragment_ViewBinding implements Unbinder {

    /**
     * Kept only until unbind; a null value marks the binding as already cleared.
     */
    private NewMemberFragment target;

    @UiThread
    public NewMemberFragment_ViewBinding(NewMemberFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when a view is missing or has a
        // different type.
        target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.mLlytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'mLlytSearch'", LinearLayout.class);
        target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
        target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
        target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", RecyclerView.class);
        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
        target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.clyt_overlay_container, "field 'overlayContainer'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMemberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated call fails at the check
        // above.
        this.target = null;

        target.mTvTitleCenter = null;
        target.mTvTitleRight = null;
        target.mLlytSearch = null;
        target.mIvFilter = null;
        target.mTvSearchHint = null;
        target.mRvHomeList = null;
        target.mSrlytContent = null;
        target.overlayContainer = null;
    }
}
