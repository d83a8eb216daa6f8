/*
 * Connects a MainProjectActivity to views in its layout. The constructor looks up nine views by
 * resource id and writes them into the activity's fields. It then finds four clickable rows and
 * sends their clicks to the activity's onClick through debouncing listeners. The four row views
 * are kept here so that unbind can later detach their listeners. unbind may run only once per
 * binding; a second call throws.
 */
package com.synolix.microcard_shop.ui.project.main;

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

public class MainProjectActivity_ViewBinding implements Unbinder {
  private MainProjectActivity target;

  private View rlFirst;

  private View rlSecond;

  private View rlThird;

  private View rlFourth;

  @UiThread
  public MainProjectActivity_ViewBinding(MainProjectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainProjectActivity_ViewBinding(final MainProjectActivity target, View source) {
    this.target = target;

    // Reused for each of the four rows, because only the row fields below keep the views for
    // unbind.
    View view;
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.ivFourth = Utils.findRequiredViewAsType(source, R.id.iv_fourth, "field 'ivFourth'", ImageView.class);
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tvFourth'", TextView.class);
    target.mFlytContent = Utils.findRequiredViewAsType(source, R.id.flyt_content, "field 'mFlytContent'", WindowInsetsFrameLayout.class);
    // The activity has no field for this row; it is held here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_first, "method 'onClick'");
    rlFirst = view;
    // The debouncing listener drops a further click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share this one handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second, "method 'onClick'");
    rlSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third, "method 'onClick'");
    rlThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fourth, "method 'onClick'");
    rlFourth = view;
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
    MainProjectActivity target = this.target;
    // The target is cleared before any other work, so a repeated unbind fails at the null check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirst = null;
    target.tvFirst = null;
    target.ivSecond = null;
    target.tvSecond = null;
    target.ivThird = null;
    target.tvThird = null;
    target.ivFourth = null;
    target.tvFourth = null;
    target.mFlytContent = null;

    // Removing the listener drops the row's reference to the anonymous listener, which holds the
    // activity.
    rlFirst.setOnClickListener(null);
    rlFirst = null;
    rlSecond.setOnClickListener(null);
    rlSecond = null;
    rlThird.setOnClickListener(null);
    rlThird = null;
    rlFourth.setOnClickListener(null);
    rlFourth = null;
  }
}
