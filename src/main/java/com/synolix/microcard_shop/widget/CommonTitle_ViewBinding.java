/*
 * Binds CommonTitle's view fields to views found by id under a source view, and clears them again
 * on unbind. Each lookup through Utils throws when the id is missing or the view has another type,
 * and the field description string goes into that message. The one-argument constructor searches
 * inside the target itself.
 */
package com.synolix.microcard_shop.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class CommonTitle_ViewBinding implements Unbinder {
  private CommonTitle target;

  @UiThread
  public CommonTitle_ViewBinding(CommonTitle target) {
    this(target, target);
  }

  @UiThread
  public CommonTitle_ViewBinding(CommonTitle target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btnLeftTv = Utils.findRequiredViewAsType(source, R.id.btn_left_tv, "field 'btnLeftTv'", TextView.class);
    target.btnRightCustom = Utils.findRequiredViewAsType(source, R.id.btn_right_custom, "field 'btnRightCustom'", ImageView.class);
    target.btnRightCustomTv = Utils.findRequiredViewAsType(source, R.id.btn_right_custom_tv, "field 'btnRightCustomTv'", TextView.class);
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.common_title_layout, "field 'commonTitleLayout'", RelativeLayout.class);
    // viewLine is looked up without a type check because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvLeftCommonText = Utils.findRequiredViewAsType(source, R.id.tv_left_common_text, "field 'tvLeftCommonText'", TextView.class);
  }

  /**
   * Can run only once: the stored target is nulled first, so a second call throws instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleImg = null;
    target.btnBack = null;
    target.btnLeftTv = null;
    target.btnRightCustom = null;
    target.btnRightCustomTv = null;
    target.commonTitleLayout = null;
    target.viewLine = null;
    target.tvLeftCommonText = null;
  }
}
