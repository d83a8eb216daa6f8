/*
 * Binds the layout_abnormal_transactions_item layout, a LinearLayout root with one nested
 * LinearLayout, eight TextViews and a plain View, to final fields for direct access. Callers
 * inflate to create the tree or bind an existing one; both paths end in bind, which locates the
 * ten children by id in a fixed order. A binding object exists only when all ten were found;
 * otherwise bind throws and names the first missing id.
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

public final class LayoutAbnormalTransactionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final TextView tvConsumeDate;

  @NonNull
  public final TextView tvConsumeid;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvEditType;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPaymentsHint;

  @NonNull
  public final View vLeftMenuItemLine;

  private LayoutAbnormalTransactionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperator, @NonNull TextView tvConsumeDate,
      @NonNull TextView tvConsumeid, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEditContent,
      @NonNull TextView tvEditType, @NonNull TextView tvOperator,
      @NonNull TextView tvPaymentsHint, @NonNull View vLeftMenuItemLine) {
    this.rootView = rootView;
    this.llOperator = llOperator;
    this.tvConsumeDate = tvConsumeDate;
    this.tvConsumeid = tvConsumeid;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerName = tvCustomerName;
    this.tvEditContent = tvEditContent;
    this.tvEditType = tvEditType;
    this.tvOperator = tvOperator;
    this.tvPaymentsHint = tvPaymentsHint;
    this.vLeftMenuItemLine = vLeftMenuItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbnormalTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbnormalTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. inflate with attach false returns the root that
    // bind expects, and addView attaches it only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_abnormal_transactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbnormalTransactionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its lookup, so breaking out leaves the failing id for the
    // message. If tv_edit_type is absent, six lookups succeed and the exception names
    // tv_edit_type.
    missingId: {
      id = R.id.ll_operator;
      // findChildViewById looks only among descendants of rootView, so the view with ll_operator
      // must be nested inside it; the root's own id does not count.
      LinearLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.tv_consume_date;
      TextView tvConsumeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDate == null) {
        break missingId;
      }

      id = R.id.tv_consumeid;
      TextView tvConsumeid = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeid == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_edit_content;
      TextView tvEditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_type;
      TextView tvEditType = ViewBindings.findChildViewById(rootView, id);
      if (tvEditType == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_payments_hint;
      TextView tvPaymentsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsHint == null) {
        break missingId;
      }

      id = R.id.v_left_menu_item_line;
      View vLeftMenuItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMenuItemLine == null) {
        break missingId;
      }

      // The cast holds only for this layout's LinearLayout root; binding a view of another class
      // throws ClassCastException after every lookup has passed.
      return new LayoutAbnormalTransactionsItemBinding((LinearLayout) rootView, llOperator,
          tvConsumeDate, tvConsumeid, tvCreateTime, tvCustomerName, tvEditContent, tvEditType,
          tvOperator, tvPaymentsHint, vLeftMenuItemLine);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception text
    // reads as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
