/*
 * Holds typed references to the root ConstraintLayout and eleven child views of the time card info
 * layout: two text inputs, three radio buttons with their group, a plain view and four labels.
 * inflate builds the view tree and passes it to bind. bind finds each required child by id and
 * builds the binding only when all of them are present; any absent child ends in an exception
 * naming its id. The binding keeps no state beyond these final references, and getRoot returns the
 * same root that was given to bind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTimeCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChargeAmount;

  @NonNull
  public final EditText etInputDays;

  @NonNull
  public final View lin1;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvChargeYuan;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvUnit;

  private LayoutTimeCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChargeAmount, @NonNull EditText etInputDays, @NonNull View lin1,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvChargeYuan, @NonNull TextView tvLimitDate, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etChargeAmount = etChargeAmount;
    this.etInputDays = etInputDays;
    this.lin1 = lin1;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.tvChargeAmount = tvChargeAmount;
    this.tvChargeYuan = tvChargeYuan;
    this.tvLimitDate = tvLimitDate;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout params. Attachment happens just below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_time_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // pointing at the first child that was not found. Lookups run in this fixed order and stop at
    // the first miss. For example, if every view through tv_charge_yuan exists but tv_limit_date
    // does not, id holds R.id.tv_limit_date when control reaches the throw.
    missingId: {
      id = R.id.et_charge_amount;
      EditText etChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etChargeAmount == null) {
        break missingId;
      }

      id = R.id.et_input_days;
      EditText etInputDays = ViewBindings.findChildViewById(rootView, id);
      if (etInputDays == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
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

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_yuan;
      TextView tvChargeYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeYuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_date;
      TextView tvLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root view itself to
      // be a ConstraintLayout.
      return new LayoutTimeCardInfoBinding((ConstraintLayout) rootView, etChargeAmount, etInputDays,
          lin1, radioBtn1, radioBtn2, radioBtn3, radioGroup, tvChargeAmount, tvChargeYuan,
          tvLimitDate, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
