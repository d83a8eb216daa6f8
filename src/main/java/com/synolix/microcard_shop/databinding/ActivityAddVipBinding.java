/*
 * Gives typed access to the 24 required views of the activity_add_vip layout. An inflate call
 * builds the layout and hands its root to bind. bind looks up each child id in turn and either
 * builds the holder with every view or throws, naming the first id it could not find. Callers then
 * use the public final fields, and reach the LinearLayout root through getRoot. The constructor is
 * private, so every instance comes from bind, and each one has all its fields set and never
 * changes them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

public final class ActivityAddVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind, matches the layout id
   * of the same name (btnNext to btn_next), and is never null once bind has returned.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CommonTitle ctHeader;

  @NonNull
  public final EditText edtPhone;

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
  public final InformationView invMemberId;

  @NonNull
  public final InformationView invName;

  @NonNull
  public final InformationView invRemark;

  @NonNull
  public final InformationView invStore;

  @NonNull
  public final ImageView ivDeleteBirthday;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * Declared as an EditText. bind casts whatever view has the tv_birthday id to this type, so a
   * layout using another widget class there fails with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final EditText tvBirthday;

  @NonNull
  public final TextView tvBirthdayHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, and it stores the arguments without checking them, because bind has
   * already stopped on any null lookup.
   */
  private ActivityAddVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull CommonTitle ctHeader,
      @NonNull EditText edtPhone, @NonNull InformationView invAddress,
      @NonNull InformationView invCardType, @NonNull InformationView invCompany,
      @NonNull InformationView invConstellation, @NonNull InformationView invIdCard,
      @NonNull InformationView invLicenseNumber, @NonNull InformationView invMemberId,
      @NonNull InformationView invName, @NonNull InformationView invRemark,
      @NonNull InformationView invStore, @NonNull ImageView ivDeleteBirthday,
      @NonNull RadioGroup rgSex, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlSex, @NonNull EditText tvBirthday,
      @NonNull TextView tvBirthdayHint, @NonNull TextView tvPhone, @NonNull TextView tvRandom,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.ctHeader = ctHeader;
    this.edtPhone = edtPhone;
    this.invAddress = invAddress;
    this.invCardType = invCardType;
    this.invCompany = invCompany;
    this.invConstellation = invConstellation;
    this.invIdCard = invIdCard;
    this.invLicenseNumber = invLicenseNumber;
    this.invMemberId = invMemberId;
    this.invName = invName;
    this.invRemark = invRemark;
    this.invStore = invStore;
    this.ivDeleteBirthday = ivDeleteBirthday;
    this.rgSex = rgSex;
    this.rlBirthday = rlBirthday;
    this.rlSex = rlSex;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvPhone = tvPhone;
    this.tvRandom = tvRandom;
    this.tvSex = tvSex;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which holds because bind casts
   * the root to LinearLayout before building the holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because the true form returns the parent rather
    // than the layout root, and bind needs the layout root. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_vip, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout holding every id below. A view found
   * but of the wrong class throws ClassCastException at its assignment, while a view not found
   * leads to the exception at the end.
   */
  @NonNull
  public static ActivityAddVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labelled block, so its last value survives the break and names
    // the lookup that failed.
    missingId: {
      // Lookups run in field order and the first null stops them. If both btn_next and tv_sex were
      // absent, only btn_next would be reported and tv_sex would never be searched.
      id = R.id.btn_next;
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

      id = R.id.inv_member_id;
      InformationView invMemberId = ViewBindings.findChildViewById(rootView, id);
      if (invMemberId == null) {
        break missingId;
      }

      id = R.id.inv_name;
      InformationView invName = ViewBindings.findChildViewById(rootView, id);
      if (invName == null) {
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

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      EditText tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_hint;
      TextView tvBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAddVipBinding((LinearLayout) rootView, btnNext, cbFemale, cbMale, ctHeader,
          edtPhone, invAddress, invCardType, invCompany, invConstellation, invIdCard,
          invLicenseNumber, invMemberId, invName, invRemark, invStore, ivDeleteBirthday, rgSex,
          rlBirthday, rlSex, tvBirthday, tvBirthdayHint, tvPhone, tvRandom, tvSex);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so a missing
    // cb_female gives a message ending in id/cb_female rather than a bare number. The String
    // shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no instance; it reports the absent view as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
