/*
 * Attaches the activity's swipeRecyclerView field to its view by id and clears it again on unbind.
 * The one-argument constructor searches under the window's decor view. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffAccountActivity_ViewBinding implements Unbinder {
  private StaffAccountActivity target;

  @UiThread
  public StaffAccountActivity_ViewBinding(StaffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAccountActivity_ViewBinding(StaffAccountActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is missing or the view is not
    // a SwipeRecyclerView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
