/*
 * Holds typed final references to the views of the fragment_commission_native layout, whose root
 * is a ScrollView. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each of the 37
 * required child views by id in a fixed order. If every lookup succeeds, the private constructor
 * stores the views in public fields and getRoot hands back the root. If any lookup returns null,
 * bind throws instead of returning a partly filled object.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's null checks for all 37 views.
 */
public final class FragmentCommissionNativeBinding implements ViewBinding {
  /**
   * The exact view that bind was given, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is assigned once in the constructor and cannot be reassigned. Because
   * bind rejects any missing view, none of them is null on a returned instance.
   */
  @NonNull
  public final EditText editAppoint0;

  @NonNull
  public final EditText editAppoint1;

  @NonNull
  public final EditText editCommission1;

  @NonNull
  public final EditText editCommission12;

  @NonNull
  public final EditText editCommissionK;

  @NonNull
  public final LinearLayout llAppointR2;

  @NonNull
  public final LinearLayout llCommissionK;

  @NonNull
  public final LinearLayout llCommissionT2;

  @NonNull
  public final LinearLayout llCommissionVip;

  @NonNull
  public final LinearLayout llNativeDef;

  @NonNull
  public final RadioButton radioButtonAppoint01;

  @NonNull
  public final RadioButton radioButtonAppoint02;

  @NonNull
  public final RadioButton radioButtonAppoint11;

  @NonNull
  public final RadioButton radioButtonAppoint12;

  @NonNull
  public final RadioButton radioButtonK;

  @NonNull
  public final RadioButton radioButtonK2;

  @NonNull
  public final RadioButton radioButtonT1;

  @NonNull
  public final RadioButton radioButtonT12;

  @NonNull
  public final RadioButton radioButtonT21;

  @NonNull
  public final RadioButton radioButtonT22;

  @NonNull
  public final RadioButton rbCommission1;

  @NonNull
  public final RadioButton rbCommission2;

  @NonNull
  public final RadioButton rbCommission3;

  @NonNull
  public final RadioGroup rgCommission;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final SwitchCompat switchCompatVip;

  @NonNull
  public final TextView tvAPassengerUnit;

  @NonNull
  public final TextView tvAppointAUnit;

  @NonNull
  public final TextView tvAppointBUnit;

  @NonNull
  public final TextView tvBPassengerUnit;

  @NonNull
  public final TextView tvCommissionSettingProject;

  @NonNull
  public final TextView tvCommissionVipFail;

  @NonNull
  public final TextView tvCommissionVipTrue;

  @NonNull
  public final TextView tvCostPassengerUnit;

  @NonNull
  public final TextView tvPriceCommission;

  @NonNull
  public final TextView tvTextAppoint;

  @NonNull
  public final TextView tvTextAppoint0;

