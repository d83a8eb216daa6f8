/*
 * Binds the activity_add_project_new layout to typed view references. inflate builds the view tree
 * from the layout resource, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up each child by id and passes them all to the private constructor, which stores them in
 * final fields. getRoot returns the top of the tree, the same ConstraintLayout object that
 * clytRoot refers to. If any child is absent, bind throws instead of returning a binding with null
 * fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view. All of them are set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityAddProjectNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind sets it to the same object as
   * clytRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final View div1;

  @NonNull
  public final CleanableEditText etInTitle;

  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final ImageView ivPersonalImage2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final LinearLayout llytButtonList;

  @NonNull
  public final LinearLayout llytCardListInfo;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final LinearLayout llytSearchCard;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvExpirationCard;

  @NonNull
  public final TextView tvPackageCard;

  @NonNull
  public final TextView tvSelectCardTitle;

  @NonNull
  public final TextView tvStoredValueCard;

  @NonNull
  public final TextView tvTimeCountingCard;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only copies the arguments into the fields.
   */
  private ActivityAddProjectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull View div1, @NonNull CleanableEditText etInTitle,
      @NonNull HorizontalScrollView horScroll, @NonNull CircleTextView ivPersonalImage,
      @NonNull ImageView ivPersonalImage2, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearch2, @NonNull LinearLayout llytButtonList,
      @NonNull LinearLayout llytCardListInfo, @NonNull LinearLayout llytSearch,
      @NonNull LinearLayout llytSearchCard, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSearchList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvExpirationCard, @NonNull TextView tvPackageCard,
      @NonNull TextView tvSelectCardTitle, @NonNull TextView tvStoredValueCard,
      @NonNull TextView tvTimeCountingCard, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.div1 = div1;
    this.etInTitle = etInTitle;
    this.horScroll = horScroll;
    this.ivPersonalImage = ivPersonalImage;
    this.ivPersonalImage2 = ivPersonalImage2;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.llytButtonList = llytButtonList;
    this.llytCardListInfo = llytCardListInfo;
    this.llytSearch = llytSearch;
    this.llytSearchCard = llytSearchCard;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.rvSearchList = rvSearchList;
    this.srlytContent = srlytContent;
    this.tvCancelSearch = tvCancelSearch;
    this.tvExpirationCard = tvExpirationCard;
    this.tvPackageCard = tvPackageCard;
    this.tvSelectCardTitle = tvSelectCardTitle;
    this.tvStoredValueCard = tvStoredValueCard;
    this.tvTimeCountingCard = tvTimeCountingCard;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAddProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddProjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater never attaches
    // here. The explicit addView below does the attaching, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_project_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. Throws NullPointerException
   * naming the first absent id, in the order below. A view found with a different type fails at
   * its typed assignment with ClassCastException, because findChildViewById returns a generic
   * type.
   */
  @NonNull
  public static ActivityAddProjectNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself fills clytRoot, so only the 24 descendants below are searched by id. This
      // cast runs before any lookup, so a wrong root type is reported even if children are also
      // missing.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // For example, if et_in_title is absent, div_1 has already been found, id equals
      // R.id.et_in_title, and that name goes into the exception message.
      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.et_in_title;
      CleanableEditText etInTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInTitle == null) {
        break missingId;
      }

      id = R.id.hor_scroll;
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.iv_personal_image;
      CircleTextView ivPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage == null) {
        break missingId;
      }

      id = R.id.iv_personal_image_2;
      ImageView ivPersonalImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.llyt_button_list;
      LinearLayout llytButtonList = ViewBindings.findChildViewById(rootView, id);
      if (llytButtonList == null) {
        break missingId;
      }

      id = R.id.llyt_card_list_info;
      LinearLayout llytCardListInfo = ViewBindings.findChildViewById(rootView, id);
      if (llytCardListInfo == null) {
        break missingId;
      }

      id = R.id.llyt_search;
      LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
      if (llytSearch == null) {
        break missingId;
      }

      id = R.id.llyt_search_card;
      LinearLayout llytSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (llytSearchCard == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      // The target type of this lookup is inferred from the declared variable. The layout must
      // therefore use this refresh layout class at srlyt_content, or the assignment fails.
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_expiration_card;
      TextView tvExpirationCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationCard == null) {
        break missingId;
      }

      id = R.id.tv_package_card;
      TextView tvPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCard == null) {
        break missingId;
      }

      id = R.id.tv_select_card_title;
      TextView tvSelectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_stored_value_card;
      TextView tvStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredValueCard == null) {
        break missingId;
      }

      id = R.id.tv_time_counting_card;
      TextView tvTimeCountingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountingCard == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded, so every constructor argument is non-null.
      // rootView is cast again here, which cannot fail because the earlier cast for clytRoot
      // already succeeded.
      return new ActivityAddProjectNewBinding((ConstraintLayout) rootView, clytRoot, div1,
          etInTitle, horScroll, ivPersonalImage, ivPersonalImage2, ivSearch, ivSearch2,
          llytButtonList, llytCardListInfo, llytSearch, llytSearchCard, rlTop, rvList, rvSearchList,
          srlytContent, tvCancelSearch, tvExpirationCard, tvPackageCard, tvSelectCardTitle,
          tvStoredValueCard, tvTimeCountingCard, tvTitleCenter, tvTitleLeft, tvUsername);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for a readable message, and throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding whose fields would be null, which the
    // @NonNull annotations would contradict.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
