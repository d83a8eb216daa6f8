/*
 * Binds the activity_search_vip layout to six non-null view fields: an edit field, two icons, a
 * tag RecyclerView, a TabLayout and a ViewPager. Both inflate overloads end in bind, which
 * resolves each view under the root in declaration order and either returns a fully filled object
 * or throws. The one-argument inflate gives a root that has no parent, and the caller must place
 * it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;

public final class ActivitySearchVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etInTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySearchVipBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etInTitle, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RecyclerView ryTag, @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etInTitle = etInTitle;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ryTag = ryTag;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation and never by the inflater. So a true flag with a
    // null parent throws at addView instead of inflating a detached root.
    View root = inflater.inflate(R.layout.activity_search_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break exits with id equal to the first unresolved
    // view. For example, the message names ry_tag when the three views before it exist but the
    // RecyclerView is absent.
    missingId: {
      id = R.id.et_in_title;
      CleanableEditText etInTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ry_tag;
      RecyclerView ryTag = ViewBindings.findChildViewById(rootView, id);
      if (ryTag == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only after all six checks pass, and the root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivitySearchVipBinding((LinearLayout) rootView, etInTitle, ivBack, ivSearch,
          ryTag, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
