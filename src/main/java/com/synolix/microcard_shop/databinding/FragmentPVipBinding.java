/*
 * View-binding holder for the fragment_p_vip layout, with typed references to its inner layouts, a
 * RelativeLayout, a TabLayout, text views and a ViewPager. inflate builds the tree detached, adds
 * it to the parent when asked, and calls bind. bind resolves every child by id in declaration
 * order and either constructs the holder or throws a NullPointerException naming the first id not
 * found. No public field refers to the root; it is reachable only through getRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;

public final class FragmentPVipBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangerUser;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * bind casts the view found under tabLayout to this type, so a view of another type under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChangerUser;

  @NonNull
  public final TextView tvGiveValue;

  @NonNull
  public final TextView tvRealValue;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Looked up like the other views; nothing in this class connects it to tabLayout.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private FragmentPVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChangerUser,
      @NonNull LinearLayout llTitleRight, @NonNull LinearLayout llValue,
      @NonNull LinearLayout llytSearch, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvChangerUser,
      @NonNull TextView tvGiveValue, @NonNull TextView tvRealValue,
      @NonNull TextView tvSearchHint, @NonNull TextView tvTitleCenter,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llChangerUser = llChangerUser;
    this.llTitleRight = llTitleRight;
    this.llValue = llValue;
    this.llytSearch = llytSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvChangerUser = tvChangerUser;
    this.tvGiveValue = tvGiveValue;
    this.tvRealValue = tvRealValue;
    this.tvSearchHint = tvSearchHint;
    this.tvTitleCenter = tvTitleCenter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_p_vip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Thirteen lookups follow one pattern: set id, search, and break on null.
    missingId: {
      id = R.id.ll_changer_user;
      // Searches the children of rootView and their subtrees; null means no view has this id.
      LinearLayout llChangerUser = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_changer_user);
      if (llChangerUser == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title_right);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_value);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.llyt_search;
      LinearLayout llytSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llyt_search);
      if (llytSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, and must match the layout's name exactly.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_changer_user;
      TextView tvChangerUser = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_changer_user);
      if (tvChangerUser == null) {
        break missingId;
      }

      id = R.id.tv_give_value;
      TextView tvGiveValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_give_value);
      if (tvGiveValue == null) {
        break missingId;
      }

      id = R.id.tv_real_value;
      TextView tvRealValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_real_value);
      if (tvRealValue == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_hint);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_center);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the six TextViews share a type,
      // so a swap among them would still compile.
      return new FragmentPVipBinding((LinearLayout) rootView, llChangerUser, llTitleRight, llValue,
          llytSearch, rlTop, tabLayout, tvAll, tvChangerUser, tvGiveValue, tvRealValue,
          tvSearchHint, tvTitleCenter, viewpager);
    }
    // Turns the id into its package:id/name resource name, e.g. ending in id/viewpager when the
    // ViewPager is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
