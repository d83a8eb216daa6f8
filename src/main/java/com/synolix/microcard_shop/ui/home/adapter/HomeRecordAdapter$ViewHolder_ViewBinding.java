/*
 * Binds the nine views of one home record row to the fields of HomeRecordAdapter.ViewHolder, and
 * clears them again in unbind. No listeners are set here; the adapter sets the row click each time
 * a row is bound.
 */
package com.synolix.microcard_shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class HomeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws.
     */
    private HomeRecordAdapter.ViewHolder target;

    @UiThread
    public HomeRecordAdapter$ViewHolder_ViewBinding(HomeRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.iv_one_card_many_use, "field 'ivOneCardManyUse'", ImageView.class);
        target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The viewLine field is typed View, so it is found with findRequiredView and no type is
        // checked.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'ivInvalid'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecordAdapter.ViewHolder target = this.target;
        // Fails at once on a second unbind rather than clearing a holder that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;
        target.tvLabel = null;
        target.tvType = null;
        target.ivOneCardManyUse = null;
        target.llytRoot = null;
        target.tvLabel2 = null;
        target.tvRemark = null;
        target.viewLine = null;
        target.ivInvalid = null;
    }
}
