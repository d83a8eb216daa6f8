/*
 * Looks up the fragment's SwipeRecyclerView by R.id.recycler_view when constructed and stores it
 * in the fragment's recyclerView field. unbind clears that field and drops the fragment reference.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the project list of PProjectFragment; the id is required.
 */
public class PProjectFragment_ViewBinding implements Unbinder {
  private PProjectFragment target;

  @UiThread
  public PProjectFragment_ViewBinding(PProjectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PProjectFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
