/*
 * Binds a template content row holder's text, checkbox and row container to views in the row's
 * item view, which is given as root, and clears them on unbind.
 */
package com.synolix.microcard_shop.ui.promotion.templatecontent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class TemplateContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemplateContentAdapter.ViewHolder target;

  @UiThread
  public TemplateContentAdapter$ViewHolder_ViewBinding(TemplateContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, naming the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateContentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.checkbox = null;
    target.llSms = null;
  }
}
