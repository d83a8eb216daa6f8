/*
 * Binds the views of a VipInformEditActivity window to that activity's fields, including the
 * tvTopic text view. Clicks on the add-row area, the date text, the confirm button and the
 * delete-date area go to the activity's OnClick method. Each lookup takes the view with a given
 * resource id under the root and casts it to the field's type. unbind reverses this: it nulls
 * every field it set, removes the four listeners, and throws if called a second time.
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

public class VipInformEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeat unbind is detected.
   */
  private VipInformEditActivity target;

  /**
   * These four fields hold the clickable views so their listeners can be removed on unbind.
   */
  private View llAddGradsView;

  private View tvDatelineView;

  private View btnConfirmView;

  private View rlDeleteDatelineView;

  @UiThread
  public VipInformEditActivity_ViewBinding(VipInformEditActivity target) {
    // With no root given, the decor view is searched, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInformEditActivity_ViewBinding(final VipInformEditActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The description string names both the field and the handler, so an error about a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.ll_add_grads, "field 'llAddGrads' and method 'OnClick'");
    target.llAddGrads = Utils.castView(view, R.id.ll_add_grads, "field 'llAddGrads'", LinearLayout.class);
    llAddGradsView = view;
    // Taps on each clickable view are debounced and then handed to the activity's OnClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvTempDateline = Utils.findRequiredViewAsType(source, R.id.tv_temp_dateline, "field 'tvTempDateline'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // tvTopic is bound here as well; VipInformEditActivity writes the preview topic to it.
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipInformEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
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
    target.tvTopic = null;

    // Each stored view loses its listener before its reference is dropped.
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
