/*
 * Abstract data-binding holder for activity_settlement_success_2. It has seven public view fields,
 * one of them the binding of an included bottom-button layout, and no bindable variables. Every
 * inflate and bind overload resolves through ViewDataBinding with this layout resource and casts
 * the result, so the concrete binding the framework picks for that layout must extend this class.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySettlementSuccess2Binding extends ViewDataBinding {

	@NonNull
	public final CommonTitle commonTitle;

	@NonNull
	public final LayoutBottomBtn2Binding layoutBottomBtn2;

	@NonNull
	public final LinearLayout llSettlementSuccessPay;

	@NonNull
	public final LinearLayout llytMain;

	@NonNull
	public final TextView tvCustomerDetails;

	@NonNull
	public final TextView tvTotalCost;

	@NonNull
	public final TextView tvViewFlow;

	/**
	 * Only assigns fields; which view fills each argument depends on the subclass's slot mapping.
	 */
	protected ActivitySettlementSuccess2Binding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtn2Binding layoutBottomBtn2, LinearLayout llSettlementSuccessPay, LinearLayout llytMain, TextView tvCustomerDetails, TextView tvTotalCost, TextView tvViewFlow) {
		super(_bindingComponent, _root, _localFieldCount);
		this.commonTitle = commonTitle;
		this.layoutBottomBtn2 = layoutBottomBtn2;
		this.llSettlementSuccessPay = llSettlementSuccessPay;
		this.llytMain = llytMain;
		this.tvCustomerDetails = tvCustomerDetails;
		this.tvTotalCost = tvTotalCost;
		this.tvViewFlow = tvViewFlow;
	}

	@NonNull
	public static ActivitySettlementSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component from DataBindingUtil, which is null when none was registered.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlementSuccess2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Inflates detached from any parent, so the root's layout_* attributes are not resolved
		// against one.
		return (ActivitySettlementSuccess2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_success_2, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivitySettlementSuccess2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component; attachToRoot true needs a non-null root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySettlementSuccess2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		return (ActivitySettlementSuccess2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_success_2, root, attachToRoot, _bindingComponent);
	}

	/**
	 * Wraps a view already inflated from this layout instead of inflating it again.
	 */
	public static ActivitySettlementSuccess2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySettlementSuccess2Binding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// The cast holds only when the binding found for this layout resource is this type.
		return (ActivitySettlementSuccess2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_settlement_success_2);
	}
}
