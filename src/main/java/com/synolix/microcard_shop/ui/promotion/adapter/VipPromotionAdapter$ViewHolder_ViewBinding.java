/*
 * Binds the three views of a VipPromotionAdapter row holder by id from the inflated row, and
 * clears them again on unbind. The constructor must run on the UI thread before any holder field
 * is read, and each lookup fails if its id is missing from the row.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipPromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipPromotionAdapter.ViewHolder target;

  @UiThread
  public VipPromotionAdapter$ViewHolder_ViewBinding(VipPromotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPromotionAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etData = null;
    target.ivMinus = null;
    target.tvTitle = null;
  }
}
