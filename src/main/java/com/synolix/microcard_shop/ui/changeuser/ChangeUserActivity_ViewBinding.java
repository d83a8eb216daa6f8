/*
 * Binds the change-user activity's swipe list to its field, searching the window's decor view when
 * no root is given, and clears the field again on unbind.
 */
package com.synolix.microcard_shop.ui.changeuser;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  @UiThread
  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    // Searching the decor view covers the whole window content, so the list is found wherever the
    // layout places it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
