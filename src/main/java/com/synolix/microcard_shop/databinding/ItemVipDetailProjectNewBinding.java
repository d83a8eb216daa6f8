/*
 * Maps the item_vip_detail_project_new layout, whose root is a ConstraintLayout, onto typed
 * fields. Callers inflate through either inflate overload or hand an existing view to bind, and
 * the inflate path ends in bind. bind checks sixteen required descendants by id in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned object has every
 * field set. clytRoot is not looked up but taken from the root itself, so it and getRoot refer to
 * the same view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemVipDetailProjectNewBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's casts require the layout's top element to be one; any
   * other root type fails with ClassCastException before an object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clytRoot;

  /**
   * Typed as plain View, so bind accepts any view class found under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCardStop;

  @NonNull
  public final ImageView ivCardTypeOne;

  @NonNull
  public final ImageView ivCardTypeTwo;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LinearLayout llytBtns;

  /**
   * lowerPart is a ConstraintLayout while upperPart is a LinearLayout; each lookup result is
   * assigned to the declared field type, so changing either element's class in the layout needs a
   * matching field change or the assignment fails at runtime.
   */
  @NonNull
  public final ConstraintLayout lowerPart;

  @NonNull
  public final TextView tvBtnOne;

  @NonNull
  public final TextView tvBtnTwo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout upperPart;

  private ItemVipDetailProjectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clytRoot, @NonNull View divider,
      @NonNull ImageView ivCardStop, @NonNull ImageView ivCardTypeOne,
      @NonNull ImageView ivCardTypeTwo, @NonNull ImageView ivInvalid,
      @NonNull LinearLayout llytBtns, @NonNull ConstraintLayout lowerPart,
      @NonNull TextView tvBtnOne, @NonNull TextView tvBtnTwo, @NonNull TextView tvDiscount,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvHintOne, @NonNull TextView tvHintTwo,
      @NonNull TextView tvTitle, @NonNull LinearLayout upperPart) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clytRoot = clytRoot;
    this.divider = divider;
    this.ivCardStop = ivCardStop;
    this.ivCardTypeOne = ivCardTypeOne;
    this.ivCardTypeTwo = ivCardTypeTwo;
    this.ivInvalid = ivInvalid;
    this.llytBtns = llytBtns;
    this.lowerPart = lowerPart;
    this.tvBtnOne = tvBtnOne;
    this.tvBtnTwo = tvBtnTwo;
    this.tvDiscount = tvDiscount;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvTitle = tvTitle;
    this.upperPart = upperPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, leaving them to
    // the container that later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailProjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent, and that root is
    // what bind must receive; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_vip_detail_project_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailProjectNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A miss in any lookup breaks out of this block past the constructor, leaving id set to the
    // failing lookup's id for the message below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root's own id cannot be found by
      // lookup; the root is used directly and becomes clytRoot.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Because divider is a plain View, this check fails only when the id is absent, never
      // because of the view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_card_stop;
      ImageView ivCardStop = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStop == null) {
        break missingId;
      }

      id = R.id.iv_card_type_one;
      ImageView ivCardTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeOne == null) {
        break missingId;
      }

      id = R.id.iv_card_type_two;
      ImageView ivCardTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeTwo == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.llyt_btns;
      LinearLayout llytBtns = ViewBindings.findChildViewById(rootView, id);
      if (llytBtns == null) {
        break missingId;
      }

      // Lookups follow field-name order, not screen order: if both lowerPart and tv_title are
      // missing, lowerPart is reported because it is checked earlier.
      id = R.id.lowerPart;
      ConstraintLayout lowerPart = ViewBindings.findChildViewById(rootView, id);
      if (lowerPart == null) {
        break missingId;
      }

      id = R.id.tv_btn_one;
      TextView tvBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOne == null) {
        break missingId;
      }

      id = R.id.tv_btn_two;
      TextView tvBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTwo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upperPart;
      LinearLayout upperPart = ViewBindings.findChildViewById(rootView, id);
      if (upperPart == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed twice, as the private
      // root and as clytRoot.
      return new ItemVipDetailProjectNewBinding((ConstraintLayout) rootView, cardView, clytRoot,
          divider, ivCardStop, ivCardTypeOne, ivCardTypeTwo, ivInvalid, llytBtns, lowerPart,
          tvBtnOne, tvBtnTwo, tvDiscount, tvEffectiveDate, tvHintOne, tvHintTwo, tvTitle,
          upperPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
