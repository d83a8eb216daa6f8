/*
 * Binds the six views of one project list row to fields of a PProjectAdapter.ViewHolder and clears
 * them again in unbind. Each lookup checks both the id and the view type, so a missing id or an
 * unexpected class throws while the row is bound. unbind works only once, because the second call
 * finds target null and throws.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class PProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PProjectAdapter.ViewHolder target;

  @UiThread
  public PProjectAdapter$ViewHolder_ViewBinding(PProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The declared types here come from the ViewHolder's fields, so layout ids and field names
    // must keep matching those types: iv_card must be a RelativeLayout and tv_name a TextView.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", RelativeLayout.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'ivName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.flCard = Utils.findRequiredViewAsType(source, R.id.fl_card, "field 'flCard'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCard = null;
    target.ivName = null;
    target.tvHint = null;
    target.tvCount = null;
    target.flCard = null;
  }
}
