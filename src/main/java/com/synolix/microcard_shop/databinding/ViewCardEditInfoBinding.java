/*
 * Wraps a layout resource for a card-editing screen, whose root is a NestedScrollView, and exposes
 * typed references to its named child views so callers can read and change them without repeated
 * ID lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind. Both paths end in bind, which resolves every required child by resource
 * ID, stopping at the first one that is absent. A complete set of found views is passed to the
 * private constructor, which stores them in final fields. Those fields, and the root returned by
 * getRoot, stay fixed for the life of the binding object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Implements ViewBinding, so getRoot is the contract method. The class is final and its
 * constructor is private, so the only ways to obtain an instance are the static inflate and bind
 * factories. Those factories check that every child view exists before construction, so no field
 * is left null.
 */
public final class ViewCardEditInfoBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and handed out through getRoot. Its type is
     * NestedScrollView because bind casts the incoming root to that class before calling the
     * constructor. A layout whose top element is a different class therefore fails in bind with a
     * ClassCastException rather than producing a binding.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Resolved from R.id.cb_select_item in bind. Like the other public fields it is final and
     * assigned once in the constructor, so callers can cache and share the reference, but can
     * never point it at another view after construction.
     */
    @NonNull
    public final CheckBox cbSelectItem;

    /**
     * Resolved from R.id.cb_select_range. It is a separate CheckBox from cbSelectItem, and nothing
     * in this class links their checked states; any coupling has to be added by the code that uses
     * the binding.
     */
    @NonNull
    public final CheckBox cbSelectRange;

    /**
     * The only ConstraintLayout among the bound views, resolved from R.id.clyt_edit_info. It is
     * found by ID anywhere under the root, so its position in the hierarchy is not fixed by this
     * class.
     */
    @NonNull
    public final ConstraintLayout clytEditInfo;

    /**
     * Typed as plain View, matching the declared type of the lookup in bind. Only View methods are
     * available on it unless a caller casts it.
     */
    @NonNull
    public final View div;

    /**
     * Resolved from R.id.etCardConsumptionPoint. That ID is camelCase in the resource file, unlike
     * the snake_case IDs of most other EditText fields, but the Java field name is the same either
     * way.
     */
    @NonNull
    public final EditText etCardConsumptionPoint;

    /**
     * Resolved from R.id.et_card_name. The EditText fields expose the widgets only; reading,
     * parsing or validating their text is left to the caller.
     */
    @NonNull
    public final EditText etCardName;

    @NonNull
    public final EditText etCardOpenPoint;

    @NonNull
    public final EditText etCardRenewalPoint;

    @NonNull
    public final EditText etCostOfProductionValue;

    @NonNull
    public final EditText etFrequency;

    @NonNull
    public final EditText etGiftAmount;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etRechargeAmount;

    @NonNull
    public final EditText etRechargeFrequency;

    @NonNull
    public final EditText etStoredRechargeAmount;

    /**
     * First of the ImageView fields, resolved from R.id.iv_average_price. The ImageView fields are
     * plain references; any click handling or image changes are set up outside this class.
     */
    @NonNull
    public final ImageView ivAveragePrice;

    @NonNull
    public final ImageView ivBindProjectPrice;

    @NonNull
    public final ImageView ivGiftRight;

    @NonNull
    public final ImageView ivSetVipDiscount;

    /**
     * Resolved from R.id.llSettingPoint. Its ID uses an ll prefix and camelCase, while most
     * LinearLayout IDs use the llyt_ prefix in snake_case. Renaming either ID in the layout
     * renames the field as well, so callers would need updating too.
     */
    @NonNull
    public final LinearLayout llSettingPoint;

    @NonNull
    public final LinearLayout llSettingPointInfo;

    /**
     * Start of the llyt-prefixed LinearLayout fields, each resolved from the snake_case ID of the
     * same words. For example, llytAveragePrice comes from R.id.llyt_average_price.
     */
    @NonNull
    public final LinearLayout llytAveragePrice;

    @NonNull
    public final LinearLayout llytBestowProject;

    @NonNull
    public final LinearLayout llytBindProject;

    @NonNull
    public final LinearLayout llytBindProjectPrice;

    @NonNull
    public final LinearLayout llytBottomUniversal;

    @NonNull
    public final LinearLayout llytCardName;

    @NonNull
    public final LinearLayout llytCostOfProduction;

    @NonNull
    public final LinearLayout llytCountRule;

    @NonNull
    public final LinearLayout llytCounting;

    @NonNull
    public final LinearLayout llytCountingTimingCards;

    @NonNull
    public final LinearLayout llytEditContent;

    @NonNull
    public final LinearLayout llytMealPlanCard;

    @NonNull
    public final LinearLayout llytProjectContent;

    @NonNull
    public final LinearLayout llytRechargeWithStoredValueCard;

    @NonNull
    public final LinearLayout llytSelectItem;

    @NonNull
    public final LinearLayout llytSelectProject;

    @NonNull
    public final LinearLayout llytSelectRange;

    @NonNull
    public final LinearLayout llytSetDiscount;

    @NonNull
    public final LinearLayout llytSetVipDiscount;

    @NonNull
    public final LinearLayout llytShopFrequency;

    @NonNull
    public final LinearLayout llytStoredVip;

    @NonNull
    public final LinearLayout llytVipDiscountHint;

    /**
     * Resolved from R.id.radioButton0. The three radioButtonN fields and radioGroup are bound
     * independently by ID. This class does not check that the buttons sit inside that group.
     */
    @NonNull
    public final RadioButton radioButton0;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    /**
     * Resolved from R.id.radioGroup. It is one of two RadioGroup fields; radioGroupPoint is the
     * other and is looked up separately from R.id.radioGroupPoint.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupPoint;

    /**
     * Resolved from R.id.rbPoint1. It and rbPoint2 are bound next to radioGroupPoint, but as with
     * the other radio fields, membership in that group is not checked here.
     */
    @NonNull
    public final RadioButton rbPoint1;

    @NonNull
    public final RadioButton rbPoint2;

    /**
     * Start of the TextView fields, resolved from tv_-prefixed snake_case IDs such as
     * R.id.tv_average_price_hint. Setting their text is left to the caller.
     */
    @NonNull
    public final TextView tvAveragePriceHint;

    @NonNull
    public final TextView tvBindProject;

    @NonNull
    public final TextView tvBindProjectPriceHint;

    @NonNull
    public final TextView tvBindProjectTitle;

    @NonNull
    public final TextView tvCardNameHint;

    @NonNull
    public final TextView tvChooseEndTime;

    @NonNull
    public final TextView tvCostOfProductionTitle;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvFrequencyTitle;

    @NonNull
    public final TextView tvGiftAmount;

    @NonNull
    public final TextView tvGiftProject;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvRechargeAmount;

    @NonNull
    public final TextView tvRechargeDate;

    @NonNull
    public final TextView tvRechargeFrequency;

    @NonNull
    public final TextView tvRechargeFrequencyHint;

    @NonNull
    public final TextView tvSelectProject;

    @NonNull
    public final TextView tvSelectProjectTitle;

    @NonNull
    public final TextView tvSetDiscount;

    @NonNull
    public final TextView tvSetVipDiscount;

    @NonNull
    public final TextView tvStoredRechargeAmount;

    /**
     * Typed as plain View and resolved from R.id.view. It is the last lookup in bind, so it is the
     * last view that bind must find before it can build the binding.
     */
    @NonNull
    public final View view;

    /**
     * Takes the root plus one argument per bound child, in the same order as the field
     * declarations. Because it is private, only bind calls it, and bind passes only references it
     * has already checked are non-null. Adding a view here means adding a field, a parameter, an
     * assignment, a lookup in bind and an argument at the construction site, all kept in the same
     * order.
     */
    private ViewCardEditInfoBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cbSelectItem,
            @NonNull CheckBox cbSelectRange, @NonNull ConstraintLayout clytEditInfo, @NonNull View div,
            @NonNull EditText etCardConsumptionPoint, @NonNull EditText etCardName,
            @NonNull EditText etCardOpenPoint, @NonNull EditText etCardRenewalPoint,
            @NonNull EditText etCostOfProductionValue, @NonNull EditText etFrequency,
            @NonNull EditText etGiftAmount, @NonNull EditText etPrice,
            @NonNull EditText etRechargeAmount, @NonNull EditText etRechargeFrequency,
            @NonNull EditText etStoredRechargeAmount, @NonNull ImageView ivAveragePrice,
            @NonNull ImageView ivBindProjectPrice, @NonNull ImageView ivGiftRight,
            @NonNull ImageView ivSetVipDiscount, @NonNull LinearLayout llSettingPoint,
            @NonNull LinearLayout llSettingPointInfo, @NonNull LinearLayout llytAveragePrice,
            @NonNull LinearLayout llytBestowProject, @NonNull LinearLayout llytBindProject,
            @NonNull LinearLayout llytBindProjectPrice, @NonNull LinearLayout llytBottomUniversal,
            @NonNull LinearLayout llytCardName, @NonNull LinearLayout llytCostOfProduction,
            @NonNull LinearLayout llytCountRule, @NonNull LinearLayout llytCounting,
            @NonNull LinearLayout llytCountingTimingCards, @NonNull LinearLayout llytEditContent,
            @NonNull LinearLayout llytMealPlanCard, @NonNull LinearLayout llytProjectContent,
            @NonNull LinearLayout llytRechargeWithStoredValueCard,
            @NonNull LinearLayout llytSelectItem, @NonNull LinearLayout llytSelectProject,
            @NonNull LinearLayout llytSelectRange, @NonNull LinearLayout llytSetDiscount,
            @NonNull LinearLayout llytSetVipDiscount, @NonNull LinearLayout llytShopFrequency,
            @NonNull LinearLayout llytStoredVip, @NonNull LinearLayout llytVipDiscountHint,
            @NonNull RadioButton radioButton0, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup radioGroupPoint, @NonNull RadioButton rbPoint1,
            @NonNull RadioButton rbPoint2, @NonNull TextView tvAveragePriceHint,
            @NonNull TextView tvBindProject, @NonNull TextView tvBindProjectPriceHint,
            @NonNull TextView tvBindProjectTitle, @NonNull TextView tvCardNameHint,
            @NonNull TextView tvChooseEndTime, @NonNull TextView tvCostOfProductionTitle,
            @NonNull TextView tvDiscountTitle, @NonNull TextView tvFrequencyTitle,
            @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftProject,
            @NonNull TextView tvPriceTitle, @NonNull TextView tvRechargeAmount,
            @NonNull TextView tvRechargeDate, @NonNull TextView tvRechargeFrequency,
            @NonNull TextView tvRechargeFrequencyHint, @NonNull TextView tvSelectProject,
            @NonNull TextView tvSelectProjectTitle, @NonNull TextView tvSetDiscount,
            @NonNull TextView tvSetVipDiscount, @NonNull TextView tvStoredRechargeAmount,
            @NonNull View view) {
        // Assignments copy each parameter into the field of the same name. A parameter left
        // unassigned would be a compile error for a final field, which keeps this list complete.
        this.rootView = rootView;
        this.cbSelectItem = cbSelectItem;
        this.cbSelectRange = cbSelectRange;
        this.clytEditInfo = clytEditInfo;
        this.div = div;
        this.etCardConsumptionPoint = etCardConsumptionPoint;
        this.etCardName = etCardName;
        this.etCardOpenPoint = etCardOpenPoint;
        this.etCardRenewalPoint = etCardRenewalPoint;
        this.etCostOfProductionValue = etCostOfProductionValue;
        this.etFrequency = etFrequency;
        this.etGiftAmount = etGiftAmount;
        this.etPrice = etPrice;
        this.etRechargeAmount = etRechargeAmount;
        this.etRechargeFrequency = etRechargeFrequency;
        this.etStoredRechargeAmount = etStoredRechargeAmount;
        this.ivAveragePrice = ivAveragePrice;
        this.ivBindProjectPrice = ivBindProjectPrice;
        this.ivGiftRight = ivGiftRight;
        this.ivSetVipDiscount = ivSetVipDiscount;
        this.llSettingPoint = llSettingPoint;
        this.llSettingPointInfo = llSettingPointInfo;
        this.llytAveragePrice = llytAveragePrice;
        this.llytBestowProject = llytBestowProject;
        this.llytBindProject = llytBindProject;
        this.llytBindProjectPrice = llytBindProjectPrice;
        this.llytBottomUniversal = llytBottomUniversal;
        this.llytCardName = llytCardName;
        this.llytCostOfProduction = llytCostOfProduction;
        this.llytCountRule = llytCountRule;
        this.llytCounting = llytCounting;
        this.llytCountingTimingCards = llytCountingTimingCards;
        this.llytEditContent = llytEditContent;
        this.llytMealPlanCard = llytMealPlanCard;
        this.llytProjectContent = llytProjectContent;
        this.llytRechargeWithStoredValueCard = llytRechargeWithStoredValueCard;
        this.llytSelectItem = llytSelectItem;
        this.llytSelectProject = llytSelectProject;
        this.llytSelectRange = llytSelectRange;
        this.llytSetDiscount = llytSetDiscount;
        this.llytSetVipDiscount = llytSetVipDiscount;
        this.llytShopFrequency = llytShopFrequency;
        this.llytStoredVip = llytStoredVip;
        this.llytVipDiscountHint = llytVipDiscountHint;
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.radioGroupPoint = radioGroupPoint;
        this.rbPoint1 = rbPoint1;
        this.rbPoint2 = rbPoint2;
        this.tvAveragePriceHint = tvAveragePriceHint;
        this.tvBindProject = tvBindProject;
        this.tvBindProjectPriceHint = tvBindProjectPriceHint;
        this.tvBindProjectTitle = tvBindProjectTitle;
        this.tvCardNameHint = tvCardNameHint;
        this.tvChooseEndTime = tvChooseEndTime;
        this.tvCostOfProductionTitle = tvCostOfProductionTitle;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvFrequencyTitle = tvFrequencyTitle;
        this.tvGiftAmount = tvGiftAmount;
        this.tvGiftProject = tvGiftProject;
        this.tvPriceTitle = tvPriceTitle;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeDate = tvRechargeDate;
        this.tvRechargeFrequency = tvRechargeFrequency;
        this.tvRechargeFrequencyHint = tvRechargeFrequencyHint;
        this.tvSelectProject = tvSelectProject;
        this.tvSelectProjectTitle = tvSelectProjectTitle;
        this.tvSetDiscount = tvSetDiscount;
        this.tvSetVipDiscount = tvSetVipDiscount;
        this.tvStoredRechargeAmount = tvStoredRechargeAmount;
        this.view = view;
    }

    /**
     * Returns the stored NestedScrollView. A caller such as an activity or fragment uses it as the
     * content view or as the view to add to a container. The return type is narrower than the View
     * that the ViewBinding interface declares, so callers get NestedScrollView methods without
     * casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attachment. The resulting
     * root has no parent, so a caller must add it to a hierarchy itself, for example by calling
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ViewCardEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it, optionally adding the root to parent. The parent may
     * be null only when attachToParent is false. With attachToParent true and a null parent, the
     * call at parent.addView throws a NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ViewCardEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attachToRoot false lets LayoutInflater build layout
        // parameters suited to that parent without adding the view. The inflater therefore returns
        // the layout's own root rather than the parent. That returned root is the object bind
        // needs, since bind casts it to NestedScrollView.
        View root = inflater.inflate(R.layout.view_card_edit_info, parent, false);
        // Attachment is done here by hand, after inflation, so the returned root is still the
        // layout's own top view whether or not attachment was requested. For example, with parent
        // set to some FrameLayout and attachToParent true, root is still the NestedScrollView, now
        // added as that FrameLayout's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any view passed to bind
        // directly. Inflation and binding therefore share one failure mode for missing child IDs.
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated view, such as a view a Fragment receives in
     * onViewCreated. The view must be a NestedScrollView that contains every listed ID among its
     * descendants. ViewBindings.findChildViewById returns null when an ID is not found, and that
     * null leads to the exception at the end of the method. A non-NestedScrollView root passes all
     * lookups but then fails at the cast at the construction site.
     */
    @NonNull
    public static ViewCardEditInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup
        // and its ID is reported in the exception below.
        int id;
        // The labeled block is a single exit for every lookup failure. A break jumps straight past
        // the return to the code that reports the error, so reaching the statements after the
        // block means some ID was not found. The label name and the later String local share a
        // spelling but live in separate Java namespaces, so they do not clash.
        missingId: {
            // The id variable is overwritten before every lookup so that it always holds the ID of
            // the view being searched for at the moment of a break. If cb_select_item and
            // cb_select_range resolve but clyt_edit_info does not, id equals R.id.clyt_edit_info
            // when the break runs, and the error names that entry.
            id = R.id.cb_select_item;
            CheckBox cbSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectItem == null) {
                break missingId;
            }

            id = R.id.cb_select_range;
            CheckBox cbSelectRange = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectRange == null) {
                break missingId;
            }

            id = R.id.clyt_edit_info;
            ConstraintLayout clytEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (clytEditInfo == null) {
                break missingId;
            }

            id = R.id.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            // This lookup and the other camelCase IDs (etCardOpenPoint, etCardRenewalPoint,
            // llSettingPoint, radioGroupPoint, rbPoint1, rbPoint2) follow the same null check as
            // the snake_case ones. The naming style of an ID has no effect on how it is found.
            id = R.id.etCardConsumptionPoint;
            EditText etCardConsumptionPoint = ViewBindings.findChildViewById(rootView, id);
            if (etCardConsumptionPoint == null) {
                break missingId;
            }

            id = R.id.et_card_name;
            EditText etCardName = ViewBindings.findChildViewById(rootView, id);
            if (etCardName == null) {
                break missingId;
            }

            id = R.id.etCardOpenPoint;
            EditText etCardOpenPoint = ViewBindings.findChildViewById(rootView, id);
            if (etCardOpenPoint == null) {
                break missingId;
            }

            id = R.id.etCardRenewalPoint;
            EditText etCardRenewalPoint = ViewBindings.findChildViewById(rootView, id);
            if (etCardRenewalPoint == null) {
                break missingId;
            }

            id = R.id.et_cost_of_production_value;
            EditText etCostOfProductionValue = ViewBindings.findChildViewById(rootView, id);
            if (etCostOfProductionValue == null) {
                break missingId;
            }

            id = R.id.et_frequency;
            EditText etFrequency = ViewBindings.findChildViewById(rootView, id);
            if (etFrequency == null) {
                break missingId;
            }

            id = R.id.et_gift_amount;
            EditText etGiftAmount = ViewBindings.findChildViewById(rootView, id);
            if (etGiftAmount == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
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

            id = R.id.et_stored_recharge_amount;
            EditText etStoredRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (etStoredRechargeAmount == null) {
                break missingId;
            }

            id = R.id.iv_average_price;
            ImageView ivAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (ivAveragePrice == null) {
                break missingId;
            }

            id = R.id.iv_bind_project_price;
            ImageView ivBindProjectPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivBindProjectPrice == null) {
                break missingId;
            }

            id = R.id.iv_gift_right;
            ImageView ivGiftRight = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRight == null) {
                break missingId;
            }

            id = R.id.iv_set_vip_discount;
            ImageView ivSetVipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivSetVipDiscount == null) {
                break missingId;
            }

            id = R.id.llSettingPoint;
            LinearLayout llSettingPoint = ViewBindings.findChildViewById(rootView, id);
            if (llSettingPoint == null) {
                break missingId;
            }

            id = R.id.llSettingPointInfo;
            LinearLayout llSettingPointInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSettingPointInfo == null) {
                break missingId;
            }

            id = R.id.llyt_average_price;
            LinearLayout llytAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (llytAveragePrice == null) {
                break missingId;
            }

            id = R.id.llyt_bestow_project;
            LinearLayout llytBestowProject = ViewBindings.findChildViewById(rootView, id);
            if (llytBestowProject == null) {
                break missingId;
            }

            id = R.id.llyt_bind_project;
            LinearLayout llytBindProject = ViewBindings.findChildViewById(rootView, id);
            if (llytBindProject == null) {
                break missingId;
            }

            id = R.id.llyt_bind_project_price;
            LinearLayout llytBindProjectPrice = ViewBindings.findChildViewById(rootView, id);
            if (llytBindProjectPrice == null) {
                break missingId;
            }

            id = R.id.llyt_bottom_universal;
            LinearLayout llytBottomUniversal = ViewBindings.findChildViewById(rootView, id);
            if (llytBottomUniversal == null) {
                break missingId;
            }

            id = R.id.llyt_card_name;
            LinearLayout llytCardName = ViewBindings.findChildViewById(rootView, id);
            if (llytCardName == null) {
                break missingId;
            }

            id = R.id.llyt_cost_of_production;
            LinearLayout llytCostOfProduction = ViewBindings.findChildViewById(rootView, id);
            if (llytCostOfProduction == null) {
                break missingId;
            }

            id = R.id.llyt_count_rule;
            LinearLayout llytCountRule = ViewBindings.findChildViewById(rootView, id);
            if (llytCountRule == null) {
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

            id = R.id.llyt_edit_content;
            LinearLayout llytEditContent = ViewBindings.findChildViewById(rootView, id);
            if (llytEditContent == null) {
                break missingId;
            }

            id = R.id.llyt_meal_plan_card;
            LinearLayout llytMealPlanCard = ViewBindings.findChildViewById(rootView, id);
            if (llytMealPlanCard == null) {
                break missingId;
            }

            id = R.id.llyt_project_content;
            LinearLayout llytProjectContent = ViewBindings.findChildViewById(rootView, id);
            if (llytProjectContent == null) {
                break missingId;
            }

            id = R.id.llyt_recharge_with_stored_value_card;
            LinearLayout llytRechargeWithStoredValueCard = ViewBindings.findChildViewById(rootView, id);
            if (llytRechargeWithStoredValueCard == null) {
                break missingId;
            }

            id = R.id.llyt_select_item;
            LinearLayout llytSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (llytSelectItem == null) {
                break missingId;
            }

            id = R.id.llyt_select_project;
            LinearLayout llytSelectProject = ViewBindings.findChildViewById(rootView, id);
            if (llytSelectProject == null) {
                break missingId;
            }

            id = R.id.llyt_select_range;
            LinearLayout llytSelectRange = ViewBindings.findChildViewById(rootView, id);
            if (llytSelectRange == null) {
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

            id = R.id.llyt_shop_frequency;
            LinearLayout llytShopFrequency = ViewBindings.findChildViewById(rootView, id);
            if (llytShopFrequency == null) {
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

            // The three radio buttons are looked up before their group, and each check only
            // confirms that a view with the ID exists somewhere under the root. Which container
            // actually holds each button is not examined.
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

            // The generic type of findChildViewById is inferred from the declared local type. A
            // view that has this ID but is not a RadioGroup therefore surfaces as a
            // ClassCastException here, not as the missing-view error.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioGroupPoint;
            RadioGroup radioGroupPoint = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPoint == null) {
                break missingId;
            }

            id = R.id.rbPoint1;
            RadioButton rbPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (rbPoint1 == null) {
                break missingId;
            }

            id = R.id.rbPoint2;
            RadioButton rbPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (rbPoint2 == null) {
                break missingId;
            }

            id = R.id.tv_average_price_hint;
            TextView tvAveragePriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAveragePriceHint == null) {
                break missingId;
            }

            id = R.id.tv_bind_project;
            TextView tvBindProject = ViewBindings.findChildViewById(rootView, id);
            if (tvBindProject == null) {
                break missingId;
            }

            id = R.id.tv_bind_project_price_hint;
            TextView tvBindProjectPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBindProjectPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_bind_project_title;
            TextView tvBindProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBindProjectTitle == null) {
                break missingId;
            }

            id = R.id.tv_card_name_hint;
            TextView tvCardNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNameHint == null) {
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

            id = R.id.tv_discount_title;
            TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTitle == null) {
                break missingId;
            }

            id = R.id.tv_frequency_title;
            TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequencyTitle == null) {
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

            id = R.id.tv_price_title;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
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

            id = R.id.tv_select_project;
            TextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProject == null) {
                break missingId;
            }

            id = R.id.tv_select_project_title;
            TextView tvSelectProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProjectTitle == null) {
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

            // The final lookup. Once this succeeds, every local is known to be non-null, which is
            // what lets the constructor call below pass them unchecked into @NonNull parameters.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after every child is found, so a layout
            // with both a missing ID and the wrong root class reports the missing ID first. The
            // argument order must match the constructor parameters exactly. Because many
            // parameters share a type, a swap of two same-typed arguments would compile and
            // silently put views in the wrong fields.
            return new ViewCardEditInfoBinding((NestedScrollView) rootView, cbSelectItem,
                    cbSelectRange, clytEditInfo, div, etCardConsumptionPoint, etCardName, etCardOpenPoint,
                    etCardRenewalPoint, etCostOfProductionValue, etFrequency, etGiftAmount, etPrice,
                    etRechargeAmount, etRechargeFrequency, etStoredRechargeAmount, ivAveragePrice,
                    ivBindProjectPrice, ivGiftRight, ivSetVipDiscount, llSettingPoint,
                    llSettingPointInfo, llytAveragePrice, llytBestowProject, llytBindProject,
                    llytBindProjectPrice, llytBottomUniversal, llytCardName, llytCostOfProduction,
                    llytCountRule, llytCounting, llytCountingTimingCards, llytEditContent,
                    llytMealPlanCard, llytProjectContent, llytRechargeWithStoredValueCard,
                    llytSelectItem, llytSelectProject, llytSelectRange, llytSetDiscount,
                    llytSetVipDiscount, llytShopFrequency, llytStoredVip, llytVipDiscountHint,
                    radioButton0, radioButton1, radioButton2, radioGroup, radioGroupPoint, rbPoint1,
                    rbPoint2, tvAveragePriceHint, tvBindProject, tvBindProjectPriceHint,
                    tvBindProjectTitle, tvCardNameHint, tvChooseEndTime, tvCostOfProductionTitle,
                    tvDiscountTitle, tvFrequencyTitle, tvGiftAmount, tvGiftProject, tvPriceTitle,
                    tvRechargeAmount, tvRechargeDate, tvRechargeFrequency, tvRechargeFrequencyHint,
                    tvSelectProject, tvSelectProjectTitle, tvSetDiscount, tvSetVipDiscount,
                    tvStoredRechargeAmount, view);
        }
        // Turns the numeric ID held at the moment of the break into its resource name through the
        // root's Resources. This gives the exception a readable name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException for a missing view, matching the @NonNull promise on the
        // fields. Callers see the failure at bind time rather than later, when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
