/*
 * Butterknife view binding for NewSortFragment: the constructor finds the two views in the
 * fragment's layout by id and stores them in its @BindView fields. unbind clears both fields and
 * drops the fragment reference.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSortFragment_ViewBinding implements Unbinder {
  private NewSortFragment target;

  @UiThread
  public NewSortFragment_ViewBinding(NewSortFragment target, View source) {
    this.target = target;

    // Butterknife throws, naming the field, when a required view with this id is missing or of
    // another type.
    target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", RecyclerView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSortFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHomeList = null;
    target.mSrlytContent = null;
  }
}
