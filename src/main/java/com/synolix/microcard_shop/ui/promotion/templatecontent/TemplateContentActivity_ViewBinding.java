/*
 * Binds TemplateContentActivity's list, title bar and tips text fields to their layout views,
 * searched from the decor view by default or from a given root. All three are nulled on unbind so
 * the activity no longer holds the views.
 */
package com.synolix.microcard_shop.ui.promotion.templatecontent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class TemplateContentActivity_ViewBinding implements Unbinder {
  private TemplateContentActivity target;

  @UiThread
  public TemplateContentActivity_ViewBinding(TemplateContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateContentActivity_ViewBinding(TemplateContentActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view's type does not
    // match the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.template_content_title, "field 'mCommonTitle'", CommonTitle.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateContentActivity target = this.target;
    // target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mCommonTitle = null;
    target.tvTips = null;
  }
}
