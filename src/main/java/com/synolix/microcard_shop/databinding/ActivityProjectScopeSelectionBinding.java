/*
 * Gives typed access to the activity_project_scope_selection layout: the title, the root, and
 * three nested bindings for included layouts (a shopping cart bar, a price list and a search box).
 * It also declares one bindable variable, the activity. Storing the activity is left to the
 * concrete subclass. Every inflate and bind overload resolves through ViewDataBinding with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectScopeSelectionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityProjectScopeSelectionBinding extends ViewDataBinding {
  /**
   * Built by the subclass, which calls IncludeBottomShoppingCartBinding.bind on the included view.
   */
  @NonNull
  public final IncludeBottomShoppingCartBinding bottomShoppingCart;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Unlike the other two includes, this one comes from mapBindings already as a data binding, and
   * the subclass tracks it as a contained binding.
   */
  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  /**
   * Wrapped from its raw view by LayoutSearchBinding.bind in the subclass.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * The only bindable variable; getActivity returns it unchanged and yields null until it is set.
   */
  @Bindable
  protected ProjectScopeSelectionActivity mActivity;

  protected ActivityProjectScopeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBottomShoppingCartBinding bottomShoppingCart,
      CommonTitle commonTitle, LayoutDoubleRvBinding includePriceList,
      LayoutSearchBinding layoutSearch, LinearLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShoppingCart = bottomShoppingCart;
    this.commonTitle = commonTitle;
    this.includePriceList = includePriceList;
    this.layoutSearch = layoutSearch;
    this.llytMain = llytMain;
  }

  public abstract void setActivity(@Nullable ProjectScopeSelectionActivity activity);

  @Nullable
  public ProjectScopeSelectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProjectScopeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the view to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectScopeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectScopeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library maps to
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_scope_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectScopeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_scope_selection, null, false, component);
  }

  public static ActivityProjectScopeSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectScopeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this class.
    return (ActivityProjectScopeSelectionBinding)bind(component, view, R.layout.activity_project_scope_selection);
  }
}
