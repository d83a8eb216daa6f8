/*
 * Binds the bottom shopping-cart bar: inflate builds the view tree from
 * include_bottom_shopping_cart and passes its root to bind, and bind finds the two buttons and
 * three text views beneath that root and hands them to the private constructor. The constructor
 * stores them in final fields, so callers reach each view without further lookups. Both inflate
 * overloads end in bind, so every instance either has all of its views or is never created.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class IncludeBottomShoppingCartBinding implements ViewBinding {
  /**
   * Same object as rlBottomShoppingCart, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final Button btnShoppingCartPay;

  @NonNull
  public final RelativeLayout rlBottomShoppingCart;

  @NonNull
  public final TextView tvShoppingCartCount;

  @NonNull
  public final TextView tvShoppingCartMoney;

  @NonNull
  public final TextView tvShoppingCartMoneyText;

  private IncludeBottomShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegistration, @NonNull Button btnShoppingCartPay,
      @NonNull RelativeLayout rlBottomShoppingCart, @NonNull TextView tvShoppingCartCount,
      @NonNull TextView tvShoppingCartMoney, @NonNull TextView tvShoppingCartMoneyText) {
    this.rootView = rootView;
    this.btnRegistration = btnRegistration;
    this.btnShoppingCartPay = btnShoppingCartPay;
    this.rlBottomShoppingCart = rlBottomShoppingCart;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.tvShoppingCartMoney = tvShoppingCartMoney;
    this.tvShoppingCartMoneyText = tvShoppingCartMoneyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below so that the returned view is the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_bottom_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // first view that was not found. For example, if tv_shopping_cart_count is absent, the
    // exception message ends with that id's full name from getResourceName.
    missingId: {
      id = R.id.btn_registration;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // sends control to the error path.
      Button btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.btn_shopping_cart_pay;
      Button btnShoppingCartPay = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCartPay == null) {
        break missingId;
      }

      // The root itself serves as rlBottomShoppingCart, so bind needs the root to be a
      // RelativeLayout; otherwise this cast throws ClassCastException rather than the missing-view
      // error.
      RelativeLayout rlBottomShoppingCart = (RelativeLayout) rootView;

      id = R.id.tv_shopping_cart_count;
      TextView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartCount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_money;
      TextView tvShoppingCartMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartMoney == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_money_text;
      TextView tvShoppingCartMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartMoneyText == null) {
        break missingId;
      }

      return new IncludeBottomShoppingCartBinding((RelativeLayout) rootView, btnRegistration,
          btnShoppingCartPay, rlBottomShoppingCart, tvShoppingCartCount, tvShoppingCartMoney,
          tvShoppingCartMoneyText);
    }
    // Reached only through a break, after which id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
