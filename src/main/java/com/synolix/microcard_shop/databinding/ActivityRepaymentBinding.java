/*
 * Holds typed references to the repayment screen's views and its activity variable, and provides
 * static factories that return it. The inflate overloads load R.layout.activity_repayment and the
 * bind overloads wrap a view that already exists. Both reach a concrete subclass through
 * ViewDataBinding, which fills the final view fields through the protected constructor. Callers
 * then set the activity with setActivity and reach views directly through the public fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.debitnote.RepaymentActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CardView cvVipCardInfo;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytSelectVipCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvCurrentRepaymentAmount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvRemainingPaymentAmount;

  @NonNull
  public final TextView tvVipCardHint;

  /**
   * Set only through the subclass's setActivity; getActivity returns it, or null before the first
   * call.
   */
  @Bindable
  protected RepaymentActivity mActivity;

  /**
   * The constructor only copies references, so the order of arguments passed by a subclass decides
   * which view goes into which field.
   */
  protected ActivityRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, CardView cvVipCardInfo, LinearLayout llytMain, LinearLayout llytSelectVipCard, RecyclerView rv, TextView tvBasicInformation, TextView tvCurrentRepaymentAmount, TextView tvDone, TextView tvPayAmount, TextView tvPayTypeName, TextView tvRemainingPaymentAmount, TextView tvVipCardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.cvVipCardInfo = cvVipCardInfo;
    this.llytMain = llytMain;
    this.llytSelectVipCard = llytSelectVipCard;
    this.rv = rv;
    this.tvBasicInformation = tvBasicInformation;
    this.tvCurrentRepaymentAmount = tvCurrentRepaymentAmount;
    this.tvDone = tvDone;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTypeName = tvPayTypeName;
    this.tvRemainingPaymentAmount = tvRemainingPaymentAmount;
    this.tvVipCardHint = tvVipCardHint;
  }

  /**
   * Subclasses decide whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable RepaymentActivity activity);

  @Nullable
  public RepaymentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root is only used for layout
    // parameters.
    return (ActivityRepaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ActivityRepaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment, null, false, component);
  }

  public static ActivityRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against R.layout.activity_repayment.
    return (ActivityRepaymentBinding) ViewDataBinding.bind(component, view, R.layout.activity_repayment);
  }
}
