/*
 * Butter Knife binder that fills SearchDiscountVipActivity's title and container fields from the
 * inflated layout and clears them again on unbind.
 */
package com.synolix.microcard_shop.ui.project.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SearchDiscountVipActivity_ViewBinding implements Unbinder {
  private SearchDiscountVipActivity target;

  @UiThread
  public SearchDiscountVipActivity_ViewBinding(SearchDiscountVipActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDiscountVipActivity_ViewBinding(SearchDiscountVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or has another type, so
    // the layout and the fields must stay in step.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiscountVipActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.fragment = null;
  }
}
