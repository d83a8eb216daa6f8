/*
 * Binds the activity_sms_history layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Callers either inflate, which wraps LayoutInflater and then calls bind, or
 * pass an already inflated root to bind directly. bind resolves both children by id and throws if
 * either is absent, so no field of a returned instance is null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView smsHistoryRecycler;

  @NonNull
  public final SmartRefreshLayout smsHistoryRefresh;

  private ActivitySmsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView smsHistoryRecycler, @NonNull SmartRefreshLayout smsHistoryRefresh) {
    this.rootView = rootView;
    this.smsHistoryRecycler = smsHistoryRecycler;
    this.smsHistoryRefresh = smsHistoryRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching is done separately with
   * addView so that root is the inflated layout rather than the parent. Passing attachToParent
   * true with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, recycler first. Breaking out skips construction and falls to the
    // error below with id still set to the lookup that failed.
    missingId: {
      id = R.id.sms_history_recycler;
      RecyclerView smsHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smsHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.sms_history_refresh;
      SmartRefreshLayout smsHistoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smsHistoryRefresh == null) {
        break missingId;
      }

      return new ActivitySmsHistoryBinding((LinearLayout) rootView, smsHistoryRecycler,
          smsHistoryRefresh);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