  /**
   * Only stores the arguments; the lookups and null checks have already happened in bind. The
   * parameter order must match the argument order in bind's single call, since many parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentCommissionNativeBinding(@NonNull ScrollView rootView,
      @NonNull EditText editAppoint0, @NonNull EditText editAppoint1,
      @NonNull EditText editCommission1, @NonNull EditText editCommission12,
      @NonNull EditText editCommissionK, @NonNull LinearLayout llAppointR2,
      @NonNull LinearLayout llCommissionK, @NonNull LinearLayout llCommissionT2,
      @NonNull LinearLayout llCommissionVip, @NonNull LinearLayout llNativeDef,
      @NonNull RadioButton radioButtonAppoint01, @NonNull RadioButton radioButtonAppoint02,
      @NonNull RadioButton radioButtonAppoint11, @NonNull RadioButton radioButtonAppoint12,
      @NonNull RadioButton radioButtonK, @NonNull RadioButton radioButtonK2,
      @NonNull RadioButton radioButtonT1, @NonNull RadioButton radioButtonT12,
      @NonNull RadioButton radioButtonT21, @NonNull RadioButton radioButtonT22,
      @NonNull RadioButton rbCommission1, @NonNull RadioButton rbCommission2,
      @NonNull RadioButton rbCommission3, @NonNull RadioGroup rgCommission,
      @NonNull SwitchCompat switchCompat2, @NonNull SwitchCompat switchCompatVip,
      @NonNull TextView tvAPassengerUnit, @NonNull TextView tvAppointAUnit,
      @NonNull TextView tvAppointBUnit, @NonNull TextView tvBPassengerUnit,
      @NonNull TextView tvCommissionSettingProject, @NonNull TextView tvCommissionVipFail,
      @NonNull TextView tvCommissionVipTrue, @NonNull TextView tvCostPassengerUnit,
      @NonNull TextView tvPriceCommission, @NonNull TextView tvTextAppoint,
      @NonNull TextView tvTextAppoint0) {
    this.rootView = rootView;
    this.editAppoint0 = editAppoint0;
    this.editAppoint1 = editAppoint1;
    this.editCommission1 = editCommission1;
    this.editCommission12 = editCommission12;
    this.editCommissionK = editCommissionK;
    this.llAppointR2 = llAppointR2;
    this.llCommissionK = llCommissionK;
    this.llCommissionT2 = llCommissionT2;
    this.llCommissionVip = llCommissionVip;
    this.llNativeDef = llNativeDef;
    this.radioButtonAppoint01 = radioButtonAppoint01;
    this.radioButtonAppoint02 = radioButtonAppoint02;
    this.radioButtonAppoint11 = radioButtonAppoint11;
    this.radioButtonAppoint12 = radioButtonAppoint12;
    this.radioButtonK = radioButtonK;
    this.radioButtonK2 = radioButtonK2;
    this.radioButtonT1 = radioButtonT1;
    this.radioButtonT12 = radioButtonT12;
    this.radioButtonT21 = radioButtonT21;
    this.radioButtonT22 = radioButtonT22;
    this.rbCommission1 = rbCommission1;
    this.rbCommission2 = rbCommission2;
    this.rbCommission3 = rbCommission3;
    this.rgCommission = rgCommission;
    this.switchCompat2 = switchCompat2;
    this.switchCompatVip = switchCompatVip;
    this.tvAPassengerUnit = tvAPassengerUnit;
    this.tvAppointAUnit = tvAppointAUnit;
    this.tvAppointBUnit = tvAppointBUnit;
    this.tvBPassengerUnit = tvBPassengerUnit;
    this.tvCommissionSettingProject = tvCommissionSettingProject;
    this.tvCommissionVipFail = tvCommissionVipFail;
    this.tvCommissionVipTrue = tvCommissionVipTrue;
    this.tvCostPassengerUnit = tvCostPassengerUnit;
    this.tvPriceCommission = tvPriceCommission;
    this.tvTextAppoint = tvTextAppoint;
    this.tvTextAppoint0 = tvTextAppoint0;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, so callers can hand it to a fragment or a container without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentCommissionNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. In that case
    // inflate returns the parent instead of the layout's own root, and bind needs the layout root.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_commission_native, parent, false);
    // Attaches by hand after inflating. If attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so the missing-view checks apply to freshly inflated layouts
    // too.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, one at a time, in the same order as the fields. A
   * view found with the right id but a different class fails at the assignment with a
   * ClassCastException, not at the null check. Passing a root that is not a ScrollView also throws
   * a ClassCastException, at the cast just before the constructor call.
   */
  @NonNull
  public static FragmentCommissionNativeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below. Code after the
    // block runs only if some lookup was null, because a full set returns from inside the block.
    missingId: {
      // Each step first stores the id it is about to look up. After a break, id therefore names
      // the exact view that was missing.
      id = R.id.edit_appoint0;
      // Searches the views under rootView for this id and returns null if none has it.
      EditText editAppoint0 = ViewBindings.findChildViewById(rootView, id);
      if (editAppoint0 == null) {
        // Example: if edit_appoint0 and edit_appoint1 are found but edit_commission1 is not, id
        // still holds R.id.edit_commission1 when this kind of break fires. The message then names
        // that resource.
        break missingId;
      }

      id = R.id.edit_appoint1;
      EditText editAppoint1 = ViewBindings.findChildViewById(rootView, id);
      if (editAppoint1 == null) {
        break missingId;
      }

      id = R.id.edit_commission1;
      EditText editCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (editCommission1 == null) {
        break missingId;
      }

      id = R.id.edit_commission1_2;
      EditText editCommission12 = ViewBindings.findChildViewById(rootView, id);
      if (editCommission12 == null) {
        break missingId;
      }

      id = R.id.edit_commission_k;
      EditText editCommissionK = ViewBindings.findChildViewById(rootView, id);
      if (editCommissionK == null) {
        break missingId;
      }

      id = R.id.ll_appoint_r2;
      LinearLayout llAppointR2 = ViewBindings.findChildViewById(rootView, id);
      if (llAppointR2 == null) {
        break missingId;
      }

      id = R.id.ll_commission_k;
      LinearLayout llCommissionK = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionK == null) {
        break missingId;
      }

