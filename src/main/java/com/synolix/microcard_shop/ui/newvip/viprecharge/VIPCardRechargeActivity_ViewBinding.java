/*
 * Binds the views of a VIPCardRechargeActivity layout to that activity's fields through
 * ButterKnife, and later detaches them. The constructor looks up each required id under a root
 * view, casts it, and stores it straight into the target's fields. Two layout rows also get
 * debounced click listeners that forward to target.onClick. unbind() reverses this: it nulls every
 * field the constructor set, removes the two listeners and clears its own reference. It may be
 * called only once per instance.
 */
package com.synolix.microcard_shop.ui.newvip.viprecharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

/**
 * Description: 会员卡充值
 */

public class VIPCardRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null in unbind(), and that null is how a second
   * unbind() call is detected.
   */
  private VIPCardRechargeActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the recharge-project row. By then the
   * activity's own field for that row has already been nulled.
   */
  private View llytRechargeProjectView;

  /**
   * Same purpose as the field above, for the gift-project row.
   */
  private View llytGiftProjectView;

  @UiThread
  public VIPCardRechargeActivity_ViewBinding(VIPCardRechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the first required lookup throws because its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only under source, so every bound id must sit within that view's subtree.
   */
  @UiThread
  public VIPCardRechargeActivity_ViewBinding(final VIPCardRechargeActivity target,
      View source) {
    // Stored before any lookup so unbind() has the activity to clear. If a lookup below throws,
    // the fields assigned before it stay set on the activity.
    this.target = target;

    // Scratch reference reused for the two clickable rows, which need both the raw View (for the
    // listener) and the cast field.
    View view;
    // Each findRequiredViewAsType call throws when the id is absent under source, and the quoted
    // description is what the error message names. It also fails when the view found is not of the
    // given class.
    target.clytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'clytRoot'",
        ConstraintLayout.class);
    target.mIvPersonalImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_image, "field 'mIvPersonalImage'",
        ImageView.class);
    // The layout must declare this id as a CircleTextView or a subclass of it. Any other view
    // class at this id fails the cast.
    target.mIvPersonalImage2 = Utils.findRequiredViewAsType(source, R.id.iv_personal_image2, "field 'mIvPersonalImage2'",
        CircleTextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'",
        TextView.class);
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'",
        TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'",
        TextView.class);
    target.mCvCardType = Utils.findRequiredViewAsType(source, R.id.cv_card_type, "field 'mCvCardType'",
        CardView.class);
    target.mIvCardTypeOne = Utils.findRequiredViewAsType(source, R.id.iv_card_type_one, "field 'mIvCardTypeOne'",
        ImageView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'",
        TextView.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'",
        TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mTvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'mTvHintOne'",
        TextView.class);
    target.mTvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'mTvHintTwo'",
        TextView.class);
    target.mTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'mTvEffectiveDate'",
        TextView.class);
    target.tvPackageGive = Utils.findRequiredViewAsType(source, R.id.tv_package_give, "field 'tvPackageGive'",
            TextView.class);
    target.mLlytManualOrderNumber = Utils.findRequiredViewAsType(source, R.id.llyt_manual_order_number, "field 'mLlytManualOrderNumber'",
        LinearLayout.class);
    target.mTvManualOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_manual_order_number, "field 'mTvManualOrderNumber'",
        TextView.class);
    target.mEdtHandworkId = Utils.findRequiredViewAsType(source, R.id.edt_handwork_id, "field 'mEdtHandworkId'",
        EditText.class);
    target.mLlytRechargeWithStoredValueCard = Utils.findRequiredViewAsType(source, R.id.llyt_recharge_with_stored_value_card, "field 'mLlytRechargeWithStoredValueCard'",
        LinearLayout.class);
    target.mTvStoredRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_stored_recharge_amount, "field 'mTvStoredRechargeAmount'",
        TextView.class);
    target.mEtStoredRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_stored_recharge_amount, "field 'mEtStoredRechargeAmount'",
        EditText.class);
    target.mTvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'mTvGiftAmount'",
        TextView.class);
    target.mEtGiftAmount = Utils.findRequiredViewAsType(source, R.id.et_gift_amount, "field 'mEtGiftAmount'",
        EditText.class);
    target.mLlytSetDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_set_discount, "field 'mLlytSetDiscount'",
        LinearLayout.class);
    target.mLlytStoredVip = Utils.findRequiredViewAsType(source, R.id.llyt_stored_vip, "field 'mLlytStoredVip'",
        LinearLayout.class);
    target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'",
        TextView.class);
    // The group and its three buttons are bound as separate fields, so code can read the group's
    // checked state or reach one button directly.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'",
        RadioGroup.class);
    target.mRadioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'mRadioButton0'",
        RadioButton.class);
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'mRadioButton1'",
        RadioButton.class);
    target.mRadioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'mRadioButton2'",
        RadioButton.class);
    target.mTvSetDiscount = Utils.findRequiredViewAsType(source, R.id.tv_set_discount, "field 'mTvSetDiscount'",
        TextView.class);
    target.mLlytCountingTimingCards = Utils.findRequiredViewAsType(source, R.id.llyt_counting_timing_cards, "field 'mLlytCountingTimingCards'",
        LinearLayout.class);
    target.mTvRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.tv_recharge_frequency, "field 'mTvRechargeFrequency'",
        TextView.class);
    target.mEtRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.et_recharge_frequency, "field 'mEtRechargeFrequency'",
        EditText.class);
    target.mTvRechargeFrequencyHint = Utils.findRequiredViewAsType(source, R.id.tv_recharge_frequency_hint, "field 'mTvRechargeFrequencyHint'",
        TextView.class);
    target.mTvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'mTvRechargeAmount'",
        TextView.class);
    target.mEtRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'mEtRechargeAmount'",
        EditText.class);
    target.mTvBindProject = Utils.findRequiredViewAsType(source, R.id.tv_bind_project, "field 'mTvBindProject'",
        TextView.class);
    target.mLlytCounting = Utils.findRequiredViewAsType(source, R.id.llyt_counting, "field 'mLlytCounting'",
        LinearLayout.class);
    target.mLlytBottomUniversal = Utils.findRequiredViewAsType(source, R.id.llyt_bottom_universal, "field 'mLlytBottomUniversal'",
        LinearLayout.class);
    target.mTvEmployeeNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_name_title, "field 'mTvEmployeeNameTitle'",
        TextView.class);
    target.mTvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'mTvEmployeeName'",
        TextView.class);
    target.mTvRechargeDate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_date, "field 'mTvRechargeDate'",
        TextView.class);
    target.mTvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'mTvChooseEndTime'",
        TextView.class);
    target.mLlytRemarks = Utils.findRequiredViewAsType(source, R.id.llyt_remarks, "field 'mLlytRemarks'",
        LinearLayout.class);
    target.mTvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarks_title, "field 'mTvRemarksTitle'",
        TextView.class);
    target.mEtRemarksContent = Utils.findRequiredViewAsType(source, R.id.et_remarks_content, "field 'mEtRemarksContent'",
        EditText.class);
    target.mRvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rv_employee_list, "field 'mRvEmployeeList'",
        RecyclerView.class);
    // Untyped lookup: the field receives a plain View and no cast check is made, so any view class
    // at this id is accepted.
    target.mRvDiv = Utils.findRequiredView(source, R.id.div, "field 'mRvDiv'");
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'",
        TextView.class);
    target.mTvBindProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_project_title, "field 'mTvBindProjectTitle'",
        TextView.class);
    target.mLlytSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_set_vip_discount, "field 'mLlytSetVipDiscount'",
        LinearLayout.class);
    target.mLlytVipDiscountHint = Utils.findRequiredViewAsType(source, R.id.llyt_vip_discount_hint, "field 'mLlytVipDiscountHint'",
        LinearLayout.class);
    target.mTvSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_set_vip_discount, "field 'mTvSetVipDiscount'",
        TextView.class);
    target.mIvSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.iv_set_vip_discount, "field 'mIvSetVipDiscount'",
        ImageView.class);
    // Both are cast to CheckBox, so the layout must declare these ids as CheckBox or a subclass. A
    // RadioButton there would fail, since it does not extend CheckBox.
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.rb_notification_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbSms = Utils.findRequiredViewAsType(source, R.id.rb_notification_sms, "field 'mCbSms'", CheckBox.class);
    target.mLlytProjectCards = Utils.findRequiredViewAsType(source, R.id.llyt_project_cards, "field 'mLlytProjectCards'",
        LinearLayout.class);
    // Looked up untyped first because the same view needs both a listener and a typed field. The
    // description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.llyt_recharge_project, "field 'mLlytRechargeProject' and method 'onClick'");
    // castView applies the LinearLayout type check to the view already found, without a second
    // search.
    target.mLlytRechargeProject = Utils.castView(view, R.id.llyt_recharge_project, "field 'mLlytRechargeProject'",
        LinearLayout.class);
    // Remembered here because unbind() nulls the activity's field before it detaches the listener,
    // so it needs its own reference.
    llytRechargeProjectView = view;
    // A DebouncingOnClickListener drops clicks that arrive before its posted re-enable step runs.
    // That guard is shared by all such listeners, so a fast tap on this row followed by one on the
    // gift row triggers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so target.onClick must tell the two rows apart by that
        // view (for example by its id), since both listeners call the same method.
        target.onClick(p0);
      }
    });
    target.mTvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'mTvProjectTitle'",
        TextView.class);
    // Same pattern as the recharge-project row: untyped lookup, cast, remember, then a debounced
    // listener into the same onClick.
    view = Utils.findRequiredView(source, R.id.llyt_gift_project, "field 'mLlytGiftProject' and method 'onClick'");
    target.mLlytGiftProject = Utils.castView(view, R.id.llyt_gift_project, "field 'mLlytGiftProject'",
        LinearLayout.class);
    llytGiftProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProjectRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_recharge_amount, "field 'mTvProjectRechargeAmount'",
        TextView.class);
    target.mEtProjectRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_project_recharge_amount, "field 'mEtProjectRechargeAmount'",
        EditText.class);
    target.mTvProjectRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.tv_project_recharge_frequency, "field 'mTvProjectRechargeFrequency'",
        TextView.class);
    target.mEtProjectRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.et_project_recharge_frequency, "field 'mEtProjectRechargeFrequency'",
        EditText.class);
    target.mLLPackageTimes = Utils.findRequiredViewAsType(source, R.id.ll_package_add_times, "field 'mLLPackageTimes'",
            LinearLayout.class);
    target.tvProjectSelected = Utils.findRequiredViewAsType(source, R.id.tv_project_selected, "field 'tvProjectSelected'",
            TextView.class);
    target.tvGiftProject = Utils.findRequiredViewAsType(source, R.id.tv_gift_project, "field 'tvGiftProject'",
            TextView.class);
    // Another untyped lookup, so any view class at this id is accepted.
    target.viewDiv = Utils.findRequiredView(source, R.id.div2, "field 'viewDiv'");
    target.tvSelectProjects = Utils.findRequiredViewAsType(source, R.id.tv_project_list, "field 'tvSelectProjects'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    VIPCardRechargeActivity target = this.target;
    // A second unbind() on the same instance throws here rather than doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above rejects any later call even if a step below
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding view references.
    // Any field added to the constructor needs a matching line here.
    target.clytRoot = null;
    target.mIvPersonalImage = null;
    target.mIvPersonalImage2 = null;
    target.mTvUsername = null;
    target.mTvTitleLeft = null;
    target.mTvTitleRight = null;
    target.mCvCardType = null;
    target.mIvCardTypeOne = null;
    target.mTvTitleCenter = null;
    target.mTvAllMoney = null;
    target.mTvTitle = null;
    target.mTvHintOne = null;
    target.mTvHintTwo = null;
    target.mTvEffectiveDate = null;
    target.tvPackageGive = null;
    target.mLlytManualOrderNumber = null;
    target.mTvManualOrderNumber = null;
    target.mEdtHandworkId = null;
    target.mLlytRechargeWithStoredValueCard = null;
    target.mTvStoredRechargeAmount = null;
    target.mEtStoredRechargeAmount = null;
    target.mTvGiftAmount = null;
    target.mEtGiftAmount = null;
    target.mLlytSetDiscount = null;
    target.mLlytStoredVip = null;
    target.mTvDiscountTitle = null;
    target.mRadioGroup = null;
    target.mRadioButton0 = null;
    target.mRadioButton1 = null;
    target.mRadioButton2 = null;
    target.mTvSetDiscount = null;
    target.mLlytCountingTimingCards = null;
    target.mTvRechargeFrequency = null;
    target.mEtRechargeFrequency = null;
    target.mTvRechargeFrequencyHint = null;
    target.mTvRechargeAmount = null;
    target.mEtRechargeAmount = null;
    target.mTvBindProject = null;
    target.mLlytCounting = null;
    target.mLlytBottomUniversal = null;
    target.mTvEmployeeNameTitle = null;
    target.mTvEmployeeName = null;
    target.mTvRechargeDate = null;
    target.mTvChooseEndTime = null;
    target.mLlytRemarks = null;
    target.mTvRemarksTitle = null;
    target.mEtRemarksContent = null;
    target.mRvEmployeeList = null;
    target.mRvDiv = null;
    target.mView = null;
    target.mTvSubmit = null;
    target.mTvBindProjectTitle = null;
    target.mLlytSetVipDiscount = null;
    target.mLlytVipDiscountHint = null;
    target.mTvSetVipDiscount = null;
    target.mIvSetVipDiscount = null;
    target.mCbWx = null;
    target.mCbSms = null;
    target.mLlytProjectCards = null;
    target.mLlytRechargeProject = null;
    target.mTvProjectTitle = null;
    target.mLlytGiftProject = null;
    target.mTvProjectRechargeAmount = null;
    target.mEtProjectRechargeAmount = null;
    target.mTvProjectRechargeFrequency = null;
    target.mEtProjectRechargeFrequency = null;
    target.mLLPackageTimes = null;
    target.tvProjectSelected = null;
    target.tvGiftProject = null;
    target.viewDiv = null;
    target.tvSelectProjects = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep the
    // activity reachable from the view tree. These references are non-null here because a
    // constructor that returned normally set both.
    llytRechargeProjectView.setOnClickListener(null);
    llytRechargeProjectView = null;
    llytGiftProjectView.setOnClickListener(null);
    llytGiftProjectView = null;
  }
}
