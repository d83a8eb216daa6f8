/*
 * Connects the seven view fields of PromotionOneTemplateAdapter.ViewHolder to the views of an
 * inflated row, and later releases them. The constructor keeps the holder and fills each field by
 * looking up an id in the source view and casting it to the expected type. unbind then nulls those
 * fields and drops its reference to the holder, so it can succeed only once.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class PromotionOneTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionOneTemplateAdapter.ViewHolder target;

  @UiThread
  public PromotionOneTemplateAdapter$ViewHolder_ViewBinding(PromotionOneTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from its description string if the id is
    // missing or has another view type, so the row layout must contain all seven ids.
    target.tvChooseOrUse = Utils.findRequiredViewAsType(source, R.id.tv_choose_or_use, "field 'tvChooseOrUse'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDateline = Utils.findRequiredViewAsType(source, R.id.tv_dateline, "field 'tvDateline'", TextView.class);
    target.llMinus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'llMinus'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionOneTemplateAdapter.ViewHolder target = this.target;
    // After the first call target is null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseOrUse = null;
    target.tvDetails = null;
    target.tvDateline = null;
    target.llMinus = null;
    target.llBg = null;
    target.ivBg = null;
    target.tvTitle = null;
  }
}
