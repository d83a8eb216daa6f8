/*
 * Finds the single tag TextView of a RemarkAdapter row when the row is bound and releases it on
 * unbind, which throws if called a second time.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class RemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RemarkAdapter.ViewHolder target;

    @UiThread
    public RemarkAdapter$ViewHolder_ViewBinding(RemarkAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming mTvTag if the row layout lacks tv_tag or that view is not a
        // TextView.
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTag = null;
    }
}
