/*
 * Fills StoreChooseAdapter.ViewHolder's name, phone and background fields from a row view and
 * nulls them again on unbind. A second unbind throws, because the first one clears the target.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class StoreChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreChooseAdapter.ViewHolder target;

  @UiThread
  public StoreChooseAdapter$ViewHolder_ViewBinding(StoreChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the row layout must
    // contain all three views.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'mClBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mTvStorePhone = null;
    target.mClBg = null;
  }
}
