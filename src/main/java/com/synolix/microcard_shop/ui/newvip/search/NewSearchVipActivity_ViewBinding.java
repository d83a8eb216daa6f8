/*
 * Attaches the ten annotated view fields of NewSearchVipActivity from the layout and detaches them
 * again on unbind. The single-argument constructor looks up views under the window's decor view,
 * so binding must happen after setContentView; the two-argument form accepts any root. Both
 * constructors are marked for the UI thread.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public class NewSearchVipActivity_ViewBinding implements Unbinder {
  private NewSearchVipActivity target;

  @UiThread
  public NewSearchVipActivity_ViewBinding(NewSearchVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchVipActivity_ViewBinding(NewSearchVipActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view cannot be cast to the
    // field's type, so a layout change that drops one of these ids fails at bind time instead of
    // later with a null field.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.mEtInTitle = Utils.findRequiredViewAsType(source, R.id.et_in_title, "field 'mEtInTitle'", CleanableEditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.ryTag = Utils.findRequiredViewAsType(source, R.id.ry_tag, "field 'ryTag'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTvTagsTtile = Utils.findRequiredViewAsType(source, R.id.tv_tags_title, "field 'mTvTagsTtile'", TextView.class);
    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.ryHistorySearchVip = Utils.findRequiredViewAsType(source, R.id.ry_history_search_vip, "field 'ryHistorySearchVip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchVipActivity target = this.target;
    // The target reference doubles as the bound flag: it is cleared before the fields, so a
    // repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that touches these fields sees null.
    target.commonTitle = null;
    target.mEtInTitle = null;
    target.mIvSearch = null;
    target.ryTag = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.mTvTagsTtile = null;
    target.mLlytRoot = null;
    target.llHistory = null;
    target.ryHistorySearchVip = null;
  }
}
