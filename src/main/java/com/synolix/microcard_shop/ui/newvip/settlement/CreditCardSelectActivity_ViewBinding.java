/*
 * Connects CreditCardSelectActivity's annotated view fields to the views with the matching ids.
 * Utils.findRequiredViewAsType throws if a view is absent or of another type. unbind later sets
 * those same fields back to null.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Keeps the target only so that unbind can clear its fields once.
 */
public class CreditCardSelectActivity_ViewBinding implements Unbinder {
  private CreditCardSelectActivity target;

  @UiThread
  public CreditCardSelectActivity_ViewBinding(CreditCardSelectActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardSelectActivity_ViewBinding(CreditCardSelectActivity target, View source) {
    this.target = target;

    // Each field gets the view whose id is in its BindView annotation in the activity; both ids
    // and types must stay in step with the layout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llMain'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'mTvTip'", TextView.class);
    target.mTvLastMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_payment_amount, "field 'mTvLastMoneyAmount'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardSelectActivity target = this.target;
    // A second unbind call throws, because the target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.commonTitle = null;
    target.mTvTip = null;
    target.mTvLastMoneyAmount = null;
    target.mRvContent = null;
    target.mTvConfirm = null;
  }
}
