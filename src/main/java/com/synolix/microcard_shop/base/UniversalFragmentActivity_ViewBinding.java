/*
 * Fills UniversalFragmentActivity's three view fields by id lookup and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class UniversalFragmentActivity_ViewBinding implements Unbinder {
  private UniversalFragmentActivity target;

  @UiThread
  public UniversalFragmentActivity_ViewBinding(UniversalFragmentActivity target) {
    // The decor view is the root of the activity's window, so every view set by its content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversalFragmentActivity_ViewBinding(UniversalFragmentActivity target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of another type makes it fail, and the quoted
    // field name identifies which binding failed.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.btnRightCustomTv = Utils.findRequiredViewAsType(source, R.id.btn_right_custom_tv, "field 'btnRightCustomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalFragmentActivity target = this.target;
    // target is nulled next, so any later unbind call stops here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvTitle = null;
    target.btnRightCustomTv = null;
  }
}
