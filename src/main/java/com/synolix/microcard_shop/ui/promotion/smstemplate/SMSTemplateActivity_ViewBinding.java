/*
 * Binds SMSTemplateActivity's RecyclerView field to the recycler_sms_template view, looked up in
 * the decor view unless another root is given, and nulls it on unbind.
 */
package com.synolix.microcard_shop.ui.promotion.smstemplate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SMSTemplateActivity_ViewBinding implements Unbinder {
  private SMSTemplateActivity target;

  @UiThread
  public SMSTemplateActivity_ViewBinding(SMSTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSTemplateActivity_ViewBinding(SMSTemplateActivity target, View source) {
    this.target = target;

    // Throws, naming mRecyclerView, when the layout lacks this id or holds a non-RecyclerView
    // there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sms_template, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSTemplateActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
