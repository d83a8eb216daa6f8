/*
 * Binds a template-list row holder's title text and clickable container to views inside the row's
 * item view, and nulls both on unbind. The root is passed in explicitly because a row has no
 * window of its own.
 */
package com.synolix.microcard_shop.ui.promotion.smstemplate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SMSTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SMSTemplateAdapter.ViewHolder target;

  @UiThread
  public SMSTemplateAdapter$ViewHolder_ViewBinding(SMSTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the row layout lacks the id or the view there has
    // another type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_sms_template, "field 'mTextView'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_sms_template, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSTemplateAdapter.ViewHolder target = this.target;
    // Clearing target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRelativeLayout = null;
  }
}
