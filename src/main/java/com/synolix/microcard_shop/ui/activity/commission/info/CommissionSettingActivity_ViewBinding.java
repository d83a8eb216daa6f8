/*
 * Connects CommissionSettingActivity to its layout: finds the title, main layout and copy button
 * by id, stores them in the activity's fields, and routes clicks on the copy and save buttons to
 * the activity's onClick through debouncing listeners. unbind clears those fields and listeners so
 * the views stop calling into the activity.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class CommissionSettingActivity_ViewBinding implements Unbinder {
  private CommissionSettingActivity target;

  private View btnCopyView;

  private View btnSureView;

  @UiThread
  public CommissionSettingActivity_ViewBinding(CommissionSettingActivity target) {
    // This form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionSettingActivity_ViewBinding(final CommissionSettingActivity target, View source
      ) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // The copy button is found once and serves as both a field and a click source; the required
    // lookups throw when an id is absent, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.btn_sure_and_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = Utils.castView(view, R.id.btn_sure_and_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionSettingActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.rlMain = null;
    target.btnCopy = null;

    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
