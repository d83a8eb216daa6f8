/*
 * Holds direct references to the five child views of the VIP promotion layout under a LinearLayout
 * root: three text inputs, a list and an add label. Callers either inflate the layout through one
 * of the inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * each child by id and throws as soon as one is absent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ActivityVipPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivity;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvAdd;

  private ActivityVipPromotionBinding(@NonNull LinearLayout rootView, @NonNull EditText etActivity,
      @NonNull EditText etDate, @NonNull EditText etTopic, @NonNull ListView listView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etActivity = etActivity;
    this.etDate = etDate;
    this.etTopic = etTopic;
    this.listView = listView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so it takes its layout params from the parent, but it is
    // not attached here. It is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_vip_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and leaves id holding the first
    // id that was not found. For example, if et_activity exists but et_date does not, id is
    // R.id.et_date.
    missingId: {
      id = R.id.et_activity;
      EditText etActivity = ViewBindings.findChildViewById(rootView, id);
      if (etActivity == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityVipPromotionBinding((LinearLayout) rootView, etActivity, etDate, etTopic,
          listView, tvAdd);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
