/*
 * Abstract holder for the new-member fragment layout. It keeps direct references to the title
 * widget and the list, plus two bindable variables, the fragment and its view model, which only a
 * subclass assigns. Instances come from the static inflate overloads, which end in inflateInternal
 * with the fragment_new_member layout, or from bind on a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.NewMemberViewModel;
import com.synolix.microcard_shop.ui.fragment.NewMemberFragment;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class FragmentNewMemberBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read back by getFragment; only a subclass assigns it, through setFragment.
   */
  @Bindable
  protected NewMemberFragment fragment;

  @Bindable
  protected NewMemberViewModel viewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding and stores the two view
   * references once; the subclass supplies the views it found in the layout.
   */
  protected FragmentNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.rv = rv;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored; getFragment returns
   * whatever that setter last assigned.
   */
  public abstract void setFragment(@Nullable NewMemberFragment fragment);

  @Nullable
  public NewMemberFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable NewMemberViewModel viewModel);

  @Nullable
  public NewMemberViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the two-argument overload above reaches it with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_new_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated tree is returned detached from
    // any parent.
    return inflateInternal(inflater, R.layout.fragment_new_member, null, false, component);
  }

  /**
   * Binds to an inflated view; ViewDataBinding.bind is given the fragment_new_member layout id,
   * and the cast assumes the result is this type.
   */
  public static FragmentNewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewMemberBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_member);
  }
}
