/*
 * Binds the view_card_add_info layout to typed fields. The two inflate overloads turn the layout
 * resource into a view tree and hand it to bind. bind looks up each required descendant by
 * resource id, and the private constructor stores the results in public final fields for callers
 * to read. bind is the only place the constructor is called, so every instance has passed the same
 * all-or-nothing lookup. The walk follows a fixed order, and the first id with no matching view
 * ends it with a NullPointerException naming that id, so a returned binding never holds a null
 * field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Holds direct references into one inflated view tree. The instance stays tied to that tree, so a
 * caller that inflates the layout again needs a fresh binding from bind or inflate rather than
 * reusing this one.
 */
public final class ViewCardAddInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind stores this same object a second time in
   * clytEditInfo, so both fields always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for a child, so this
   * field never costs a lookup and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clytEditInfo;

  /**
   * Held as a plain View, as are div2 and view. Any view class carrying that id satisfies bind,
   * but callers get only View methods without casting.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final EditText edtHandworkId;

  @NonNull
  public final EditText etGiftAmount;

  @NonNull
  public final EditText etProjectRechargeAmount;

  @NonNull
  public final EditText etProjectRechargeFrequency;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRechargeFrequency;

  @NonNull
  public final EditText etRemarksContent;

  @NonNull
  public final EditText etStoredRechargeAmount;

  @NonNull
  public final ImageView ivSetVipDiscount;

  @NonNull
  public final LinearLayout llPackageAddTimes;

  @NonNull
  public final LinearLayout llytBottomUniversal;

  @NonNull
  public final LinearLayout llytCostOfProduction;

  @NonNull
  public final LinearLayout llytCounting;

  @NonNull
  public final LinearLayout llytCountingTimingCards;

  @NonNull
  public final LinearLayout llytEmployee;

  @NonNull
  public final LinearLayout llytGiftProject;

  @NonNull
  public final LinearLayout llytManualOrderNumber;

  @NonNull
  public final LinearLayout llytProjectCards;

  @NonNull
  public final LinearLayout llytProjectCardsItem;

  @NonNull
  public final LinearLayout llytRechargeProject;

  @NonNull
  public final LinearLayout llytRechargeWithStoredValueCard;

  @NonNull
  public final LinearLayout llytRemarks;

  @NonNull
  public final LinearLayout llytSetDiscount;

  @NonNull
  public final LinearLayout llytSetVipDiscount;

  @NonNull
  public final LinearLayout llytStoredVip;

  @NonNull
  public final LinearLayout llytVipDiscountHint;

  /**
   * The three buttons and radioGroup are each found by their own id. bind does not check which
   * parent holds the buttons, so it does not tie them to radioGroup.
   */
  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as CheckBox, as is rbNotificationWx. The views carrying those ids must be CheckBox or a
   * subclass, otherwise the assignment inside bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox rbNotificationSms;

  @NonNull
  public final CheckBox rbNotificationWx;

  /**
   * Typed as LinearLayout whatever its name suggests. bind casts the view found under
   * rg_notification to LinearLayout, so a different view class under that id fails during binding
   * rather than later.
   */
  @NonNull
  public final LinearLayout rgNotification;

  @NonNull
  public final RelativeLayout rlAddCardTop;

  /**
   * bind only locates the list. RecyclerView lays out no rows until a caller attaches a layout
   * manager and an adapter to this field.
   */
  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final TextView tvBindProject;

  @NonNull
  public final TextView tvBindProjectTitle;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvCostOfProductionTitle;

  @NonNull
  public final TextView tvCostOfProductionValue;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeeNameTitle;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftProject;

  @NonNull
  public final TextView tvGiftProjectTitle;

  @NonNull
  public final TextView tvManualOrderNumber;

  @NonNull
  public final TextView tvPackageTopP;

  @NonNull
  public final TextView tvProjectList;

  @NonNull
  public final TextView tvProjectRechargeAmount;

  @NonNull
  public final TextView tvProjectRechargeFrequency;

  @NonNull
  public final TextView tvProjectSelected;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvRechargeFrequency;

  @NonNull
  public final TextView tvRechargeFrequencyHint;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvSetDiscount;

  @NonNull
  public final TextView tvSetVipDiscount;

  @NonNull
  public final TextView tvStoredRechargeAmount;

  @NonNull
  public final TextView tvTextP;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it. Many parameters share a type, such as the TextView and LinearLayout runs, so the
   * compiler cannot catch two same-typed arguments passed in swapped order.
   */
  private ViewCardAddInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytEditInfo, @NonNull View div, @NonNull View div2,
      @NonNull EditText edtHandworkId, @NonNull EditText etGiftAmount,
      @NonNull EditText etProjectRechargeAmount, @NonNull EditText etProjectRechargeFrequency,
      @NonNull EditText etRechargeAmount, @NonNull EditText etRechargeFrequency,
      @NonNull EditText etRemarksContent, @NonNull EditText etStoredRechargeAmount,
      @NonNull ImageView ivSetVipDiscount, @NonNull LinearLayout llPackageAddTimes,
      @NonNull LinearLayout llytBottomUniversal, @NonNull LinearLayout llytCostOfProduction,
      @NonNull LinearLayout llytCounting, @NonNull LinearLayout llytCountingTimingCards,
      @NonNull LinearLayout llytEmployee, @NonNull LinearLayout llytGiftProject,
      @NonNull LinearLayout llytManualOrderNumber, @NonNull LinearLayout llytProjectCards,
      @NonNull LinearLayout llytProjectCardsItem, @NonNull LinearLayout llytRechargeProject,
      @NonNull LinearLayout llytRechargeWithStoredValueCard, @NonNull LinearLayout llytRemarks,
      @NonNull LinearLayout llytSetDiscount, @NonNull LinearLayout llytSetVipDiscount,
      @NonNull LinearLayout llytStoredVip, @NonNull LinearLayout llytVipDiscountHint,
      @NonNull RadioButton radioButton0, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull CheckBox rbNotificationSms, @NonNull CheckBox rbNotificationWx,
      @NonNull LinearLayout rgNotification, @NonNull RelativeLayout rlAddCardTop,
      @NonNull RecyclerView rvEmployeeList, @NonNull TextView tvBindProject,
      @NonNull TextView tvBindProjectTitle, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvCostOfProductionTitle, @NonNull TextView tvCostOfProductionValue,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvEmployeeNameTitle, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftProject, @NonNull TextView tvGiftProjectTitle,
      @NonNull TextView tvManualOrderNumber, @NonNull TextView tvPackageTopP,
      @NonNull TextView tvProjectList, @NonNull TextView tvProjectRechargeAmount,
      @NonNull TextView tvProjectRechargeFrequency, @NonNull TextView tvProjectSelected,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvRechargeFrequency,
      @NonNull TextView tvRechargeFrequencyHint, @NonNull TextView tvRemarksTitle,
      @NonNull TextView tvSetDiscount, @NonNull TextView tvSetVipDiscount,
      @NonNull TextView tvStoredRechargeAmount, @NonNull TextView tvTextP, @NonNull View view) {
    // Plain reference copies with no checks. The non-null guarantee comes entirely from bind
    // having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.clytEditInfo = clytEditInfo;
    this.div = div;
    this.div2 = div2;
    this.edtHandworkId = edtHandworkId;
    this.etGiftAmount = etGiftAmount;
    this.etProjectRechargeAmount = etProjectRechargeAmount;
    this.etProjectRechargeFrequency = etProjectRechargeFrequency;
    this.etRechargeAmount = etRechargeAmount;
    this.etRechargeFrequency = etRechargeFrequency;
    this.etRemarksContent = etRemarksContent;
    this.etStoredRechargeAmount = etStoredRechargeAmount;
    this.ivSetVipDiscount = ivSetVipDiscount;
    this.llPackageAddTimes = llPackageAddTimes;
    this.llytBottomUniversal = llytBottomUniversal;
    this.llytCostOfProduction = llytCostOfProduction;
    this.llytCounting = llytCounting;
    this.llytCountingTimingCards = llytCountingTimingCards;
    this.llytEmployee = llytEmployee;
    this.llytGiftProject = llytGiftProject;
    this.llytManualOrderNumber = llytManualOrderNumber;
    this.llytProjectCards = llytProjectCards;
    this.llytProjectCardsItem = llytProjectCardsItem;
    this.llytRechargeProject = llytRechargeProject;
    this.llytRechargeWithStoredValueCard = llytRechargeWithStoredValueCard;
    this.llytRemarks = llytRemarks;
    this.llytSetDiscount = llytSetDiscount;
    this.llytSetVipDiscount = llytSetVipDiscount;
    this.llytStoredVip = llytStoredVip;
    this.llytVipDiscountHint = llytVipDiscountHint;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.rbNotificationSms = rbNotificationSms;
    this.rbNotificationWx = rbNotificationWx;
    this.rgNotification = rgNotification;
    this.rlAddCardTop = rlAddCardTop;
    this.rvEmployeeList = rvEmployeeList;
    this.tvBindProject = tvBindProject;
    this.tvBindProjectTitle = tvBindProjectTitle;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvCostOfProductionTitle = tvCostOfProductionTitle;
    this.tvCostOfProductionValue = tvCostOfProductionValue;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeNameTitle = tvEmployeeNameTitle;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftProject = tvGiftProject;
    this.tvGiftProjectTitle = tvGiftProjectTitle;
    this.tvManualOrderNumber = tvManualOrderNumber;
    this.tvPackageTopP = tvPackageTopP;
    this.tvProjectList = tvProjectList;
    this.tvProjectRechargeAmount = tvProjectRechargeAmount;
    this.tvProjectRechargeFrequency = tvProjectRechargeFrequency;
    this.tvProjectSelected = tvProjectSelected;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRechargeFrequency = tvRechargeFrequency;
    this.tvRechargeFrequencyHint = tvRechargeFrequencyHint;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSetDiscount = tvSetDiscount;
    this.tvSetVipDiscount = tvSetVipDiscount;
    this.tvStoredRechargeAmount = tvStoredRechargeAmount;
    this.tvTextP = tvTextP;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the tree without knowing this class. The
   * result is the same ConstraintLayout object as clytEditInfo.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with no lookup, so repeated calls are cheap and always yield the
    // identical object.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached anywhere. With no parent, the
   * inflater has no container to build layout params from, and the root's layout attributes are
   * not applied until a caller adds it to one.
   */
  @NonNull
  public static ViewCardAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it. With a parent and false, the parent still supplies layout params but the tree stays
   * detached.
   */
  @NonNull
  public static ViewCardAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants attachment. The inflater
    // would return the parent instead of the layout root when attaching, and bind needs the root.
    // For example, inflating into a FrameLayout with true would hand the FrameLayout to bind, and
    // the cast there would fail.
    View root = inflater.inflate(R.layout.view_card_add_info, parent, false);
    // Attaching here, after inflation, gives the same end state as letting the inflater attach,
    // while keeping the root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the view is already in the parent when a missing id throws.
    // The exception escapes with no binding returned, and the caller never gets references to that
    // partly set up tree.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, including one inflated elsewhere. The view
   * passed in must itself be a ConstraintLayout, because both the root field and clytEditInfo are
   * cast from it.
   */
  @NonNull
  public static ViewCardAddInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the rest of the
    // block, including the return, and lands on the throw below with id still naming the view that
    // was not found.
    missingId: {
      // An unchecked cast of the argument. A root of any other class throws ClassCastException
      // here, before any lookup runs and before the missing-id message can be built.
      ConstraintLayout clytEditInfo = (ConstraintLayout) rootView;

      // First id checked. Lookups run in this fixed order, so when several views are missing only
      // the earliest one in the sequence is reported.
      id = R.id.div;
      // Searches the views below rootView for this id and returns null when none matches. The
      // root's own id is not a candidate, which is why the root is taken by cast rather than by
      // lookup.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.edt_handwork_id;
      // The lookup's generic return type is inferred from the variable, so no explicit cast
      // appears. A view of another class under this id still throws ClassCastException at this
      // assignment rather than reaching the null check.
      EditText edtHandworkId = ViewBindings.findChildViewById(rootView, id);
      if (edtHandworkId == null) {
        break missingId;
      }

      id = R.id.et_gift_amount;
      EditText etGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGiftAmount == null) {
        break missingId;
      }

      id = R.id.et_project_recharge_amount;
      EditText etProjectRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etProjectRechargeAmount == null) {
        break missingId;
      }

      id = R.id.et_project_recharge_frequency;
      EditText etProjectRechargeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etProjectRechargeFrequency == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.et_recharge_frequency;
      EditText etRechargeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeFrequency == null) {
        break missingId;
      }

      id = R.id.et_remarks_content;
      EditText etRemarksContent = ViewBindings.findChildViewById(rootView, id);
      if (etRemarksContent == null) {
        break missingId;
      }

      id = R.id.et_stored_recharge_amount;
      EditText etStoredRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etStoredRechargeAmount == null) {
        break missingId;
      }

      id = R.id.iv_set_vip_discount;
      ImageView ivSetVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVipDiscount == null) {
        break missingId;
      }

      id = R.id.ll_package_add_times;
      LinearLayout llPackageAddTimes = ViewBindings.findChildViewById(rootView, id);
      if (llPackageAddTimes == null) {
        break missingId;
      }

      // Same pattern as above. If this view is absent, id already holds R.id.llyt_bottom_universal
      // when the break jumps to the throw, so the message names exactly this container.
      id = R.id.llyt_bottom_universal;
      LinearLayout llytBottomUniversal = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomUniversal == null) {
        break missingId;
      }

      id = R.id.llyt_cost_of_production;
      LinearLayout llytCostOfProduction = ViewBindings.findChildViewById(rootView, id);
      if (llytCostOfProduction == null) {
        break missingId;
      }

      id = R.id.llyt_counting;
      LinearLayout llytCounting = ViewBindings.findChildViewById(rootView, id);
      if (llytCounting == null) {
        break missingId;
      }

      id = R.id.llyt_counting_timing_cards;
      LinearLayout llytCountingTimingCards = ViewBindings.findChildViewById(rootView, id);
      if (llytCountingTimingCards == null) {
        break missingId;
      }

      id = R.id.llyt_employee;
      LinearLayout llytEmployee = ViewBindings.findChildViewById(rootView, id);
      if (llytEmployee == null) {
        break missingId;
      }

      id = R.id.llyt_gift_project;
      LinearLayout llytGiftProject = ViewBindings.findChildViewById(rootView, id);
      if (llytGiftProject == null) {
        break missingId;
      }

      id = R.id.llyt_manual_order_number;
      LinearLayout llytManualOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llytManualOrderNumber == null) {
        break missingId;
      }

      id = R.id.llyt_project_cards;
      LinearLayout llytProjectCards = ViewBindings.findChildViewById(rootView, id);
      if (llytProjectCards == null) {
        break missingId;
      }

      id = R.id.llyt_project_cards_item;
      LinearLayout llytProjectCardsItem = ViewBindings.findChildViewById(rootView, id);
      if (llytProjectCardsItem == null) {
        break missingId;
      }

      id = R.id.llyt_recharge_project;
      LinearLayout llytRechargeProject = ViewBindings.findChildViewById(rootView, id);
      if (llytRechargeProject == null) {
        break missingId;
      }

      id = R.id.llyt_recharge_with_stored_value_card;
      LinearLayout llytRechargeWithStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (llytRechargeWithStoredValueCard == null) {
        break missingId;
      }

      id = R.id.llyt_remarks;
      LinearLayout llytRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llytRemarks == null) {
        break missingId;
      }

      id = R.id.llyt_set_discount;
      LinearLayout llytSetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytSetDiscount == null) {
        break missingId;
      }

      id = R.id.llyt_set_vip_discount;
      LinearLayout llytSetVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytSetVipDiscount == null) {
        break missingId;
      }

      id = R.id.llyt_stored_vip;
      LinearLayout llytStoredVip = ViewBindings.findChildViewById(rootView, id);
      if (llytStoredVip == null) {
        break missingId;
      }

      id = R.id.llyt_vip_discount_hint;
      LinearLayout llytVipDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (llytVipDiscountHint == null) {
        break missingId;
      }

      // The numbered buttons are found independently, so each one can be missing or present
      // regardless of the others. If, for instance, only radioButton1 is absent, radioButton0
      // passes and the walk stops at the second of the three.
      id = R.id.radioButton0;
      RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // Found after the three buttons. If both a button and the group were missing, the report
      // would name the button, because it comes earlier in the order.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_notification_sms;
      CheckBox rbNotificationSms = ViewBindings.findChildViewById(rootView, id);
      if (rbNotificationSms == null) {
        break missingId;
      }

      id = R.id.rb_notification_wx;
      CheckBox rbNotificationWx = ViewBindings.findChildViewById(rootView, id);
      if (rbNotificationWx == null) {
        break missingId;
      }

      id = R.id.rg_notification;
      LinearLayout rgNotification = ViewBindings.findChildViewById(rootView, id);
      if (rgNotification == null) {
        break missingId;
      }

      id = R.id.rl_add_card_top;
      RelativeLayout rlAddCardTop = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCardTop == null) {
        break missingId;
      }

      // Requires a RecyclerView or subclass under this id. A plain list view here would fail the
      // implicit cast instead of producing a missing-view message.
      id = R.id.rv_employee_list;
      RecyclerView rvEmployeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeList == null) {
        break missingId;
      }

      id = R.id.tv_bind_project;
      TextView tvBindProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProject == null) {
        break missingId;
      }

      id = R.id.tv_bind_project_title;
      TextView tvBindProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cost_of_production_title;
      TextView tvCostOfProductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOfProductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_of_production_value;
      TextView tvCostOfProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOfProductionValue == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_employee_name_title;
      TextView tvEmployeeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_project;
      TextView tvGiftProject = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftProject == null) {
        break missingId;
      }

      id = R.id.tv_gift_project_title;
      TextView tvGiftProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_manual_order_number;
      TextView tvManualOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvManualOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_top_p;
      TextView tvPackageTopP = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTopP == null) {
        break missingId;
      }

      id = R.id.tv_project_list;
      TextView tvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectList == null) {
        break missingId;
      }

      id = R.id.tv_project_recharge_amount;
      TextView tvProjectRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_recharge_frequency;
      TextView tvProjectRechargeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRechargeFrequency == null) {
        break missingId;
      }

      id = R.id.tv_project_selected;
      TextView tvProjectSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSelected == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_date;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_recharge_frequency;
      TextView tvRechargeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeFrequency == null) {
        break missingId;
      }

      id = R.id.tv_recharge_frequency_hint;
      TextView tvRechargeFrequencyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeFrequencyHint == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_discount;
      TextView tvSetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDiscount == null) {
        break missingId;
      }

      id = R.id.tv_set_vip_discount;
      TextView tvSetVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_stored_recharge_amount;
      TextView tvStoredRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_text_p;
      TextView tvTextP = ViewBindings.findChildViewById(rootView, id);
      if (tvTextP == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every one of the preceding ids
      // resolved to a non-null view of the expected type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast again
      // for the first parameter, so the root and clytEditInfo arrive as the same object.
      return new ViewCardAddInfoBinding((ConstraintLayout) rootView, clytEditInfo, div, div2,
          edtHandworkId, etGiftAmount, etProjectRechargeAmount, etProjectRechargeFrequency,
          etRechargeAmount, etRechargeFrequency, etRemarksContent, etStoredRechargeAmount,
          ivSetVipDiscount, llPackageAddTimes, llytBottomUniversal, llytCostOfProduction,
          llytCounting, llytCountingTimingCards, llytEmployee, llytGiftProject, llytManualOrderNumber,
          llytProjectCards, llytProjectCardsItem, llytRechargeProject,
          llytRechargeWithStoredValueCard, llytRemarks, llytSetDiscount, llytSetVipDiscount,
          llytStoredVip, llytVipDiscountHint, radioButton0, radioButton1, radioButton2, radioGroup,
          rbNotificationSms, rbNotificationWx, rgNotification, rlAddCardTop, rvEmployeeList,
          tvBindProject, tvBindProjectTitle, tvChooseEndTime, tvCostOfProductionTitle,
          tvCostOfProductionValue, tvDiscountTitle, tvEmployeeName, tvEmployeeNameTitle,
          tvGiftAmount, tvGiftProject, tvGiftProjectTitle, tvManualOrderNumber, tvPackageTopP,
          tvProjectList, tvProjectRechargeAmount, tvProjectRechargeFrequency, tvProjectSelected,
          tvProjectTitle, tvRechargeAmount, tvRechargeDate, tvRechargeFrequency,
          tvRechargeFrequencyHint, tvRemarksTitle, tvSetDiscount, tvSetVipDiscount,
          tvStoredRechargeAmount, tvTextP, view);
    }
    // Only reached through a break, so id is always the last id assigned before the failed lookup.
    // getResourceName turns it into the package, type and entry form of the id, which is far
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. For example, if every lookup up to div2
    // succeeded and div2 failed, the message names the div2 id resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
