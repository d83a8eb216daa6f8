/*
 * Butter Knife binder for SearchVipActivity. The constructor resolves the six view fields from the
 * layout, and unbind releases them, after which the binder cannot be reused.
 */
package com.synolix.microcard_shop.ui.project.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;

public class SearchVipActivity_ViewBinding implements Unbinder {
  private SearchVipActivity target;

  @UiThread
  public SearchVipActivity_ViewBinding(SearchVipActivity target) {
    // Binding from the decor view lets the lookups search the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVipActivity_ViewBinding(SearchVipActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has a different
    // class. The ids here must match the @BindView ids on the activity.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mEtInTitle = Utils.findRequiredViewAsType(source, R.id.et_in_title, "field 'mEtInTitle'", CleanableEditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.ryTag = Utils.findRequiredViewAsType(source, R.id.ry_tag, "field 'ryTag'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared before the fields are nulled, so a second call hits the null
    // check and throws.
    SearchVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the activity must not use them after unbinding.
    target.mIvBack = null;
    target.mEtInTitle = null;
    target.mIvSearch = null;
    target.ryTag = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
