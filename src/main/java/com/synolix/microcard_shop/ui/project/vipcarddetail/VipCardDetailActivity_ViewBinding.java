/*
 * Looks up the six views that VipCardDetailActivity uses in its layout and stores them in that
 * activity's fields. Construction does every lookup at once. Unbind sets the same fields back to
 * null and may run only once per binding.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class VipCardDetailActivity_ViewBinding implements Unbinder {
  private VipCardDetailActivity target;

  @UiThread
  public VipCardDetailActivity_ViewBinding(VipCardDetailActivity target) {
    // Searching from the window's decor view works only once the activity's content view is set;
    // before that, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardDetailActivity_ViewBinding(VipCardDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // under source or the view is not of the given class. Fields assigned before a failing lookup
    // stay set.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardDetailActivity target = this.target;
    // target is the only state here, and it is nulled on the next line, so a second unbind fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.tvSearchHint = null;
    target.llytSearch = null;
    target.mTabLayout = null;
    target.tvAll = null;
    target.mViewPager = null;
  }
}
