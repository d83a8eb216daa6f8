/*
 * Links the row views of a ChooseVipAdapter row to that row's ViewHolder fields. The constructor
 * looks up each view by id inside the row and assigns it to the holder. unbind clears those fields
 * so the holder no longer references the views, and it may run only once per binding.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;

public class ChooseVipAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which marks the binding as released.
     */
    private ChooseVipAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or the
     * view has another type, so the row layout must contain all seven ids.
     */
    @UiThread
    public ChooseVipAdapter$ViewHolder_ViewBinding(ChooseVipAdapter.ViewHolder target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivIconNine = Utils.findRequiredViewAsType(source, R.id.iv_icon_nine, "field 'ivIconNine'", NineGridImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", ImageView.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseVipAdapter.ViewHolder target = this.target;
        // A second unbind call stops here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.ivIcon = null;
        target.ivIconNine = null;
        target.tvName = null;
        target.tvFollow = null;
        target.llMember = null;
        target.ivFollow = null;
    }
}
