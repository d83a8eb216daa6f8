/*
 * Holds the views of the activity_store_choose layout so callers get the submit button, search
 * field, search row and list without repeated lookups. Both inflate methods build the view tree
 * and pass its root to bind. bind looks up each required child by id and builds the holder only
 * when all four are found; otherwise it throws, naming the id that failed.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ActivityStoreChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editSearchChain;

  @NonNull
  public final LinearLayout llSearchStore;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStoreChooseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editSearchChain, @NonNull LinearLayout llSearchStore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editSearchChain = editSearchChain;
    this.llSearchStore = llSearchStore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand keeps root pointing at the layout's
    // own top view, because LayoutInflater returns the parent when asked to attach, and bind needs
    // the layout root. The caller must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if btn_submit is found but edit_search_chain
    // is not, the exception names edit_search_chain.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_search_chain;
      EditText editSearchChain = ViewBindings.findChildViewById(rootView, id);
      if (editSearchChain == null) {
        break missingId;
      }

      id = R.id.ll_search_store;
      LinearLayout llSearchStore = ViewBindings.findChildViewById(rootView, id);
      if (llSearchStore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityStoreChooseBinding((RelativeLayout) rootView, btnSubmit, editSearchChain,
          llSearchStore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
