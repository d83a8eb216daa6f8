/*
 * Fills the activity's five view fields by looking up each id under a root view, and clears them
 * on unbind so the activity no longer holds the views.
 */
package com.synolix.microcard_shop.ui.promotion.vippromotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipPromotionActivity_ViewBinding implements Unbinder {
  private VipPromotionActivity target;

  @UiThread
  public VipPromotionActivity_ViewBinding(VipPromotionActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPromotionActivity_ViewBinding(VipPromotionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, and the field
    // name string only feeds that error message.
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.etActivity = Utils.findRequiredViewAsType(source, R.id.et_activity, "field 'etActivity'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPromotionActivity target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTopic = null;
    target.etActivity = null;
    target.listView = null;
    target.tvAdd = null;
    target.etDate = null;
  }
}
