/*
 * Connects SMSCommitActivity's two annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any given root.
 */
package com.synolix.microcard_shop.ui.promotion.smssuccess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SMSCommitActivity_ViewBinding implements Unbinder {
  private SMSCommitActivity target;

  @UiThread
  public SMSCommitActivity_ViewBinding(SMSCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSCommitActivity_ViewBinding(SMSCommitActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.sms_commit_count, "field 'mTextView'", TextView.class);
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.sms_commit_success, "field 'mCommonTitle'", CommonTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSCommitActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mCommonTitle = null;
  }
}
