/*
 * Binds the activity_search_vip_new layout, which has a title bar, a clearable search field, a
 * search icon, a history section with its own RecyclerView, a tag RecyclerView with two tag
 * titles, a TabLayout and a ViewPager. inflate creates the tree, and bind resolves ten child IDs
 * in order, throwing on the first one that is absent. The root is exposed twice, through getRoot
 * and as llytRoot. Both point to the same LinearLayout, so a change made through either affects
 * one view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySearchVipNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CleanableEditText etInTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * This is the same object as rootView: bind takes it from the root itself and does not look it
   * up by ID.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView ryHistorySearchVip;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTagsTitle;

  @NonNull
  public final TextView tvTagsTitle2;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * passed its null check or is the root itself.
   */
  private ActivitySearchVipNewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull CleanableEditText etInTitle,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHistory, @NonNull LinearLayout llytRoot,
      @NonNull RecyclerView ryHistorySearchVip, @NonNull RecyclerView ryTag,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTagsTitle, @NonNull TextView tvTagsTitle2,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etInTitle = etInTitle;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.llytRoot = llytRoot;
    this.ryHistorySearchVip = ryHistorySearchVip;
    this.ryTag = ryTag;
    this.tabLayout = tabLayout;
    this.tvTagsTitle = tvTagsTitle;
    this.tvTagsTitle2 = tvTagsTitle2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is deferred to the explicit addView. That
    // call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVipNewBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands below with id set to the view being searched at that moment. For example, if
    // common_title through ll_history exist but ry_history_search_vip is absent, the message names
    // ry_history_search_vip.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.et_in_title;
      CleanableEditText etInTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInTitle == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // The root itself serves as llytRoot, so this step needs no lookup or null check and leaves
      // id unchanged. The cast throws ClassCastException when the root is not a LinearLayout,
      // before the remaining lookups run.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.ry_history_search_vip;
      RecyclerView ryHistorySearchVip = ViewBindings.findChildViewById(rootView, id);
      if (ryHistorySearchVip == null) {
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

      id = R.id.tv_tags_title;
      TextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags_title2;
      TextView tvTagsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTitle2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed, so no field of the result is
      // null.
      return new ActivitySearchVipNewBinding((LinearLayout) rootView, commonTitle, etInTitle,
          ivSearch, llHistory, llytRoot, ryHistorySearchVip, ryTag, tabLayout, tvTagsTitle,
          tvTagsTitle2, viewpager);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
