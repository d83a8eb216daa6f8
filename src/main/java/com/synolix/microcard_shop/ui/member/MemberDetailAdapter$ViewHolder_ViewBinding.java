/*
 * Copies the seven child views of one consume or renew row into the fields of
 * MemberDetailAdapter.ViewHolder, and clears them again on unbind. The constructor does every
 * lookup at once, so the holder's fields are ready as soon as it returns.
 */
package com.synolix.microcard_shop.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class MemberDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDetailAdapter.ViewHolder target;

  @UiThread
  public MemberDetailAdapter$ViewHolder_ViewBinding(MemberDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so a layout change fails here rather than later during binding.
    target.tvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'tvConsumeOrRenew'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // viewLine is kept as a plain View, so no class check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'ivInvalid'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumeOrRenew = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.tvValue = null;
    target.viewLine = null;
    target.tvRemark = null;
    target.ivInvalid = null;
  }
}
