/*
 * Connects the main activity's views to its fields and routes clicks from three row containers to
 * one handler. The constructor looks up seven views and stores them in the activity's fields. It
 * then attaches a debounced click listener to each of rl_first, rl_second and rl_third, and all
 * three forward to the activity's onClick(View). unbind reverses this once: it clears the fields
 * and detaches the listeners.
 */
package com.synolix.microcard_shop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.WindowInsetsFrameLayout;

public class NewMainProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private NewMainProjectActivity target;

  /**
   * Kept only so unbind can detach the listener later; the activity has no field for this view.
   */
  private View rlFirstView;

  private View rlSecondView;

  private View rlThirdView;

  @UiThread
  public NewMainProjectActivity_ViewBinding(NewMainProjectActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainProjectActivity_ViewBinding(final NewMainProjectActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field in the message, if the id is absent or the
    // view is not an ImageView.
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.mFlytContent = Utils.findRequiredViewAsType(source, R.id.flyt_content, "field 'mFlytContent'", WindowInsetsFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_first, "method 'onClick'");
    rlFirstView = view;
    // Each listener passes the clicked view on, so onClick must tell the three rows apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second, "method 'onClick'");
    rlSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third, "method 'onClick'");
    rlThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainProjectActivity target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirst = null;
    target.tvFirst = null;
    target.ivSecond = null;
    target.tvSecond = null;
    target.ivThird = null;
    target.tvThird = null;
    target.mFlytContent = null;

    // Detaching drops each anonymous listener, which holds a reference to the activity.
    rlFirstView.setOnClickListener(null);
    rlFirstView = null;
    rlSecondView.setOnClickListener(null);
    rlSecondView = null;
    rlThirdView.setOnClickListener(null);
    rlThirdView = null;
  }
}
