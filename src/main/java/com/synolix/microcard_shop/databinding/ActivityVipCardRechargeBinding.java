/*
 * Exposes each view of the activity_vip_card_recharge layout as a typed final field, so screen
 * code can reach views without repeated lookups. A caller gets an instance from an inflate method,
 * which builds the tree from that layout and passes its root to bind, or calls bind directly on a
 * tree it already has. bind resolves 22 child IDs in a fixed order. It either returns a binding
 * with every field set or throws a NullPointerException naming the first ID it could not find. The
 * root is a ConstraintLayout, returned by getRoot and also published as clytRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public final class ActivityVipCardRechargeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; bind stores the same
   * object here and in clytRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytPersonalImage;

  @NonNull
  public final ConstraintLayout clytPersonalInfo;

  /**
   * Not looked up by ID: bind casts the root view itself to ConstraintLayout, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final CardView cvCardType;

  @NonNull
  public final ImageView ivCardTypeOne;

  @NonNull
  public final ImageView ivPersonalImage;

  /**
   * Declared as CircleTextView rather than ImageView. Because findChildViewById is generic, a view
   * of another class under iv_personal_image2 fails with ClassCastException at its assignment in
   * bind, not with the missing-ID exception.
   */
  @NonNull
  public final CircleTextView ivPersonalImage2;

  @NonNull
  public final RelativeLayout llytTextGroup;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyHint;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvPackageGive;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout viewBottomBtn;

  private ActivityVipCardRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytPersonalImage, @NonNull ConstraintLayout clytPersonalInfo,
      @NonNull ConstraintLayout clytRoot, @NonNull CardView cvCardType,
      @NonNull ImageView ivCardTypeOne, @NonNull ImageView ivPersonalImage,
      @NonNull CircleTextView ivPersonalImage2, @NonNull RelativeLayout llytTextGroup,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllMoneyHint, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvHintOne, @NonNull TextView tvHintTwo, @NonNull TextView tvPackageGive,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout viewBottomBtn) {
    this.rootView = rootView;
    this.clytPersonalImage = clytPersonalImage;
    this.clytPersonalInfo = clytPersonalInfo;
    this.clytRoot = clytRoot;
    this.cvCardType = cvCardType;
    this.ivCardTypeOne = ivCardTypeOne;
    this.ivPersonalImage = ivPersonalImage;
    this.ivPersonalImage2 = ivPersonalImage2;
    this.llytTextGroup = llytTextGroup;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyHint = tvAllMoneyHint;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvPackageGive = tvPackageGive;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvUsername = tvUsername;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVipCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the inflater use parent only to build layout params. The
    // returned view is then the layout's own root rather than parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_vip_card_recharge, parent, false);
    // parent is dereferenced only on this branch, so a null parent is usable only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required ID fails here with the
    // exception built at the end of bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the listed IDs, including one
   * inflated elsewhere. Views are searched below rootView, and the root itself fills clytRoot.
   */
  @NonNull
  public static ActivityVipCardRechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed and can be turned into a name for the message.
    int id;
    // The block ends in a return, so code after it runs only when a failed lookup breaks out.
    missingId: {
      id = R.id.clyt_personal_image;
      // findChildViewById returns null when no view under rootView has the ID. id is assigned
      // before each call so the break reports that exact entry. For example, if
      // clyt_personal_image is present but clyt_personal_info is not, id equals
      // R.id.clyt_personal_info at the break.
      ConstraintLayout clytPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (clytPersonalImage == null) {
        break missingId;
      }

      id = R.id.clyt_personal_info;
      ConstraintLayout clytPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytPersonalInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // the two lookups above have succeeded, since the checks run in order.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.cv_card_type;
      CardView cvCardType = ViewBindings.findChildViewById(rootView, id);
      if (cvCardType == null) {
        break missingId;
      }

      id = R.id.iv_card_type_one;
      ImageView ivCardTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeOne == null) {
        break missingId;
      }

      id = R.id.iv_personal_image;
      ImageView ivPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage == null) {
        break missingId;
      }

      id = R.id.iv_personal_image2;
      CircleTextView ivPersonalImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage2 == null) {
        break missingId;
      }

      id = R.id.llyt_text_group;
      RelativeLayout llytTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (llytTextGroup == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money_hint;
      TextView tvAllMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_hint_one;
      TextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tv_hint_two;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_package_give;
      TextView tvPackageGive = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGive == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      ConstraintLayout viewBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same reference as clytRoot.
      return new ActivityVipCardRechargeBinding((ConstraintLayout) rootView, clytPersonalImage,
          clytPersonalInfo, clytRoot, cvCardType, ivCardTypeOne, ivPersonalImage, ivPersonalImage2,
          llytTextGroup, rlBottom, rlTop, tvAllMoney, tvAllMoneyHint, tvEffectiveDate, tvHintOne,
          tvHintTwo, tvPackageGive, tvSubmit, tvTitle, tvTitleCenter, tvTitleLeft, tvTitleRight,
          tvUsername, viewBottomBtn);
    }
    // getResourceName gives "package:type/entry". For example, a missing tv_submit gives
    // "com.synolix.microcard_shop:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
