/*
 * Holds typed references to the views of one promotion grade row: an EditText, a minus ImageView
 * and the LinearLayout root. inflate builds the row from its layout and passes the root to bind.
 * bind looks up each child by id and either returns a filled instance or throws, naming the first
 * id it could not find.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemAddPpromotionGradeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etData;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llItem;

  private ItemAddPpromotionGradeBinding(@NonNull LinearLayout rootView, @NonNull EditText etData,
      @NonNull ImageView ivMinus, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.etData = etData;
    this.ivMinus = ivMinus;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPpromotionGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPpromotionGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params. Any attaching is done by addView below, so
    // the returned root is the row itself, not the parent.
    View root = inflater.inflate(R.layout.item_add_ppromotion_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPpromotionGradeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path, with id still holding the
    // resource that was not found.
    missingId: {
      id = R.id.et_data;
      EditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // llItem is the root itself, cast rather than looked up, so it is the same object that
      // getRoot returns.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemAddPpromotionGradeBinding((LinearLayout) rootView, etData, ivMinus, llItem);
    }
    // getResourceName turns the numeric id into a name for the message. For example, a row without
    // iv_minus yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
