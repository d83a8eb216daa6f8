/*
 * Looks up six views of the activity's layout by resource id and stores them into the activity's
 * fields, then clears those fields again on unbind. All lookups happen in the constructor, so
 * every id must exist in the layout with the listed type. unbind may run only once per instance.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NewAddProjectActivity_ViewBinding implements Unbinder {
  private NewAddProjectActivity target;

  @UiThread
  public NewAddProjectActivity_ViewBinding(NewAddProjectActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddProjectActivity_ViewBinding(NewAddProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    target.mEdtKeyword = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'mEdtKeyword'", EditText.class);
    target.mRlytSearch = Utils.findRequiredViewAsType(source, R.id.rlyt_search, "field 'mRlytSearch'", RelativeLayout.class);
    target.mLlytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'mLlytSearch'", LinearLayout.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddProjectActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchHint = null;
    target.mEdtKeyword = null;
    target.mRlytSearch = null;
    target.mLlytSearch = null;
    target.mTvProject = null;
    target.mRvProject = null;
  }
}
