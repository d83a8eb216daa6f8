/*
 * Wires the fields of an EditVipActivity to views in its layout and later releases them.
 * Construction looks up each listed view under its resource id, checks it against the field's
 * declared type and stores it straight into the activity's fields, so those fields must stay
 * reachable from this class and must match the layout. unbind() is the only undo: it drops the
 * link to the activity and nulls each field the constructor filled, and it may run only once per
 * binding.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

public class EditVipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are being filled; it becomes null once unbind() has run, which is how a
   * second unbind() is detected.
   */
  private EditVipActivity target;

  @UiThread
  public EditVipActivity_ViewBinding(EditVipActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVipActivity_ViewBinding(EditVipActivity target, View source) {
    // Stored before any lookup so unbind() can later reach the same activity.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field name only feeds that error message. For example, a
    // layout without tv_phone stops construction here, before any later field is set.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mLlytHeader = Utils.findRequiredViewAsType(source, R.id.llyt_header, "field 'mLlytHeader'", LinearLayoutCompat.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mLlytBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'mLlytBottom'", LinearLayout.class);
    target.mTvAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_amount_hint, "field 'mTvAmountHint'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTimersHint = Utils.findRequiredViewAsType(source, R.id.tv_timers_hint, "field 'mTvTimersHint'", TextView.class);
    target.mTvTimers = Utils.findRequiredViewAsType(source, R.id.tv_timers, "field 'mTvTimers'", TextView.class);
    target.mCtHeader = Utils.findRequiredViewAsType(source, R.id.ct_header, "field 'mCtHeader'", CommonTitle.class);
    // tvBirthdayContent is typed EditText, so the view under tv_birthday_content must be an
    // EditText and not a plain TextView.
    target.tvBirthdayContent = Utils.findRequiredViewAsType(source, R.id.tv_birthday_content, "field 'tvBirthdayContent'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
    target.ivDeleteBirthday = Utils.findRequiredViewAsType(source, R.id.iv_delete_birthday, "field 'ivDeleteBirthday'", ImageView.class);
    // These InformationView fields need the custom widget class in the layout under these ids; a
    // standard view under the same id fails the type check.
    target.invMemberId = Utils.findRequiredViewAsType(source, R.id.inv_member_id, "field 'invMemberId'", InformationView.class);
    target.invRemark = Utils.findRequiredViewAsType(source, R.id.inv_remark, "field 'invRemark'", InformationView.class);
    target.invStore = Utils.findRequiredViewAsType(source, R.id.inv_store, "field 'invStore'", InformationView.class);
    target.invCardType = Utils.findRequiredViewAsType(source, R.id.inv_card_type, "field 'invCardType'", InformationView.class);
    target.invCompany = Utils.findRequiredViewAsType(source, R.id.inv_company, "field 'invCompany'", InformationView.class);
    target.invAddress = Utils.findRequiredViewAsType(source, R.id.inv_address, "field 'invAddress'", InformationView.class);
    target.invConstellation = Utils.findRequiredViewAsType(source, R.id.inv_constellation, "field 'invConstellation'", InformationView.class);
    // invCarNumber and ivIdCard are looked up under inv_car and inv_id_card, ids that differ from
    // the field names, so renaming either id in the layout means changing these lines too.
    target.invCarNumber = Utils.findRequiredViewAsType(source, R.id.inv_car, "field 'invCarNumber'", InformationView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.inv_id_card, "field 'ivIdCard'", InformationView.class);
    target.rlEditVipPassword = Utils.findRequiredViewAsType(source, R.id.rl_edit_vip_password, "field 'rlEditVipPassword'", RelativeLayout.class);
    target.tvUserPasswordStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_password_status, "field 'tvUserPasswordStatus'", TextView.class);
    target.tvVerifyPassword = Utils.findRequiredViewAsType(source, R.id.tv_verify_password, "field 'tvVerifyPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clearing below work on the same reference
    // after this.target is reset.
    EditVipActivity target = this.target;
    // A second unbind() throws instead of silently passing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the activity.
    this.target = null;

    // Every field filled in the constructor is nulled here, so the activity keeps no reference to
    // its views after unbinding; a field added to the constructor needs a matching line in this
    // list.
    target.mTvPhone = null;
    target.mEdtPhone = null;
    target.mTvName = null;
    target.mEdtName = null;
    target.mLlytHeader = null;
    target.mTvHint = null;
    target.mRvList = null;
    target.mBtnNext = null;
    target.mLlytBottom = null;
    target.mTvAmountHint = null;
    target.mTvAmount = null;
    target.mTvTimersHint = null;
    target.mTvTimers = null;
    target.mCtHeader = null;
    target.tvBirthdayContent = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.ivDeleteBirthday = null;
    target.invMemberId = null;
    target.invRemark = null;
    target.invStore = null;
    target.invCardType = null;
    target.invCompany = null;
    target.invAddress = null;
    target.invConstellation = null;
    target.invCarNumber = null;
    target.ivIdCard = null;
    target.rlEditVipPassword = null;
    target.tvUserPasswordStatus = null;
    target.tvVerifyPassword = null;
  }
}
