/*
 * Holds typed references to the sixteen views of the project layout. These include an icon card,
 * name and price texts, a delete control, a VIP card selector, a staff list RecyclerView with an
 * add-staff row, and a workstations RecyclerView. Static methods obtain a binding by inflating
 * layout_fw_project or by attaching to a view already inflated from it. Each overload without a
 * component argument reads DataBindingUtil's default component and forwards to the overload taking
 * one, which lets ViewDataBinding choose the concrete binding for that layout id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LayoutFwProjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed FrameLayout, so code that uses it should expect a container rather than an image view.
   */
  @NonNull
  public final FrameLayout ivProjectDelete;

  @NonNull
  public final LinearLayout llAddStaff;

  @NonNull
  public final LinearLayout llSelectVipCard;

  @NonNull
  public final LinearLayout llStaffList;

  @NonNull
  public final LinearLayout llWorkstationsContainer;

  /**
   * The RecyclerView inside the staff list container. Its adapter and layout manager are not set
   * here and must be supplied by the code using the binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The RecyclerView inside the workstations container. As with rv, no adapter is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rvWorkstations;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceText;

  @NonNull
  public final View viewSelectVipCard;

  /**
   * Parameters come in name order, not layout order. A subclass must pass each view in the
   * matching position, because neighbouring parameters of the same type, such as the four
   * LinearLayouts or the six TextViews, would be accepted in the wrong order without any error.
   */
  protected LayoutFwProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvIcon, ImageView ivIcon, FrameLayout ivProjectDelete, LinearLayout llAddStaff,
      LinearLayout llSelectVipCard, LinearLayout llStaffList, LinearLayout llWorkstationsContainer,
      RecyclerView rv, RecyclerView rvWorkstations, TextView tvBinding, TextView tvCardName,
      TextView tvName, TextView tvPrice, TextView tvRealPrice, TextView tvRealPriceText,
      View viewSelectVipCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.ivProjectDelete = ivProjectDelete;
    this.llAddStaff = llAddStaff;
    this.llSelectVipCard = llSelectVipCard;
    this.llStaffList = llStaffList;
    this.llWorkstationsContainer = llWorkstationsContainer;
    this.rv = rv;
    this.rvWorkstations = rvWorkstations;
    this.tvBinding = tvBinding;
    this.tvCardName = tvCardName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceText = tvRealPriceText;
    this.viewSelectVipCard = viewSelectVipCard;
  }

  @NonNull
  public static LayoutFwProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFwProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding is returned.
    return (LayoutFwProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null root, so no parent layout params are applied.
    return (LayoutFwProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project, null, false, component);
  }

  public static LayoutFwProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of layout_fw_project, because ViewDataBinding uses
    // this layout id to find or build the binding.
    return (LayoutFwProjectBinding)ViewDataBinding.bind(component, view, R.layout.layout_fw_project);
  }
}
