/*
 * Assigns BaseFilterFragment's list view and empty view from the given root view, and nulls them
 * in unbind. Both lookups are required, so a missing id or a wrong type fails at construction.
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

public class BaseFilterFragment_ViewBinding implements Unbinder {
  private BaseFilterFragment target;

  @UiThread
  public BaseFilterFragment_ViewBinding(BaseFilterFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFilterFragment target = this.target;
    // unbind works only once; a second call throws here before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.rlEmptyview = null;
  }
}
