/*
 * Binds the member add/edit screen's views to the matching fields of an AddOrUpdateMemberActivity,
 * wires two clickable views to the activity, and later releases them. The constructor looks up
 * each id under a root view, checks its type and assigns it to the activity. The title-left and
 * finish views get click listeners that both forward to the activity's onViewClicked. It also
 * loads the discount string array into the activity's tags. unbind reverses this once: it nulls
 * every view field and detaches both listeners, and a second call fails.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.custom.InformationView;

/**
 * Holds the only state needed to undo the binding: the target and the two views that carry
 * listeners.
 */
public class AddOrUpdateMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private AddOrUpdateMemberActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, since the target's field is
   * nulled first.
   */
  private View titleLeftView;

  /**
   * Same purpose as titleLeftView, for the finish button.
   */
  private View finishView;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set
   * before this is built; otherwise the required lookups fail.
   */
  @UiThread
  public AddOrUpdateMemberActivity_ViewBinding(AddOrUpdateMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes construction fail
   * with a message built from the description string, rather than leaving a null field.
   */
  @UiThread
  public AddOrUpdateMemberActivity_ViewBinding(final AddOrUpdateMemberActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view is needed for the listener and for the
    // stored reference, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, so the activity must tell them apart
        // by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only assigned to fields; none of them gets a listener in this class.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", CleanableEditText.class);
    target.rlytModifyNickName = Utils.findRequiredViewAsType(source, R.id.rlyt_modify_nickName, "field 'rlytModifyNickName'", LinearLayout.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
    target.rlytPhone = Utils.findRequiredViewAsType(source, R.id.rlyt_phone, "field 'rlytPhone'", LinearLayout.class);
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", CleanableEditText.class);
    target.rlytValue = Utils.findRequiredViewAsType(source, R.id.rlyt_value, "field 'rlytValue'", LinearLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // The finish button follows the same pattern as the title-left view: a field, a stored
    // reference for unbind, and a debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobileMust = Utils.findRequiredViewAsType(source, R.id.tv_mobile_must, "field 'tvMobileMust'", TextView.class);
    target.tvNameMust = Utils.findRequiredViewAsType(source, R.id.tv_name_must, "field 'tvNameMust'", TextView.class);
    target.tvValueMust = Utils.findRequiredViewAsType(source, R.id.tv_value_must, "field 'tvValueMust'", TextView.class);
    target.tvTimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_time_money, "field 'tvTimeMoney'", TextView.class);
    target.tvTimeMoneyMust = Utils.findRequiredViewAsType(source, R.id.tv_time_money_must, "field 'tvTimeMoneyMust'", TextView.class);
    target.edtTimeMoney = Utils.findRequiredViewAsType(source, R.id.edt_time_money, "field 'edtTimeMoney'", CleanableEditText.class);
    target.rlytTimeMoney = Utils.findRequiredViewAsType(source, R.id.rlyt_time_money, "field 'rlytTimeMoney'", LinearLayout.class);
    target.edtMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.edt_money_discount, "field 'edtMoneyDiscount'", CleanableEditText.class);
    target.cbEnjoyDiscount = Utils.findRequiredViewAsType(source, R.id.cb_enjoy_discount, "field 'cbEnjoyDiscount'", CheckBox.class);
    target.llytEnjoyDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_enjoy_discount, "field 'llytEnjoyDiscount'", LinearLayout.class);
    target.llytOtherDisHint = Utils.findRequiredViewAsType(source, R.id.llyt_other_dis_hint, "field 'llytOtherDisHint'", LinearLayout.class);
    target.llytRootEnjoyDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_root_enjoy_discount, "field 'llytRootEnjoyDiscount'", LinearLayout.class);
    target.tvMemberIdMust = Utils.findRequiredViewAsType(source, R.id.tv_member_id_must, "field 'tvMemberIdMust'", TextView.class);
    target.edtMemberId = Utils.findRequiredViewAsType(source, R.id.edt_member_id, "field 'edtMemberId'", CleanableEditText.class);
    target.tvBirthdayMust = Utils.findRequiredViewAsType(source, R.id.tv_birthday_must, "field 'tvBirthdayMust'", TextView.class);
    target.tvBirthdayContent = Utils.findRequiredViewAsType(source, R.id.tv_birthday_content, "field 'tvBirthdayContent'", TextView.class);
    target.ivDeleteBirthday = Utils.findRequiredViewAsType(source, R.id.iv_delete_birthday, "field 'ivDeleteBirthday'", ImageView.class);
    target.tvMemberId = Utils.findRequiredViewAsType(source, R.id.tv_member_id, "field 'tvMemberId'", TextView.class);
    target.rlytMemberId = Utils.findRequiredViewAsType(source, R.id.rlyt_member_id, "field 'rlytMemberId'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
    target.rlytSex = Utils.findRequiredViewAsType(source, R.id.rlyt_sex, "field 'rlytSex'", LinearLayout.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", CleanableEditText.class);
    target.rlytRemark = Utils.findRequiredViewAsType(source, R.id.rlyt_remark, "field 'rlytRemark'", LinearLayout.class);
    target.invStore = Utils.findRequiredViewAsType(source, R.id.inv_store, "field 'invStore'", InformationView.class);
    target.invCardType = Utils.findRequiredViewAsType(source, R.id.inv_card_type, "field 'invCardType'", InformationView.class);
    target.invCompany = Utils.findRequiredViewAsType(source, R.id.inv_company, "field 'invCompany'", InformationView.class);
    target.invAddress = Utils.findRequiredViewAsType(source, R.id.inv_address, "field 'invAddress'", InformationView.class);
    target.invConstellation = Utils.findRequiredViewAsType(source, R.id.inv_constellation, "field 'invConstellation'", InformationView.class);
    target.invLicenseNumber = Utils.findRequiredViewAsType(source, R.id.inv_license_number, "field 'invLicenseNumber'", InformationView.class);
    target.invIdCard = Utils.findRequiredViewAsType(source, R.id.inv_id_card, "field 'invIdCard'", InformationView.class);
    target.cbSendSms = Utils.findRequiredViewAsType(source, R.id.cb_send_sms, "field 'cbSendSms'", CheckBox.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.edtGiveValue = Utils.findRequiredViewAsType(source, R.id.edt_give_value, "field 'edtGiveValue'", CleanableEditText.class);
    target.llGiveValue = Utils.findRequiredViewAsType(source, R.id.llyt_give_value, "field 'llGiveValue'", LinearLayout.class);
    target.tvRandom = Utils.findRequiredViewAsType(source, R.id.tv_random, "field 'tvRandom'", TextView.class);

    // The resources come from the root view's context, so the array is resolved against that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // tags is plain data, not a view, which is why unbind leaves it in place.
    target.tags = res.getStringArray(R.array.discount);
  }

  /**
   * Must run on the UI thread, at most once per binding. Subclasses overriding it must call
   * through, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOrUpdateMemberActivity target = this.target;
    // A second call is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the activity even while
    // the resets run.
    this.target = null;

    // Nulling each view field stops the activity holding views from a layout that has been torn
    // down.
    target.tvTitleLeft = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rlTop = null;
    target.edtName = null;
    target.rlytModifyNickName = null;
    target.edtPhone = null;
    target.rlytPhone = null;
    target.edtValue = null;
    target.rlytValue = null;
    target.tvValue = null;
    target.btnFinish = null;
    target.tvMobileMust = null;
    target.tvNameMust = null;
    target.tvValueMust = null;
    target.tvTimeMoney = null;
    target.tvTimeMoneyMust = null;
    target.edtTimeMoney = null;
    target.rlytTimeMoney = null;
    target.edtMoneyDiscount = null;
    target.cbEnjoyDiscount = null;
    target.llytEnjoyDiscount = null;
    target.llytOtherDisHint = null;
    target.llytRootEnjoyDiscount = null;
    target.tvMemberIdMust = null;
    target.edtMemberId = null;
    target.tvBirthdayMust = null;
    target.tvBirthdayContent = null;
    target.ivDeleteBirthday = null;
    target.tvMemberId = null;
    target.rlytMemberId = null;
    target.tvBirthday = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.rlytSex = null;
    target.edtRemark = null;
    target.rlytRemark = null;
    target.invStore = null;
    target.invCardType = null;
    target.invCompany = null;
    target.invAddress = null;
    target.invConstellation = null;
    target.invLicenseNumber = null;
    target.invIdCard = null;
    target.cbSendSms = null;
    target.rvTag = null;
    target.edtGiveValue = null;
    target.llGiveValue = null;
    target.tvRandom = null;

    // The anonymous listeners capture the activity, so removing them from the views drops the
    // views' references back to it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
