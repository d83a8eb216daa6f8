/*
 * Abstract data-binding holder for the activity_settlement2 layout. It exposes seven views as
 * final fields, one of them the nested binding of an included bottom-button layout, plus two
 * bindable variables: a SettlementActivity and a SettlementViewModel. Callers get an instance from
 * an inflate or bind overload, and each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource. The concrete subclass for the layout implements
 * the two setters, and the getters return whatever was last stored there, or null before any call.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.SettlementViewModel;
import com.synolix.microcard_shop.ui.activity.SettlementActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySettlement2Binding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clytBottom;

	@NonNull
	public final CommonTitle commonTitle;

	@NonNull
	public final LayoutBottomBtnBinding layoutBottomBtn;

	@NonNull
	public final LinearLayout llytCustomerSignature;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final TextView tvPaidAmount;

	@NonNull
	public final TextView tvRemainingPaymentAmount;

	/**
	 * Written only through setActivity in the subclass; null until that runs.
	 */
	@Bindable
	protected SettlementActivity mActivity;

	@Bindable
	protected SettlementViewModel mViewModel;

	/**
	 * Only stores the view references the subclass resolved; _localFieldCount is the number of
	 * observable fields the base class tracks, and the subclass passes 0.
	 */
	protected ActivitySettlement2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clytBottom, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llytCustomerSignature, RecyclerView rv, TextView tvPaidAmount, TextView tvRemainingPaymentAmount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clytBottom = clytBottom;
		this.commonTitle = commonTitle;
		this.layoutBottomBtn = layoutBottomBtn;
		this.llytCustomerSignature = llytCustomerSignature;
		this.rv = rv;
		this.tvPaidAmount = tvPaidAmount;
		this.tvRemainingPaymentAmount = tvRemainingPaymentAmount;
	}

	/**
	 * Abstract so the concrete binding decides what storing the value triggers; getActivity reads
	 * the field it writes.
	 */
	public abstract void setActivity(@Nullable SettlementActivity activity);

	@Nullable
	public SettlementActivity getActivity() { return mActivity; }
	public abstract void setViewModel(@Nullable SettlementViewModel viewModel);

	@Nullable
	public SettlementViewModel getViewModel() { return mViewModel; }

	@NonNull
	public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater) {
		// Passes the default component registered with DataBindingUtil, which is null when none
		// was set.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Inflates with no parent and attach false, so the root's layout_* attributes have no
		// parent to create params from; the cast holds only if the layout maps to this binding
		// type.
		return (ActivitySettlement2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement2, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form but with the default component; attachToRoot true needs a
		// non-null root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		// With attachToRoot true the view is added to root, but the returned binding is still for
		// the layout's own root.
		return (ActivitySettlement2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement2, root, attachToRoot, _bindingComponent);
	}

	/**
	 * Wraps a view already inflated from activity_settlement2 instead of inflating a new one.
	 */
	public static ActivitySettlement2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySettlement2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (ActivitySettlement2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_settlement2);
	}
}
