/*
 * Uses ButterKnife to bind StoreChooseActivity's views by id on construction and to clear them on
 * unbind. Three fields are looked up with a type check. The search row is also given a debounced
 * click listener that forwards to the activity's onClick. unbind works once; a second call throws.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class StoreChooseActivity_ViewBinding implements Unbinder {
  private StoreChooseActivity target;

  /**
   * Kept so unbind can remove the click listener from the search row.
   */
  private View view7f0a041b;

  @UiThread
  public StoreChooseActivity_ViewBinding(StoreChooseActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreChooseActivity_ViewBinding(final StoreChooseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mEditSearchChain = Utils.findRequiredViewAsType(source, R.id.edit_search_chain, "field 'mEditSearchChain'", EditText.class);
    // Looked up untyped first, so one view can serve both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_search_store, "field 'mLlSearchStore' and method 'onClick'");
    target.mLlSearchStore = Utils.castView(view, R.id.ll_search_store, "field 'mLlSearchStore'", LinearLayout.class);
    view7f0a041b = view;
    // The debouncing listener collapses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.mEditSearchChain = null;
    target.mLlSearchStore = null;

    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
  }
}
