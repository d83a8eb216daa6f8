/*
 * Click listener that keeps a fragment, one condition value, its view, the shared set of selected
 * values and a result view, and on every click passes them with the clicked view to the fragment's
 * static onConditionValueClick.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend;

import android.view.View;
import android.widget.TextView;

import java.util.HashSet;

public final class ConditionClickListener implements View.OnClickListener {
  public final SelectConditionFragment fragment;
  public final String value;
  public final TextView valueView;
  public final HashSet selectedValues;
  public final TextView resultView;

  public ConditionClickListener(SelectConditionFragment fragment, String value, TextView valueView, HashSet selectedValues, TextView resultView) {
    this.fragment = fragment;
    this.value = value;
    this.valueView = valueView;
    this.selectedValues = selectedValues;
    this.resultView = resultView;
  }

  @Override
  public final void onClick(View view) {
    SelectConditionFragment.onConditionValueClick(fragment, value, valueView, selectedValues, resultView, view);
  }
}
