/*
 * Declares the typed binding for the fragment_card_analysis layout, which is built from three
 * included sections. Each section is exposed as its own nested binding, so callers reach the views
 * inside a section through that binding. The class also holds a CardAnalysisFragment and a
 * BusinessAnalysisViewModel as bindable variables; a subclass supplies their setters, and the
 * getters return the stored fields. The static inflate and bind factories go through
 * ViewDataBinding and use the default DataBindingComponent when none is given.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel;
import com.synolix.microcard_shop.ui.fragment.CardAnalysisFragment;

public abstract class FragmentCardAnalysisBinding extends ViewDataBinding {
  /**
   * This section binding and the two below are final and set once in the constructor. The concrete
   * subclass passes null for any section whose view was not found.
   */
  @NonNull
  public final LayoutTypeCardBusinessAnalysisBinding layoutTypeCardBusinessAnalysis;

  @NonNull
  public final LayoutTypeCardSaleCardBinding layoutTypeCardSaleCard;

  @NonNull
  public final LayoutTypeCardSalesDetailBinding layoutTypeCardSalesDetail;

  @Bindable
  protected CardAnalysisFragment mFragment;

  @Bindable
  protected BusinessAnalysisViewModel mViewModel;

  /**
   * Each section binding arrives already bound to its view, so this constructor only stores the
   * references.
   */
  protected FragmentCardAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTypeCardBusinessAnalysisBinding layoutTypeCardBusinessAnalysis,
      LayoutTypeCardSaleCardBinding layoutTypeCardSaleCard,
      LayoutTypeCardSalesDetailBinding layoutTypeCardSalesDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeCardBusinessAnalysis = layoutTypeCardBusinessAnalysis;
    this.layoutTypeCardSaleCard = layoutTypeCardSaleCard;
    this.layoutTypeCardSalesDetail = layoutTypeCardSalesDetail;
  }

  public abstract void setFragment(@Nullable CardAnalysisFragment fragment);

  @Nullable
  public CardAnalysisFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract, so the subclass decides what storing the view model triggers. getViewModel reads the
   * field that the subclass writes.
   */
  public abstract void setViewModel(@Nullable BusinessAnalysisViewModel viewModel);

  @Nullable
  public BusinessAnalysisViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root, which must
   * then be non-null.
   */
  @NonNull
  public static FragmentCardAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_analysis, null, false, component);
  }

  /**
   * The view must already contain the fragment_card_analysis tree; nothing is inflated here.
   */
  public static FragmentCardAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardAnalysisBinding)bind(component, view, R.layout.fragment_card_analysis);
  }
}
