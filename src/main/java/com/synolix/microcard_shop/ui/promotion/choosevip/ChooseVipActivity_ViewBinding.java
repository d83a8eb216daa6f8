/*
 * Wires ChooseVipActivity's bound fields to views looked up by id, starting from the window's
 * decor view when no root is given. Clicks on the add-number row are forwarded to the activity's
 * onClick through a debouncing listener. unbind clears the same fields and the listener, and it
 * may run only once.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ChooseVipActivity_ViewBinding implements Unbinder {
  private ChooseVipActivity target;

  private View addNumberView;

  @UiThread
  public ChooseVipActivity_ViewBinding(ChooseVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseVipActivity_ViewBinding(final ChooseVipActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    // The add-number view is looked up once, because it serves both as the mLinearLayout field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.add_number, "field 'mLinearLayout' and method 'onClick'");
    target.mLinearLayout = Utils.castView(view, R.id.add_number, "field 'mLinearLayout'", LinearLayout.class);
    // Kept so that unbind can detach the click listener after the activity's fields are cleared.
    addNumberView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // two input dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llChooseAll = Utils.findRequiredViewAsType(source, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
    target.mTvChoseNum = Utils.findRequiredViewAsType(source, R.id.tv_show_nums, "field 'mTvChoseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.commonTitle = null;
    target.mLinearLayout = null;
    target.llChooseAll = null;
    target.mTvChoseNum = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    addNumberView.setOnClickListener(null);
    addNumberView = null;
  }
}
