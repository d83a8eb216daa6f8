/*
 * Abstract data-binding holder for activity_settlement_success. It has six view fields, one of
 * them the included bottom-button binding, plus two bindable variables: a
 * SettlementSuccessActivity and a BillingSettlementViewModel. Instances come from the static
 * inflate and bind overloads, which all go through ViewDataBinding with this layout resource. The
 * framework's subclass for the layout implements the two setters, and the getters return what was
 * last stored there, or null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BillingSettlementViewModel;
import com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySettlementSuccessBinding extends ViewDataBinding {

	@NonNull
	public final CommonTitle commonTitle;

	@NonNull
	public final LayoutBottomBtn2Binding layoutBottomBtn2;

	@NonNull
	public final LinearLayout llSettlementSuccessPay;

	@NonNull
	public final LinearLayout llytMain;

	@NonNull
	public final TextView tvTotalCost;

	@NonNull
	public final TextView tvVipDetail;

	/**
	 * Written through the subclass's setActivity; null until that runs.
	 */
	@Bindable
	protected SettlementSuccessActivity mActivity;

	/**
	 * Written through setViewModel; getViewModel returns it unchanged, null by default.
	 */
	@Bindable
	protected BillingSettlementViewModel mViewModel;

	/**
	 * Assigns the resolved views; _localFieldCount is the number of observable fields the base
	 * class tracks for this binding.
	 */
	protected ActivitySettlementSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtn2Binding layoutBottomBtn2, LinearLayout llSettlementSuccessPay, LinearLayout llytMain, TextView tvTotalCost, TextView tvVipDetail) {
		super(_bindingComponent, _root, _localFieldCount);
		this.commonTitle = commonTitle;
		this.layoutBottomBtn2 = layoutBottomBtn2;
		this.llSettlementSuccessPay = llSettlementSuccessPay;
		this.llytMain = llytMain;
		this.tvTotalCost = tvTotalCost;
		this.tvVipDetail = tvVipDetail;
	}

	/**
	 * Abstract so the concrete binding controls what storing the activity triggers.
	 */
	public abstract void setActivity(@Nullable SettlementSuccessActivity activity);

	@Nullable
	public SettlementSuccessActivity getActivity() { return mActivity; }
	public abstract void setViewModel(@Nullable BillingSettlementViewModel viewModel);

	@Nullable
	public BillingSettlementViewModel getViewModel() { return mViewModel; }

	@NonNull
	public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses DataBindingUtil's default component, which is null if none was registered.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Inflates with no parent and attach false, then casts to this binding type.
		return (ActivitySettlementSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_success, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form with the default component; attachToRoot true needs a
		// non-null root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		return (ActivitySettlementSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_success, root, attachToRoot, _bindingComponent);
	}

	public static ActivitySettlementSuccessBinding bind(@NonNull View view) {
		// Wraps an already inflated activity_settlement_success view instead of inflating again.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySettlementSuccessBinding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// The cast holds only when the binding for this layout resource is this type.
		return (ActivitySettlementSuccessBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_settlement_success);
	}
}
