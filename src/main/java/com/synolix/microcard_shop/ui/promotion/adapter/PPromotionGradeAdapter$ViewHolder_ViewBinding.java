/*
 * Connects a PPromotionGradeAdapter.ViewHolder to its row view. The constructor looks up the
 * et_data EditText and the iv_minus ImageView and stores them on the holder, throwing if either is
 * missing or of another type. unbind clears both fields and target, so a second unbind throws
 * IllegalStateException.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class PPromotionGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PPromotionGradeAdapter.ViewHolder target;

  @UiThread
  public PPromotionGradeAdapter$ViewHolder_ViewBinding(PPromotionGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPromotionGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etData = null;
    target.ivMinus = null;
  }
}
