/*
 * Binds the layout_add_value_card resource, whose ConstraintLayout root holds two RadioGroups,
 * seven RadioButtons, several EditText and TextView fields, four plain Views and an included
 * layout. Callers inflate it or wrap an existing root with bind. bind resolves each child by ID in
 * a fixed order and wraps the included part in a nested LayoutDialogVipBinding. Only when every
 * lookup succeeds does it pass all references to the private constructor. The fields are final, so
 * a binding keeps pointing at the same view objects for its whole lifetime.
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

public final class LayoutAddValueCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final RadioButton dateRadioBtn1;

  @NonNull
  public final RadioButton dateRadioBtn2;

  @NonNull
  public final RadioButton dateRadioBtn3;

  @NonNull
  public final RadioButton dateRadioBtn4;

  @NonNull
  public final RadioGroup dateRadioGroup;

  /**
   * A nested binding built from the view found under the discount ID, not a view itself; the
   * included part is reached through it.
   */
  @NonNull
  public final LayoutDialogVipBinding discount;

  @NonNull
  public final EditText edtGiveAmout;

  @NonNull
  public final EditText edtMoney;

  /**
   * lin1 to lin4 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Despite its tv prefix this field is an EditText, so its text can be read and changed like
   * edtMoney's.
   */
  @NonNull
  public final EditText tvChooseEndTime;

  @NonNull
  public final TextView tvDateUnit;

  @NonNull
  public final TextView tvGiveAmout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private LayoutAddValueCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull RadioButton dateRadioBtn1,
      @NonNull RadioButton dateRadioBtn2, @NonNull RadioButton dateRadioBtn3,
      @NonNull RadioButton dateRadioBtn4, @NonNull RadioGroup dateRadioGroup,
      @NonNull LayoutDialogVipBinding discount, @NonNull EditText edtGiveAmout,
      @NonNull EditText edtMoney, @NonNull View lin1, @NonNull View lin2, @NonNull View lin3,
      @NonNull View lin4, @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2,
      @NonNull RadioButton radioBtn3, @NonNull RadioGroup radioGroup,
      @NonNull EditText tvChooseEndTime, @NonNull TextView tvDateUnit,
      @NonNull TextView tvGiveAmout, @NonNull TextView tvMoney, @NonNull TextView tvRechargeDate,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvShowMore, @NonNull TextView tvStyle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.dateRadioBtn1 = dateRadioBtn1;
    this.dateRadioBtn2 = dateRadioBtn2;
    this.dateRadioBtn3 = dateRadioBtn3;
    this.dateRadioBtn4 = dateRadioBtn4;
    this.dateRadioGroup = dateRadioGroup;
    this.discount = discount;
    this.edtGiveAmout = edtGiveAmout;
    this.edtMoney = edtMoney;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvDateUnit = tvDateUnit;
    this.tvGiveAmout = tvGiveAmout;
    this.tvMoney = tvMoney;
    this.tvRechargeDate = tvRechargeDate;
    this.tvSecondUnit = tvSecondUnit;
    this.tvShowMore = tvShowMore;
    this.tvStyle = tvStyle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing ViewBinding's View return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutAddValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new ConstraintLayout root rather
    // than the parent; when attachToParent is true the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_add_value_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddValueCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break the code below the block knows which
    // ID was missing.
    missingId: {
      id = R.id.cl_more;
      // findChildViewById returns a generic type, so the cast to each local's declared type
      // happens at the assignment; a view of another class under an ID throws ClassCastException
      // here instead of breaking out.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.date_radio_btn_1;
      RadioButton dateRadioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioBtn1 == null) {
        break missingId;
      }

      id = R.id.date_radio_btn_2;
      RadioButton dateRadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioBtn2 == null) {
        break missingId;
      }

      id = R.id.date_radio_btn_3;
      RadioButton dateRadioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioBtn3 == null) {
        break missingId;
      }

      id = R.id.date_radio_btn_4;
      RadioButton dateRadioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioBtn4 == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      RadioGroup dateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to LayoutDialogVipBinding.bind, which wraps the
      // included part in its own binding.
      id = R.id.discount;
      View discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later ID is missing this
      // object is discarded and the error names that later ID.
      LayoutDialogVipBinding binding_discount = LayoutDialogVipBinding.bind(discount);

      id = R.id.edt_give_amout;
      EditText edtGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (edtGiveAmout == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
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

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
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

      id = R.id.tv_choose_end_time;
      EditText tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_date_unit;
      TextView tvDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUnit == null) {
        break missingId;
      }

      id = R.id.tv_give_amout;
      TextView tvGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAmout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_date;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and binding_discount fills the
      // discount slot in place of the raw included View.
      return new LayoutAddValueCardBinding((ConstraintLayout) rootView, clMore, dateRadioBtn1,
          dateRadioBtn2, dateRadioBtn3, dateRadioBtn4, dateRadioGroup, binding_discount,
          edtGiveAmout, edtMoney, lin1, lin2, lin3, lin4, radioBtn1, radioBtn2, radioBtn3,
          radioGroup, tvChooseEndTime, tvDateUnit, tvGiveAmout, tvMoney, tvRechargeDate,
          tvSecondUnit, tvShowMore, tvStyle, tvUnit);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