      id = R.id.ll_commission_t2;
      LinearLayout llCommissionT2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionT2 == null) {
        break missingId;
      }

      id = R.id.ll_commission_vip;
      LinearLayout llCommissionVip = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionVip == null) {
        break missingId;
      }

      id = R.id.ll_native_def;
      LinearLayout llNativeDef = ViewBindings.findChildViewById(rootView, id);
      if (llNativeDef == null) {
        break missingId;
      }

      // The ten radioButton_ lookups run in the order of their ids in the layout. An earlier
      // missing view stops the search, so only the first missing id is ever reported.
      id = R.id.radioButton_appoint0_1;
      RadioButton radioButtonAppoint01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAppoint01 == null) {
        break missingId;
      }

      id = R.id.radioButton_appoint0_2;
      RadioButton radioButtonAppoint02 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAppoint02 == null) {
        break missingId;
      }

      id = R.id.radioButton_appoint1_1;
      RadioButton radioButtonAppoint11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAppoint11 == null) {
        break missingId;
      }

      id = R.id.radioButton_appoint1_2;
      RadioButton radioButtonAppoint12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAppoint12 == null) {
        break missingId;
      }

      id = R.id.radioButton_k;
      RadioButton radioButtonK = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonK == null) {
        break missingId;
      }

      id = R.id.radioButton_k2;
      RadioButton radioButtonK2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonK2 == null) {
        break missingId;
      }

      id = R.id.radioButton_t1;
      RadioButton radioButtonT1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT1 == null) {
        break missingId;
      }

      id = R.id.radioButton_t1_2;
      RadioButton radioButtonT12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT12 == null) {
        break missingId;
      }

      id = R.id.radioButton_t2_1;
      RadioButton radioButtonT21 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT21 == null) {
        break missingId;
      }

      id = R.id.radioButton_t2_2;
      RadioButton radioButtonT22 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT22 == null) {
        break missingId;
      }

      id = R.id.rb_commission1;
      RadioButton rbCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCommission1 == null) {
        break missingId;
      }

      id = R.id.rb_commission2;
      RadioButton rbCommission2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCommission2 == null) {
        break missingId;
      }

      id = R.id.rb_commission3;
      RadioButton rbCommission3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCommission3 == null) {
        break missingId;
      }

      // The RadioGroup is looked up separately from the three rb_commission buttons. Finding the
      // buttons does not guarantee that the group is present.
      id = R.id.rg_commission;
      RadioGroup rgCommission = ViewBindings.findChildViewById(rootView, id);
      if (rgCommission == null) {
        break missingId;
      }

      id = R.id.switch_compat_2;
      SwitchCompat switchCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      id = R.id.switch_compat_vip;
      SwitchCompat switchCompatVip = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatVip == null) {
        break missingId;
      }

      id = R.id.tv_a_passenger_unit;
      TextView tvAPassengerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAPassengerUnit == null) {
        break missingId;
      }

      id = R.id.tv_appoint_a_unit;
      TextView tvAppointAUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAUnit == null) {
        break missingId;
      }

      id = R.id.tv_appoint_b_unit;
      TextView tvAppointBUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointBUnit == null) {
        break missingId;
      }

      id = R.id.tv_b_passenger_unit;
      TextView tvBPassengerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBPassengerUnit == null) {
        break missingId;
      }

      id = R.id.tv_commission_setting_project;
      TextView tvCommissionSettingProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionSettingProject == null) {
        break missingId;
      }

      id = R.id.tv_commission_vip_fail;
      TextView tvCommissionVipFail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionVipFail == null) {
        break missingId;
      }

      id = R.id.tv_commission_vip_true;
      TextView tvCommissionVipTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionVipTrue == null) {
        break missingId;
      }

      id = R.id.tv_cost_passenger_unit;
      TextView tvCostPassengerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPassengerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_commission;
      TextView tvPriceCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCommission == null) {
        break missingId;
      }

      id = R.id.tv_text_appoint;
      TextView tvTextAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAppoint == null) {
        break missingId;
      }

      id = R.id.tv_text_appoint0;
      TextView tvTextAppoint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAppoint0 == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null views.
      return new FragmentCommissionNativeBinding((ScrollView) rootView, editAppoint0, editAppoint1,
          editCommission1, editCommission12, editCommissionK, llAppointR2, llCommissionK,
          llCommissionT2, llCommissionVip, llNativeDef, radioButtonAppoint01, radioButtonAppoint02,
          radioButtonAppoint11, radioButtonAppoint12, radioButtonK, radioButtonK2, radioButtonT1,
          radioButtonT12, radioButtonT21, radioButtonT22, rbCommission1, rbCommission2, rbCommission3,
          rgCommission, switchCompat2, switchCompatVip, tvAPassengerUnit, tvAppointAUnit,
          tvAppointBUnit, tvBPassengerUnit, tvCommissionSettingProject, tvCommissionVipFail,
          tvCommissionVipTrue, tvCostPassengerUnit, tvPriceCommission, tvTextAppoint,
          tvTextAppoint0);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away with the missing id instead of returning an object with null fields that
    // would fail later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
