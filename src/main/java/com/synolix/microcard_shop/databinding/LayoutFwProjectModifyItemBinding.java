/*
 * Holds typed references to the nine views of the project modify item: an icon card and image, a
 * modify control, a staff list RecyclerView with an add-staff row, and name, price and real price
 * texts. Static methods obtain a binding by inflating layout_fw_project_modify_item or by
 * attaching to a view already inflated from it. Each overload without a component argument reads
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * lets ViewDataBinding choose the concrete binding for the layout id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class LayoutFwProjectModifyItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed TextView, so it can carry text as well as act as a tap target.
   */
  @NonNull
  public final TextView ivProjectModify;

  @NonNull
  public final LinearLayout llAddStaff;

  @NonNull
  public final LinearLayout llStaffList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Parameters come in name order. Callers must match positions exactly, since swapping the two
   * LinearLayouts or any of the TextViews would compile without error.
   */
  protected LayoutFwProjectModifyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvIcon, ImageView ivIcon, TextView ivProjectModify,
      LinearLayout llAddStaff, LinearLayout llStaffList, RecyclerView rv, TextView tvName,
      TextView tvPrice, TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.ivProjectModify = ivProjectModify;
    this.llAddStaff = llAddStaff;
    this.llStaffList = llStaffList;
    this.rv = rv;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static LayoutFwProjectModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFwProjectModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding is returned.
    return (LayoutFwProjectModifyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project_modify_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied to the inflated view.
    return (LayoutFwProjectModifyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project_modify_item, null, false, component);
  }

  public static LayoutFwProjectModifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwProjectModifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of layout_fw_project_modify_item, because this
    // layout id is how ViewDataBinding finds or builds the binding.
    return (LayoutFwProjectModifyItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_fw_project_modify_item);
  }
}
