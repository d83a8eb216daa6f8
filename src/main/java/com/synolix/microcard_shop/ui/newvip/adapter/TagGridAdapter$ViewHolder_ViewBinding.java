/*
 * Copies the tag TextView from an item layout into a TagGridAdapter.ViewHolder field when
 * constructed, and clears that field again in unbind; the holder is kept as target between these
 * two calls.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class TagGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagGridAdapter.ViewHolder target;

  @UiThread
  public TagGridAdapter$ViewHolder_ViewBinding(TagGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.mTvEmployeeTag = Utils.findRequiredViewAsType(source, R.id.tv_employee_tag, "field 'mTvEmployeeTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagGridAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmployeeTag = null;
  }
}
