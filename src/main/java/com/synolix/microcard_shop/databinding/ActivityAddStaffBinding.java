/*
 * Binds the activity_add_staff layout to typed references for a button, a title bar, two
 * information views and a list. inflate creates the tree from the layout resource, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up the five children by id and
 * builds the binding through the private constructor. A missing child ends bind with an exception
 * naming its id, so no binding with null fields is returned.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

public final class ActivityAddStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final InformationView invName;

  @NonNull
  public final InformationView invPhone;

  @NonNull
  public final RecyclerView rvChoose;

  private ActivityAddStaffBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonTitle commonTitle, @NonNull InformationView invName,
      @NonNull InformationView invPhone, @NonNull RecyclerView rvChoose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.commonTitle = commonTitle;
    this.invName = invName;
    this.invPhone = invPhone;
    this.rvChoose = rvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so bind gets the layout's own root. The addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. A child found with a different
   * type than its variable fails at assignment with ClassCastException.
   */
  @NonNull
  public static ActivityAddStaffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.inv_name;
      InformationView invName = ViewBindings.findChildViewById(rootView, id);
      if (invName == null) {
        break missingId;
      }

      id = R.id.inv_phone;
      InformationView invPhone = ViewBindings.findChildViewById(rootView, id);
      if (invPhone == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. So a missing child is reported before
      // a wrong root type would be.
      return new ActivityAddStaffBinding((LinearLayout) rootView, btnNext, commonTitle, invName,
          invPhone, rvChoose);
    }
    // Reached only through a break. id still holds the first child not found, for example
    // R.id.inv_name when btn_next and common_title were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
