/*
 * Declares the twelve view fields of the layout_store_ranking_item data-binding layout, rooted at
 * cardView, together with the static entry points that create a binding for it. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the
 * concrete binding for the layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The fields are set only by the protected
 * constructor, which a subclass calls with views it has already found in the tree.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class LayoutStoreRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivStoreRank;

  @NonNull
  public final RecyclerView rvStoreRankingItem;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS1Number;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS2Number;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS3Number;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS4Number;

  @NonNull
  public final TextView tvStoreName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0. Each view argument is stored unchanged in the matching public field.
   */
  protected LayoutStoreRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivStoreRank, RecyclerView rvStoreRankingItem, TextView tvS1,
      TextView tvS1Number, TextView tvS2, TextView tvS2Number, TextView tvS3, TextView tvS3Number,
      TextView tvS4, TextView tvS4Number, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivStoreRank = ivStoreRank;
    this.rvStoreRankingItem = rvStoreRankingItem;
    this.tvS1 = tvS1;
    this.tvS1Number = tvS1Number;
    this.tvS2 = tvS2;
    this.tvS2Number = tvS2Number;
    this.tvS3 = tvS3;
    this.tvS3Number = tvS3Number;
    this.tvS4 = tvS4;
    this.tvS4Number = tvS4Number;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static LayoutStoreRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoreRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_store_ranking_item under parent and returns the binding for
    // that layout id. component is passed through so binding adapters can be supplied.
    return ViewDataBinding.<LayoutStoreRankingItemBinding>inflateInternal(inflater, R.layout.layout_store_ranking_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStoreRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreRankingItemBinding>inflateInternal(inflater, R.layout.layout_store_ranking_item, null, false, component);
  }

  public static LayoutStoreRankingItemBinding bind(@NonNull View view) {
    // Falls back to the default component. The view must be the root of a
    // layout_store_ranking_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoreRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so binding a view from another layout fails here.
    return (LayoutStoreRankingItemBinding)bind(component, view, R.layout.layout_store_ranking_item);
  }
}
