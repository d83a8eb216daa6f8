/*
 * Connects each view field of AddVipInfoActivity to its layout view and releases them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument form
 * searches the given source and assigns every field through Utils.findRequiredViewAsType, which
 * takes the id, a field description for its error message, and the expected class. unbind clears
 * the stored target first and then nulls every field, so a second call throws
 * IllegalStateException.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

public class AddVipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddVipInfoActivity target;

  @UiThread
  public AddVipInfoActivity_ViewBinding(AddVipInfoActivity target) {
    // Delegates with the decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVipInfoActivity_ViewBinding(AddVipInfoActivity target, View source) {
    this.target = target;

    // Each lookup is by id and expected class, and the class must match the field type; for
    // example, tv_birthday is bound as an EditText. A missing view or a wrong type fails here
    // rather than at first use.
    target.ctHeader = Utils.findRequiredViewAsType(source, R.id.ct_header, "field 'ctHeader'", CommonTitle.class);
    target.invName = Utils.findRequiredViewAsType(source, R.id.inv_name, "field 'invName'", InformationView.class);
    target.invMemberId = Utils.findRequiredViewAsType(source, R.id.inv_member_id, "field 'invMemberId'", InformationView.class);
    target.tvBirthdayHint = Utils.findRequiredViewAsType(source, R.id.tv_birthday_hint, "field 'tvBirthdayHint'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", EditText.class);
    target.ivDeleteBirthday = Utils.findRequiredViewAsType(source, R.id.iv_delete_birthday, "field 'ivDeleteBirthday'", ImageView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.invRemark = Utils.findRequiredViewAsType(source, R.id.inv_remark, "field 'invRemark'", InformationView.class);
    target.invStore = Utils.findRequiredViewAsType(source, R.id.inv_store, "field 'invStore'", InformationView.class);
    target.invCardType = Utils.findRequiredViewAsType(source, R.id.inv_card_type, "field 'invCardType'", InformationView.class);
    target.invCompany = Utils.findRequiredViewAsType(source, R.id.inv_company, "field 'invCompany'", InformationView.class);
    target.invAddress = Utils.findRequiredViewAsType(source, R.id.inv_address, "field 'invAddress'", InformationView.class);
    target.invConstellation = Utils.findRequiredViewAsType(source, R.id.inv_constellation, "field 'invConstellation'", InformationView.class);
    target.invLicenseNumber = Utils.findRequiredViewAsType(source, R.id.inv_license_number, "field 'invLicenseNumber'", InformationView.class);
    target.invIdCard = Utils.findRequiredViewAsType(source, R.id.inv_id_card, "field 'invIdCard'", InformationView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvRandom = Utils.findRequiredViewAsType(source, R.id.tv_random, "field 'tvRandom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVipInfoActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling each field drops the view references; the activity must not touch these fields after
    // this point.
    target.ctHeader = null;
    target.invName = null;
    target.invMemberId = null;
    target.tvBirthdayHint = null;
    target.tvBirthday = null;
    target.ivDeleteBirthday = null;
    target.rlBirthday = null;
    target.tvSex = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.rgSex = null;
    target.rlSex = null;
    target.invRemark = null;
    target.invStore = null;
    target.invCardType = null;
    target.invCompany = null;
    target.invAddress = null;
    target.invConstellation = null;
    target.invLicenseNumber = null;
    target.invIdCard = null;
    target.btnNext = null;
    target.tvPhone = null;
    target.edtPhone = null;
    target.tvRandom = null;
  }
}
