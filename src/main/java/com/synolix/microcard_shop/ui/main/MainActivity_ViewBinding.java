/*
 * MainActivity_ViewBinding binds MainActivity's annotated views and tab click handlers, and undoes
 * that binding in unbind. The constructor looks up each id under a root view, stores the views
 * into the activity's fields, and gives the three tab layouts debounced listeners that forward to
 * onTabCLick. unbind reverses all of this and may run only once.
 */
package com.synolix.microcard_shop.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llHomeView;

  private View llPromotionView;

  private View llMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, the window's decor view becomes the root that every id is
    // looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in the
    // message, so the layout must contain each of these ids.
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'centerLayout'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onTabCLick'");
    llHomeView = view;
    // The debouncing listener drops clicks repeated in quick succession, so rapid taps switch tabs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotion, "method 'onTabCLick'");
    llPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onTabCLick'");
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerLayout = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivPromotion = null;
    target.tvPromotion = null;
    target.ivMe = null;
    target.tvMe = null;

    // Listeners are removed and view references dropped so that, after unbinding, the binding
    // holds neither the views nor the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llPromotionView.setOnClickListener(null);
    llPromotionView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
  }
}
