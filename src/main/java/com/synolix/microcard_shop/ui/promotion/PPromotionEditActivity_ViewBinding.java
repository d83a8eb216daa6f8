/*
 * Binds PPromotionEditActivity's views in the same way ButterKnife's generated binders do. The
 * constructor finds each required view under the given root, casts it into the matching activity
 * field, and gives the four clickable views debounced listeners that forward to activity.OnClick.
 * It keeps those four views so that unbind can remove their listeners after clearing every bound
 * field. unbind can run only once; a second call throws.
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

/**
 * Class to bind the PPromotionEditActivity and the view
 */
public class PPromotionEditActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private PPromotionEditActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View llAddGradsView;
  private View tvDatelineView;
  private View btnConfirmView;
  private View rlDeleteDatelineView;

  @UiThread
  public PPromotionEditActivity_ViewBinding(PPromotionEditActivity activity) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PPromotionEditActivity_ViewBinding(final PPromotionEditActivity activity, View source) {
    this.target = activity;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type; the description string names the field in that message.
    activity.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    activity.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
      View view;
    // One lookup serves both the field and the click method, so findRequiredView and castView are
    // split in two.
    view = Utils.findRequiredView(source, R.id.ll_add_grads, "field 'llAddGrads' and method 'OnClick'");
    activity.llAddGrads = Utils.castView(view, R.id.ll_add_grads, "field 'llAddGrads'", LinearLayout.class);
    llAddGradsView = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
      // thread, so rapid taps reach OnClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              activity.OnClick(view);
          }
      });

    view = Utils.findRequiredView(source, R.id.tv_dateline, "field 'tvDateline' and method 'OnClick'");
    activity.tvDateline = Utils.castView(view, R.id.tv_dateline, "field 'tvDateline'", TextView.class);
      tvDatelineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              activity.OnClick(view);
          }
      });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
     activity.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
      btnConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              activity.OnClick(view);
          }
      });
    view = Utils.findRequiredView(source, R.id.rl_delete_dateline, "field 'rlDeleteDateline' and method 'OnClick'");
    activity.rlDeleteDateline = Utils.castView(view, R.id.rl_delete_dateline, "field 'rlDeleteDateline'", RelativeLayout.class);
      rlDeleteDatelineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              activity.OnClick(view);
          }
      });
    activity.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    activity.tvTempDateline = Utils.findRequiredViewAsType(source, R.id.tv_temp_dateline, "field 'tvTempDateline'", TextView.class);
    activity.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPromotionEditActivity target = this.target;
    if (target == null) {
      // Guards against a second unbind, after which target would already be null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every bound field so that the activity holds no stale view references.
    target.commonTitle = null;
    target.listView = null;
    target.llAddGrads = null;
    target.tvDateline = null;
    target.btnConfirm = null;
    target.rlDeleteDateline = null;
    target.tvDetails = null;
    target.tvTempDateline = null;
    target.ivBg = null;

      // Detaches the click listeners, which capture the activity, before dropping the view
      // references.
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
