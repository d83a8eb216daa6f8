/*
 * Binds the two annotated view fields of NewSearchDiscountVipActivity by id and clears them on
 * unbind; the one-argument constructor searches the activity's decor view, so it needs the content
 * view to be set first.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class NewSearchDiscountVipActivity_ViewBinding implements Unbinder {
  private NewSearchDiscountVipActivity target;

  @UiThread
  public NewSearchDiscountVipActivity_ViewBinding(NewSearchDiscountVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchDiscountVipActivity_ViewBinding(NewSearchDiscountVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing either view fails here.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchDiscountVipActivity target = this.target;
    // target is set to null on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.fragment = null;
  }
}
