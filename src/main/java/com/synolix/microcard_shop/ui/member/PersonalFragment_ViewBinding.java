/*
 * Binds PersonalFragment's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and assigns it to the matching fragment field,
 * failing if a view is missing or of the wrong type. The search bar and call views get debounced
 * click listeners that forward to onViewClicked and callOnclick. unbind clears the fields and
 * detaches both listeners; calling it a second time throws.
 */
package com.synolix.microcard_shop.ui.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewLlytSearch;

  private View viewLlCall;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment fragment, View source) {
    target = fragment;

    fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    fragment.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    fragment.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    fragment.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    fragment.tvAllVaue = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAllVaue'", TextView.class);
    fragment.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    View view;
    // The search bar is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.llyt_search, "field 'llytSearch' and method 'onViewClicked'");
    fragment.llytSearch = Utils.castView(view, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
        viewLlytSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    // ll_call has no field; it is bound only to route its clicks to callOnclick.
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'callOnclick'");
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.callOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitleCenter = null;
    target.llTitleRight = null;
    target.rlTop = null;
    target.tvAllVaue = null;
    target.tvSearchHint = null;
    target.llytSearch = null;
    target.llValue = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment.
    viewLlytSearch.setOnClickListener(null);
    viewLlytSearch = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
  }
}
