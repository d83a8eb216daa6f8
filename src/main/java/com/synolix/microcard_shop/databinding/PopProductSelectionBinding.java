/*
 * Gives typed access to the views of the pop_product_selection layout: a search field, a close
 * icon, two RecyclerViews, three TextViews and a LinearLayout root. The inflate and bind factories
 * all go through ViewDataBinding with R.layout.pop_product_selection. The concrete subclass
 * locates the views and passes them to the protected constructor, which fills the final fields
 * once. The two lists are separate widgets, and this class sets up neither.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class PopProductSelectionBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * One of two independent lists; nothing in this class connects it to rightMenu.
   */
  @NonNull
  public final RecyclerView leftMenu;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rightMenu;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Parameters follow alphabetical order rather than the subclass's slot order, so a new view must
   * be added in both places consistently.
   */
  protected PopProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, RecyclerView leftMenu, LinearLayout llRoot,
      RecyclerView rightMenu, TextView tvDone, TextView tvFinish, TextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.leftMenu = leftMenu;
    this.llRoot = llRoot;
    this.rightMenu = rightMenu;
    this.tvDone = tvDone;
    this.tvFinish = tvFinish;
    this.tvPopTitle = tvPopTitle;
  }

  @NonNull
  public static PopProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; passing this layout's id is what makes the cast hold.
    return (PopProductSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_product_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopProductSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_product_selection, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating, using the default component.
   */
  public static PopProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopProductSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_product_selection.
    return (PopProductSelectionBinding)bind(component, view, R.layout.pop_product_selection);
  }
}
