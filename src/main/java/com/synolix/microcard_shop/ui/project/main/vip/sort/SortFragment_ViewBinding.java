/*
 * Copies the list and refresh views from the inflated layout into the fragment's fields, and nulls
 * them again on unbind. findRequiredViewAsType fails if either id is missing or has another type.
 */
package com.synolix.microcard_shop.ui.project.main.vip.sort;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", RecyclerView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHomeList = null;
    target.mSrlytContent = null;
  }
}
