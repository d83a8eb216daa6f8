/*
 * Attaches the row container, the card-name text and the separator view of a SearchVipCardAdapter
 * row to its ViewHolder, and detaches them in unbind. It is created through ButterKnife.bind in
 * the holder's bindViewHolder. A second unbind throws because target was already cleared.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SearchVipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVipCardAdapter.ViewHolder target;

  @UiThread
  public SearchVipCardAdapter$ViewHolder_ViewBinding(SearchVipCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLlytItemSearchVipCard = Utils.findRequiredViewAsType(source, R.id.llyt_item_search_vip_card, "field 'mLlytItemSearchVipCard'", LinearLayout.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    // Div is looked up with findRequiredView and kept as a plain View, with no type cast, since
    // only its visibility is changed.
    target.Div = Utils.findRequiredView(source, R.id.div, "field 'Div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVipCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlytItemSearchVipCard = null;
    target.mTvCardName = null;
    target.Div = null;
  }
}
