/*
 * Holds typed references to the views the edit-VIP layout needs and builds them from an inflated
 * view tree. The two inflate methods load R.layout.activity_edit_vip, optionally attach it to a
 * parent, and hand the root to bind. bind looks up each required id in turn and either passes all
 * 36 views plus the root to the private constructor or throws an exception naming the first id it
 * could not find. The constructor only copies its arguments into final fields, so a binding object
 * exists only when every lookup succeeded, and its fields never change afterwards.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

/**
 * Implements ViewBinding so callers reach the root through getRoot(); instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityEditVipBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to RelativeLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CommonTitle ctHeader;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final InformationView invAddress;

  @NonNull
  public final InformationView invCar;

  @NonNull
  public final InformationView invCardType;

  @NonNull
  public final InformationView invCompany;

  @NonNull
  public final InformationView invConstellation;

  @NonNull
  public final InformationView invIdCard;

  @NonNull
  public final InformationView invMemberId;

  @NonNull
  public final InformationView invRemark;

  @NonNull
  public final InformationView invStore;

  @NonNull
  public final ImageView ivDeleteBirthday;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayoutCompat llytHeader;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlEditVipPassword;

  /**
   * Declared as LinearLayout despite the rl prefix; the type here must match the view found under
   * R.id.rl_sex, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvBirthday;

  /**
   * An EditText although it carries the tv prefix used by the TextView fields, so callers can edit
   * its text directly.
   */
  @NonNull
  public final EditText tvBirthdayContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTimers;

  @NonNull
  public final TextView tvTimersHint;

  @NonNull
  public final TextView tvUserPasswordStatus;

  @NonNull
  public final TextView tvVerifyPassword;

  /**
   * Receives views that bind has already checked as non-null and stores each one unchanged; it
   * does no lookups or validation of its own.
   */
  private ActivityEditVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull CommonTitle ctHeader,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull InformationView invAddress,
      @NonNull InformationView invCar, @NonNull InformationView invCardType,
      @NonNull InformationView invCompany, @NonNull InformationView invConstellation,
      @NonNull InformationView invIdCard, @NonNull InformationView invMemberId,
      @NonNull InformationView invRemark, @NonNull InformationView invStore,
      @NonNull ImageView ivDeleteBirthday, @NonNull LinearLayout llytBottom,
      @NonNull LinearLayoutCompat llytHeader, @NonNull RadioGroup rgSex,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlEditVipPassword,
      @NonNull LinearLayout rlSex, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountHint, @NonNull TextView tvBirthday,
      @NonNull EditText tvBirthdayContent, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvTimers,
      @NonNull TextView tvTimersHint, @NonNull TextView tvUserPasswordStatus,
      @NonNull TextView tvVerifyPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.ctHeader = ctHeader;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.invAddress = invAddress;
    this.invCar = invCar;
    this.invCardType = invCardType;
    this.invCompany = invCompany;
    this.invConstellation = invConstellation;
    this.invIdCard = invIdCard;
    this.invMemberId = invMemberId;
    this.invRemark = invRemark;
    this.invStore = invStore;
    this.ivDeleteBirthday = ivDeleteBirthday;
    this.llytBottom = llytBottom;
    this.llytHeader = llytHeader;
    this.rgSex = rgSex;
    this.rlBirthday = rlBirthday;
    this.rlEditVipPassword = rlEditVipPassword;
    this.rlSex = rlSex;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayContent = tvBirthdayContent;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTimers = tvTimers;
    this.tvTimersHint = tvTimersHint;
    this.tvUserPasswordStatus = tvUserPasswordStatus;
    this.tvVerifyPassword = tvVerifyPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so it can serve as the content view of
    // whatever hosts this layout.
    return rootView;
  }

  /**
   * Shortcut with no parent: with a null parent and attachToParent false, the layout's root gets
   * no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityEditVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and attaches it only when attachToParent is true; parent
   * must then be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEditVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching, so attaching is done separately by addView
    // below and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id; the first one that is absent ends the search
   * and raises a NullPointerException, so a returned binding always has all 36 views set.
   */
  @NonNull
  public static ActivityEditVipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each lookup so that after a break it
    // still names the view that was not found.
    int id;
    // A labelled block: each failed lookup breaks out of it to the error code below, while full
    // success returns from inside it and never reaches that code.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is the case each null check tests.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ct_header;
      CommonTitle ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.inv_address;
      InformationView invAddress = ViewBindings.findChildViewById(rootView, id);
      if (invAddress == null) {
        break missingId;
      }

      id = R.id.inv_car;
      InformationView invCar = ViewBindings.findChildViewById(rootView, id);
      if (invCar == null) {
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

      id = R.id.inv_member_id;
      InformationView invMemberId = ViewBindings.findChildViewById(rootView, id);
      if (invMemberId == null) {
        break missingId;
      }

      id = R.id.inv_remark;
      InformationView invRemark = ViewBindings.findChildViewById(rootView, id);
      if (invRemark == null) {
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

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_header;
      LinearLayoutCompat llytHeader = ViewBindings.findChildViewById(rootView, id);
      if (llytHeader == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_edit_vip_password;
      RelativeLayout rlEditVipPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEditVipPassword == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      LinearLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_content;
      EditText tvBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_timers;
      TextView tvTimers = ViewBindings.findChildViewById(rootView, id);
      if (tvTimers == null) {
        break missingId;
      }

      id = R.id.tv_timers_hint;
      TextView tvTimersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimersHint == null) {
        break missingId;
      }

      id = R.id.tv_user_password_status;
      TextView tvUserPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_password;
      TextView tvVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPassword == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeeded; the cast of rootView to RelativeLayout throws
      // ClassCastException if the layout root is any other type.
      return new ActivityEditVipBinding((RelativeLayout) rootView, btnNext, cbFemale, cbMale,
          ctHeader, edtName, edtPhone, invAddress, invCar, invCardType, invCompany,
          invConstellation, invIdCard, invMemberId, invRemark, invStore, ivDeleteBirthday,
          llytBottom, llytHeader, rgSex, rlBirthday, rlEditVipPassword, rlSex, rlTitle, rvList,
          tvAmount, tvAmountHint, tvBirthday, tvBirthdayContent, tvHint, tvName, tvPhone, tvSex,
          tvTimers, tvTimersHint, tvUserPasswordStatus, tvVerifyPassword);
    }
    // Turns the failing numeric id into its resource name; for example, if tv_hint alone is
    // absent, lookups stop there, the later ids are never tried, and the name ends in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding; the message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
