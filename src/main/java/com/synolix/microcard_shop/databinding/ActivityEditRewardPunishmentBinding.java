/*
 * Declares the data-binding class for the activity_edit_reward_punishment layout: typed view
 * fields, a nested binding for an included bottom-button layout, and one bindable
 * EditRewardPunishmentSalaryActivity variable. Every static bind and inflate overload ends in a
 * library call carrying this layout's id and casts the result back, so the object returned is a
 * concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.EditRewardPunishmentSalaryActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityEditRewardPunishmentBinding extends ViewDataBinding {
	
	/**
	 * layoutBottomBtn is a binding of its own for the included layout rather than a View, so that
	 * layout's views are reached through its fields.
	 */
	@NonNull
	public final CommonTitle commonTitle; @NonNull
	public final ImageView ivAvatar; @NonNull
	public final LayoutBottomBtn2Binding layoutBottomBtn; @NonNull
	public final LinearLayout llytMain; @NonNull
	public final RecyclerView rv; @NonNull
	public final TextView tvName;
/**
 * Written only through setActivity, which subclasses implement; getActivity reads it back and
 * returns null until it is set.
 */
@Bindable
  protected EditRewardPunishmentSalaryActivity activity;

/**
 * The view arguments are resolved by the subclass before this runs; this class only stores them.
 */
protected ActivityEditRewardPunishmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommonTitle commonTitle, ImageView ivAvatar, LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llytMain, RecyclerView rv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivAvatar = ivAvatar;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvName = tvName;
  }
  public abstract void setActivity(@Nullable EditRewardPunishmentSalaryActivity activity);

    @Nullable
    public EditRewardPunishmentSalaryActivity getActivity() {
      return activity;
    }

    public static ActivityEditRewardPunishmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    public static ActivityEditRewardPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    public static ActivityEditRewardPunishmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library for the binding of this layout id and casts it, so the view passed in
        // must come from this layout.
        return (ActivityEditRewardPunishmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_reward_punishment);
    }
  @Deprecated
  @NonNull
    public static ActivityEditRewardPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding in one step; root and attachToRoot behave as
        // in LayoutInflater.inflate.
        return (ActivityEditRewardPunishmentBinding)inflateInternal(inflater, R.layout.activity_edit_reward_punishment, root, attachToRoot, component);
    }
  @NonNull
    public static ActivityEditRewardPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  @NonNull
    public static ActivityEditRewardPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (ActivityEditRewardPunishmentBinding)inflateInternal(inflater, R.layout.activity_edit_reward_punishment, null, false, component);
    }
}
