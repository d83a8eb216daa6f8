/*
 * Looks up a tab strip and a view pager under the given root and assigns them to the fragment.
 * Unbind clears both fields and drops the fragment reference, after which the binding can't be
 * used again.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;

/**
 * Binds the tabs and pager of PromotionFragmentOne; every id is required.
 */
public class PromotionFragmentOne_ViewBinding implements Unbinder {
  private PromotionFragmentOne target;

  @UiThread
  public PromotionFragmentOne_ViewBinding(PromotionFragmentOne target, View source) {
    this.target = target;

    // The tab lookup runs first, so a missing tab_layout throws before viewPager is assigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
