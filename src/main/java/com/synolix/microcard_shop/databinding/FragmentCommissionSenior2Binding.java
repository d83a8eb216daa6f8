/*
 * Holds direct references to the views of the fragment_commission_senior2 layout, whose root is a
 * ScrollView. A caller gets an instance in one of two ways: inflate builds the layout and passes
 * its root to bind, or bind is called on a view that already exists. bind looks up each required
 * child by id in a fixed order and wraps the two included senior-position sections in their own
 * SeniorPositionBinding objects. The first id that is not found stops the lookup and ends in an
 * exception that names it. All fields are final, so the views held never change after
 * construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCommissionSenior2Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given to ScrollView, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llCommissionSenior1;

  @NonNull
  public final LinearLayout llCommissionSenior2;

  @NonNull
  public final LinearLayout llCommissionVip;

  /**
   * A child binding rather than a raw view: bind wraps the view found under ll_senior_info1 with
   * SeniorPositionBinding.bind, and the included section's own views are reached through this
   * object.
   */
  @NonNull
  public final SeniorPositionBinding llSeniorInfo1;

  @NonNull
  public final SeniorPositionBinding llSeniorInfo2;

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
  public final TextView tvCommissionSettingProject;

  @NonNull
  public final TextView tvCommissionVipFail;

  @NonNull
  public final TextView tvCommissionVipTrue;

  @NonNull
  public final TextView tvProjectS;

  @NonNull
  public final TextView tvTabNonspecifyContent;

  @NonNull
  public final TextView tvTabSpecifyContent;

  /**
   * Private so that instances come only from bind, which has already checked every one of these
   * arguments for null.
   */
  private FragmentCommissionSenior2Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llCommissionSenior1, @NonNull LinearLayout llCommissionSenior2,
      @NonNull LinearLayout llCommissionVip, @NonNull SeniorPositionBinding llSeniorInfo1,
      @NonNull SeniorPositionBinding llSeniorInfo2, @NonNull RadioButton rbCommission1,
      @NonNull RadioButton rbCommission2, @NonNull RadioButton rbCommission3,
      @NonNull RadioGroup rgCommission, @NonNull SwitchCompat switchCompat2,
      @NonNull SwitchCompat switchCompatVip, @NonNull TextView tvCommissionSettingProject,
      @NonNull TextView tvCommissionVipFail, @NonNull TextView tvCommissionVipTrue,
      @NonNull TextView tvProjectS, @NonNull TextView tvTabNonspecifyContent,
      @NonNull TextView tvTabSpecifyContent) {
    this.rootView = rootView;
    this.llCommissionSenior1 = llCommissionSenior1;
    this.llCommissionSenior2 = llCommissionSenior2;
    this.llCommissionVip = llCommissionVip;
    this.llSeniorInfo1 = llSeniorInfo1;
    this.llSeniorInfo2 = llSeniorInfo2;
    this.rbCommission1 = rbCommission1;
    this.rbCommission2 = rbCommission2;
    this.rbCommission3 = rbCommission3;
    this.rgCommission = rgCommission;
    this.switchCompat2 = switchCompat2;
    this.switchCompatVip = switchCompatVip;
    this.tvCommissionSettingProject = tvCommissionSettingProject;
    this.tvCommissionVipFail = tvCommissionVipFail;
    this.tvCommissionVipTrue = tvCommissionVipTrue;
    this.tvProjectS = tvProjectS;
    this.tvTabNonspecifyContent = tvTabNonspecifyContent;
    this.tvTabSpecifyContent = tvTabSpecifyContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionSenior2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionSenior2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView when asked to. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_commission_senior2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so that combination
      // with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionSenior2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing.
    int id;
    // Labeled block: every lookup that returns null breaks out of it, skipping the return and
    // landing on the exception below. The return at the end is reached only when every view is
    // present.
    missingId: {
      id = R.id.ll_commission_senior1;
      LinearLayout llCommissionSenior1 = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionSenior1 == null) {
        break missingId;
      }

      id = R.id.ll_commission_senior2;
      LinearLayout llCommissionSenior2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionSenior2 == null) {
        break missingId;
      }

      id = R.id.ll_commission_vip;
      LinearLayout llCommissionVip = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionVip == null) {
        break missingId;
      }

      id = R.id.ll_senior_info1;
      // Looked up as a plain View because this id marks the root of an included section, and its
      // binding comes from SeniorPositionBinding.bind rather than from a cast.
      View llSeniorInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llSeniorInfo1 == null) {
        break missingId;
      }
      SeniorPositionBinding binding_llSeniorInfo1 = SeniorPositionBinding.bind(llSeniorInfo1);

      id = R.id.ll_senior_info2;
      View llSeniorInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llSeniorInfo2 == null) {
        break missingId;
      }
      SeniorPositionBinding binding_llSeniorInfo2 = SeniorPositionBinding.bind(llSeniorInfo2);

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

      id = R.id.tv_project_s;
      TextView tvProjectS = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectS == null) {
        break missingId;
      }

      id = R.id.tv_tab_nonspecify_content;
      TextView tvTabNonspecifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNonspecifyContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_specify_content;
      TextView tvTabSpecifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSpecifyContent == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all lookups succeed, so a missing id is reported
      // before the root type is ever checked.
      return new FragmentCommissionSenior2Binding((ScrollView) rootView, llCommissionSenior1,
          llCommissionSenior2, llCommissionVip, binding_llSeniorInfo1, binding_llSeniorInfo2,
          rbCommission1, rbCommission2, rbCommission3, rgCommission, switchCompat2, switchCompatVip,
          tvCommissionSettingProject, tvCommissionVipFail, tvCommissionVipTrue, tvProjectS,
          tvTabNonspecifyContent, tvTabSpecifyContent);
    }
    // Turns the numeric id back into its resource name. For example, if the lookup stops at
    // rb_commission2, id still equals R.id.rb_commission2, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
