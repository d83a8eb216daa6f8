/*
 * Wraps the table_group_layout view tree in an object whose final fields hold a header row, two
 * header titles, a TableScrollView and a TableRecyclerView. Both inflate overloads pass the
 * inflated root to bind, which looks up the five children by id and builds the object only when
 * all of them are found. A missing child ends bind with a NullPointerException naming that view's
 * resource, so callers get either a fully populated binding or none.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.tabhorizontal.TableRecyclerView;
import com.synolix.microcard_shop.widget.tabhorizontal.TableScrollView;

public final class TableGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderRoot;

  @NonNull
  public final TableRecyclerView tableRecyclerView;

  @NonNull
  public final TableScrollView tableScrollView;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderTitle2;

  private TableGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderRoot, @NonNull TableRecyclerView tableRecyclerView,
      @NonNull TableScrollView tableScrollView, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvHeaderTitle2) {
    this.rootView = rootView;
    this.llHeaderRoot = llHeaderRoot;
    this.tableRecyclerView = tableRecyclerView;
    this.tableScrollView = tableScrollView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built for it, and false stops the
    // inflater from attaching. Attaching is a separate addView done before bind, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.table_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_header_root;
      LinearLayout llHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRoot == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      TableRecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_scroll_view;
      TableScrollView tableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tableScrollView == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title2;
      TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new TableGroupLayoutBinding((LinearLayout) rootView, llHeaderRoot, tableRecyclerView,
          tableScrollView, tvHeaderTitle, tvHeaderTitle2);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing title
    // yields a message ending in id/tv_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
