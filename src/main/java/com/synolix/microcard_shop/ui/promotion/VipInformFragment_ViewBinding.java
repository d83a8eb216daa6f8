/*
 * Assigns the fragment's list view from the given root at construction, and nulls it along with
 * the held fragment when unbind is called.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

/**
 * Binds the inform list of VipInformFragment; the id is required.
 */
public class VipInformFragment_ViewBinding implements Unbinder {
  private VipInformFragment target;

  @UiThread
  public VipInformFragment_ViewBinding(VipInformFragment target, View source) {
    this.target = target;

    // Throws, naming 'listView', if list_view is missing under source or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipInformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeat call is rejected by the check above.
    this.target = null;

    target.listView = null;
  }
}
