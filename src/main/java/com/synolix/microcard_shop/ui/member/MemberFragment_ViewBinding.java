/*
 * Copies MemberFragment's list view and empty view into its fields when constructed, throwing if
 * either id is missing or of another type. unbind nulls both fields and throws on a second call.
 */
package com.synolix.microcard_shop.ui.member;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.pulltorefresh.library.PullToRefreshListView;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind finds null and stops at the check
    // above.
    this.target = null;

    target.mListView = null;
    target.rlEmptyview = null;
  }
}
