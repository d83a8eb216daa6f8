/*
 * Exposes twenty views of the pop_vip_member_filter layout as final fields, with static inflate
 * and bind entry points that resolve to ViewDataBinding calls keyed on
 * R.layout.pop_vip_member_filter. The views are nine RecyclerViews, six EditTexts, two CheckBoxes,
 * a CommonTitle header, the root LinearLayout and a nested binding for an included bottom-button
 * layout. A subclass hands every view to the protected constructor, which only stores them.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopVipMemberFilterBinding extends ViewDataBinding {
  /**
   * Despite the cb prefix, the balance bounds here and the points bounds below are EditText
   * fields, so read them with getText rather than isChecked.
   */
  @NonNull
  public final EditText cbBalanceEnd;

  @NonNull
  public final EditText cbBalanceStart;

  /**
   * The birthday bounds are CheckBoxes, unlike the other cb-prefixed fields.
   */
  @NonNull
  public final CheckBox cbBirthdayEnd;

  @NonNull
  public final CheckBox cbBirthdayStart;

  @NonNull
  public final EditText cbPointsEnd;

  @NonNull
  public final EditText cbPointsStart;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Both last-consume fields are EditTexts.
   */
  @NonNull
  public final EditText editLastConsume;

  @NonNull
  public final EditText editLastNoConsume;

  /**
   * Holds the included layout's own binding, so its buttons are reached through that object's
   * fields.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Nine RecyclerView fields follow; the binding attaches no adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView rvBirthday;

  @NonNull
  public final RecyclerView rvCardBalance;

  @NonNull
  public final RecyclerView rvCountCard;

  @NonNull
  public final RecyclerView rvLastConsume;

  @NonNull
  public final RecyclerView rvLastNoConsume;

  @NonNull
  public final RecyclerView rvPackageCard;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final RecyclerView rvStoredCard;

  @NonNull
  public final RecyclerView rvTimeCard;

  /**
   * Parameters are positional and many share a type (six EditTexts, nine RecyclerViews), so
   * swapping two of the same type compiles silently and wires the wrong view to a field.
   */
  protected PopVipMemberFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cbBalanceEnd, EditText cbBalanceStart, CheckBox cbBirthdayEnd, CheckBox cbBirthdayStart,
      EditText cbPointsEnd, EditText cbPointsStart, CommonTitle commonTitle, EditText editLastConsume,
      EditText editLastNoConsume, LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llRoot,
      RecyclerView rvBirthday, RecyclerView rvCardBalance, RecyclerView rvCountCard,
      RecyclerView rvLastConsume, RecyclerView rvLastNoConsume, RecyclerView rvPackageCard,
      RecyclerView rvPoints, RecyclerView rvStoredCard, RecyclerView rvTimeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBalanceEnd = cbBalanceEnd;
    this.cbBalanceStart = cbBalanceStart;
    this.cbBirthdayEnd = cbBirthdayEnd;
    this.cbBirthdayStart = cbBirthdayStart;
    this.cbPointsEnd = cbPointsEnd;
    this.cbPointsStart = cbPointsStart;
    this.commonTitle = commonTitle;
    this.editLastConsume = editLastConsume;
    this.editLastNoConsume = editLastNoConsume;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rvBirthday = rvBirthday;
    this.rvCardBalance = rvCardBalance;
    this.rvCountCard = rvCountCard;
    this.rvLastConsume = rvLastConsume;
    this.rvLastNoConsume = rvLastNoConsume;
    this.rvPackageCard = rvPackageCard;
    this.rvPoints = rvPoints;
    this.rvStoredCard = rvStoredCard;
    this.rvTimeCard = rvTimeCard;
  }

  @NonNull
  public static PopVipMemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process default component, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_vip_member_filter, null, false, component);
  }

  @NonNull
  public static PopVipMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_vip_member_filter, root, attachToRoot, component);
  }

  public static PopVipMemberFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipMemberFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a pop_vip_member_filter hierarchy, since the layout
    // id selects the binding class.
    return (PopVipMemberFilterBinding)ViewDataBinding.bind(component, view, R.layout.pop_vip_member_filter);
  }
}
