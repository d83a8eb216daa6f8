/*
 * Binds one table row from table_group_content_item: a rank icon and text, a title, a
 * TableScrollView and ten value cells, all below a LinearLayout root. inflate builds the tree
 * detached, adds it to the parent when asked, then calls bind. bind looks up each child by id in a
 * fixed order and returns a binding only if every view is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root fills both rootView and
 * llContentRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.tabhorizontal.TableScrollView;

public final class TableGroupContentItemBinding implements ViewBinding {
  /**
   * The same object as llContentRoot; both come from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreRank;

  /**
   * Not found by id: bind takes the root itself, so this is the row's root layout.
   */
  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvRankText;

  /**
   * The ten value cells run tvValue1 to tvValue10; fields, constructor and bind list them in name
   * order 1, 10, 2 … 9, not in numeric order.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  /**
   * Every parameter is positional and all value cells are TextViews, so swapping two of them still
   * compiles but binds the wrong cell; keep the 1, 10, 2 … 9 order used by bind.
   */
  private TableGroupContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreRank, @NonNull LinearLayout llContentRoot,
      @NonNull TableScrollView tableContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvRankText, @NonNull TextView tvValue1, @NonNull TextView tvValue10,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
      @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7,
      @NonNull TextView tvValue8, @NonNull TextView tvValue9) {
    this.rootView = rootView;
    this.ivStoreRank = ivStoreRank;
    this.llContentRoot = llContentRoot;
    this.tableContent = tableContent;
    this.tvContentTitle = tvContentTitle;
    this.tvRankText = tvRankText;
    this.tvValue1 = tvValue1;
    this.tvValue10 = tvValue10;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableGroupContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableGroupContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with false so that attachment, if any, happens on the next line.
    View root = inflater.inflate(R.layout.table_group_content_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableGroupContentItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, so the first absent view sets the message: with tv_value10
      // and tv_value2 both missing, the exception names tv_value10.
      id = R.id.ivStoreRank;
      ImageView ivStoreRank = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreRank == null) {
        break missingId;
      }

      // The root doubles as llContentRoot; once ivStoreRank is found, a root that is not a
      // LinearLayout fails here with ClassCastException before later missing views are reported.
      LinearLayout llContentRoot = (LinearLayout) rootView;

      id = R.id.table_content;
      // The lookup only matches the id; a view of another class under table_content fails on the
      // assignment with ClassCastException.
      TableScrollView tableContent = ViewBindings.findChildViewById(rootView, id);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvRankText;
      TextView tvRankText = ViewBindings.findChildViewById(rootView, id);
      if (tvRankText == null) {
        break missingId;
      }

      // tv_value1 is followed by tv_value10 rather than tv_value2, matching the field order.
      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value10;
      TextView tvValue10 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue10 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value7;
      TextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.tv_value8;
      TextView tvValue8 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue8 == null) {
        break missingId;
      }

      id = R.id.tv_value9;
      TextView tvValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue9 == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object passed as llContentRoot.
      return new TableGroupContentItemBinding((LinearLayout) rootView, ivStoreRank, llContentRoot,
          tableContent, tvContentTitle, tvRankText, tvValue1, tvValue10, tvValue2, tvValue3,
          tvValue4, tvValue5, tvValue6, tvValue7, tvValue8, tvValue9);
    }
    // Reached only through a break, when id holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
