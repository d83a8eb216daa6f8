/*
 * Gives typed access to the ten child views of the dialog_renewal layout, whose root is a
 * LinearLayout. Either inflate overload builds the hierarchy and passes the root to bind, and bind
 * can also wrap a view that is already inflated. The lookup stops at the first missing id and
 * reports it by resource name, so any binding that does get built has every field set. Fields are
 * final, so the references never change after construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llytMoney;

  @NonNull
  public final LinearLayout llytTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueUnit;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private DialogRenewalBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText edtValue, @NonNull ImageView ivMoney,
      @NonNull ImageView ivTime, @NonNull LinearLayout llytMoney, @NonNull LinearLayout llytTime,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edtValue = edtValue;
    this.ivMoney = ivMoney;
    this.ivTime = ivTime;
    this.llytMoney = llytMoney;
    this.llytTime = llytTime;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root. Passing parent still lets
    // its layout params be generated for that root.
    View root = inflater.inflate(R.layout.dialog_renewal, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. Example: if cancel, confirm and edt_value resolve but iv_money
    // does not, the block exits with id equal to R.id.iv_money and the last five views are never
    // looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_value;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llyt_money;
      LinearLayout llytMoney = ViewBindings.findChildViewById(rootView, id);
      if (llytMoney == null) {
        break missingId;
      }

      id = R.id.llyt_time;
      LinearLayout llytTime = ViewBindings.findChildViewById(rootView, id);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogRenewalBinding((LinearLayout) rootView, cancel, confirm, edtValue, ivMoney,
          ivTime, llytMoney, llytTime, tvMoney, tvTime, tvValueUnit);
    }
    // The numeric id becomes a package:id/entry name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
