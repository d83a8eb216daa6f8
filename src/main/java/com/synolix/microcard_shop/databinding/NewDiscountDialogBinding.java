/*
 * Gives typed access to the views of the new_discount_dialog layout. A caller either calls
 * inflate, which inflates the layout and passes its root to bind, or calls bind directly on a view
 * it already holds. bind looks up each required child by resource id. It wraps the vip_layout
 * child in a LayoutDialogVipBinding. It then stores every result in final fields through the
 * private constructor, so a binding that exists holds all of its views. If any view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also ends in bind.
 */
public final class NewDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoneyPopClose;

  /**
   * lin1, lin2, lin5 and lin6 are declared as plain View, so any view class in the layout is
   * accepted for them, but callers get only the View API.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin5;

  @NonNull
  public final View lin6;

  /**
   * The three radio buttons and radioGroup are separate lookups; bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyLevel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvChangeLevel;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvShowLevel;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding, not a view: it wraps the child found under vip_layout, and its root is that
   * child.
   */
  @NonNull
  public final LayoutDialogVipBinding vipLayout;

  /**
   * The parameter order matches the field order and the argument order in bind; reordering one
   * without the others silently swaps views of the same type.
   */
  private NewDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clLevel,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivBack,
      @NonNull ImageView ivMoneyPopClose, @NonNull View lin1, @NonNull View lin2,
      @NonNull View lin5, @NonNull View lin6, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyLevel,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scroll,
      @NonNull TextView tvChangeLevel, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvRechargeDate,
      @NonNull TextView tvShowLevel, @NonNull TextView tvShowMore, @NonNull TextView tvStyle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull LayoutDialogVipBinding vipLayout) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.clLevel = clLevel;
    this.clMore = clMore;
    this.ivBack = ivBack;
    this.ivMoneyPopClose = ivMoneyPopClose;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.recyLevel = recyLevel;
    this.rlTop = rlTop;
    this.scroll = scroll;
    this.tvChangeLevel = tvChangeLevel;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvLevelTitle = tvLevelTitle;
    this.tvRechargeDate = tvRechargeDate;
    this.tvShowLevel = tvShowLevel;
    this.tvShowMore = tvShowMore;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout
    // attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // afterwards. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static NewDiscountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if tv_style is missing, the 22 lookups before it succeed, id equals
    // R.id.tv_style, and the message names that resource. Only a complete pass reaches the return.
    missingId: {
      id = R.id.cl_edit;
      // A null result means no view with this id lies under rootView. If a view exists but is not
      // a ConstraintLayout, the typed assignment throws ClassCastException instead.
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_money_pop_close;
      ImageView ivMoneyPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyPopClose == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin5;
      View lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin6;
      View lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.radio_btn_1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn_2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_btn_3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recy_level;
      RecyclerView recyLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyLevel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_change_level;
      TextView tvChangeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLevel == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_date;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_show_level;
      TextView tvShowLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLevel == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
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

      id = R.id.vip_layout;
      // Looked up as a plain View because its typed wrapper comes from the next step;
      // LayoutDialogVipBinding.bind runs only once this view is found.
      View vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }
      LayoutDialogVipBinding binding_vipLayout = LayoutDialogVipBinding.bind(vipLayout);

      // The root is cast only here, after every lookup succeeded; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new NewDiscountDialogBinding((ConstraintLayout) rootView, clEdit, clLevel, clMore,
          ivBack, ivMoneyPopClose, lin1, lin2, lin5, lin6, radioBtn1, radioBtn2, radioBtn3,
          radioGroup, recyLevel, rlTop, scroll, tvChangeLevel, tvChooseEndTime, tvLevelTitle,
          tvRechargeDate, tvShowLevel, tvShowMore, tvStyle, tvSubmit, tvTitle, binding_vipLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
