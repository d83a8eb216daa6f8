/*
 * Binds DateAreaDialog's three view fields by id, searching a root view that defaults to the
 * dialog window's decor view, and clears them again in unbind().
 */
package com.synolix.microcard_shop.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class DateAreaDialog_ViewBinding implements Unbinder {
  private DateAreaDialog target;

  @UiThread
  public DateAreaDialog_ViewBinding(DateAreaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateAreaDialog_ViewBinding(DateAreaDialog target, View source) {
    this.target = target;

    // Fails with an error that names the field if the view is missing or has another type.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAreaDialog target = this.target;
    // A second unbind() throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btnConfirm = null;
  }
}
