/*
 * Connects a PromotionEditActivity to the views of its layout, sends clicks on four of them to the
 * activity's OnClick method, and undoes both in unbind. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and stores it in the activity's
 * field. The four clickable views are also kept here so that unbind can detach their listeners.
 * unbind nulls the activity's fields and the listeners, and may run only once for each binding.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PromotionEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PromotionEditActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other click-view fields below serve the
   * same purpose.
   */
  private View llAddGradsView;

  private View tvDatelineView;

  private View btnConfirmView;

  private View rlDeleteDatelineView;

  @UiThread
  public PromotionEditActivity_ViewBinding(PromotionEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionEditActivity_ViewBinding(final PromotionEditActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The view is looked up once and then cast, so the same object fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_grads, "field 'llAddGrads' and method 'OnClick'");
    target.llAddGrads = Utils.castView(view, R.id.ll_add_grads, "field 'llAddGrads'", LinearLayout.class);
    llAddGradsView = view;
    // A debouncing listener, so rapid repeated taps do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click views share one handler, which tells them apart by v.getId().
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dateline, "field 'tvDateline' and method 'OnClick'");
    target.tvDateline = Utils.castView(view, R.id.tv_dateline, "field 'tvDateline'", TextView.class);
    tvDatelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_dateline, "field 'rlDeleteDateline' and method 'OnClick'");
    target.rlDeleteDateline = Utils.castView(view, R.id.rl_delete_dateline, "field 'rlDeleteDateline'", RelativeLayout.class);
    rlDeleteDatelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These views are only assigned to fields; no listener is attached.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvTempDateline = Utils.findRequiredViewAsType(source, R.id.tv_temp_dateline, "field 'tvTempDateline'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind hit the check above.
    this.target = null;

    target.commonTitle = null;
    target.listView = null;
    target.llAddGrads = null;
    target.tvDateline = null;
    target.btnConfirm = null;
    target.rlDeleteDateline = null;
    target.tvDetails = null;
    target.tvTempDateline = null;
    target.ivBg = null;

    // Dropping the listeners removes the views' references to the anonymous handlers, which hold
    // the activity.
    llAddGradsView.setOnClickListener(null);
    llAddGradsView = null;
    tvDatelineView.setOnClickListener(null);
    tvDatelineView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlDeleteDatelineView.setOnClickListener(null);
    rlDeleteDatelineView = null;
  }
}
