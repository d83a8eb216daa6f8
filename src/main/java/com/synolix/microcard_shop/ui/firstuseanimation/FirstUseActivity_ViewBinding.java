package com.synolix.microcard_shop.ui.firstuseanimation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

/**
 * Binds the intro pager of FirstUseActivity; the id is required.
 */
public class FirstUseActivity_ViewBinding implements Unbinder {
  private FirstUseActivity target;

  @UiThread
  public FirstUseActivity_ViewBinding(FirstUseActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstUseActivity_ViewBinding(FirstUseActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
