/*
 * Binds the views of the add-project detail screen to fields on an AddProjectDetailActivity and
 * routes taps on two rows to that activity's onClick. A constructor looks up each view by resource
 * id under a root view, checks its type and stores it on the activity. unbind() reverses this: it
 * clears every bound field and detaches the two click listeners. Calls must run in order:
 * construct once after the layout is in place, then unbind at most once.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

/**
 * The Unbinder contract lets the owner release all view references through a single call; this
 * instance keeps only the target and the two views that carry listeners.
 */
public class AddProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and uses that null as the
   * sign that bindings were already cleared.
   */
  private AddProjectDetailActivity target;

  /**
   * Recharge-project row, kept only so unbind() can remove the click listener installed on it.
   */
  private View view7f0a04ae;

  /**
   * Gift-project row, kept only so unbind() can remove its click listener.
   */
  private View view7f0a0486;

  /**
   * Must run on the main thread.
   */
  @UiThread
  public AddProjectDetailActivity_ViewBinding(AddProjectDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws immediately,
   * and the quoted text names the field in that error. Nothing is assigned after a failure, so a
   * partially bound activity can remain.
   */
  @UiThread
  public AddProjectDetailActivity_ViewBinding(final AddProjectDetailActivity target, View source) {
    this.target = target;

    // Temporary holder reused for the two views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType finds the view under source and casts it to the given class. For
    // example, if clyt_root were a FrameLayout, this line would throw instead of storing it.
    target.clytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'clytRoot'", ConstraintLayout.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mTvAllMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_all_money_hint, "field 'mTvAllMoneyHint'", TextView.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlytManualOrderNumber = Utils.findRequiredViewAsType(source, R.id.llyt_manual_order_number, "field 'mLlytManualOrderNumber'", LinearLayout.class);
    target.mTvManualOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_manual_order_number, "field 'mTvManualOrderNumber'", TextView.class);
    target.mEdtHandworkId = Utils.findRequiredViewAsType(source, R.id.edt_handwork_id, "field 'mEdtHandworkId'", EditText.class);
    target.mLlytRechargeWithStoredValueCard = Utils.findRequiredViewAsType(source, R.id.llyt_recharge_with_stored_value_card, "field 'mLlytRechargeWithStoredValueCard'", LinearLayout.class);
    target.mTvStoredRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_stored_recharge_amount, "field 'mTvStoredRechargeAmount'", TextView.class);
    target.mEtStoredRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_stored_recharge_amount, "field 'mEtStoredRechargeAmount'", EditText.class);
    target.mTvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'mTvGiftAmount'", TextView.class);
    target.mEtGiftAmount = Utils.findRequiredViewAsType(source, R.id.et_gift_amount, "field 'mEtGiftAmount'", EditText.class);
    target.mLlytSetDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_set_discount, "field 'mLlytSetDiscount'", LinearLayout.class);
    target.mLlytStoredVip = Utils.findRequiredViewAsType(source, R.id.llyt_stored_vip, "field 'mLlytStoredVip'", LinearLayout.class);
    target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'mRadioButton0'", RadioButton.class);
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'mRadioButton1'", RadioButton.class);
    target.mRadioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'mRadioButton2'", RadioButton.class);
    target.mTvSetDiscount = Utils.findRequiredViewAsType(source, R.id.tv_set_discount, "field 'mTvSetDiscount'", TextView.class);
    target.mLlytCountingTimingCards = Utils.findRequiredViewAsType(source, R.id.llyt_counting_timing_cards, "field 'mLlytCountingTimingCards'", LinearLayout.class);
    target.mTvRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.tv_recharge_frequency, "field 'mTvRechargeFrequency'", TextView.class);
    target.mEtRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.et_recharge_frequency, "field 'mEtRechargeFrequency'", EditText.class);
    target.mTvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'mTvRechargeAmount'", TextView.class);
    target.mEtRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'mEtRechargeAmount'", EditText.class);
    target.mTvBindProject = Utils.findRequiredViewAsType(source, R.id.tv_bind_project, "field 'mTvBindProject'", TextView.class);
    target.mLlytCounting = Utils.findRequiredViewAsType(source, R.id.llyt_counting, "field 'mLlytCounting'", LinearLayout.class);
    target.mLlytBottomUniversal = Utils.findRequiredViewAsType(source, R.id.llyt_bottom_universal, "field 'mLlytBottomUniversal'", LinearLayout.class);
    target.mTvEmployeeNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_name_title, "field 'mTvEmployeeNameTitle'", TextView.class);
    target.mTvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'mTvEmployeeName'", TextView.class);
    target.mTvRechargeDate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_date, "field 'mTvRechargeDate'", TextView.class);
    target.mTvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'mTvChooseEndTime'", TextView.class);
    target.mLlytRemarks = Utils.findRequiredViewAsType(source, R.id.llyt_remarks, "field 'mLlytRemarks'", LinearLayout.class);
    target.mTvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarks_title, "field 'mTvRemarksTitle'", TextView.class);
    target.mEtRemarksContent = Utils.findRequiredViewAsType(source, R.id.et_remarks_content, "field 'mEtRemarksContent'", EditText.class);
    target.mRvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rv_employee_list, "field 'mRvEmployeeList'", RecyclerView.class);
    // These two fields use findRequiredView with no class check, so any view type under these ids
    // is accepted; a missing id still throws.
    target.mRvDiv = Utils.findRequiredView(source, R.id.div, "field 'mRvDiv'");
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvBindProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_project_title, "field 'mTvBindProjectTitle'", TextView.class);
    target.mTvRechargeFrequencyHint = Utils.findRequiredViewAsType(source, R.id.tv_recharge_frequency_hint, "field 'mTvRechargeFrequencyHint'", TextView.class);
    target.mLlytCostOfProduction = Utils.findRequiredViewAsType(source, R.id.llyt_cost_of_production, "field 'mLlytCostOfProduction'", LinearLayout.class);
    target.mTvCostOfProductionValue = Utils.findRequiredViewAsType(source, R.id.tv_cost_of_production_value, "field 'mTvCostOfProductionValue'", TextView.class);
    target.mLlytSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_set_vip_discount, "field 'mLlytSetVipDiscount'", LinearLayout.class);
    target.mLlytVipDiscountHint = Utils.findRequiredViewAsType(source, R.id.llyt_vip_discount_hint, "field 'mLlytVipDiscountHint'", LinearLayout.class);
    target.mTvSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_set_vip_discount, "field 'mTvSetVipDiscount'", TextView.class);
    target.mIvSetVipDiscount = Utils.findRequiredViewAsType(source, R.id.iv_set_vip_discount, "field 'mIvSetVipDiscount'", ImageView.class);
    // The cast is to CheckBox, so these ids must point to CheckBox views in the layout, whatever
    // their names suggest.
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.rb_notification_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbSms = Utils.findRequiredViewAsType(source, R.id.rb_notification_sms, "field 'mCbSms'", CheckBox.class);
    target.mLlytProjectCards = Utils.findRequiredViewAsType(source, R.id.llyt_project_cards, "field 'mLlytProjectCards'", LinearLayout.class);
    target.rlAddCardTop = Utils.findRequiredViewAsType(source, R.id.rl_add_card_top, "field 'rlAddCardTop'", RelativeLayout.class);
    target.tvPackageTop = Utils.findRequiredViewAsType(source, R.id.tv_package_top_p, "field 'tvPackageTop'", TextView.class);
    // The view is found once and then cast, so the same object serves as the field and as the
    // click source. The error text names both the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.llyt_recharge_project, "field 'mLlytRechargeProject' and method 'onClick'");
    target.mLlytRechargeProject = Utils.castView(view, R.id.llyt_recharge_project, "field 'mLlytRechargeProject'", LinearLayout.class);
    // Stored so unbind() can later detach the listener from this exact view.
    view7f0a04ae = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not start onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows forward to the same target.onClick, so that method must tell them apart by the
        // clicked view, for example by its id.
        target.onClick(v);
      }
    });
    // This lookup runs between the two click bindings; the order matters only in which missing
    // view is reported first.
    target.mLLPackageTimes = Utils.findRequiredViewAsType(source, R.id.ll_package_add_times, "field 'mLLPackageTimes'", LinearLayout.class);
    target.mTvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'mTvProjectTitle'", TextView.class);
    // Same find, cast, store and listen steps as the recharge row, this time for the gift-project
    // row.
    view = Utils.findRequiredView(source, R.id.llyt_gift_project, "field 'mLlytGiftProject' and method 'onClick'");
    target.mLlytGiftProject = Utils.castView(view, R.id.llyt_gift_project, "field 'mLlytGiftProject'", LinearLayout.class);
    // Stored for unbind() in the same way as the recharge row.
    view7f0a0486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining project amount and frequency fields are plain required lookups with no
    // listeners.
    target.mTvProjectRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_recharge_amount, "field 'mTvProjectRechargeAmount'", TextView.class);
    target.mEtProjectRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_project_recharge_amount, "field 'mEtProjectRechargeAmount'", EditText.class);
    target.mTvProjectRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.tv_project_recharge_frequency, "field 'mTvProjectRechargeFrequency'", TextView.class);
    target.mEtProjectRechargeFrequency = Utils.findRequiredViewAsType(source, R.id.et_project_recharge_frequency, "field 'mEtProjectRechargeFrequency'", EditText.class);
    target.tvProjectSelected = Utils.findRequiredViewAsType(source, R.id.tv_project_selected, "field 'tvProjectSelected'", TextView.class);
    target.tvGiftProject = Utils.findRequiredViewAsType(source, R.id.tv_gift_project, "field 'tvGiftProject'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the remaining steps still reach
    // the activity.
    AddProjectDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind() works only once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call fails the null check above.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; code that reads these fields
    // after unbind gets null.
    target.clytRoot = null;
    target.mTvTitleRight = null;
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mTvAllMoneyHint = null;
    target.mTvAllMoney = null;
    target.mTvSubmit = null;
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
    target.mTvBindProjectTitle = null;
    target.mTvRechargeFrequencyHint = null;
    target.mLlytCostOfProduction = null;
    target.mTvCostOfProductionValue = null;
    target.mLlytSetVipDiscount = null;
    target.mLlytVipDiscountHint = null;
    target.mTvSetVipDiscount = null;
    target.mIvSetVipDiscount = null;
    target.mCbWx = null;
    target.mCbSms = null;
    target.mLlytProjectCards = null;
    target.rlAddCardTop = null;
    target.tvPackageTop = null;
    target.mLlytRechargeProject = null;
    target.mLLPackageTimes = null;
    target.mTvProjectTitle = null;
    target.mLlytGiftProject = null;
    target.mTvProjectRechargeAmount = null;
    target.mEtProjectRechargeAmount = null;
    target.mTvProjectRechargeFrequency = null;
    target.mEtProjectRechargeFrequency = null;
    target.tvProjectSelected = null;
    target.tvGiftProject = null;

    // The anonymous listeners capture the final target parameter, so leaving them on the views
    // would keep the activity reachable through the views after unbind.
    view7f0a04ae.setOnClickListener(null);
    // The stored references are cleared after detaching, so this binding object also holds no
    // views once unbind() returns.
    view7f0a04ae = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
  }
}
