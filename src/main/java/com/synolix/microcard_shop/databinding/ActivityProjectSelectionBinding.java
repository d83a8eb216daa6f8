/*
 * Abstract base of the project selection screen binding. It holds final references to the included
 * search bar, bottom shopping cart and price list bindings, the title widget and the root
 * LinearLayout, plus the bindable activity variable. Every static inflate and bind overload routes
 * to ViewDataBinding with the activity_project_selection layout. The overloads without a component
 * pass DataBindingUtil's default component. Subclasses supply setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectSelectionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityProjectSelectionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBottomShoppingCartBinding bottomShoppingCart;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * The bindable activity is written only through the subclass's setActivity and read back by
   * getActivity.
   */
  @Bindable
  protected ProjectSelectionActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected ActivityProjectSelectionBinding(Object _bindingComponent, View _root,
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

  public abstract void setActivity(@Nullable ProjectSelectionActivity activity);

  @Nullable
  public ProjectSelectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. A non-null root supplies layout params
    // and, when attachToRoot is true, receives the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_selection, root, attachToRoot, component);
  }

  public static ActivityProjectSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library select the matching concrete binding for the given view
    // before the cast.
    return (ActivityProjectSelectionBinding)bind(component, view, R.layout.activity_project_selection);
  }
}
