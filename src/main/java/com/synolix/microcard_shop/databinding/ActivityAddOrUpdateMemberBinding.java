/*
 * Gives typed access to the views of the activity_add_or_update_member layout. Either inflate
 * overload builds the view tree from that layout resource and hands its root to bind. bind looks
 * up 58 child views by id in a fixed order; if every lookup succeeds, they all go to the private
 * constructor, otherwise the first missing id is reported in a NullPointerException. The root has
 * to be a LinearLayout, because bind casts it before constructing. Every field is final and set
 * once, so a binding keeps pointing at the same view objects for its whole life, and getRoot
 * exposes the root for setContentView or for adding to a parent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.custom.InformationView;

/**
 * Implements ViewBinding so generic code can call getRoot; everything else is reached through the
 * public fields, which hold the view instances inside the inflated tree itself, so changes made
 * through them show on screen.
 */
public final class ActivityAddOrUpdateMemberBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the exact view passed to bind, narrowed
   * to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is non-null once constructed, because bind throws before calling
   * the constructor if any lookup fails.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbEnjoyDiscount;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbSendSms;

  /**
   * CleanableEditText and InformationView are project widgets; this class only locates them by id
   * and relies on the layout declaring views of these classes.
   */
  @NonNull
  public final CleanableEditText edtGiveValue;

  @NonNull
  public final CleanableEditText edtMemberId;

  @NonNull
  public final CleanableEditText edtMoneyDiscount;

  @NonNull
  public final CleanableEditText edtName;

  @NonNull
  public final CleanableEditText edtPhone;

  @NonNull
  public final CleanableEditText edtRemark;

  @NonNull
  public final CleanableEditText edtTimeMoney;

  @NonNull
  public final CleanableEditText edtValue;

  @NonNull
  public final InformationView invAddress;

  @NonNull
  public final InformationView invCardType;

  @NonNull
  public final InformationView invCompany;

  @NonNull
  public final InformationView invConstellation;

  @NonNull
  public final InformationView invIdCard;

  @NonNull
  public final InformationView invLicenseNumber;

  @NonNull
  public final InformationView invStore;

  @NonNull
  public final ImageView ivDeleteBirthday;

  @NonNull
  public final LinearLayout llytEnjoyDiscount;

  @NonNull
  public final LinearLayout llytGiveValue;

  /**
   * The only field typed LinearLayoutCompat; LinearLayoutCompat does not extend LinearLayout, so
   * code that handles it together with the other llyt fields has ViewGroup as their common
   * supertype.
   */
  @NonNull
  public final LinearLayoutCompat llytHeader;

  @NonNull
  public final LinearLayout llytOtherDisHint;

  @NonNull
  public final LinearLayout llytRootEnjoyDiscount;

  @NonNull
  public final RadioGroup rgSex;

  /**
   * Only this field is a RelativeLayout; the rlyt fields below are all LinearLayout, so go by the
   * declared type when casting or building layout params for them.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout rlytBirthday;

  @NonNull
  public final LinearLayout rlytMemberId;

  @NonNull
  public final LinearLayout rlytModifyNickName;

  @NonNull
  public final LinearLayout rlytPhone;

  @NonNull
  public final LinearLayout rlytRemark;

  @NonNull
  public final LinearLayout rlytSex;

  @NonNull
  public final LinearLayout rlytTimeMoney;

  @NonNull
  public final LinearLayout rlytValue;

  /**
   * The binding only finds this RecyclerView; no adapter or LayoutManager is set in this class, so
   * it shows nothing until one is attached.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayContent;

  @NonNull
  public final TextView tvBirthdayMust;

  @NonNull
  public final TextView tvGiveValue;

  @NonNull
  public final TextView tvGiveValueMust;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberIdMust;

  @NonNull
  public final TextView tvMobileMust;

  @NonNull
  public final TextView tvNameMust;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkMust;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexMust;

  @NonNull
  public final TextView tvTimeMoney;

  @NonNull
  public final TextView tvTimeMoneyMust;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueMust;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Several parameters share a type (21 TextView, 13 LinearLayout including the root, 8
   * CleanableEditText, 7 InformationView, 4 CheckBox), so swapping two of them in the call from
   * bind would still compile but wire fields to the wrong views; keep this list and that call in
   * the same order.
   */
  private ActivityAddOrUpdateMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull CheckBox cbEnjoyDiscount, @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale,
      @NonNull CheckBox cbSendSms, @NonNull CleanableEditText edtGiveValue,
      @NonNull CleanableEditText edtMemberId, @NonNull CleanableEditText edtMoneyDiscount,
      @NonNull CleanableEditText edtName, @NonNull CleanableEditText edtPhone,
      @NonNull CleanableEditText edtRemark, @NonNull CleanableEditText edtTimeMoney,
      @NonNull CleanableEditText edtValue, @NonNull InformationView invAddress,
      @NonNull InformationView invCardType, @NonNull InformationView invCompany,
      @NonNull InformationView invConstellation, @NonNull InformationView invIdCard,
      @NonNull InformationView invLicenseNumber, @NonNull InformationView invStore,
      @NonNull ImageView ivDeleteBirthday, @NonNull LinearLayout llytEnjoyDiscount,
      @NonNull LinearLayout llytGiveValue, @NonNull LinearLayoutCompat llytHeader,
      @NonNull LinearLayout llytOtherDisHint, @NonNull LinearLayout llytRootEnjoyDiscount,
      @NonNull RadioGroup rgSex, @NonNull RelativeLayout rlTop, @NonNull LinearLayout rlytBirthday,
      @NonNull LinearLayout rlytMemberId, @NonNull LinearLayout rlytModifyNickName,
      @NonNull LinearLayout rlytPhone, @NonNull LinearLayout rlytRemark,
      @NonNull LinearLayout rlytSex, @NonNull LinearLayout rlytTimeMoney,
      @NonNull LinearLayout rlytValue, @NonNull RecyclerView rvTag, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayContent, @NonNull TextView tvBirthdayMust,
      @NonNull TextView tvGiveValue, @NonNull TextView tvGiveValueMust,
      @NonNull TextView tvMemberId, @NonNull TextView tvMemberIdMust, @NonNull TextView tvMobileMust,
      @NonNull TextView tvNameMust, @NonNull TextView tvRandom, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkMust, @NonNull TextView tvSex, @NonNull TextView tvSexMust,
      @NonNull TextView tvTimeMoney, @NonNull TextView tvTimeMoneyMust,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull TextView tvValue, @NonNull TextView tvValueMust) {
    // Plain one-to-one stores with no copying or checking; the @NonNull annotations are not
    // enforced at run time, so the null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cbEnjoyDiscount = cbEnjoyDiscount;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbSendSms = cbSendSms;
    this.edtGiveValue = edtGiveValue;
    this.edtMemberId = edtMemberId;
    this.edtMoneyDiscount = edtMoneyDiscount;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtRemark = edtRemark;
    this.edtTimeMoney = edtTimeMoney;
    this.edtValue = edtValue;
    this.invAddress = invAddress;
    this.invCardType = invCardType;
    this.invCompany = invCompany;
    this.invConstellation = invConstellation;
    this.invIdCard = invIdCard;
    this.invLicenseNumber = invLicenseNumber;
    this.invStore = invStore;
    this.ivDeleteBirthday = ivDeleteBirthday;
    this.llytEnjoyDiscount = llytEnjoyDiscount;
    this.llytGiveValue = llytGiveValue;
    this.llytHeader = llytHeader;
    this.llytOtherDisHint = llytOtherDisHint;
    this.llytRootEnjoyDiscount = llytRootEnjoyDiscount;
    this.rgSex = rgSex;
    this.rlTop = rlTop;
    this.rlytBirthday = rlytBirthday;
    this.rlytMemberId = rlytMemberId;
    this.rlytModifyNickName = rlytModifyNickName;
    this.rlytPhone = rlytPhone;
    this.rlytRemark = rlytRemark;
    this.rlytSex = rlytSex;
    this.rlytTimeMoney = rlytTimeMoney;
    this.rlytValue = rlytValue;
    this.rvTag = rvTag;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayContent = tvBirthdayContent;
    this.tvBirthdayMust = tvBirthdayMust;
    this.tvGiveValue = tvGiveValue;
    this.tvGiveValueMust = tvGiveValueMust;
    this.tvMemberId = tvMemberId;
    this.tvMemberIdMust = tvMemberIdMust;
    this.tvMobileMust = tvMobileMust;
    this.tvNameMust = tvNameMust;
    this.tvRandom = tvRandom;
    this.tvRemark = tvRemark;
    this.tvRemarkMust = tvRemarkMust;
    this.tvSex = tvSex;
    this.tvSexMust = tvSexMust;
    this.tvTimeMoney = tvTimeMoney;
    this.tvTimeMoneyMust = tvTimeMoneyMust;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvValue = tvValue;
    this.tvValueMust = tvValueMust;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams built from the XML; this suits an
   * activity that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddOrUpdateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's LayoutParams from the XML even though it
   * never attaches; attachToParent true needs a non-null parent, because the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityAddOrUpdateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; with true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the parent.
    // Attaching is done by hand right after.
    View root = inflater.inflate(R.layout.activity_add_or_update_member, parent, false);
    // When attaching, the root is appended as the parent's last child, carrying the LayoutParams
    // built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so views elsewhere in the parent are never matched, even
    // after addView.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, for example a layout already set with
   * setContentView, as long as it is a LinearLayout whose descendants carry all 58 ids. Nothing is
   * cached, so each call repeats every lookup and returns a new binding over the same views.
   */
  @NonNull
  public static ActivityAddOrUpdateMemberBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    // Labels have their own namespace in Java, so this label does not clash with the local String
    // of the same name declared after the block. The labeled block lets every failed lookup jump
    // to one shared error path without nesting.
    missingId: {
      // Lookups run in this order and stop at the first failure, so if btn_finish and a later view
      // are both missing, only btn_finish is reported; once it exists, the next run surfaces the
      // later one.
      id = R.id.btn_finish;
      // findChildViewById searches the subtrees of rootView's direct children in order and returns
      // the first match, so the root's own id is never matched and a duplicated id resolves to the
      // copy under the earliest child. If rootView is not a ViewGroup it returns null, so bind
      // fails here naming btn_finish.
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cb_enjoy_discount;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but another class throws ClassCastException here rather than reaching the missing-view
      // error.
      CheckBox cbEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.cb_female;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.cb_send_sms;
      CheckBox cbSendSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.edt_give_value;
      CleanableEditText edtGiveValue = ViewBindings.findChildViewById(rootView, id);
      if (edtGiveValue == null) {
        break missingId;
      }

      id = R.id.edt_member_id;
      CleanableEditText edtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberId == null) {
        break missingId;
      }

      id = R.id.edt_money_discount;
      CleanableEditText edtMoneyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtMoneyDiscount == null) {
        break missingId;
      }

      id = R.id.edt_name;
      CleanableEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      CleanableEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      CleanableEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_time_money;
      CleanableEditText edtTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtTimeMoney == null) {
        break missingId;
      }

      id = R.id.edt_value;
      CleanableEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.inv_address;
      InformationView invAddress = ViewBindings.findChildViewById(rootView, id);
      if (invAddress == null) {
        break missingId;
      }

      id = R.id.inv_card_type;
      InformationView invCardType = ViewBindings.findChildViewById(rootView, id);
      if (invCardType == null) {
        break missingId;
      }

      id = R.id.inv_company;
      InformationView invCompany = ViewBindings.findChildViewById(rootView, id);
      if (invCompany == null) {
        break missingId;
      }

      id = R.id.inv_constellation;
      InformationView invConstellation = ViewBindings.findChildViewById(rootView, id);
      if (invConstellation == null) {
        break missingId;
      }

      id = R.id.inv_id_card;
      InformationView invIdCard = ViewBindings.findChildViewById(rootView, id);
      if (invIdCard == null) {
        break missingId;
      }

      id = R.id.inv_license_number;
      InformationView invLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (invLicenseNumber == null) {
        break missingId;
      }

      id = R.id.inv_store;
      InformationView invStore = ViewBindings.findChildViewById(rootView, id);
      if (invStore == null) {
        break missingId;
      }

      id = R.id.iv_delete_birthday;
      ImageView ivDeleteBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_enjoy_discount;
      LinearLayout llytEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.llyt_give_value;
      LinearLayout llytGiveValue = ViewBindings.findChildViewById(rootView, id);
      if (llytGiveValue == null) {
        break missingId;
      }

      id = R.id.llyt_header;
      // This lookup expects a LinearLayoutCompat; if the view under llyt_header has another class,
      // the assignment's cast throws ClassCastException even though a view was found.
      LinearLayoutCompat llytHeader = ViewBindings.findChildViewById(rootView, id);
      if (llytHeader == null) {
        break missingId;
      }

      id = R.id.llyt_other_dis_hint;
      LinearLayout llytOtherDisHint = ViewBindings.findChildViewById(rootView, id);
      if (llytOtherDisHint == null) {
        break missingId;
      }

      id = R.id.llyt_root_enjoy_discount;
      LinearLayout llytRootEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytRootEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlyt_birthday;
      LinearLayout rlytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlytBirthday == null) {
        break missingId;
      }

      id = R.id.rlyt_member_id;
      LinearLayout rlytMemberId = ViewBindings.findChildViewById(rootView, id);
      if (rlytMemberId == null) {
        break missingId;
      }

      // Each id comes from the generated R class, so renaming an id in the layout breaks
      // compilation at its lookup instead of failing at run time.
      id = R.id.rlyt_modify_nickName;
      LinearLayout rlytModifyNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlytModifyNickName == null) {
        break missingId;
      }

      id = R.id.rlyt_phone;
      LinearLayout rlytPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlytPhone == null) {
        break missingId;
      }

      id = R.id.rlyt_remark;
      LinearLayout rlytRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlytRemark == null) {
        break missingId;
      }

      id = R.id.rlyt_sex;
      LinearLayout rlytSex = ViewBindings.findChildViewById(rootView, id);
      if (rlytSex == null) {
        break missingId;
      }

      id = R.id.rlyt_time_money;
      LinearLayout rlytTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlytTimeMoney == null) {
        break missingId;
      }

      id = R.id.rlyt_value;
      LinearLayout rlytValue = ViewBindings.findChildViewById(rootView, id);
      if (rlytValue == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_content;
      TextView tvBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayContent == null) {
        break missingId;
      }

      id = R.id.tv_birthday_must;
      TextView tvBirthdayMust = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayMust == null) {
        break missingId;
      }

      id = R.id.tv_give_value;
      TextView tvGiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveValue == null) {
        break missingId;
      }

      id = R.id.tv_give_value_must;
      TextView tvGiveValueMust = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveValueMust == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_id_must;
      TextView tvMemberIdMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIdMust == null) {
        break missingId;
      }

      id = R.id.tv_mobile_must;
      TextView tvMobileMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMust == null) {
        break missingId;
      }

      id = R.id.tv_name_must;
      TextView tvNameMust = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMust == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_must;
      TextView tvRemarkMust = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkMust == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_must;
      TextView tvSexMust = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMust == null) {
        break missingId;
      }

      id = R.id.tv_time_money;
      TextView tvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_money_must;
      TextView tvTimeMoneyMust = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoneyMust == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Last of the 58 lookups; reaching the return below means every required view was found.
      id = R.id.tv_value_must;
      TextView tvValueMust = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMust == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another
      // class that has every id still fails here with ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityAddOrUpdateMemberBinding((LinearLayout) rootView, btnFinish,
          cbEnjoyDiscount, cbFemale, cbMale, cbSendSms, edtGiveValue, edtMemberId,
          edtMoneyDiscount, edtName, edtPhone, edtRemark, edtTimeMoney, edtValue, invAddress,
          invCardType, invCompany, invConstellation, invIdCard, invLicenseNumber, invStore,
          ivDeleteBirthday, llytEnjoyDiscount, llytGiveValue, llytHeader, llytOtherDisHint,
          llytRootEnjoyDiscount, rgSex, rlTop, rlytBirthday, rlytMemberId, rlytModifyNickName,
          rlytPhone, rlytRemark, rlytSex, rlytTimeMoney, rlytValue, rvTag, tvBirthday,
          tvBirthdayContent, tvBirthdayMust, tvGiveValue, tvGiveValueMust, tvMemberId,
          tvMemberIdMust, tvMobileMust, tvNameMust, tvRandom, tvRemark, tvRemarkMust, tvSex,
          tvSexMust, tvTimeMoney, tvTimeMoneyMust, tvTitleCenter, tvTitleLeft, tvTitleRight,
          tvValue, tvValueMust);
    }
    // The id still holds the first lookup that came back null, so the message names that view,
    // e.g. "Missing required view with ID: com.synolix.microcard_shop:id/btn_finish".
    // getResourceName throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return; the caller gets this
    // exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
