/*
 * Binds the customer-analysis layout, a LinearLayout with a radio group, two radio buttons, a
 * RecyclerView and a text view, to typed fields. Either inflate overload inflates
 * R.layout.layout_type_customer_analysis and hands the root to bind, which resolves the five ids
 * in order and either returns a binding whose fields are all non-null or throws naming the first
 * missing id. The radio buttons are looked up by id under the root on their own, separately from
 * radioGroup.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeCustomerAnalysisBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCustomers;

  @NonNull
  public final RadioButton rbPerformance;

  @NonNull
  public final RecyclerView rvCustomerAnalysis;

  @NonNull
  public final TextView tvRevenueAnalysis;

  /**
   * Only stores references; bind has already checked each view before calling this private
   * constructor.
   */
  private LayoutTypeCustomerAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCustomers,
      @NonNull RadioButton rbPerformance, @NonNull RecyclerView rvCustomerAnalysis,
      @NonNull TextView tvRevenueAnalysis) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbCustomers = rbCustomers;
    this.rbPerformance = rbPerformance;
    this.rvCustomerAnalysis = rvCustomerAnalysis;
    this.tvRevenueAnalysis = tvRevenueAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutTypeCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent only supplies layout params; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_type_customer_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCustomerAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor and carries the failing id to the throw; for example, if
    // rb_performance is missing, radioGroup and rb_customers resolve, id is left at
    // R.id.rb_performance, and the last two ids are never looked up.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_customers;
      RadioButton rbCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomers == null) {
        break missingId;
      }

      id = R.id.rb_performance;
      RadioButton rbPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rbPerformance == null) {
        break missingId;
      }

      id = R.id.rv_customer_analysis;
      RecyclerView rvCustomerAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_revenue_analysis;
      TextView tvRevenueAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueAnalysis == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new LayoutTypeCustomerAnalysisBinding((LinearLayout) rootView, radioGroup, rbCustomers,
          rbPerformance, rvCustomerAnalysis, tvRevenueAnalysis);
    }
    // getResourceName gives the full package:type/entry name for the message; an id unknown to the
    // resources makes this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
