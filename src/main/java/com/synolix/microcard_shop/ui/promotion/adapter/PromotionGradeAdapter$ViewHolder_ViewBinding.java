/*
 * Connects a PromotionGradeAdapter.ViewHolder to its row view. The constructor finds the money and
 * free-money EditTexts, the minus ImageView, the item LinearLayout, and the label and unit
 * TextViews by id and stores them on the holder. It throws if any view is missing or has another
 * type. unbind nulls all six fields and clears target. The fields assigned here must match the
 * @BindView fields declared on the holder.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class PromotionGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionGradeAdapter.ViewHolder target;

  @UiThread
  public PromotionGradeAdapter$ViewHolder_ViewBinding(PromotionGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etFreeMoney = Utils.findRequiredViewAsType(source, R.id.et_free_money, "field 'etFreeMoney'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvFreeLabel = Utils.findRequiredViewAsType(source, R.id.tv_free_label, "field 'tvFreeLabel'", TextView.class);
    target.tvFreeUnit = Utils.findRequiredViewAsType(source, R.id.tv_free_unit, "field 'tvFreeUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionGradeAdapter.ViewHolder target = this.target;
    // Checking target first makes a second unbind fail at once instead of nulling fields on a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.etFreeMoney = null;
    target.ivMinus = null;
    target.llItem = null;
    target.tvFreeLabel = null;
    target.tvFreeUnit = null;
  }
}
