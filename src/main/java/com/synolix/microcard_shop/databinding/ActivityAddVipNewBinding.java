/*
 * Binds the activity_add_vip_new layout to typed fields. inflate builds the layout detached and
 * passes its root to bind. bind resolves twenty-five required ids one after another, then either
 * constructs the holder or throws, naming the first absent id. After a successful bind every field
 * refers to a view in that tree, and the fields never change.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityAddVipNewBinding implements ViewBinding {
  /**
   * Kept private; other code reaches the root only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctHeader;

  /**
   * Typed as a plain View, so a widget of any class with the div id binds here without a cast
   * failure; only its absence stops bind.
   */
  @NonNull
  public final View div;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRemarkContent;

  /**
   * The declared type of each NewInformationView field must be the layout widget's class or a
   * superclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewInformationView invAddress;

  @NonNull
  public final NewInformationView invCardType;

  @NonNull
  public final NewInformationView invCompany;

  @NonNull
  public final NewInformationView invConstellation;

  @NonNull
  public final NewInformationView invIdCard;

  @NonNull
  public final NewInformationView invLicenseNumber;

  @NonNull
  public final NewInformationView invMemberId;

  @NonNull
  public final NewInformationView invName;

  @NonNull
  public final NewInformationView invStore;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final LinearLayout llytRemark;

  @NonNull
  public final LinearLayout llytSex;

  /**
   * rbFemale, rbMale and rgSex are each looked up from the root on their own, so bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirthdayContent;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * Stores the references only. It runs solely after bind has confirmed that none of them is null.
   */
  private ActivityAddVipNewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctHeader,
      @NonNull View div, @NonNull EditText edtPhone, @NonNull EditText edtRemarkContent,
      @NonNull NewInformationView invAddress, @NonNull NewInformationView invCardType,
      @NonNull NewInformationView invCompany, @NonNull NewInformationView invConstellation,
      @NonNull NewInformationView invIdCard, @NonNull NewInformationView invLicenseNumber,
      @NonNull NewInformationView invMemberId, @NonNull NewInformationView invName,
      @NonNull NewInformationView invStore, @NonNull LinearLayout llytBirthday,
      @NonNull LinearLayout llytRemark, @NonNull LinearLayout llytSex,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex,
      @NonNull TextView tvBirthdayContent, @NonNull TextView tvBirthdayTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvRandom, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvSexTitle) {
    this.rootView = rootView;
    this.ctHeader = ctHeader;
    this.div = div;
    this.edtPhone = edtPhone;
    this.edtRemarkContent = edtRemarkContent;
    this.invAddress = invAddress;
    this.invCardType = invCardType;
    this.invCompany = invCompany;
    this.invConstellation = invConstellation;
    this.invIdCard = invIdCard;
    this.invLicenseNumber = invLicenseNumber;
    this.invMemberId = invMemberId;
    this.invName = invName;
    this.invStore = invStore;
    this.llytBirthday = llytBirthday;
    this.llytRemark = llytRemark;
    this.llytSex = llytSex;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvBirthdayContent = tvBirthdayContent;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvPhone = tvPhone;
    this.tvRandom = tvRandom;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSexTitle = tvSexTitle;
  }

  /**
   * The covariant LinearLayout return type is sound because bind casts the root before it builds
   * the holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, because the true form returns the
    // parent and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_vip_new, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so
    // callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one from inflate. Its root must be a LinearLayout that
   * holds every id listed below.
   */
  @NonNull
  public static ActivityAddVipNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id holds exactly
    // the lookup that failed.
    missingId: {
      // Order matters only for the report. If ct_header and tv_sex_title were both absent, bind
      // stops at ct_header and never looks up tv_sex_title.
      id = R.id.ct_header;
      CommonTitle ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_remark_content;
      EditText edtRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarkContent == null) {
        break missingId;
      }

      id = R.id.inv_address;
      NewInformationView invAddress = ViewBindings.findChildViewById(rootView, id);
      if (invAddress == null) {
        break missingId;
      }

      id = R.id.inv_card_type;
      NewInformationView invCardType = ViewBindings.findChildViewById(rootView, id);
      if (invCardType == null) {
        break missingId;
      }

      id = R.id.inv_company;
      NewInformationView invCompany = ViewBindings.findChildViewById(rootView, id);
      if (invCompany == null) {
        break missingId;
      }

      id = R.id.inv_constellation;
      NewInformationView invConstellation = ViewBindings.findChildViewById(rootView, id);
      if (invConstellation == null) {
        break missingId;
      }

      id = R.id.inv_id_card;
      NewInformationView invIdCard = ViewBindings.findChildViewById(rootView, id);
      if (invIdCard == null) {
        break missingId;
      }

      id = R.id.inv_license_number;
      NewInformationView invLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (invLicenseNumber == null) {
        break missingId;
      }

      id = R.id.inv_member_id;
      NewInformationView invMemberId = ViewBindings.findChildViewById(rootView, id);
      if (invMemberId == null) {
        break missingId;
      }

      id = R.id.inv_name;
      NewInformationView invName = ViewBindings.findChildViewById(rootView, id);
      if (invName == null) {
        break missingId;
      }

      id = R.id.inv_store;
      NewInformationView invStore = ViewBindings.findChildViewById(rootView, id);
      if (invStore == null) {
        break missingId;
      }

      id = R.id.llyt_birthday;
      LinearLayout llytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llytBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_remark;
      LinearLayout llytRemark = ViewBindings.findChildViewById(rootView, id);
      if (llytRemark == null) {
        break missingId;
      }

      id = R.id.llyt_sex;
      LinearLayout llytSex = ViewBindings.findChildViewById(rootView, id);
      if (llytSex == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday_content;
      TextView tvBirthdayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayContent == null) {
        break missingId;
      }

      id = R.id.tv_birthday_title;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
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

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The LinearLayout cast can still throw
      // ClassCastException if the root is some other kind of view.
      return new ActivityAddVipNewBinding((LinearLayout) rootView, ctHeader, div, edtPhone,
          edtRemarkContent, invAddress, invCardType, invCompany, invConstellation, invIdCard,
          invLicenseNumber, invMemberId, invName, invStore, llytBirthday, llytRemark, llytSex,
          rbFemale, rbMale, rgSex, tvBirthdayContent, tvBirthdayTitle, tvPhone, tvRandom,
          tvRemarkTitle, tvSexTitle);
    }
    // Converts the int into its package:id/entry resource name, so a missing llyt_remark gives a
    // message ending in id/llyt_remark instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no instance; it reports the absent view as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
