/*
 * Gives typed access to the activity_project_search_list layout: the root, a RecyclerView, a
 * cancel-search text view, and two nested bindings for included layouts (bottom buttons and a
 * search box). It declares one bindable variable, the activity, whose setter is left to a concrete
 * subclass. Every inflate and bind overload resolves through ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is passed.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.ProjectSearchListActivity;

public abstract class ActivityProjectSearchListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom-button layout, supplied through the constructor.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  /**
   * Typed as LayoutSearch2Binding, a different binding class from the layoutSearch field of the
   * scope selection screen.
   */
  @NonNull
  public final LayoutSearch2Binding layoutSearch;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * The only bindable variable; getActivity returns it unchanged and yields null until it is set.
   */
  @Bindable
  protected ProjectSearchListActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * supplies the value and the view references.
   */
  protected ActivityProjectSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutSearch2Binding layoutSearch, LinearLayout llytRoot, RecyclerView rv,
      TextView tvCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch = layoutSearch;
    this.llytRoot = llytRoot;
    this.rv = rv;
    this.tvCancelSearch = tvCancelSearch;
  }

  public abstract void setActivity(@Nullable ProjectSearchListActivity activity);

  @Nullable
  public ProjectSearchListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the view to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library maps to
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_search_list, null, false, component);
  }

  public static ActivityProjectSearchListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this class.
    return (ActivityProjectSearchListBinding)bind(component, view, R.layout.activity_project_search_list);
  }
}
